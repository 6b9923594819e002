/*
 * Immutable pair of a contact's name and phone number.
 */
package com.lormelix.mine.pojo.contact

data class PhoneContactBean(val name: String, val phone: String)
