package com.amazon.primenow.seller.android.data.coaching.model

import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import java.net.URL

/**
 * Deserialization object of CoachingInstruction.PageableInstruction.Content.Asset
 */
class SnowPageableContentAsset(private val url: String?, private val type: String?) : Transformable<CoachingInstruction.PageableInstruction.Content.Asset?> {
    /**
     * Transforms deserialized object into PageableInstruction.Content.Asset.
     *
     * @return null if url or type is null, or either is invalid.
     *          PageableInstruction.Content.Asset class instance
     */
    override fun transform(): CoachingInstruction.PageableInstruction.Content.Asset? {
        if (url == null || type == null) {
            return null
        }

        // A bad url makes URL throw MalformedURLException. A type that does not exactly match an
        // AssetType constant name, case included, makes valueOf throw. Either failure returns
        // null.
        return try {
            CoachingInstruction.PageableInstruction.Content.Asset(
                url = URL(url),
                type = CoachingInstruction.PageableInstruction.AssetType.valueOf(type)
            )
        } catch (exception: Exception) {
            null
        }
    }
}
