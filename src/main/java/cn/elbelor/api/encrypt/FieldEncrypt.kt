package cn.elbelor.api.encrypt

/**
 * Turns a request field into the text sent for it.
 */
interface FieldEncrypt {
    fun <T> encrypt(method: String, key: String, t: T): String
}
