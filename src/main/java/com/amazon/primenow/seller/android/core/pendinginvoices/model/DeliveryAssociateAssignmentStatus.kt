/*
 * A two-state flag that says whether a delivery associate is assigned.
 */
package com.amazon.primenow.seller.android.core.pendinginvoices.model

enum class DeliveryAssociateAssignmentStatus {
    ASSIGNED,
    UNASSIGNED
}
