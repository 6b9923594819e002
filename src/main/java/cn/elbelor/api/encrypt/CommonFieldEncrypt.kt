/*
 * Turns any value into its toString() text, or empty for null, ignoring method and key.
 */
package cn.elbelor.api.encrypt

class CommonFieldEncrypt : FieldEncrypt {

    override fun <T> encrypt(method: String, key: String, t: T): String {
        return t?.toString() ?: ""
    }
}
