/*
 * Backs a debug configuration screen. It shows the current session, shopper, store and remote flag
 * values, and lets debug overrides be written into shared mutable settings. Each override property
 * is delegated to a SharedMutable passed in, and each lazily built DebugSessionOverride writes the
 * chosen value back through that property, so the change reaches every other reader of the same
 * SharedMutable. canOverride gates override actions on the country and a cached service answer,
 * while allowOverride runs them unconditionally. Assigning searchText asks the view to filter its
 * items.
 */
package com.amazon.primenow.seller.android.config

import android.os.Build
import com.amazon.primenow.seller.android.core.config.RemoteBooleanConfig
import com.amazon.primenow.seller.android.core.config.version.AppVersion
import com.amazon.primenow.seller.android.core.debug.OverrideConfigService
import com.amazon.primenow.seller.android.core.debug.model.OverrideConfig
import com.amazon.primenow.seller.android.core.marketplace.Country
import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.merchantconfig.model.ScanToBagMode
import com.amazon.primenow.seller.android.core.merchantconfig.model.Store
import com.amazon.primenow.seller.android.core.merchantconfig.model.WRAPCompliance
import com.amazon.primenow.seller.android.core.merchantselection.model.Shopper
import com.amazon.primenow.seller.android.core.procurementlist.ServiceCallbackWithResponse
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.DebugSessionConfig
import com.amazon.primenow.seller.android.core.session.DebugSessionOverride
import com.amazon.primenow.seller.android.core.session.SessionConfig
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.PersistentStorage
import com.amazon.primenow.seller.android.core.storage.ReadOnlySharedMutable
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.core.view.PresenterDelegate
import kotlin.properties.Delegates

/**
 * The Presenter interface is implemented by delegating to presenter, and most constructor
 * parameters are SharedMutable handles that only serve as property delegates below.
 */
