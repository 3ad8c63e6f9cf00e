/*
 * Converts one raw task entry into a ShopperTask, replacing missing or unrecognised values with
 * defaults so that only a missing type is fatal.
 */
package com.amazon.primenow.seller.android.data.shopperstatus.model

import com.amazon.primenow.seller.android.core.shopperstatus.model.ShopperTask
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

data class SnowCentralShopperTask(
    private val type: String?,
    private val count: Long?,
    private val modes: List<String>? = null,
    private val url: String? = null
) : Transformable<ShopperTask> {
    /**
     * Arguments are positional: type, count (null becomes 0), modes (null becomes an empty list)
     * and url, which is passed on as given even when the type was downgraded to UNKNOWN.
     */
    override fun transform() = ShopperTask(
        // A type that needs a URL falls back to UNKNOWN when none is given.
        ShopperTask.Type.valueFrom(type ?: throw SnowFillMissingPropertyException("type")).let {
            if (it.requireUrl && url == null) ShopperTask.Type.UNKNOWN else it
        },
        count ?: 0,
        modes?.map { modeString ->
            try {
                // valueOf needs an exact enum constant name, so any other string, including one
                // that differs only in case, lands in the catch and becomes UNKNOWN instead of
                // failing the task.
                ShopperTask.Mode.valueOf(modeString)
            } catch (illegalArgumentException: IllegalArgumentException) {
                ShopperTask.Mode.UNKNOWN
            }
        } ?: emptyList(),
        url
    )
}
