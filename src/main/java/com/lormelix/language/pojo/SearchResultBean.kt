/*
 * Mutable holder whose name, desc and headUrl may be null; type defaults to 1 when omitted.
 */
package com.lormelix.language.pojo

data class SearchResultBean(var name:String?,var desc:String?,var headUrl:String?, var type:Int=1)
