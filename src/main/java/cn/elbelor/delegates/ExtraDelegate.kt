/*
 * Provides read-only property delegates that read values from an Activity's launch Intent extras,
 * either directly in an Activity or in a Fragment through its host Activity. Each delegate takes
 * the bundle key from an explicit name or else the property name. It reads the raw extra again on
 * every property access, since nothing is cached. The value is returned as stored, or, when it
 * does not already fit the target type, its toString() text is parsed as JSON with Gson. The
 * variants differ only in how a missing key or missing extras is handled: throw, fall back to a
 * default, or yield null.
 */
package cn.elbelor.delegates

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Target types that are returned as stored in the extras, without Gson conversion
val EXCLUDE_COLLECTIONS: ArrayList<String> by lazy {
    // Built once on first access and matched by exact canonical name string, so a target type
    // listed here is always cast, never parsed. If the stored value has another type, that cast
    // fails.
    arrayListOf<String>().apply {
        add(Char::class.java.canonicalName!!)
        add(Byte::class.java.canonicalName!!)
        add(Int::class.java.canonicalName!!)
        add(Float::class.java.canonicalName!!)
        add(Double::class.java.canonicalName!!)
        add(Serializable::class.java.canonicalName!!)
        add(Parcelable::class.java.canonicalName!!)
        add(ByteArray::class.java.canonicalName!!)
        add(ShortArray::class.java.canonicalName!!)
        add(CharArray::class.java.canonicalName!!)
        add(FloatArray::class.java.canonicalName!!)
        add(String::class.java.canonicalName!!)
    }
}

/**
 * Returns the extra under key converted to T. When the intent or its extras are null it yields
 * default, or throws NullPointerException naming componentName if default is null.
 */
private inline fun <reified T : Any> getExtraValue(intent: Intent?, key: String, default: T?, componentName: String): T {
    return intent?.extras?.let { bundle ->
        val value = bundle[key]

        // A missing key falls back to default. This return exits getExtraValue itself, not just
        // the lambda, because let is inline.
        if(value == null && default != null) {
            return default
        }

        if(value == null && default == null) {
            throw NullPointerException("$componentName extras have not key : $key")
        }

        // Gson parsing is chosen only when all four tests pass. T must not be in
        // EXCLUDE_COLLECTIONS. T must not directly declare Parcelable while the value is
        // Parcelable. T must not directly declare Serializable while the value is a non-String
        // Serializable. The value must not already be a T. Interfaces inherited from a superclass
        // are not seen by this check. Example: a String extra holding {"id":1}, read as a data
        // class without those interfaces, passes every test and is parsed.
        if(!EXCLUDE_COLLECTIONS.contains(T::class.java.canonicalName!!) &&
            !(T::class.java.interfaces.toSet().contains(Parcelable::class.java) && value is Parcelable) &&
            !(T::class.java.interfaces.toSet().contains(Serializable::class.java) && value is Serializable && value !is String) &&
            value !is T
        ) {
            // A new Gson instance parses the text form of the value. Text that is not valid JSON
            // for T makes Gson throw.
            return Gson().fromJson(
                value!!.toString(),
                T::class.java
            )
        }

        // T is reified, so this is a real cast, and a value of an unrelated type throws
        // ClassCastException.
        return value as T
    } ?: default ?: throw NullPointerException("$componentName have not any extras")
}

/**
 * A missing key, a null Gson result and a failed safe cast all yield default. Only null intent or
 * extras combined with a null default throws.
 */
private inline fun <reified T : Any> getExtraValueNullable(intent: Intent?, key: String, default: T?, componentName: String): T? {
    return intent?.extras?.let { bundle ->
        bundle[key]?.let { value ->
            return if(!EXCLUDE_COLLECTIONS.contains(T::class.java.canonicalName!!) &&
                !(T::class.java.interfaces.toSet().contains(Parcelable::class.java) && value is Parcelable) &&
                !(T::class.java.interfaces.toSet().contains(Serializable::class.java) && value is Serializable && value !is String) &&
                value !is T
            ) {
                Gson().fromJson(
                    value.toString(),
                    T::class.java
                ) ?: default
            } else {
                value as? T
                    ?: default
            }
        }

        // Reached only when the key is absent, because the inner let returns from the function
        // whenever a value exists.
        return default
    } ?: default ?: throw NullPointerException("$componentName have not any extras")
}

