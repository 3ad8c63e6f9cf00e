/*
 * Bridges named requests from a web page to native services. handle matches each request name to
 * one private handler and passes along the request's invocation id, so that the handler's success,
 * error or async event reaches the right caller. The navigation, configuration, storage, location
 * and camera services are injected when the object is built, and the handlers depend on that.
 * Location and scan results come back through callbacks, which may fire after handle has returned.
 */
package com.amazon.aal.compatibility.puptech

import android.location.Location
import android.text.Html
import com.amazon.aal.AAL
import com.amazon.aal.compatibility.Bridge
import com.amazon.aal.compatibility.ContainerConfiguration
import com.amazon.aal.compatibility.ContainerNavigator
import com.amazon.aal.compatibility.WebTool
import com.amazon.aal.feature.geolocation.Coordinate
import com.amazon.aal.feature.geolocation.GeolocationEvent
import com.amazon.aal.feature.geolocation.GeolocationService
import com.amazon.aal.feature.scanner.CameraScanner
import com.amazon.aal.feature.scanner.ScanEvent
import com.amazon.aal.feature.scanner.Scanner
import com.amazon.aal.util.PersistentStorage
import com.google.gson.Gson
import java.util.Locale
import javax.inject.Inject

class PUPTech(bridge: Bridge) : WebTool(bridge) {
    /**
     * Request names that handle compares exactly with Bridge.Request.name.
     * MISSING_IMPLEMENTATION_MESSAGE is the error text sent when the optional navigator is absent.
     */
    companion object {
        const val START_UPDATING_LOCATION = "startUpdatingLocation"
        const val STOP_UPDATING_LOCATION = "stopUpdatingLocation"
        const val START_SCANNER = "startScanner"
        const val STOP_SCANNER = "stopScanner"
        const val GET_DEVICE_DETAILS = "getDeviceDetails"
        const val GET_APP_CONFIG = "getAppConfig"
        const val RETURN_TO_HOME = "returnToHome"
        const val SALVAGE_REPICK = "salvageOrderThenStartRepick"
        const val DISMISS = "dismiss"
        const val GET_LAST_KNOWN_LOCATION = "getLastKnownLocation"
        const val MISSING_IMPLEMENTATION_MESSAGE = "Missing implementation"
    }

    @Inject
    lateinit var geolocationService: GeolocationService

    @Inject
    lateinit var cameraScanner: CameraScanner

    /**
     * These are nullable rather than lateinit, so handlers can check for a missing binding and
     * answer with an error instead of throwing.
     */
    @JvmField
    @Inject
    var containerNavigator: ContainerNavigator? = null

    @JvmField
    @Inject
    var containerConfiguration: ContainerConfiguration? = null

    @Inject
    lateinit var persistentStorage: PersistentStorage

    private var scanningInvocationId: String = ""

    /**
     * Property initializers and init blocks run in declaration order, so the null initializers
     * above run before injection. Moving this block above them would let those initializers wipe
     * the injected values.
     */
    init {
        AAL.component.inject(this)
    }

    override fun handle(request: Bridge.Request) {
        val invocationId = request.invocationId

        when (request.name) {
            GET_DEVICE_DETAILS -> {
                getDeviceDetails(invocationId)
            }
            START_SCANNER -> {
                startScanner(invocationId)
            }
            STOP_SCANNER -> {
                stopScanner(invocationId)
            }
            START_UPDATING_LOCATION -> {
                startUpdatingLocation(invocationId)
            }
            STOP_UPDATING_LOCATION -> {
                stopUpdatingLocation(invocationId)
            }
            GET_LAST_KNOWN_LOCATION -> {
                getLastKnownLocation(invocationId)
            }
            DISMISS -> {
                dismiss(invocationId)
            }
            RETURN_TO_HOME -> {
                returnToHome(invocationId)
            }
            GET_APP_CONFIG -> {
                getAppConfig(invocationId)
            }
            SALVAGE_REPICK -> {
                // Serializes the untyped data and parses it back as SalvageRepickRequestData.
                // Absent data becomes JSON null, which Gson parses to null, and
                // salvageThenStartRepick then answers Invalid input.
                val gson = Gson()
                salvageThenStartRepick(
                        invocationId,
                        gson.fromJson(
                                gson.toJson(request.data),
                                SalvageRepickRequestData::class.java
                        )
                )
            }
            else -> {
                bridge.onUnknownRequest(invocationId)
            }
        }
    }

    private fun dismiss(invocationId: String) {
        // The elvis branch runs whenever the expression is null, which includes a missing
        // navigator, and then sends an error under this invocation id.
        containerNavigator?.dismiss() ?: bridge.respondError(
                invocationId,
                MISSING_IMPLEMENTATION_MESSAGE
        )
    }

