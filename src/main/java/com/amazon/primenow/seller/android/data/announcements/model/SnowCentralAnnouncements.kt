/*
 * Unwraps the announcements list payload. A null list becomes an empty list, and any item missing
 * a field makes the whole transform throw.
 */
package com.amazon.primenow.seller.android.data.announcements.model

import com.amazon.primenow.seller.android.core.announcements.model.Announcement
import com.amazon.primenow.seller.android.data.networkclient.Transformable

@Suppress("UNUSED")
data class SnowCentralAnnouncements(
    val announcements: List<SnowCentralAnnouncement>? = null,
) : Transformable<List<Announcement>> {
    override fun transform() = announcements?.map { it.transform() } ?: listOf()
}
