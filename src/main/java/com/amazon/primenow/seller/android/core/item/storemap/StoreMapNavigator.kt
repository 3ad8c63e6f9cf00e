/*
 * Declares the three ways out of the store map: found, help, not found.
 */
package com.amazon.primenow.seller.android.core.item.storemap

interface StoreMapNavigator {
    fun onItemFound()
    fun toAskForHelp()
    fun toItemNotFound()
}
