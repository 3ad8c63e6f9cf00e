/*
 * Adapts the callback-based remote configuration SDK to the app's RemoteConfigManager interface by
 * turning each sync outcome into one of three Kotlin lambdas. Each sync call fetches the SDK
 * manager for the given config id using the stored Context and starts a sync. Modified and
 * unmodified results reach onSync as JSON text with a flag, failures and null configurations reach
 * onError, and throttling reaches onThrottle with a wait period.
 */
package com.amazon.primenow.seller.android.dependencies.arcus

import android.content.Context
import com.amazon.primenow.seller.android.core.config.RemoteConfigManager
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazonaws.mobileconnectors.remoteconfiguration.Configuration
import com.amazonaws.mobileconnectors.remoteconfiguration.ConfigurationSyncCallback
import com.amazonaws.mobileconnectors.remoteconfiguration.RemoteConfigurationManager

class RemoteConfigManagerImpl(
    private val context: Context
) : RemoteConfigManager {

    override fun sync(
        configId: String,
        onSync: (String, Boolean) -> Unit,
        onError: (ErrorResponse) -> Unit,
        onThrottle: (Long) -> Unit
    ) {
        RemoteConfigurationManager.forAppId(context, configId).createOrGet().sync(object : ConfigurationSyncCallback {

            override fun onConfigurationModified(syncedConfiguration: Configuration?) {
                onConfigurationSync(syncedConfiguration, true)
            }

            override fun onConfigurationUnmodified(syncedConfiguration: Configuration?) {
                onConfigurationSync(syncedConfiguration, false)
            }

            // Both success callbacks funnel here, and modified is true only from
            // onConfigurationModified, so a caller can skip reparsing when the payload is
            // unchanged.
            private fun onConfigurationSync(syncedConfiguration: Configuration?, modified: Boolean) {
                if (syncedConfiguration != null) {
                    onSync(syncedConfiguration.asJsonString, modified)
                } else {
                    // A null configuration is reported as an error, so onSync is never handed a
                    // missing payload.
                    onError(ErrorResponse(message = "Configuration is null"))
                }
            }

            // The SDK exception is wrapped in an ErrorResponse, so callers see one error type for
            // failed syncs and for null configurations.
            override fun onFailure(exception: java.lang.Exception) {
                onError(ErrorResponse(exception))
            }

            override fun onThrottle(waitPeriodMillis: Long) {
                onThrottle(waitPeriodMillis)
            }
        })
    }
}
