package com.amazon.primenow.seller.android.container

import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier

/**
 * Ignores an event after failing to validate a scanned container id.
 */
internal object ValidateContainerIdFailureIgnored : (ExternalIdentifier.ScanId) -> Unit {

    /**
     * The scan id is discarded; a failed validation produces no log or view change here.
     */
    override fun invoke(id: ExternalIdentifier.ScanId) {}
}
