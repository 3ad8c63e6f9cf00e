/*
 * Supplies the failure callback for adding a container; it receives the scanned id and the error
 * and does nothing with either.
 */
package com.amazon.primenow.seller.android.container

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.validation.ErrorResponse

/**
 * Ignores a failure to add a container.
 */
internal object AddContainerFailureIgnored : (ExternalIdentifier.ScanId, ErrorResponse) -> Unit {

    override fun invoke(id: ExternalIdentifier.ScanId, error: ErrorResponse) {}
}