class ConfigPresenter(
    private val presenter : PresenterDelegate<ConfigContract.View>,
    private val sessionConfigProvider: SessionConfigProvider,
    private val canOverrideConfigService: OverrideConfigService,
    private val preferences: PersistentStorage,
    val country: Country,
    val remoteBooleanConfigs: Map<RemoteBooleanConfig.Type, RemoteBooleanConfig>,
    overrideStageByTemperatureValidationEnabled: SharedMutable <Boolean?>,
    overrideStagingEnabled: SharedMutable<Boolean?>,
    overrideAbandonEnabled: SharedMutable<Boolean?>,
    overrideStagingBypassEnabled: SharedMutable<Boolean?>,
    overrideScanToBagMode: SharedMutable<ScanToBagMode?>,
    overrideInventoryWalkAudit: SharedMutable<Boolean?>,
    overrideInventoryWalkUpdateQuantity : SharedMutable<Boolean?>,
    overrideDebugScannerEnabled : SharedMutable<Boolean?>,
    overrideCoachingEnabled : SharedMutable<Boolean?>,
    selectedScanningMethod: SharedMutable<ScannerMethod>,
    currentShopper: ReadOnlySharedMutable<Shopper>,
    val currentAppVersion: AppVersion
) : Presenter<ConfigContract.View> by presenter {

    /**
     * Cached permission: null until canOverride learns an answer, then true or false. A non-US
     * country or a service error stores false.
     */
    private var overrideConfig: Boolean? = null

    /**
     * Reads and writes of these properties go straight through the SharedMutable given to the
     * constructor, so they are not copies held by this presenter.
     */
    var isStageByTemperatureValidationEnabled: Boolean? by overrideStageByTemperatureValidationEnabled
    var isStagingEnabled: Boolean? by overrideStagingEnabled
    var isAbandonEnabled: Boolean? by overrideAbandonEnabled
    var isStagingBypassEnabled: Boolean? by overrideStagingBypassEnabled
    var scanToBagMode: ScanToBagMode? by overrideScanToBagMode
    var hasInventoryWalkAudit: Boolean? by overrideInventoryWalkAudit
    var hasInventoryWalkUpdateQuantity : Boolean? by overrideInventoryWalkUpdateQuantity
    var isDebugScannerEnabled : Boolean? by overrideDebugScannerEnabled
    var isCoachingEnabled: Boolean? by overrideCoachingEnabled
    var selectedScannerMethod : ScannerMethod by selectedScanningMethod
    /**
     * Read on each access to shopperName or shopperId, so both follow the current shopper.
     */
    private val currentShopper: Shopper by currentShopper

    /**
     * Delegates.observable runs the callback after every assignment, even when the new text equals
     * the old one.
     */
    var searchText: String by Delegates.observable("") { _, _, _ ->
        onSearchTextUpdated()
    }

    /**
     * Built on first access. The callback stores the selected value into the shared flag, and
     * overrideText starts from the flag's current value.
     */
    val overrideStageByTemperatureValidationEnabled: DebugSessionOverride<Boolean?> by lazy {
        DebugSessionOverride<Boolean?>(DebugSessionConfig.booleanOverrideMap) { this.isStageByTemperatureValidationEnabled = it }
            .apply {
                overrideText = displayTextFromValue(isStageByTemperatureValidationEnabled)
            }
    }

    val overrideStagingEnabled: DebugSessionOverride<Boolean?> by lazy {
        DebugSessionOverride<Boolean?>(DebugSessionConfig.booleanOverrideMap) { this.isStagingEnabled = it }
            .apply {
                overrideText = displayTextFromValue(isStagingEnabled)
            }
    }

    val overrideAbandonEnabled: DebugSessionOverride<Boolean?> by lazy {
        DebugSessionOverride<Boolean?>(DebugSessionConfig.booleanOverrideMap) { this.isAbandonEnabled = it }
            .apply {
                overrideText = displayTextFromValue(isAbandonEnabled)
            }
    }

    val overrideStagingBypassEnabled: DebugSessionOverride<Boolean?> by lazy {
        DebugSessionOverride<Boolean?>(DebugSessionConfig.booleanOverrideMap) { this.isStagingBypassEnabled = it }
            .apply {
                overrideText = displayTextFromValue(isStagingBypassEnabled)
            }
    }

    /**
     * Same pattern as the Boolean overrides, but its choices come from the scan-to-bag map instead
     * of the Boolean map.
     */
    val overrideScanToBagMode: DebugSessionOverride<ScanToBagMode?> by lazy {
        DebugSessionOverride<ScanToBagMode?>(DebugSessionConfig.scanToBagModeOverrideMap) { this.scanToBagMode = it }
            .apply {
                overrideText = displayTextFromValue(scanToBagMode)
            }
    }

    val overrideInventoryWalkAuditEnabled: DebugSessionOverride<Boolean?> by lazy {
        DebugSessionOverride<Boolean?>(DebugSessionConfig.booleanOverrideMap) { this.hasInventoryWalkAudit = it }
            .apply {
                overrideText = displayTextFromValue(hasInventoryWalkAudit)
            }
    }

    val overrideInventoryWalkUpdateQuantityEnabled : DebugSessionOverride<Boolean?> by lazy {
        DebugSessionOverride<Boolean?>(DebugSessionConfig.booleanOverrideMap) { this.hasInventoryWalkUpdateQuantity = it }
            .apply {
                overrideText = displayTextFromValue(hasInventoryWalkUpdateQuantity)
            }
    }

    /**
     * Unlike the overrides above, overrideText is set only when isOverridden() reports an existing
     * override. Otherwise it keeps whatever DebugSessionOverride starts with.
     */
    val overrideDebugScannerEnabled: DebugSessionOverride<Boolean?> by lazy {
        DebugSessionOverride<Boolean?>(DebugSessionConfig.booleanOverrideMap) { this.isDebugScannerEnabled = it }
                .apply {
                    if (this.isOverridden()) {
                        overrideText = displayTextFromValue(isDebugScannerEnabled)
                    }
                }
    }

    val overrideCoachingEnabled: DebugSessionOverride<Boolean?> by lazy {
        DebugSessionOverride<Boolean?>(DebugSessionConfig.booleanOverrideMap) { this.isCoachingEnabled = it }
            .apply {
                if (this.isOverridden()) {
                    overrideText = displayTextFromValue(isCoachingEnabled)
                }
            }
    }

    val overrideScannerMethod: DebugSessionOverride<ScannerMethod> by lazy {
        // selectedScannerMethod is non-nullable, so a null selection is ignored and the previous
        // method stays.
        DebugSessionOverride(DebugSessionConfig.scannerMethodOverrideMap) {
            if (it != null) { this.selectedScannerMethod = it }
        }.apply {
            if (this.isOverridden()) {
                overrideText = displayTextFromValue(selectedScannerMethod)
            }
        }
    }

    // Only US may override; the service answer is cached in overrideConfig
    val canOverride: (() -> Unit) -> Unit = { func ->
        when (country.countryCode) {
            // Trace: on the first call overrideConfig is null, so a request is sent, and func runs
            // later in onSuccess only if the answer is true. Any calls made before the answer
            // arrives also find null and each send their own request.
            CountryCode.US -> {
                // With a cached true, func runs at once. With a cached false, let still returns
                // Unit rather than null, so the run branch is skipped and nothing happens.
                overrideConfig?.let {
                    if (it) func()
                } ?: run {
                    val callback = object : ServiceCallbackWithResponse<OverrideConfig> {
                        override fun onSuccess(successResponse: OverrideConfig) {
                            overrideConfig = successResponse.canOverrideConfig
                            if (successResponse.canOverrideConfig) {
                                func()
                            }
                        }

                        // Caching false means later calls neither retry the service nor run func
                        // for the life of this presenter.
                        override fun onError(errorResponse: ErrorResponse) {
                            overrideConfig = false
                        }
                    }
                    canOverrideConfigService.getOverrideConfig(callback)
                }
            }
            else -> overrideConfig = false
        }
    }

    /**
     * Same shape as canOverride but without any check, so callers can choose between gated and
     * ungated actions.
     */
    val allowOverride: (() -> Unit) -> Unit = { func -> func() }

    /**
     * Fetched from the provider on each access, so it reflects the current session rather than a
     * snapshot.
     */
    val sessionConfig: SessionConfig
        get() = sessionConfigProvider.sessionConfig

    val debugSessionConfig: DebugSessionConfig
        get() = DebugSessionConfig

    /**
     * Evaluates a remote flag for the current merchant, country and app version, in that argument
     * order.
     */
    fun getValue(config: RemoteBooleanConfig): Boolean {
        return config.getValue(
            sessionConfig.merchantId,
            country.countryCode,
            currentAppVersion)
    }

    val shopperName: String
        get() = currentShopper.shopperName

    val shopperId: String
        get() = currentShopper.shopperId

    val store: Store?
        get() = sessionConfig.merchant.store

    /**
     * PHASE_3 is checked first, so it wins when both phases are present.
     */
    val compliance: WRAPCompliance? get() {
        // Null when there is no store or no compliance list. Both cases fall through to the else
        // branch.
        val complianceList: List<WRAPCompliance>? = store?.compliance
        return when {
            // Example: [PHASE_2, PHASE_3] gives PHASE_3, [PHASE_2] gives PHASE_2, and a list with
            // neither value gives null.
            complianceList?.contains(WRAPCompliance.PHASE_3) == true -> WRAPCompliance.PHASE_3
            complianceList?.contains(WRAPCompliance.PHASE_2) == true -> WRAPCompliance.PHASE_2
            else -> null
        }
    }


    /**
     * Exact, case-sensitive match on the manufacturer string. Devices from any other maker get
     * false.
     */
    val showScannerConfigurations: Boolean
        get() = Build.MANUFACTURER == "Zebra Technologies" || Build.MANUFACTURER == "Honeywell"

    /**
     * Filtering is done by the view, reached through the presenter delegate rather than a stored
     * view reference.
     */
    private fun onSearchTextUpdated() {
        presenter.view { filterItems() }
    }
}
