/*
 * Fills a detail row with the cooliners label and a yes or no answer taken from the row's
 * shouldUse flag.
 */
package com.amazon.primenow.seller.android.pickitems.adapter.viewholder

import android.view.View
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.pickitems.adapter.ProcurementListRow

class CoolinersViewHolder(view: View) : DetailViewHolder(view) {
    override fun detailTitleText(row: ProcurementListRow): String {
        return context.getString(R.string.use_cooliners_label)
    }

    override fun detailInformationText(row: ProcurementListRow): String {
        // The adapter must pass a Cooliners row here, because any other row type makes this cast
        // throw ClassCastException.
        if ((row as ProcurementListRow.Cooliners).shouldUse) {
            return context.getString(R.string.yes)
        } else {
            return context.getString(R.string.no)
        }
    }
}
