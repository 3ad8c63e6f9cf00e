/*
 * The two states of invoice generation: already generated or still pending.
 */
package com.amazon.primenow.seller.android.core.pendinginvoices.model

enum class InvoiceGenerationStatus {
    GENERATED, PENDING
}
