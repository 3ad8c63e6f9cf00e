/*
 * Row kinds whose ordinals serve as rowType values, so reordering the entries changes those
 * values.
 */
package com.amazon.primenow.seller.android.core.container.row

enum class StagingRowType {
    PROCUREMENT_LIST_ID_ROW,
    LOCATION_ROW,
    CONTAINER_COUNT_ROW,
    CONTAINER_ROW,
    PRINT_LABEL_INFO_ROW,
}
