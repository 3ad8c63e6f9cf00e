/*
 * Converts a parsed header into the core Header model used by header-and-sections instructions. It
 * returns null when any field is missing or the image URL cannot be parsed.
 */
package com.amazon.primenow.seller.android.data.coaching.model

import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import com.amazon.primenow.seller.android.data.networkclient.Transformable

import java.net.MalformedURLException
import java.net.URL

/**
 * Header definition to be used in instructions where a header is optionally required.
 *
 * @see [Transformable]
 */
internal class SnowHeaderSectionGuidanceHeader(
    private val title: String?,
    private val text: String?,
    private val imageUrl: String?
) : Transformable<CoachingInstruction.HeaderAndSectionInstruction.Header?> {

        override fun transform(): CoachingInstruction.HeaderAndSectionInstruction.Header? {
            // Title, text and image URL are all required, so one null field drops the whole
            // header.
            return if (title != null && text != null && imageUrl != null) {
                try {
                    CoachingInstruction.HeaderAndSectionInstruction.Header(
                        title = title,
                        text = text,
                        imageUrl = URL(imageUrl)
                    )
                } catch (e: MalformedURLException) {
                    // A malformed image URL is caught here, so a bad header turns into null
                    // instead of an exception.
                    null
                }
            } else {
                null
            }
        }
    }
