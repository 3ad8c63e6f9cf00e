/*
 * Names where incorrect-location feedback came from, with the logged string for each.
 */
package com.amazon.primenow.seller.android.core.logging.events

enum class IncorrectLocationFeedbackOrigin(val value: String) {
    ITEM_NOT_FOUND_MAP("itemNotFoundMap"),
    ASK_FOR_HELP("itemNotFoundAskForHelp"),
    DETAILS_MAP("itemDetailsMap");
}
