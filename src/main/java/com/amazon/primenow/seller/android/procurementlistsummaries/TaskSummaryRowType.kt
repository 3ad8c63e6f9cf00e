/*
 * Kinds of row a task summary list tells apart when rendering.
 */
package com.amazon.primenow.seller.android.procurementlistsummaries

enum class TaskSummaryRowType {
    SUMMARY,
    GATHER_AND_DELIVER,
    MY_ORDER,
    OTHER_ORDERS,
    COMPLETED,
    CANCELED,
    INVALID_ORDERS,
    NOT_READY,
    UNKNOWN,
}
