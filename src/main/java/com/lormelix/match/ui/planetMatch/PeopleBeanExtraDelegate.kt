/*
 * Supplies a read-only Activity property whose value is fetched from the intent extras under a
 * given key, or else under the property's own name. The stored value is returned as-is when it
 * passes the type test, or otherwise rebuilt from its string form with Gson. A
 * NullPointerException is thrown when the intent, the extras or the key is absent.
 */
package com.lormelix.match.ui.planetMatch

import android.app.Activity
import android.os.Parcelable
import cn.elbelor.delegates.EXCLUDE_COLLECTIONS
import com.lormelix.match.pojo.PeopleBean
import com.google.gson.Gson
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Reads a [PeopleBean] from the activity's intent extras, falling back to parsing it as JSON
 * when the stored value is not directly castable.
 */
internal class PeopleBeanExtraDelegate(val name:String?) : ReadOnlyProperty<Activity, PeopleBean> {
    /**
     * Runs on every read of the property, so the lookup, and any Gson parse, is repeated each
     * time.
     */
    override operator fun getValue(thisRef: Activity, property: KProperty<*>): PeopleBean {
        val intent = thisRef.intent
        // A null name falls back to the property name, so `val peopleBean by
        // PeopleBeanExtraDelegate(null)` reads the key "peopleBean".
        val key = name ?: property.name
        // Used only to label the exception messages; the activity's toString is the fallback when
        // there is no component name.
        val cn:String = thisRef.componentName?.className ?: thisRef.toString()
        if(intent != null){
            val extras = intent.extras
            if(extras != null){

                val any = extras[key]
                if(any != null) {
                    // && binds tighter than ||, so any one of four tests selects the direct cast.
                    // A String value never passes the Serializable test, so a JSON string always
                    // goes to Gson.
                    if (PeopleBean::class.java.canonicalName!! in EXCLUDE_COLLECTIONS ||
                        PeopleBean::class.java.interfaces.toSet().contains(Parcelable::class.java) &&
                        any is Parcelable || PeopleBean::class.java.interfaces.toSet().contains(Serializable::class.java) &&
                        any is Serializable && any !is String ||
                        any is PeopleBean
                    ) {
                        return any as PeopleBean
                    } else {
                        // Assumes the value's toString is JSON for PeopleBean; anything else fails
                        // inside Gson.
                        val json: String = any.toString()
                        return Gson().fromJson<PeopleBean>(
                            json,
                            PeopleBean::class.java
                        )
                    }
                } else {
                    throw NullPointerException("$cn extras have not key : $key")
                }
            }
        }
        // Reached both when the intent is null and when it carries no extras.
        throw NullPointerException("$cn have not any extras")
    }
}
