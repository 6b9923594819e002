/*
 * Registered as an ARouter provider at /Main/JsonService. Every conversion goes through one Gson
 * instance, and init needs no setup.
 */
package com.lormelix.planet

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Turns the objects handed on with withObject into JSON and back, for @Autowired fields.
 */
@Route(path = "/Main/JsonService")
class JsonServiceImpl : SerializationService {
    private val gson = Gson()

    override fun init(context: Context?) {
    }

    override fun <T : Any?> json2Object(input: String?, clazz: Class<T>?): T = gson.fromJson(input, clazz)

    override fun object2Json(instance: Any?): String = gson.toJson(instance)

    /**
     * Takes a Type rather than a Class, so generic targets such as lists keep their element type.
     */
    override fun <T : Any?> parseObject(input: String?, clazz: Type?): T = gson.fromJson(input, clazz)
}