    private fun returnToHome(invocationId: String) {
        containerNavigator?.toHome() ?: bridge.respondError(
                invocationId,
                MISSING_IMPLEMENTATION_MESSAGE
        )
    }

    private fun getAppConfig(invocationId: String) {
        // Every lookup is null-safe. On a null chain, stage.toString() yields the text "null",
        // countryCode and storeId stay null, and == true turns a null flag into false.
        bridge.respondSuccess(
                invocationId,
                AppConfig(
                        containerConfiguration?.storeConfiguration?.marketplace?.stage.toString(),
                        containerConfiguration?.storeConfiguration?.marketplace?.countryCode,
                        containerConfiguration?.storeConfiguration?.storeId,
                        AppConfig.StoreIdType.ACCESS_POINT_ID,
                        StoreConfiguration(
                                isRepickEnabled = containerConfiguration?.storeConfiguration?.isRepickEnabled ==true,
                                isChallenge25Enabled = containerConfiguration?.storeConfiguration?.isChallenge25Enabled == true
                        )
                )
        )
    }

    private fun getDeviceDetails(invocationId: String) {
        // The locale fields are read from the default locale at call time, so a device set to
        // en_GB sends country GB and language en.
        val deviceDetails = DeviceDetails(
                deviceId = persistentStorage.getDeviceId(),
                scanningMethod = ScannerMethod.CAMERA,
                Localization(Locale.getDefault().country, Locale.getDefault().language),
                StoreConfiguration(
                    isRepickEnabled = containerConfiguration?.storeConfiguration?.isRepickEnabled == true,
                    isChallenge25Enabled = containerConfiguration?.storeConfiguration?.isChallenge25Enabled == true
                           )
        )
        bridge.respondSuccess(
                invocationId,
                deviceDetails
        )
    }

    private fun startUpdatingLocation(invocationId: String) {
        // Each time the service calls the first callback, a location is sent as a success under
        // the same invocation id. A permission failure sends an error instead.
        geolocationService.startLocationUpdates(
                { data ->
                    bridge.respondSuccess(invocationId, geolocationEvent(data))
                },
                { bridge.respondError(invocationId, "Missing permission") }
        )
    }

    private fun getLastKnownLocation(invocationId: String) {
        // Answered once; a device that has no location yet answers with no data.
        geolocationService.getLastKnownLocation(
                { data ->
                    bridge.respondSuccess(invocationId, data?.let { geolocationEvent(it) })
                },
                { bridge.respondError(invocationId, "Missing permission") }
        )
    }

    /**
     * Maps an Android Location to the bridge's event shape. timestamp is Location.time, in
     * milliseconds since the epoch, and title is always null.
     */
    private fun geolocationEvent(location: Location) = GeolocationEvent(
            Coordinate(
                    title = null,
                    altitude = location.altitude,
                    latitude = location.latitude,
                    longitude = location.longitude,
                    timestamp = location.time
            )
    )

    private fun stopUpdatingLocation(invocationId: String) {
        geolocationService.stopLocationUpdates()
        bridge.respondSuccess(invocationId, null)
    }

    private fun startScanner(invocationId: String) {
        // With an integrated scanner, the camera is not started and the request is answered at
        // once. Otherwise, scans arrive as async events rather than responses.
        if (!Scanner.isIntegrated()) {
            // Codes are HTML-escaped before posting, so <b> reaches the page as &lt;b&gt;. The
            // second callback answers success and the third sends a permission error.
            cameraScanner.start(
                    { result ->
                        bridge.postAsyncEvent(invocationId, ScanEvent(Html.escapeHtml(result.code), result.type))
                    },
                    {
                        bridge.respondSuccess(invocationId, null)
                    },
                    {
                        bridge.respondError(invocationId, "Missing permission")
                    }
            )
        } else {
            bridge.respondSuccess(invocationId, null)
        }
    }

    private fun stopScanner(invocationId: String) {
        // The camera is released only when the scanner is not integrated, and success is sent
        // either way.
        if (!Scanner.isIntegrated()) {
            cameraScanner.release()
        }
        bridge.respondSuccess(invocationId, null)
    }

    private fun salvageThenStartRepick(
            invocationId: String,
            repickRequestData: SalvageRepickRequestData?
    ) {
        // Any throwable becomes an error response, with an empty message if it has none. Success
        // is sent only after toRepick returns without throwing.
        try {
            if (repickRequestData != null) {
                containerNavigator?.let {
                    it.toRepick(repickRequestData)
                    bridge.respondSuccess(invocationId, null)
                } ?: bridge.respondError(invocationId, MISSING_IMPLEMENTATION_MESSAGE)
            } else {
                bridge.respondError(invocationId, "Invalid input")
            }
        } catch (throwable: Throwable) {
            bridge.respondError(invocationId, throwable.message ?: "")
        }
    }
}
