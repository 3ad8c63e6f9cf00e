/*
 * Title-only row; unlike most row views here, it has no ListItemView id.
 */
package com.amazon.primenow.seller.android.core.common.list

interface TextItemView {
    fun bindData(title: String)
}
