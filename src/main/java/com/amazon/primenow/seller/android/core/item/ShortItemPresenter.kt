/*
 * Presenter contract with one call, addShortedItem, taking no arguments and returning nothing.
 */
package com.amazon.primenow.seller.android.core.item

interface ShortItemPresenter {
    fun addShortedItem()
}
