/*
 * Bundles what a scanned-container callback gets: the container id, an optional progress view, the
 * navigator to continue with, and an error handler.
 */
package com.amazon.primenow.seller.android.core.item.navigation

import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.ProgressDialogContract

class OnScannedContainerResult(
    val containerId: String,
    val view: ProgressDialogContract?,
    val navigator: ScanToBagUndirectedNavigator,
    val onError: (ErrorResponse) -> Unit
)
