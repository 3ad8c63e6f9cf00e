/*
 * Row kinds the presenter emits: order rows and date headers.
 */
package com.amazon.primenow.seller.android.pendinginvoices

enum class PendingInvoicesRowType {
    ORDER_ID ,DATE
}
