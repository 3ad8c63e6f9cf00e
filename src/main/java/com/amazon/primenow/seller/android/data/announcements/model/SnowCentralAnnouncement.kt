/*
 * Converts a raw announcement payload, whose fields all arrive as nullable strings, into the core
 * Announcement model. It throws SnowFillMissingPropertyException naming the first missing field.
 */
package com.amazon.primenow.seller.android.data.announcements.model

import com.amazon.primenow.seller.android.core.announcements.model.Announcement
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

@Suppress("UNUSED")
data class SnowCentralAnnouncement(
    val id: String? = null,
    val revision: String? = null,
    val title: String? = null,
    val requiredAction: String? = null,
    val isActionable: String? = null,
) : Transformable<Announcement> {
    /**
     * A null id skips the let block and throws for "id". Otherwise the fields are checked in the
     * order revision, title, requiredAction, isActionable. The smart casts after these checks let
     * them be passed as non-null.
     */
    override fun transform() = id?.let {
        revision ?: throw SnowFillMissingPropertyException("revision")
        title ?: throw SnowFillMissingPropertyException("title")
        requiredAction ?: throw SnowFillMissingPropertyException("requiredAction")
        isActionable
            ?: throw SnowFillMissingPropertyException("isActionable")
        Announcement(
            id = id,
            revision = revision,
            title = title,
            requiredAction = Announcement.Action.valueOf(requiredAction),
            isActionable = isActionable.toBoolean()
        )
    }
        ?: throw SnowFillMissingPropertyException("id")
}
