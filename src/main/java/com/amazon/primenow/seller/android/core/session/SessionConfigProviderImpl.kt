package com.amazon.primenow.seller.android.core.session

import com.amazon.primenow.seller.android.core.config.RemoteBooleanConfig
import com.amazon.primenow.seller.android.core.config.featuregating.FeatureGatingConfigs
import com.amazon.primenow.seller.android.core.marketplace.Country
import com.amazon.primenow.seller.android.core.merchantconfig.model.MerchantConfig
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.websocket.message.MerchantConfigUpdate
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class SessionConfigProviderImpl(
    // Collection of boolean remote configs to refresh before fetchSessionConfig()
    private val remoteBooleanConfigs: Set<@JvmSuppressWildcards RemoteBooleanConfig>,

    // Feature Gating Remote Configs
    override var featureGatingRemoteConfigs: FeatureGatingConfigs,

    // Defines which country/marketplace is associated to session
    override var country: Country,

    // Initial configuration of the session
    merchantConfig: MerchantConfig,

    // Implementation to use on fetchSessionConfig()
    private val getMerchantConfig: suspend () -> MerchantConfig,

    // A helper scanner method that is used to manually override the device's scanner
    overrideScannerMethod: SharedMutable<ScannerMethod>
) : SessionConfigProvider {

    /**
     * Each read goes through the shared delegate, so a SessionConfig captures the scanner override
     * current when it is built; later changes apply only on the next fetch.
     */
    private val scannerMethod: ScannerMethod by overrideScannerMethod

    override var sessionConfig: SessionConfig = SessionConfig(
        merchantConfig = merchantConfig,
        configOverride = ::configOverride,
        selectedScannerMethod = scannerMethod
    )

    override val updateOverrides: MutableList<Pair<MerchantConfigUpdate, Long>> =
        mutableListOf()

    /**
     * All remote configs finish refreshing before the merchant config is fetched; if any refresh
     * or the fetch throws, coroutineScope cancels the rest and sessionConfig keeps its previous
     * value.
     */
    override suspend fun fetchSessionConfig(): SessionConfig {
        // refresh remote configs before refreshing session config
        coroutineScope {
            remoteBooleanConfigs
                .map { async { it.refresh() } }
                .awaitAll()

            // Runs only after every boolean config refresh has completed.
            featureGatingRemoteConfigs.refresh()
        }

        return getMerchantConfig().let {
            SessionConfig(
                merchantConfig = it,
                configOverride = ::configOverride,
                selectedScannerMethod = scannerMethod
            ).also { config -> sessionConfig = config }
        }
    }
}
