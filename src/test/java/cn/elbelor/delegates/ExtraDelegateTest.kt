/*
 * Shows how an activity's properties read intent extras through extraDelegate and
 * extraDelegateNullable. A string comes back as stored, and a JSON string becomes a Person. An
 * absent key uses the given default, and an absent key with no default throws when the property is
 * read.
 */
package cn.elbelor.delegates

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Screens read their extras through these delegates: as stored, parsed from JSON, or defaulted.
 */
@RunWith(RobolectricTestRunner::class)
class ExtraDelegateTest {

    /**
     * Every parameter has a default, so Kotlin also gives Person a no-argument constructor.
     */
    class Person(val name: String = "", val age: Int = 0)

    class ExtrasActivity : Activity() {
        val title: String by extraDelegate("key_title")
        val person: Person by extraDelegate("key_person")
        val missing: String? by extraDelegateNullable("key_missing", "none")
    }

    private fun start(intent: Intent) = Robolectric.buildActivity(ExtrasActivity::class.java, intent).create().get()

    @Test
    fun readsStoredValuesJsonAndDefaults() {
        val activity = start(Intent().putExtra("key_title", "火星").putExtra("key_person", "{\"name\":\"li\",\"age\":3}"))
        assertEquals("火星", activity.title)
        assertEquals("li", activity.person.name)
        assertEquals(3, activity.person.age)
        assertEquals("none", activity.missing)
    }

    @Test
    fun aMissingKeyWithoutDefaultThrows() {
        val activity = start(Intent().putExtra("key_person", "{}"))
        // The activity was created without error, so the exception comes from reading the
        // property, not from starting the screen.
        val error = runCatching { activity.title }.exceptionOrNull()
        assertEquals(true, error is NullPointerException && error.message!!.endsWith("extras have not key : key_title"))
    }
}
