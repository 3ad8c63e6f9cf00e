/*
 * Presenter for scanner settings that passes all view handling to the wrapped presenter and adds
 * scanner state on top. The debug flag, the current scanner method and the paired accessory are
 * read and written through the SharedMutable objects passed in, not kept as local copies. The
 * override control is built on first access and sets the current method when a method is chosen.
 * Hardware scanner support is judged only by the device manufacturer.
 */
package com.amazon.primenow.seller.android.settings.scannersettings

import android.os.Build

import com.amazon.primenow.seller.android.core.scanner.model.AccessoryDeviceType
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.DebugSessionConfig
import com.amazon.primenow.seller.android.core.session.DebugSessionOverride
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.core.storage.SharedMutable
import com.amazon.primenow.seller.android.core.view.Presenter
import com.amazon.primenow.seller.android.settings.SettingsContract

class ScannerSettingsPresenter(
    private val presenter: Presenter<SettingsContract.ScannerView>,
    private val sessionConfigProvider: SessionConfigProvider,
    overrideDebugScannerEnabled: SharedMutable<Boolean?>,
    overrideScannerMethod: SharedMutable<ScannerMethod>,
    currentlyPairedAccessory: SharedMutable<AccessoryDeviceType?>
) : Presenter<SettingsContract.ScannerView> by presenter {
    private val debugScannerEnabled by overrideDebugScannerEnabled
    var currentScannerMethod by overrideScannerMethod
    private var currentlyPairedAccessory by currentlyPairedAccessory

    /**
     * If an override is already active when this is built, its text starts from the current
     * method. A null selection leaves the method unchanged.
     */
    val overrideScannerMethod by lazy {
        DebugSessionOverride(DebugSessionConfig.scannerMethodOverrideMap) { method: ScannerMethod? ->
            method?.let { currentScannerMethod = it }
        }.apply {
            if (isOverridden()) {
                overrideText = displayTextFromValue(currentScannerMethod)
            }
        }
    }

    // Overrides are always allowed: the given action runs right away.
    val allowOverride: (() -> Unit) -> Unit = { it() }

    /**
     * A null flag counts as disabled.
     */
    val isDebugScannerEnabled get() = debugScannerEnabled == true
    val hasSupportedScanner get() = Build.MANUFACTURER == "Zebra Technologies" || Build.MANUFACTURER == "Honeywell"
    /**
     * Null is treated as NONE, so this is true only when a real accessory type is stored.
     */
    val hasPairedAccessoryScanner get() = (currentlyPairedAccessory ?: AccessoryDeviceType.NONE) != AccessoryDeviceType.NONE
    val pairedAccessoryType get() = currentlyPairedAccessory

    fun updatePairedAccessory(accessoryType: AccessoryDeviceType) { currentlyPairedAccessory = accessoryType }
}
