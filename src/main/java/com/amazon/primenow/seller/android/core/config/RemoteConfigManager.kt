/*
 * Fetches config content by id and reports through success, error or throttle callbacks;
 * RemoteConfig.refresh treats waitDuration as milliseconds.
 */
package com.amazon.primenow.seller.android.core.config

import com.amazon.primenow.seller.android.core.validation.ErrorResponse

interface RemoteConfigManager {
    fun sync(
        configId: String,
        onSync: (content: String, hasUpdate: Boolean) -> Unit,
        onError: (response: ErrorResponse) -> Unit,
        onThrottle: (waitDuration: Long) -> Unit)
}
