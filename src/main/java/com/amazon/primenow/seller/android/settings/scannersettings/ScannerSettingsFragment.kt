/*
 * Settings screen for barcode scanning. It shows whether the device has a supported integrated
 * scanner, a scanning-method override row when it does, and actions to pair or disconnect a
 * ProGlove ring scanner. The presenter is injected in onCreate, and the list is built from it on
 * first adapter access. A RingScanner is created in onResume and unregistered in onPause.
 * Connection events come in through processAccessoryState and reach onAccessoryStateChange only
 * while resumed; that method updates the presenter's paired accessory type and refreshes the
 * header.
 */
package com.amazon.primenow.seller.android.settings.scannersettings

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.toggleBackButton
import com.amazon.primenow.seller.android.common.utils.lazyAdapter
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.config.TableItemOverride
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.AccessoryStateEvent
import com.amazon.primenow.seller.android.core.scanner.AccessoryDevice
import com.amazon.primenow.seller.android.core.scanner.AccessoryStateCallback
import com.amazon.primenow.seller.android.core.scanner.model.AccessoryDeviceState
import com.amazon.primenow.seller.android.core.scanner.model.AccessoryDeviceType
import com.amazon.primenow.seller.android.core.session.DebugSessionOverride
import com.amazon.primenow.seller.android.scan.accessories.AccessoryStateListener
import com.amazon.primenow.seller.android.scan.accessories.RingScanner
import com.amazon.primenow.seller.android.settings.SettingsContract
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewAdapter
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewAdapterItem
import com.amazon.primenow.seller.android.view.recycler.list.HasVerticalRecyclerView
import com.amazon.primenow.seller.android.view.recycler.list.IconTwoLineItem
import com.amazon.primenow.seller.android.view.recycler.list.ListHeader
import com.amazon.primenow.seller.android.view.recycler.list.ListInfoItem
import javax.inject.Inject

