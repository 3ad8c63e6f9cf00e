/*
 * Bundles a title, subtitle, content URL and completeText into one Serializable value.
 */
package com.amazon.primenow.seller.android.core.tasks.model

import java.io.Serializable

data class WebContent(val title: String, val subtitle: String, val contentUrl: String, val completeText: String): Serializable
