/*
 * storeId and marketplace default to null, so callers may pass only the flags.
 */
package com.amazon.aal.compatibility.puptech

data class StoreConfiguration(
        val storeId: String? = null,
        val marketplace: Marketplace? = null,
        val isRepickEnabled: Boolean,
        val isChallenge25Enabled: Boolean
)
