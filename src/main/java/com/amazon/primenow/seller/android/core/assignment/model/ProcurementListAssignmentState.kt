package com.amazon.primenow.seller.android.core.assignment.model

/**
 * Declaration order fixes ordinal(), so reordering or inserting entries changes the ordinal of the
 * entries that follow.
 */
enum class ProcurementListAssignmentState {
    //Indicates that procurement list has not been assigned to a shopper
    UNASSIGNED,

    //Indicates that a shopper has been assigned to the
    //procurement list and hasn't yet accepted/declined the assignment
    PENDING_ACCEPTANCE,

    //Indicates that a shopper has been assigned to the procurement list
    //and has accepted the assignment.
    ASSIGNED,

    //Indicates that a task is interrupted and that the shopper
    //needs to acknowledge the interruption before continuing.
    INTERRUPTED_PENDING_ACKNOWLEDGEMENT,

    //Indicates that the shopper has acknowledged the interruption.
    INTERRUPTED
}