class ScannerSettingsFragment : LoggableFragment(),
    SettingsContract.ScannerView,
    HasVerticalRecyclerView,
    AccessoryStateListener,
    AccessoryStateCallback {

    @Inject
    override lateinit var presenter: ScannerSettingsPresenter

    /**
     * getItems reads the presenter, so the adapter must not be touched before injection in
     * onCreate. Its items are computed once, so later presenter changes do not rebuild the list.
     */
    override val adapter by this.lazyAdapter {
        RecyclerViewAdapter(getItems())
    }

    override val recyclerView by this.lazyView<RecyclerView>(R.id.recycler_view)

    private val activeAccessoryHeader by lazyView<TextView>(R.id.active_accessory_value)
    /**
     * Set to this in onResume and cleared in onPause. processAccessoryState uses it as a gate, so
     * events that arrive while paused are dropped.
     */
    private var accessoryStateListener: AccessoryStateListener? = null
    /**
     * A new instance replaces this one on every resume. The pair and disconnect rows, and onPause,
     * all assume onResume has already run at least once.
     */
    private lateinit var ringScanner: RingScanner

    override val pageId = "ScannerSettings"
    override fun attachView() = super<SettingsContract.ScannerView>.attachView()
    override fun detachView() = super<SettingsContract.ScannerView>.detachView()

    /**
     * Rows are built in a fixed order: integrated-scanner status, the optional scanning-method
     * row, instructions, the ProGlove header, then the pair and disconnect actions. listOfNotNull
     * here wraps a single non-null item, so it adds exactly that one row.
     */
    private fun getItems(): List<RecyclerViewAdapterItem<out RecyclerView.ViewHolder>> = mutableListOf<RecyclerViewAdapterItem<out RecyclerView.ViewHolder>>().apply {
        addAll(listOfNotNull(
            IconTwoLineItem(
                key = getString(R.string.integrated_scanner),
                value = getString(if (presenter.hasSupportedScanner) R.string.supported else R.string.not_supported)
            )
        ))

        if (presenter.hasSupportedScanner) {
            // The current value is read through a lambda rather than captured, so the row sees the
            // presenter's value at the time it asks. Changes go to overrideScannerMethod.
            createTableItemShopperOverride(R.string.scanning_method, { presenter.currentScannerMethod }, presenter.overrideScannerMethod).also {
                addAll(listOf(IconTwoLineItem(eventCallback = it)))
            }
        }

        addAll(listOf(
            ListInfoItem(text = getString(R.string.accessory_devices_instructions)),
            ListHeader(text = getString(R.string.proglove_name)),
            IconTwoLineItem(
                key =  getString(R.string.pair_proglove_scanner),
                value = getString(R.string.pair_proglove_instructions),
                onTap = this@ScannerSettingsFragment::pairProGloveDevice
            ),
            IconTwoLineItem(key = getString(R.string.disconnect_device), onTap = this@ScannerSettingsFragment::disconnectProGloveDevice)
        ))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires an attached activity whose application is MainApplication. Injection
        // happens only when storeComponent is non-null.
        val application = activity?.application as MainApplication
        val storeComponent = application.storeComponent
        storeComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.toggleBackButton(true)
        activity?.setTitle(R.string.settings_scanner_title)
        // attachToRoot is false because the fragment system adds the returned view itself.
        return inflater.inflate(R.layout.fragment_scanner_settings, container, false) ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.configureRecyclerView(addDividers = false)
    }

    override fun onResume() {
        super.onResume()
        // The scanner must exist before anything else in the screen can call into it, so it is set
        // up before the header is refreshed.
        configureAccessoryComponents()
        configureAccessoryConnectionHeader()
    }

    override fun onPause() {
        super.onPause()
        releaseAccessoryComponents()
    }

    private fun configureAccessoryComponents() {
        ringScanner = RingScanner(requireContext())
        accessoryStateListener = this
        ringScanner.initializeConnectionMonitor(this)
    }

    private fun releaseAccessoryComponents() {
        ringScanner.unregisterScanner()
        accessoryStateListener = null
    }

    override fun pairProGloveDevice() {
        try {
            // If no activity can handle the pairing request, a long toast is shown instead of
            // letting the exception escape.
            ringScanner.pairScanner()
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, getString(R.string.check_proglove_insight_install), Toast.LENGTH_LONG).show()
        }
    }

    private fun disconnectProGloveDevice() {
        ringScanner.releaseResources()
    }

    private fun configureAccessoryConnectionHeader() {
        activeAccessoryHeader.text = getString(when (presenter.pairedAccessoryType) {
            AccessoryDeviceType.PROGLOVE -> R.string.proglove_name
            else -> R.string.no_active_connection
        })
    }

    /**
     * Wraps a description, a value getter and a change handler into a TableItemOverride. The
     * presenter's allowOverride value is the first argument, and the last argument is fixed to
     * false.
     */
    private fun <T> createTableItemShopperOverride(stringDescriptionId: Int, valueFunction: () -> T, onChange: DebugSessionOverride<T>) = TableItemOverride(
        presenter.allowOverride,
        getString(stringDescriptionId),
        valueFunction,
        onChange,
        false
    )

    override fun onAccessoryStateChange(connectedDevice: AccessoryDevice.ConnectedDevice) {

        // The toast and the log event are produced only for PROGLOVE devices.
        if (connectedDevice.type == AccessoryDeviceType.PROGLOVE) {
            Toast.makeText(context, context?.getString(R.string.proglove_scanner_state, connectedDevice.state.toString()), Toast.LENGTH_SHORT).show()

            Logger.log(AccessoryStateEvent(AccessoryStateEvent.AccessoryFamilyType.RING_SCANNER, connectedDevice.type, connectedDevice.state))
        }

        // For example, a CONNECTED PROGLOVE event while the paired type is NONE stores PROGLOVE. A
        // CONNECTED event for the already-paired type changes nothing. Any non-CONNECTED event
        // while an accessory is paired resets the type to NONE, whichever type sent it.
        if (connectedDevice.state == AccessoryDeviceState.CONNECTED && presenter.pairedAccessoryType != connectedDevice.type) {
            presenter.updatePairedAccessory(connectedDevice.type)
        } else if (presenter.hasPairedAccessoryScanner && (connectedDevice.state != AccessoryDeviceState.CONNECTED)) {
            presenter.updatePairedAccessory(AccessoryDeviceType.NONE)
        }

        // The header is refreshed for every event, even when the paired type did not change.
        configureAccessoryConnectionHeader()
    }

    override fun processAccessoryState(connectedDevice: AccessoryDevice.ConnectedDevice) {
        // When the listener is null, the event is ignored and nothing is updated.
        accessoryStateListener?.onAccessoryStateChange(connectedDevice)
    }
}
