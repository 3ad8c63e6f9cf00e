/*
 * Fetches an OverrideConfig asynchronously and hands it to the callback instead of returning it.
 */
package com.amazon.primenow.seller.android.core.debug

import com.amazon.primenow.seller.android.core.debug.model.OverrideConfig
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse

interface OverrideConfigService {
    fun getOverrideConfig(callback: ServiceCallbackWithResponse<in OverrideConfig>)
}
