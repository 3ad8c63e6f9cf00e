/*
 * Base row contract; the id is nullable, so a row may carry none.
 */
package com.amazon.primenow.seller.android.core.common.list

interface ListItemView {
    val id: String?
}