/**
 * Strict Activity delegate. Both a missing key and missing extras throw NullPointerException with
 * the Activity class name in the message.
 */
inline fun <reified T : Any> extraDelegate(
    name: String? = null
): ReadOnlyProperty<Activity, T> =
    object : ReadOnlyProperty<Activity, T> {
        override fun getValue(thisRef: Activity, property: KProperty<*>): T {
            val intentRef = thisRef.intent
            val key = name ?: property.name

            // Used only in exception messages. The Activity's toString() is used when it has no
            // component.
            val componentName = thisRef.componentName?.className ?: thisRef.toString()

            return intentRef?.extras?.let { bundle ->
                val value = bundle[key] ?: throw NullPointerException("$componentName extras have not key : $key")

                if(!EXCLUDE_COLLECTIONS.contains(T::class.java.canonicalName!!) &&
                    !(T::class.java.interfaces.toSet().contains(Parcelable::class.java) && value is Parcelable) &&
                    !(T::class.java.interfaces.toSet().contains(Serializable::class.java) && value is Serializable && value !is String) &&
                    value !is T
                ) {
                    return Gson().fromJson(
                            value.toString(),
                        T::class.java
                    )
                }

                return value as T
            } ?: throw NullPointerException("$componentName have not any extras")
        }
    }

/**
 * Activity form of the getExtraValue rules. default covers both a missing key and missing extras,
 * and these cases throw only when default is null.
 */
private inline fun <reified T : Any> extraDelegate(
    name: String? = null,
    default: T?
): ReadOnlyProperty<Activity, T> =
    object : ReadOnlyProperty<Activity, T> {
        override fun getValue(thisRef: Activity, property: KProperty<*>): T {
            val intentRef = thisRef.intent
            val key = name ?: property.name
            val def = default

            val componentName = thisRef.componentName?.className ?: thisRef.toString()

            return intentRef?.extras?.let { bundle ->
                val value = bundle[key]

                if(value == null && def != null) {
                    return def
                }

                if(value == null && def == null) {
                    throw NullPointerException("$componentName extras have not key : $key")
                }

                if(!EXCLUDE_COLLECTIONS.contains(T::class.java.canonicalName!!) &&
                    !(T::class.java.interfaces.toSet().contains(Parcelable::class.java) && value is Parcelable) &&
                    !(T::class.java.interfaces.toSet().contains(Serializable::class.java) && value is Serializable && value !is String) &&
                    value !is T
                ) {
                    return Gson().fromJson(
                        value!!.toString(),
                        T::class.java
                    )
                }

                return value as T
            } ?: def ?: throw NullPointerException("$componentName have not any extras")
        }
    }

/**
 * Returns T? instead of throwing for a missing or unconvertible extra. However, when the intent
 * has no extras and def is null, it still throws NullPointerException.
 */
inline fun <reified T : Any?> extraDelegateNullable(
    name: String? = null,
    default: T? = null
): ReadOnlyProperty<Activity, T?> =
    object : ReadOnlyProperty<Activity, T?> {
        override fun getValue(thisRef: Activity, property: KProperty<*>): T? {
            val intentRef = thisRef.intent
            val key = name ?: property.name
            val def = default

            val componentName = thisRef.componentName?.className ?: thisRef.toString()

            return intentRef?.extras?.let { bundle ->
                bundle[key]?.let { value ->
                    return if(!EXCLUDE_COLLECTIONS.contains(T::class.java.canonicalName!!) &&
                        !(T::class.java.interfaces.toSet().contains(Parcelable::class.java) && value is Parcelable) &&
                        !(T::class.java.interfaces.toSet().contains(Serializable::class.java) && value is Serializable && value !is String) &&
                        value !is T
                    ) {
                        // A null parse result falls back to def.
                        Gson().fromJson(
                            value.toString(),
                            T::class.java
                        ) ?: def
                    } else {
                        // The safe cast turns a type mismatch into def rather than a
                        // ClassCastException.
                        value as? T
                            ?: def
                    }
                }

                // Only a missing key reaches this line, and it returns def, which may be null.
                return def
            } ?: def ?: throw NullPointerException("$componentName have not any extras")
        }
    }

