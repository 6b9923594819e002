/*
 * Subclasses the adapter library's item provider with identical type parameters.
 */
package com.lormelix.basic.ui

abstract class BaseItemProvider<T, V: BaseViewHolder> : com.chad.library.adapter.base.provider.BaseItemProvider<T, V>() {
}
