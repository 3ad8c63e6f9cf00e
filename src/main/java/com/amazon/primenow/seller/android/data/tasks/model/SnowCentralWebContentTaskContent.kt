/*
 * Converts a web content payload into a core WebContent and requires all four text fields. The
 * checks run in the order title, subtitle, contentUrl, completeText. When several fields are null,
 * the exception names the first missing one, for example title rather than contentUrl when both
 * are absent.
 */
package com.amazon.primenow.seller.android.data.tasks.model

import com.amazon.primenow.seller.android.core.tasks.model.WebContent
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowCentralWebContentTaskContent(
    val title: String? = null,
    val subtitle: String? = null,
    val contentUrl: String? = null,
    val completeText: String? = null
) : Transformable<WebContent> {

    override fun transform(): WebContent {
        val snowTitle = title ?: throw SnowFillMissingPropertyException("title")
        val snowSubtitle = subtitle ?: throw SnowFillMissingPropertyException("subtitle")
        val snowContentUrl = contentUrl ?: throw SnowFillMissingPropertyException("contentUrl")
        val snowCompleteText = completeText ?: throw SnowFillMissingPropertyException("completeText")
        return WebContent(snowTitle, snowSubtitle, snowContentUrl, snowCompleteText)
    }
}