/**
 * Reads the host Activity's intent, not the Fragment's arguments. activity!! throws when the
 * Fragment is not attached, so the property can only be read while it has an Activity.
 */
private inline fun <reified T : Any> extraDelegateByFragment(
    name: String? = null
): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            val intentRef = thisRef.activity!!.intent
            val key = name ?: property.name

            // The message names the host Activity's class, falling back to the Fragment's
            // toString().
            val componentName = thisRef.activity!!.componentName?.className ?: thisRef.toString()

            return intentRef?.extras?.let { bundle ->
                val value = bundle[key] ?: throw NullPointerException("$componentName extras have not key : $key")

                if(!EXCLUDE_COLLECTIONS.contains(T::class.java.canonicalName!!) &&
                    !(T::class.java.interfaces.toSet().contains(Parcelable::class.java) && value is Parcelable) &&
                    !(T::class.java.interfaces.toSet().contains(Serializable::class.java) && value is Serializable && value !is String) &&
                    value !is T
                ) {
                    return Gson().fromJson(
                        value.toString(),
                        T::class.java
                    )
                }

                return value as T
            } ?: throw NullPointerException("$componentName have not any extras")
        }
    }

/**
 * Fragment form of the defaulted rules. default answers a missing key or missing extras, and a
 * null default makes either case throw.
 */
private inline fun <reified T : Any> extraDelegateByFragment(
    name: String? = null,
    default: T?
): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            val intentRef = thisRef.activity!!.intent
            val key = name ?: property.name
            val def = default

            val componentName = thisRef.activity!!.componentName?.className ?: thisRef.toString()

            return intentRef?.extras?.let { bundle ->
                val value = bundle[key]

                if(value == null && def != null) {
                    return def
                }

                if(value == null && def == null) {
                    throw NullPointerException("$componentName extras have not key : $key")
                }

                // Same four-way conversion test as the Activity delegates.
                if(!EXCLUDE_COLLECTIONS.contains(T::class.java.canonicalName!!) &&
                    !(T::class.java.interfaces.toSet().contains(Parcelable::class.java) && value is Parcelable) &&
                    !(T::class.java.interfaces.toSet().contains(Serializable::class.java) && value is Serializable && value !is String) &&
                    value !is T
                ) {
                    return Gson().fromJson(
                        value!!.toString(),
                        T::class.java
                    )
                }

                return value as T
            } ?: def ?: throw NullPointerException("$componentName have not any extras")
        }
    }

/**
 * Fragment form of extraDelegateNullable, with the same null fallbacks and the same throw when
 * extras are missing and def is null.
 */
private inline fun <reified T : Any?> extraDelegateByFragmentNullable(
    name: String? = null,
    default: T? = null
): ReadOnlyProperty<Fragment, T?> =
    object : ReadOnlyProperty<Fragment, T?> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
            val intentRef = thisRef.activity!!.intent
            val key = name ?: property.name
            val def = default

            val componentName = thisRef.activity!!.componentName?.className ?: thisRef.toString()

            return intentRef?.extras?.let { bundle ->
                bundle[key]?.let { value ->
                    return if(!EXCLUDE_COLLECTIONS.contains(T::class.java.canonicalName!!) &&
                        !(T::class.java.interfaces.toSet().contains(Parcelable::class.java) && value is Parcelable) &&
                        !(T::class.java.interfaces.toSet().contains(Serializable::class.java) && value is Serializable && value !is String) &&
                        value !is T
                    ) {
                        // A null Gson result is replaced by def.
                        Gson().fromJson(
                            value.toString(),
                            T::class.java
                        ) ?: def
                    } else {
                        value as? T
                            ?: def
                    }
                }

                // Only a missing key reaches this line.
                return def
            } ?: def ?: throw NullPointerException("$componentName have not any extras")
        }
    }
