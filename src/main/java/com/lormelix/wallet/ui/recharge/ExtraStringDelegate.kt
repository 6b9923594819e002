/*
 * Supplies a read-only String property on an Activity from the intent that launched it. Each read
 * of the delegated property calls getValue, which looks the key up in the extras again. A String
 * extra is returned as it is, and other values go through their toString text and Gson. A missing
 * intent, missing extras or a missing key throws NullPointerException.
 */
package com.lormelix.wallet.ui.recharge

import android.app.Activity
import android.os.Parcelable
import cn.elbelor.delegates.EXCLUDE_COLLECTIONS
import com.google.gson.Gson
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ExtraStringDelegate constructor(private val name: String?) :
        ReadOnlyProperty<Activity, String> {
    override fun getValue(thisRef: Activity, property: KProperty<*>): String {
        val intent = thisRef.intent
        // A null name falls back to the Kotlin property's own name as the extra key.
        val key: String = name ?: property.name
        val className: String = thisRef.componentName?.className ?: thisRef.toString()
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                // A key that is present but mapped to null also ends in this throw.
                val propertyValue = extras.get(key)
                    ?: throw NullPointerException("$className extras have not key : $key")
                val propertyClass = String::class.java
                return when {
                    EXCLUDE_COLLECTIONS.contains(propertyClass.canonicalName!!) -> {
                        propertyValue as String
                    }
                    propertyClass.interfaces.toSet().contains(Parcelable::class.java) && propertyValue is Parcelable -> {
                        propertyValue as String
                    }
                    propertyClass.interfaces.toSet()
                        .contains(Serializable::class.java) && propertyValue is Serializable && propertyValue !is String -> {
                        propertyValue as String
                    }
                    propertyValue is String -> {
                        propertyValue
                    }
                    else -> {
                        // A non-string extra, such as an Int 42, becomes the text "42" before Gson
                        // parses it.
                        val parseValue = propertyValue.toString()
                        Gson().fromJson(parseValue, String::class.java)
                    }
                }
            }
        }
        throw NullPointerException("$className have not any extras")
    }
}
