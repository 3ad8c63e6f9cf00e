/*
 * Holds the id returned after an invoice is created and returns it on transform, throwing
 * SnowFillMissingPropertyException when the id is null.
 */
package com.amazon.primenow.seller.android.data.invoice.model

import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException

internal class SnowFillCreateInvoiceResponse(val id: String?) : Transformable<String> {
    override fun transform(): String = id ?: throw SnowFillMissingPropertyException("id")
}
