/*
 * Click callback for list rows; the negative and positive callbacks default to doing nothing.
 */
package com.amazon.primenow.seller.android.core.common.list

interface ItemClickListener<T> {
    fun onItemClicked(item: T)
    fun onNegative() {}
    fun onPositive() {}
}
