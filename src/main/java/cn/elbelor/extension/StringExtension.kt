package cn.elbelor.extension

import com.blankj.utilcode.util.EncryptUtils

fun String.encryptMD5(): String {
    return EncryptUtils.encryptMD5ToString(this)
}

// The salt is currently not applied; the string is returned unchanged.
fun String.encryptMD5BySalt(salt:String = "boxPlant"): String {
    return this
}
