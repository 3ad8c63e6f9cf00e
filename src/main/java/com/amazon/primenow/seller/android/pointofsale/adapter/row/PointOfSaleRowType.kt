package com.amazon.primenow.seller.android.pointofsale.adapter.row

/**
 * This enum is used for getItemViewType() in the corresponding adapter
 * to create the corresponding ViewHolder class of the desired type and bind data to it afterwards.
 *
 * POINT_OF_SALE_STATUS_HEADER is the row showing a status message
 * UNLOGGED_ROW is the row showing item that isn't logged into POS yet
 * LOGGED_ROW is the row showing item that is logged into POS
 */

enum class PointOfSaleRowType {
    /**
     * Declaration order sets the view type ints to 0, 1 and 2. Reordering changes the int each row
     * reports.
     */
    POINT_OF_SALE_STATUS_HEADER, UNLOGGED_ROW, LOGGED_ROW
}
