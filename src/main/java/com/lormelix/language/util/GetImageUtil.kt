/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.lormelix.language.util

class GetImageUtil {

}
