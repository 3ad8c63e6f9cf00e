/*
 * Binds a history-stack row with title, optional subtitle, image resource and a
 * removed-from-history flag.
 */
package com.amazon.primenow.seller.android.core.common.list

interface NavigationStackItemView : ListItemView {
    fun bindData(
        id: String,
        title: String,
        subtitle: String? = null,
        imageResId: Int,
        showRemovedFromHistory: Boolean
    )
}
