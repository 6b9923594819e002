package com.lormelix.planet

import android.app.Application
import cn.elbelor.api.AppUtil
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.box.route.provider.ExtraCompoentRegister
import com.box.route.RouteConstant
import com.lormelix.mine.provider.ExtraLibraryProvider

/**
 * The start-up every screen relies on: utilcode, the network layer's context, the routes and the IM SDK.
 */
class PlanetApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        AppUtil.init(this)
        registerRoutes()
        ARouter.init(this)
        (ARouter.getInstance().build("/Library/NeteaseImService").navigation() as ExtraCompoentRegister).register(this)
        (ARouter.getInstance().build(RouteConstant.Library.OKGO).navigation() as? ExtraLibraryProvider)?.let {
            it.notificationNet(this)
            it.register(this)
        }
    }

    /**
     * No dex is scanned here, so every route table is registered by name, as ARouter's
     * auto-register plugin writes it into LogisticsCenter.
     */
    private fun registerRoutes() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        ROUTE_TABLES.forEach { register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$$it") }
    }

    companion object {
        private val ROUTE_TABLES = listOf(
            "Root$\$arouterapi", "Providers$\$arouterapi",
            "Root$\$app", "Providers$\$app",
            "Root$\$basicSdk", "Providers$\$basicSdk",
            "Root$\$route",
            "Root$\$netease", "Providers$\$netease",
            "Root$\$language",
            "Root$\$force",
            "Root$\$sky",
            "Root$\$mine", "Providers$\$mine",
            "Root$\$baidu", "Providers$\$baidu"
        )
    }
}
