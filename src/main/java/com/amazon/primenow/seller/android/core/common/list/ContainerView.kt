/*
 * Row contract for showing a container, bound from a ContainerRow with an optional rating and
 * listener, from a Container with its list index, or from a ContainerRow with an order letter and
 * a choice of rating placement.
 */
package com.amazon.primenow.seller.android.core.common.list

import com.amazon.primenow.seller.android.core.container.model.Container
import com.amazon.primenow.seller.android.core.container.row.ContainerRow

interface ContainerView : ListItemView {
    fun bindData(
        containerRow: ContainerRow,
        showTemperatureRating: Boolean = false,
        listener: ItemClickListener<String>? = null
    )
    fun bindData(container: Container, index: Int, showTemperatureRating: Boolean)
    fun bindData(
        containerRow: ContainerRow,
        orderLetter: String?,
        showTemperatureRating: Boolean,
        bindTemperatureRatingRight: Boolean = false
    )
}
