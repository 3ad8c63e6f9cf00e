/*
 * Holds the string identifier of the replacement-proposal message template.
 */
package com.amazon.primenow.seller.android.data.contactcustomer.model

class TemplateId {
    companion object {
        const val replacementProposal = "substitution_proposal"
    }
}
