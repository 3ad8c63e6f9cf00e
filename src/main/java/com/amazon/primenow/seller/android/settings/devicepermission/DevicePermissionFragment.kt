/*
 * Builds a read-only settings screen that lists the device's make and model, Android version,
 * battery level and charging state, the active network's connection state, transport type and link
 * bandwidth, plus a row that opens the system's details page for this app. getItems reads the
 * system services and returns the rows in display order, and the adapter is created from that list
 * by its delegate. onCreate injects dependencies, onCreateView inflates the list layout and sets
 * the title and back button, and onViewCreated configures the recycler view. Tapping the
 * permissions row runs navigateToAppPermissions, which shows an alert and logs if the settings
 * screen cannot be launched.
 */
package com.amazon.primenow.seller.android.settings.devicepermission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.LoggableFragment
import com.amazon.primenow.seller.android.common.extensions.presentAcknowledgeAlert
import com.amazon.primenow.seller.android.common.extensions.toggleBackButton
import com.amazon.primenow.seller.android.common.utils.lazyAdapter
import com.amazon.primenow.seller.android.common.utils.lazyView
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.utils.CurrencyFormatter
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewAdapter
import com.amazon.primenow.seller.android.view.recycler.RecyclerViewAdapterItem
import com.amazon.primenow.seller.android.view.recycler.list.HasVerticalRecyclerView
import com.amazon.primenow.seller.android.view.recycler.list.IconTwoLineItem
import com.amazon.primenow.seller.android.view.recycler.list.ListHeader
import com.amazon.primenow.seller.android.view.recycler.list.ListInfoItem

class DevicePermissionFragment : LoggableFragment(), HasVerticalRecyclerView {

    override val recyclerView: RecyclerView by lazyView(R.id.recycler_view)
    /**
     * The rows hold the values getItems read when this lambda ran, and nothing in this fragment
     * rebuilds them, so battery and network figures stay as they were at that moment.
     */
    override val adapter: RecyclerViewAdapter by lazyAdapter { RecyclerViewAdapter(getItems()) }

    override val pageId: String = "DeviceAndPermission"

    private fun getItems(): List<RecyclerViewAdapterItem<out RecyclerView.ViewHolder>> {
        // The fragment must be attached here: with a null context the cast to the non-null
        // ConnectivityManager type throws.
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // This is null when there is no default network, and then the capabilities lookup below
        // gives null, which every later use handles with a safe call.
        val activeNetwork: Network? = connectivityManager.activeNetwork

        val activeNetworkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        val bm = context?.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // This is the remaining charge as a whole percentage, so a reading of 85 is shown as "85
        // %".
        val batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

        // The order of this list is the order of rows on screen: device rows, then battery,
        // network and permission sections, each under its own header.
        return mutableListOf<RecyclerViewAdapterItem<out RecyclerView.ViewHolder>>().apply {
            addAll(
                listOfNotNull(
                    // Device Info
                    IconTwoLineItem(
                        key = getString(R.string.device_make_and_model),
                        value = "${Build.MANUFACTURER} ${Build.MODEL}".capitalize(CurrencyFormatter.locale)
                    ),
                    IconTwoLineItem(
                        key = getString(R.string.device_android_version),
                        value = Build.VERSION.RELEASE
                    ),
                    // Battery Info
                    ListHeader(
                        text = getString(R.string.device_battery_information)
                    ),
                    IconTwoLineItem(
                        key = getString(R.string.device_battery_level),
                        value = "$batLevel %"
                    ),
                    IconTwoLineItem(
                        key = getString(R.string.device_component_state_title),
                        value = getString(
                            if (bm.isCharging) {
                                R.string.battery_charging
                            } else {
                                R.string.battery_discharging
                            }
                        )
                    ),
                    // Network Info
                    ListHeader(
                        text = getString(R.string.device_active_network_information)
                    ),
                    IconTwoLineItem(
                        key = getString(R.string.device_component_state_title),
                        value = getString(
                            if (connectivityManager.activeNetworkInfo?.isConnected == true) {
                                // If there is no active network, the safe call yields null, which
                                // is not true, so the row shows disconnected.
                                R.string.connected
                            } else {
                                R.string.disconnected
                            }
                        )
                    ),
                    IconTwoLineItem(
                        key = getString(R.string.device_active_network_type),
                        value = getString(
                            if (activeNetworkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
                                // Wi-Fi is tested before cellular, so a network that reports both
                                // transports is shown as Wi-Fi.
                                R.string.wifi
                            } else if (activeNetworkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true) {
                                R.string.cellular
                            } else {
                                // Null capabilities end up here as well, and the upstream and
                                // downstream rows below then fall back to 0 kbps.
                                R.string.other
                            }
                        )
                    ),
                    IconTwoLineItem(
                        key = getString(R.string.device_active_network_upstream),
                        value = getString(R.string.kbps, activeNetworkCapabilities?.linkUpstreamBandwidthKbps ?: 0)
                    ),
                    IconTwoLineItem(
                        key = getString(R.string.device_active_network_downstream),
                        value = getString(R.string.kbps, activeNetworkCapabilities?.linkDownstreamBandwidthKbps ?: 0)
                    ),
                    // App Permission Info
                    ListHeader(
                        text = getString(R.string.app_permissions)
                    ),
                    IconTwoLineItem(
                        key = getString(R.string.manage_app_permissions),
                        value = "",
                        onTap = {
                            navigateToAppPermissions()
                        }
                    ),
                    ListInfoItem(
                        text = getString(R.string.manage_app_instructions)
                    )
                )
            )
        }
    }

    /**
     * The application is cast to MainApplication, so this throws if the fragment has no activity;
     * if storeComponent is null, injection is skipped without error.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as MainApplication).storeComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // These run every time the view is created, so the title and back button are set again
        // when the fragment returns from the back stack.
        activity?.toggleBackButton(true)
        activity?.setTitle(R.string.settings_device_and_permission_title)
        // With attachToRoot set to false, the view is returned without being added to the
        // container, and the fragment manager attaches it.
        return inflater.inflate(R.layout.fragment_recycler, container, false) ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Dividers are turned off, so the ListHeader rows are the only separation between
        // sections.
        configureRecyclerView(addDividers = false)
    }

    private fun navigateToAppPermissions() {
        // Only a FragmentActivity host gets past this point, because the error alert below is
        // shown on that activity.
        val activity: FragmentActivity? = context as? FragmentActivity
        activity?.let {
            if (context is Activity) {
                try {
                    // ACTION_APPLICATION_DETAILS_SETTINGS with a "package:" URI built from this
                    // app's package name opens the system page where the user manages this app's
                    // permissions, and FLAG_ACTIVITY_NEW_TASK starts that page in its own task.
                    context?.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        ).setData(Uri.fromParts("package", context?.packageName, null))
                    )
                } catch (error: Exception) {
                    // Any exception from startActivity, for example on a device with no matching
                    // settings screen, leaves the user on this screen with an acknowledge alert,
                    // and the error is also logged.
                    it.presentAcknowledgeAlert(R.string.access_blocked, R.string.error_access_device_settings_body)
                    Logger.error("Exception caught attempting to launch app permission settings: $error")
                }
            }
        }
    }

}
