/*
 * Binds a button row's label, optional click listener and primary styling flag.
 */
package com.amazon.primenow.seller.android.core.common.list

interface ActionButtonView {
    fun bindData(
        text: String,
        listener: ItemClickListener<ActionButtonView>?,
        isPrimary: Boolean
    )
}
