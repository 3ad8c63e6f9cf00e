/*
 * Converts a web content task response into a WebContentTaskEntity. It first requires id, type and
 * data, in that order. It then maps the type string onto one of four TaskType values and converts
 * the content through SnowCentralWebContentTaskContent. Any missing or unrecognised field throws,
 * so no partial entity is built.
 */
package com.amazon.primenow.seller.android.data.tasks.model

import com.amazon.primenow.seller.android.core.tasks.model.TaskType
import com.amazon.primenow.seller.android.core.tasks.model.WebContent
import com.amazon.primenow.seller.android.core.tasks.model.WebContentTaskEntity
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillInvalidPropertyException
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowCentralWebContentTaskResponse(
    val id: String? = null,
    val type: String? = null,
    val data: SnowCentralWebContentTaskContent? = null
) : Transformable<WebContentTaskEntity> {
    override fun transform(): WebContentTaskEntity {
        val snowId = id ?: throw SnowFillMissingPropertyException("id")
        val snowType = type ?: throw SnowFillMissingPropertyException("type")
        val snowData = data ?: throw SnowFillMissingPropertyException("data")
        // The match is exact and case-sensitive, so "close_shift" or "CLOSE_SHIFT " is rejected.
        // The SnowFillInvalidPropertyException carries the field name and the offending value.
        val entityType = when (snowType) {
            "CLOSE_SHIFT" -> TaskType.CLOSE_SHIFT
            "NON_INVENTORY_CHECK" -> TaskType.NON_INVENTORY_CHECK
            "SOCIAL_DISTANCING_CHECK" -> TaskType.SOCIAL_DISTANCING_CHECK
            "ASSIST_CLEANER" -> TaskType.ASSIST_CLEANER
            else -> throw SnowFillInvalidPropertyException("type", snowType)
        }
        // Content is validated only after the type mapping succeeds, so an unknown type is
        // reported before any missing content field.
        val entityData: WebContent = snowData.transform()
        return WebContentTaskEntity(taskId = snowId, taskType = entityType, content = entityData)
    }
}
