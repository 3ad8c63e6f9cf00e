/*
 * Names how far the incorrect-location feedback flow got, each with the string written into the
 * event.
 */
package com.amazon.primenow.seller.android.core.logging.events

enum class IncorrectLocationWorkflowProgress(val value: String) {
    CANCELED_FROM_DIALOG("cancelFromDialog"),
    CANCELED_FROM_CONFIRMATION("cancelFromConfirmation"),
    FEEDBACK_ATTEMPTED("reportFeedbackAttempted");
}
