/*
 * Bundles one status result: an optional shopper availability, the list of shopper tasks and an
 * optional current task.
 */
package com.amazon.primenow.seller.android.core.shopperstatus.model

import com.amazon.primenow.seller.android.core.shopperavailability.model.ShopperAvailability
import com.amazon.primenow.seller.android.core.tasks.model.Task

data class ShopperStatus(
    val shopper: ShopperAvailability?,
    val tasks: List<ShopperTask>,
    val task: Task?
)
