/*
 * Status values for a procurement list, running NOT_READY through DELIVERED, plus CANCELED,
 * MIGRATED and UNKNOWN.
 */
package com.amazon.primenow.seller.android.core.procurementlistsummaries.model

enum class ProcurementListStatus {
    NOT_READY,
    ACTIONABLE,
    IN_PROGRESS,
    SALVAGING,
    STAGING,
    COMPLETED,
    PICKED_UP,
    DELIVERED,
    CANCELED,
    MIGRATED,
    UNKNOWN
}
