/*
 * String keys, each equal to its own name, for the wallet's phone, user id and gesture password
 * values.
 */
package com.lormelix.wallet.model

const val KEY_PHONE = "KEY_PHONE"

const val KEY_USER_ID = "KEY_USER_ID"

const val KEY_GESTURE_PWD_OPEN = "KEY_GESTURE_PWD_OPEN"

const val KEY_GESTURE_PWD_TYPE = "KEY_GESTURE_PWD_TYPE"

const val KEY_GESTURE_PWD_VALUE = "KEY_GESTURE_PWD_VALUE"
