/*
 * Receives the result of a setup step; ShopperStoreSetupManager reports through the first three
 * methods.
 */
package com.amazon.primenow.seller.android.core.store

import com.amazon.primenow.seller.android.core.announcements.model.Announcement

interface StoreSetupCallback  {
    fun onSelectWorkProfile()
    fun onAnnouncements(items: List<Announcement>)
    fun onStoreSetupCompleted()
    fun onSetupShopper()
}
