package com.amazon.primenow.seller.android.data.coaching.model

import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import java.net.MalformedURLException
import java.net.URL

/**
 * Deserialization object of CoachingInstruction.TextImageInstruction.Content
 */
class SnowTextAndImageContent(private val text: String?, private val imageUrl: String?) : Transformable<CoachingInstruction.TextImageInstruction.Content?> {
    /**
     * Transforms deserialized object into TextImageInstruction.Content.
     *
     * @return null if text is null or imageUrl is malformed.
     *          TextImageInstruction.Content class instance
     */
    override fun transform(): CoachingInstruction.TextImageInstruction.Content? {
        if (text == null) {
            return null
        }

        // imageUrl is optional, so only a present but malformed value drops the content. Only
        // MalformedURLException is caught; any other exception reaches the caller.
        return try {
            CoachingInstruction.TextImageInstruction.Content(
                text = text,
                imageUrl = imageUrl?.let { URL(it) }
            )
        } catch (exception: MalformedURLException) {
            null
        }
    }
}
