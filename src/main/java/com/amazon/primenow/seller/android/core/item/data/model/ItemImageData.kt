/*
 * Serializable image description holding a width, a height and a java.net.URL.
 */
package com.amazon.primenow.seller.android.core.item.data.model

import java.io.Serializable
import java.net.URL

data class ItemImageData(val width: Int, val height: Int, val url: URL) : Serializable
