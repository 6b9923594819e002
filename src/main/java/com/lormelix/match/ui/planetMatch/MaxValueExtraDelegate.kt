/*
 * Supplies an Int activity extra to a delegated property, keyed by the constructor name or else
 * the property name. Each read looks the key up again in the current intent. A missing bundle or
 * key throws NullPointerException naming the activity. An Int value is returned as it is, and any
 * other value is parsed from its text by Gson.
 */
package com.lormelix.match.ui.planetMatch

import android.app.Activity
import android.os.Parcelable
import cn.elbelor.delegates.EXCLUDE_COLLECTIONS
import com.google.gson.Gson
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MaxValueExtraDelegate(val name: String? = null) : ReadOnlyProperty<Activity, Int> {
    operator override fun getValue(thisRef: Activity, property: KProperty<*>): Int {
        val intent = thisRef.intent
        val key = name ?: property.name
        val className = thisRef.componentName?.className ?: thisRef.toString()
        val extras = intent?.extras ?: throw NullPointerException("$className have not any extras")
        val value = extras.get(key) ?: throw NullPointerException("$className extras have not key : $key")
        val clazz = Int::class.javaObjectType
        if (clazz.canonicalName!! !in EXCLUDE_COLLECTIONS) {
            if (!clazz.interfaces.toSet().contains(Parcelable::class.java) || value !is Parcelable) {
                // Values not stored as the expected type are parsed from their string form
                if ((!clazz.interfaces.toSet().contains(Serializable::class.java) || value !is Serializable || value is String)
                    && value !is Int
                ) {
                    // A String "18" or a Long 18 both come back as 18 here, while text that is not
                    // a number makes Gson throw.
                    return Gson().fromJson(value.toString(), clazz)
                }
            }
        }
        return value as Int
    }
}
