/*
 * Carries two on/off feature flags as an immutable value with equality.
 */
package com.amazon.primenow.seller.android.core.webview.model

data class WebStoreConfiguration(
    val isRepickEnabled: Boolean,
    val isChallenge25Enabled: Boolean
)
