/*
 * Wraps a single TeamMemberCode as the scanned code of a request body.
 */
package com.amazon.primenow.seller.android.data.productsearch.model

import com.amazon.primenow.seller.android.core.productsearch.model.TeamMemberCode

data class SnowItemNotFoundVerificationRequest(
    private val scannedCode: TeamMemberCode
)
