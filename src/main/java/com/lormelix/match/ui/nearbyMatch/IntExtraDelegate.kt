/*
 * Supplies an Int read from the host Activity's intent extras as a read-only property delegate.
 * The key is the given name, or the property's name when that is null. A missing extras bundle or
 * key yields the default, or a NullPointerException when the default is null. Nothing is cached,
 * so every read goes back to the intent.
 */
package com.lormelix.match.ui.nearbyMatch

import android.app.Activity
import android.os.Parcelable
import cn.elbelor.delegates.EXCLUDE_COLLECTIONS
import com.google.gson.Gson
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class IntExtraDelegate(private val name: String?, private val default: Int?) : ReadOnlyProperty<Activity, Int> {

    override operator fun getValue(thisRef: Activity, property: KProperty<*>): Int {
        val extras = thisRef.intent?.extras
        val name = name ?: property.name
        val default = default
        val kClass = thisRef.componentName?.className ?:thisRef.toString()

        // Integer does not implement Parcelable and does implement Serializable, so Gson is used
        // only when the class is not in EXCLUDE_COLLECTIONS and the value is neither an Int nor a
        // non-String Serializable. For example, the String "42" is parsed to 42, while a stored
        // Int 42 is returned by the cast.
        return when {
            extras == null -> default ?: throw NullPointerException("$kClass have not any extras")
            extras.get(name) == null -> default ?: throw NullPointerException("$kClass extras have not key : $name")
            else -> {
                val value = extras.get(name)
                val clazz = Int::class.javaObjectType

                // values that are neither Parcelable, Serializable nor Int are parsed from their JSON text
                if (!EXCLUDE_COLLECTIONS.contains(clazz.canonicalName!!)
                    && !(clazz.interfaces.toSet().contains(Parcelable::class.java) && value is Parcelable)
                    && (!clazz.interfaces.toSet().contains(Serializable::class.java) || value !is Serializable || value is String)
                    && value !is Int) {
                    Gson().fromJson(value.toString(), clazz)
                } else {
                    value as Int
                }
            }
        }
    }
}
