/*
 * Row that shows a single instruction text.
 */
package com.amazon.primenow.seller.android.core.common.list

interface InstructionView : ListItemView {
    fun bindData(text: String)
}
