/*
 * Holds the raw shopper status payload and converts it into the domain ShopperStatus, passing each
 * nested part to its own transform.
 */
package com.amazon.primenow.seller.android.data.shopperstatus.model

import com.amazon.primenow.seller.android.core.shopperstatus.model.ShopperStatus
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.shopperavailability.model.SnowCentralShopperAvailability
import com.amazon.primenow.seller.android.data.tasks.model.SnowCentralTask
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

internal data class SnowCentralShopperStatus(
    private val shopper: SnowCentralShopperAvailability?,
    private val tasks: List<SnowCentralShopperTask>?,
    private val task: SnowCentralTask?

) : Transformable<ShopperStatus> {
    override fun transform(): ShopperStatus {
        // The task list is required; it is checked before anything is transformed.
        if (tasks == null) throw SnowFillMissingPropertyException("tasks")
        // shopper and task stay null when absent, while tasks is mapped element by element in
        // order; an empty list gives an empty result, but one element without a type throws and
        // aborts the whole conversion.
        return ShopperStatus(
            shopper = shopper?.transform(),
            tasks = tasks.map { it.transform() },
            task = task?.transform()
        )
    }
}
