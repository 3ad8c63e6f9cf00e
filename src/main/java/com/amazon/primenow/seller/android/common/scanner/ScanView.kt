/*
 * A camera barcode picker that also receives codes from an integrated scanner and a ring
 * accessory. Every accepted scan turns into sound, vibration and a color flash on the reticle. The
 * constructor reads a ScanType from XML, enables the matching symbologies and scan area, and adds
 * a ScanOverlayView once laid out. Camera results pass through didScan's aggregation window and
 * hardware results through processBarcode. Both paths share lastScanTime and
 * waitingDelayedScanFeedback and meet in onHandleScanId, which checks the code and hands it to
 * scanViewListener. That listener, attached from outside, also decides whether camera or
 * integrated-scanner instructions are shown; scannerFallback forces camera mode.
 */
package com.amazon.primenow.seller.android.common.scanner

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.RectF
import android.media.AudioAttributes
import android.media.SoundPool
import android.net.Uri
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.application.MainApplication
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.common.utils.DeviceUtils
import com.amazon.primenow.seller.android.core.config.featuregating.Feature
import com.amazon.primenow.seller.android.core.config.featuregating.FeatureGatingConfigs
import com.amazon.primenow.seller.android.core.identificationmethod.ExternalIdentifier
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.AccessoryStateEvent
import com.amazon.primenow.seller.android.core.logging.events.AccessoryStateEvent.AccessoryFamilyType
import com.amazon.primenow.seller.android.core.logging.events.UserActionEvent
import com.amazon.primenow.seller.android.core.logging.events.UserActionEvent.EventType
import com.amazon.primenow.seller.android.core.marketplace.CountryCode
import com.amazon.primenow.seller.android.core.scanner.AccessoryDevice
import com.amazon.primenow.seller.android.core.scanner.AccessoryStateCallback
import com.amazon.primenow.seller.android.core.scanner.OnScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanFeedback
import com.amazon.primenow.seller.android.core.scanner.ScanViewListener
import com.amazon.primenow.seller.android.core.scanner.ScannerCallback
import com.amazon.primenow.seller.android.core.scanner.model.AccessoryDeviceState
import com.amazon.primenow.seller.android.core.scanner.model.AccessoryDeviceType
import com.amazon.primenow.seller.android.core.scanner.model.ScannerMethod
import com.amazon.primenow.seller.android.core.session.SessionConfigProvider
import com.amazon.primenow.seller.android.scan.ScannerUseCase
import com.amazon.primenow.seller.android.scan.accessories.AccessoryStateListener
import com.scandit.barcodepicker.BarcodePicker
import com.scandit.barcodepicker.OnScanListener
import com.scandit.barcodepicker.ScanSession
import com.scandit.barcodepicker.ScanSettings
import com.scandit.recognition.Barcode

import javax.inject.Inject

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Window after the first camera recognition during which more codes are collected before one is
 * picked.
 */
private const val aggregationDelay =
    250L // 250ms aggregation delay
private const val animationDuration = 1000L // 1000ms animation duration
/**
 * Minimum gap after a handled scan before another camera or hardware result is accepted.
 */
private const val scanDelay = 1500L // 1500ms delay
private const val vibrationDuration = 250L // 250ms duration
private const val cameraPermissionRequestCode = 111

class ScanView : BarcodePicker, OnScanListener, ScannerCallback, AccessoryStateCallback {

  @Inject
  lateinit var featureGatingConfigs: FeatureGatingConfigs

  @Inject
  lateinit var sessionConfigProvider: SessionConfigProvider

  @Inject
  lateinit var countryCode: CountryCode

  constructor(context: Context) : this(context, null, 0)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    ((context as? Activity)?.application as MainApplication).storeComponent?.inject(this)

    context.theme.obtainStyledAttributes(
      attrs,
      R.styleable.SnowStyle,
      0, 0
    ).apply {
      // Index 0 of the styled attributes names a ScanType constant; a missing attribute or an
      // unknown name falls back to BARCODE_ALL.
      requestedScanType = try {
        enumValueOf(getString(0) ?: "")
      } catch (exception: IllegalArgumentException) {
        ScanType.BARCODE_ALL
      }
    }.recycle()

    // The barcode sets below are property initializers, which Kotlin runs before this constructor
    // body, so they are already filled here.
    allowedBarcodeTypes = when (requestedScanType) {
      ScanType.BARCODE_1D -> barcodes1D
      ScanType.BARCODE_2D -> barcodes2D
      // This is a set union, so a symbology present in both sets appears once.
      ScanType.BARCODE_ALL -> barcodes1D + barcodes2D
      ScanType.CONTAINER_BARCODE -> containerBarcodes
    }

    val scanSettings = ScanSettings.create()
    // Repeats are also throttled in didScan, through scanDelay and the aggregation window.
    scanSettings.codeDuplicateFilter = 0

    // Scan area in fractions of the preview. Every shape spans the middle fifth vertically (0.4 to
    // 0.6). Across the width, 1D spans 70%, 2D and all span 40%, and container spans 90%.
    val rect = when (requestedScanType) {
      ScanType.BARCODE_1D -> RectF(0.15F, 0.4F, 0.85F, 0.6F)
      ScanType.BARCODE_2D, ScanType.BARCODE_ALL -> RectF(0.3F, 0.4F, 0.7F, 0.6F)
      ScanType.CONTAINER_BARCODE -> RectF(0.05F, 0.4F, 0.95F, 0.6F)
    }

    scanSettings.setActiveScanningArea(1, rect)

    for (barcodeType in allowedBarcodeTypes) {
      scanSettings.setSymbologyEnabled(barcodeType, true)
    }
    applyScanSettings(scanSettings)
    overlayView.setBeepEnabled(false)
    overlayView.setVibrateEnabled(false)
    overlayView.setTorchEnabled(false)
    overlayView.setGuiStyle(4)
    // On the first layout the overlay is set up, sized to this view and centred in the picker's
    // overlay. On later layouts whose size differs from the overlay's params, setup and resizing
    // are posted so they run after the current layout pass.
    val layoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
      when {
        scanOverlayView.parent == null -> {
          scanOverlayView.setupScanRect(requestedScanType)
          val params = RelativeLayout.LayoutParams(width, height)
          params.addRule(RelativeLayout.CENTER_IN_PARENT)
          overlayView.addView(scanOverlayView, params)
        }
        scanOverlayView.layoutParams.height != height || scanOverlayView.layoutParams.width != width -> {
          scanOverlayView.post {
            scanOverlayView.setupScanRect(requestedScanType)
            val params = RelativeLayout.LayoutParams(width, height)
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
            scanOverlayView.layoutParams = params
          }
        }
      }
    }
    addOnLayoutChangeListener(layoutListener)
    configureCameraView()
    setAutoFocusOnTapEnabled(true)
    setOnScanListener(this)
    // No scanViewListener is attached yet, so this call does not start the camera; it starts once
    // a lifecycle callback attaches a listener and calls startScanning again.
    startScanning()
  }

  /**
   * Symbologies enabled for BARCODE_1D; onHandleScanId also uses the chosen set as the allow-list
   * for integrated and accessory scans.
   */
  private val barcodes1D = setOf(
    Barcode.SYMBOLOGY_EAN13,
    Barcode.SYMBOLOGY_EAN8,
    Barcode.SYMBOLOGY_CODE39,
    Barcode.SYMBOLOGY_CODE93,
    Barcode.SYMBOLOGY_CODE128,
    Barcode.SYMBOLOGY_GS1_DATABAR,
    Barcode.SYMBOLOGY_GS1_DATABAR_EXPANDED,
    Barcode.SYMBOLOGY_INTERLEAVED_2_OF_5,
    Barcode.SYMBOLOGY_PDF417,
    Barcode.SYMBOLOGY_UPCA,
    Barcode.SYMBOLOGY_UPCE,
    Barcode.SYMBOLOGY_CODABAR
  )

  private val barcodes2D = setOf(
    Barcode.SYMBOLOGY_DATA_MATRIX,
    Barcode.SYMBOLOGY_QR,
    Barcode.SYMBOLOGY_INTERLEAVED_2_OF_5
  )

  private val containerBarcodes = setOf(
    Barcode.SYMBOLOGY_DATA_MATRIX,
    Barcode.SYMBOLOGY_QR,
    Barcode.SYMBOLOGY_CODE128
  )

  /**
   * Set when the integrated scanner failed to initialize; every mode check treats it as camera
   * mode.
   */
  private var scannerFallback = false
  private var currentScannerUseCase: ScannerUseCase? = null
  private var currentAccessoryDevice: AccessoryDeviceType = AccessoryDeviceType.NONE
  /**
   * Filled from XML in the constructor and read later by the layout listener to configure the
   * overlay.
   */
  private var requestedScanType: ScanType = ScanType.BARCODE_ALL
  /**
   * Set once in the constructor; onHandleScanId rejects hardware scans whose symbology is not in
   * it.
   */
  private var allowedBarcodeTypes: Set<Int> = emptySet()

  private val accessoryStateOverlay by lazy {
    LayoutInflater.from(context).inflate(
      R.layout.accessory_state_overlay, this
    ).findViewById<TextView>(R.id.accessory_state_overlay)
  }

  private val instructionOverlay by lazy {
    LayoutInflater.from(context).inflate(
      R.layout.scanner_instructions_overlay, this
    ).findViewById<LinearLayout>(R.id.scanner_instruction_overlay)
  }

  private val opticalScannerInstructions by lazy {
    LayoutInflater.from(context).inflate(
      R.layout.scanner_instructions_overlay, this
    ).findViewById<TextView>(R.id.optical_scanner_instructions)
  }

  /**
   * Reads the feature flag; if sessionConfigProvider was never injected, it defaults to enabled.
   */
  val expandedScanInstructionsEnabled: Boolean
    get() =
      try {
        sessionConfigProvider.getFeatureEnablement(Feature.EXPANDED_SCANNER_INSTRUCTIONS)
      } catch (e: UninitializedPropertyAccessException) {
        true
      }

  internal val infraredScannerInstructions by lazy {
    LayoutInflater.from(context).inflate(
      R.layout.scanner_instructions_overlay, this
    ).findViewById<TextView>(R.id.infrared_scanner_instructions)
  }

  /**
   * The last method reported by scanViewListener. It lets isIntegratedScannerEnabled still answer
   * while no listener is attached, for example between pause and resume.
   */
  private var lastKnownScanningMethod: ScannerMethod = ScannerMethod.NONE;

  /**
   * Created on first read; the constructor's layout listener adds it to the picker's overlay view.
   */
  internal val scanOverlayView by lazy {
    ScanOverlayView(context)
  }

  /**
   * Inflated without a parent and attached by addPermissionText. A tap requests camera permission
   * again when the system says a rationale should be shown; otherwise it opens this app's details
   * page in system settings.
   */
  private val permissionText by lazy {
    LayoutInflater.from(context).inflate(
      R.layout.text_camera_permission, null
    ).also {
      it.setOnClickListener {
        when {
          ActivityCompat.shouldShowRequestPermissionRationale(
            it.context as Activity,
            Manifest.permission.CAMERA
          ) -> {
            (it.context as? Activity)?.let { activity ->
              ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.CAMERA),
                cameraPermissionRequestCode
              )
            }
          }
          else -> it.context.startActivity(
            Intent(
              Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
              Uri.fromParts("package", it.context.packageName, null)
            )
          )
        }
      }
    }
  }

  var scanViewListener: ScanViewListener? = null
  var accessoryStateListener: AccessoryStateListener? = null
  private val scanIds = mutableListOf<ExternalIdentifier.ScanId>()
  /**
   * Time of the last handled scan, shared by the camera and hardware paths; null until the first
   * one.
   */
  private var lastScanTime: Long? = null
  private var lastScannedCode: String? = null
  /**
   * Start of the current camera aggregation window; null while no window is open.
   */
  private var aggregationStartTime: Long? = null
  /**
   * True from stop or pause until the next start or resume; while set, processBarcode drops
   * hardware scans.
   */
  private var pauseInfraredScanner: Boolean = false
  /**
   * True while onScanResult's follow-up callback runs; both scan paths ignore new scans meanwhile.
   */
  private var waitingDelayedScanFeedback: Boolean = false

  private val mockCamera: Boolean get() = DeviceUtils.shouldMock

  private val vibrator: Vibrator? by lazy {
    context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
  }

  private val soundPool: SoundPool by lazy {
    SoundPool.Builder()
      .setAudioAttributes(audioAttributes)
      .setMaxStreams(1)
      .build()
  }

  internal val audioAttributes: AudioAttributes by lazy {
    AudioAttributes.Builder()
      .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
      .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
      .build()
  }

  /**
   * Loading happens during construction, which creates soundPool and audioAttributes;
   * onScanFeedback reuses the returned IDs.
   */
  private val successSound: Int = soundPool.load(context, R.raw.positivescan, 1)
  private val errorSound: Int = soundPool.load(context, R.raw.negativescan, 1)
  private val failureSound: Int = soundPool.load(context, R.raw.failurescan, 1)

  /**
   * One-shot timer: 1000 ms after a color flash it restores the white instruction text and the
   * default reticle color.
   */
  private val animationTimer = object : CountDownTimer(animationDuration, animationDuration) {
    override fun onTick(millisUntilFinished: Long) {}
    override fun onFinish() {
      infraredScannerInstructions.setTextColor(Color.WHITE)
      scanOverlayView.resetLineColor()
    }
  }

  /**
   * Maps the picker's symbology to the app's type. MICRO_QR folds into QR_CODE, all three DataBar
   * variants fold into GS1, and anything unlisted becomes OTHER.
   */
  private fun Barcode.getType(): ExternalIdentifier.ScanId.Type {
    return when (this.symbology) {
      Barcode.SYMBOLOGY_CODE128 -> ExternalIdentifier.ScanId.Type.CODE128
      Barcode.SYMBOLOGY_CODE39 -> ExternalIdentifier.ScanId.Type.CODE39
      Barcode.SYMBOLOGY_CODE93 -> ExternalIdentifier.ScanId.Type.CODE93
      Barcode.SYMBOLOGY_EAN13 -> ExternalIdentifier.ScanId.Type.EAN13
      Barcode.SYMBOLOGY_EAN8 -> ExternalIdentifier.ScanId.Type.EAN8
      Barcode.SYMBOLOGY_INTERLEAVED_2_OF_5 -> ExternalIdentifier.ScanId.Type.ITF
      Barcode.SYMBOLOGY_PDF417 -> ExternalIdentifier.ScanId.Type.PDF417
      Barcode.SYMBOLOGY_UPCE -> ExternalIdentifier.ScanId.Type.UPCE
      Barcode.SYMBOLOGY_UPCA -> ExternalIdentifier.ScanId.Type.UPCA
      Barcode.SYMBOLOGY_CODABAR -> ExternalIdentifier.ScanId.Type.CODABAR
      Barcode.SYMBOLOGY_QR, Barcode.SYMBOLOGY_MICRO_QR -> ExternalIdentifier.ScanId.Type.QR_CODE
      Barcode.SYMBOLOGY_DATA_MATRIX -> ExternalIdentifier.ScanId.Type.DATA_MATRIX
      Barcode.SYMBOLOGY_GS1_DATABAR,
      Barcode.SYMBOLOGY_GS1_DATABAR_EXPANDED,
      Barcode.SYMBOLOGY_GS1_DATABAR_LIMITED -> ExternalIdentifier.ScanId.Type.GS1
      else -> ExternalIdentifier.ScanId.Type.OTHER
    }
  }

  private fun configureCameraView() {
    // Shows a grey striped background on mocked devices while camera mode is active.
    if (mockCamera && (!isIntegratedScannerEnabled() || scannerFallback)) {
      setBackgroundResource(R.drawable.diagonal_grey_lines)
    }
  }

  private fun recordCurrentScannerMethod() {
    // Updates only when a listener exists and reports a method.
    scanViewListener?.getCurrentScannerMethod()?.let { lastKnownScanningMethod = it }
  }

  /**
   * The first call requests the permission and attaches the message; later calls just show it
   * again. The reticle is hidden either way.
   */
  private fun addPermissionText() {
    if (permissionText.parent == null) {
      (context as? Activity)?.let { activity ->
        ActivityCompat.requestPermissions(
          activity,
          arrayOf(Manifest.permission.CAMERA),
          cameraPermissionRequestCode
        )
      }

      addView(
        permissionText,
        RelativeLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
          addRule(RelativeLayout.CENTER_IN_PARENT)
        }
      )
    } else {
      permissionText.show()
    }
    scanOverlayView.hide()
  }

  /**
   * CONNECTED sets the device name as text and shows the label. Connecting states only recolor it,
   * leaving text and visibility as they were. Every other state hides it.
   */
  private fun configureAccessoryStateOverlay(type: AccessoryDeviceType, state: AccessoryDeviceState) {
    if (accessoryStateOverlay.parent == null) {
      addView(
        accessoryStateOverlay,
        RelativeLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
        )
      )
    }
    when (state) {
      AccessoryDeviceState.CONNECTED -> {
        accessoryStateOverlay.text = type.toString()
        accessoryStateOverlay.setTextColor(Color.GREEN)
        accessoryStateOverlay.show()
      }
      AccessoryDeviceState.CONNECTING,
      AccessoryDeviceState.RECONNECTING,
      AccessoryDeviceState.SEARCHING -> {
        accessoryStateOverlay.setTextColor(Color.YELLOW)
      }
      AccessoryDeviceState.ERROR -> {
        accessoryStateOverlay.setTextColor(Color.RED)
      }
      else -> {
        accessoryStateOverlay.hide()
      }
    }
  }

  private fun logAccessoryState(connectedDevice: AccessoryDevice.ConnectedDevice) {
    // Any state other than DISCONNECTED counts as the current device.
    currentAccessoryDevice = if (connectedDevice.state != AccessoryDeviceState.DISCONNECTED) {
      connectedDevice.type
    } else {
      AccessoryDeviceType.NONE
    }
    Logger.log(
      AccessoryStateEvent(
        AccessoryFamilyType.RING_SCANNER,
        connectedDevice.type,
        connectedDevice.state
      )
    )
  }

  /**
   * Clearing the code makes getScannerInstructions fall back to the plain instruction strings.
   */
  fun resetLastScannedCode() {
    lastScannedCode = null
  }

  /**
   * Shows integrated-scanner text when that mode is active; otherwise removes that view and hands
   * over to configureCameraScannerInstructions. The two methods test complementary conditions, so
   * with a stable scanner method the hand-over happens only once.
   */
  @JvmOverloads
  fun configureInfraredScannerInstructions(useCase: ScannerUseCase? = null) {
    if (!scannerFallback && isIntegratedScannerEnabled()) {
      configureScannerInstructionOverlay()
      infraredScannerInstructions.text = getScannerInstructions(useCase)
      recordCurrentScannerMethod()
      showInfraredScannerInstructions()
    } else {
      if (infraredScannerInstructions.parent != null) {
        removeView(infraredScannerInstructions)
      }
      configureCameraScannerInstructions(useCase)
    }
  }

  /**
   * Camera-mode counterpart of configureInfraredScannerInstructions, handing back to it when
   * integrated mode is active.
   */
  @JvmOverloads
  fun configureCameraScannerInstructions(useCase: ScannerUseCase? = null) {
    if (scannerFallback || !isIntegratedScannerEnabled()) {
      configureScannerInstructionOverlay()
      opticalScannerInstructions.text = getScannerInstructions(useCase)
      showOpticalScannerInstructions()
      recordCurrentScannerMethod()
    } else {
      if (opticalScannerInstructions.parent != null) {
        removeView(opticalScannerInstructions)
      }
      configureInfraredScannerInstructions(useCase)
    }
  }

  /**
   * Has three outcomes. After a scan with expanded instructions on, it returns a string that
   * embeds the scanned code, whatever the mode. Otherwise camera mode gets a camera instruction
   * and integrated mode an integrated one. For example, a stored code with the flag on and
   * SCAN_STORE gives scanned_store_code_try_again formatted with that code. It also records the
   * use case.
   */
  private fun getScannerInstructions(useCase: ScannerUseCase? = null): String {
    currentScannerUseCase = useCase
    return if (lastScannedCode != null && expandedScanInstructionsEnabled || !isIntegratedScannerEnabled() || scannerFallback) {
      if (lastScannedCode != null && expandedScanInstructionsEnabled) {
        val scannerInstructionsResId = when (useCase) {
          ScannerUseCase.SCAN_CONTAINER,
          ScannerUseCase.STAGE_CONTAINER,
          ScannerUseCase.PAUSE_RESUME_ORDER,
          ScannerUseCase.MANAGE_CONTAINERS -> R.string.scanned_container
          ScannerUseCase.ENROLL_SHOPPER -> R.string.scanned_shopper_code
          ScannerUseCase.SCAN_STORE -> R.string.scanned_store_code_try_again
          ScannerUseCase.ASK_FOR_HELP -> R.string.scanned_ask_for_help_confirmation_code
          else -> R.string.scanned_barcode
        }
        context.getString(scannerInstructionsResId, lastScannedCode)
      } else {
        context.getString(
          when (useCase) {
            ScannerUseCase.SCAN_ITEM -> R.string.item_scan_instruction
            ScannerUseCase.SCAN_CONTAINER -> R.string.manage_bags_scanner_instructions
            ScannerUseCase.STAGE_CONTAINER -> R.string.scan_location_instructions
            ScannerUseCase.PAUSE_RESUME_ORDER -> R.string.scan_bag_instructions
            ScannerUseCase.MANAGE_CONTAINERS -> R.string.add_bags_scanner_instructions
            ScannerUseCase.ENROLL_SHOPPER -> R.string.shopper_enrollment_scan_instructions
            ScannerUseCase.SCAN_STORE -> R.string.scan_store_camera_scanner_instructions
            ScannerUseCase.ASK_FOR_HELP -> R.string.ask_for_help_confirmation_scan
            else -> R.string.generic_camera_scanner_instructions
          }
        )
      }
    } else {
      context.getString(
        when (useCase) {
          ScannerUseCase.STAGE_CONTAINER -> R.string.scan_location_or_bag_integrated_scanner_instructions
          ScannerUseCase.MANAGE_CONTAINERS -> R.string.manage_bags_integrated_scanner_instructions
          ScannerUseCase.ENROLL_SHOPPER -> R.string.infrared_shopper_enrollment_scan_instructions
          ScannerUseCase.SCAN_STORE -> R.string.scan_store_integrated_scanner_instructions
          ScannerUseCase.ASK_FOR_HELP -> R.string.ask_for_help_integrated_scanner_instructions
          else -> R.string.generic_infrared_scanner_instructions
        }
      )
    }
  }

  /**
   * Attaches the overlay on first use; later calls only switch which instruction view and reticle
   * are visible.
   */
  private fun configureScannerInstructionOverlay() {
    if (instructionOverlay.parent == null) {
      addView(
        instructionOverlay,
        RelativeLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
        )
      )
    } else if (isIntegratedScannerEnabled() && !scannerFallback) {
      showInfraredScannerInstructions()
    } else {
      showOpticalScannerInstructions()
    }
  }

  /**
   * Camera mode shows the reticle, while integrated mode below hides it.
   */
  private fun showOpticalScannerInstructions() {
    infraredScannerInstructions.hide()
    opticalScannerInstructions.show()
    scanOverlayView.show()
  }

  private fun showInfraredScannerInstructions() {
    opticalScannerInstructions.hide()
    infraredScannerInstructions.show()
    scanOverlayView.hide()
  }

  /**
   * Replaces the text of whichever instruction view matches the current mode.
   */
  fun overrideInstructionsText(override: String) {
    configureScannerInstructionOverlay()
    if (isIntegratedScannerEnabled() && !scannerFallback) {
      infraredScannerInstructions.text = override
      showInfraredScannerInstructions()
    } else {
      opticalScannerInstructions.text = override
      showOpticalScannerInstructions()
    }
    recordCurrentScannerMethod()
  }

  private fun removePermissionText() {
    permissionText.hide()
    if (isIntegratedScannerEnabled() && !scannerFallback) {
      scanOverlayView.hide()
    } else {
      scanOverlayView.show()
    }
    recordCurrentScannerMethod()
  }

  /**
   * Without a FragmentActivity context neither branch runs and onSuccess is never called;
   * configureCameraView runs in every case.
   */
  private fun permissionCheck(onSuccess: () -> Unit) {
    (context as? FragmentActivity)?.let {
      when {
        ContextCompat.checkSelfPermission(
          it,
          Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED -> {
          addPermissionText()
        }
        else -> {
          removePermissionText()
          onSuccess()
        }
      }
    }
    configureCameraView()
  }

  /**
   * Prefers the attached listener's live answer. With no listener it uses the last recorded
   * method, which is NONE before any recording and so gives false.
   */
  private fun isIntegratedScannerEnabled(): Boolean {
    return scanViewListener?.getCurrentScannerMethod()?.let { it == ScannerMethod.INTEGRATED }
      ?: (lastKnownScanningMethod == ScannerMethod.INTEGRATED)
  }

  fun isAccessoryScannerSupported(): Boolean {
    return scanViewListener?.isAccessoryScannerSupported() ?: false
  }

  /**
   * The camera starts only when not mocked, in camera mode, with a listener that allows scanning
   * and with camera permission. The pause flag is cleared regardless, so hardware scans are
   * accepted again even when the camera stays off.
   */
  override fun startScanning() {
    pauseInfraredScanner = false
    if (!mockCamera && (!isIntegratedScannerEnabled() || scannerFallback)) {
      if (scanViewListener?.shouldStartScanning == true) {
        permissionCheck {
          super.startScanning() // Start camera scanning
        }
      }
    }
  }

  /**
   * Raises the pause flag before stopping the camera, so hardware scans are dropped from here on.
   */
  override fun stopScanning() {
    pauseInfraredScanner = true
    super.stopScanning()
  }

  override fun resumeScanning() {
    pauseInfraredScanner = false
    if (!mockCamera && (!isIntegratedScannerEnabled() || scannerFallback)) {
      if (scanViewListener?.shouldStartScanning == true) {
        permissionCheck {
          super.resumeScanning() // Resume camera scanning
        }
      }
    }
  }

  override fun pauseScanning() {
    pauseInfraredScanner = true
    super.pauseScanning()
  }

  /**
   * Camera callback. Codes are taken only if the listener allows scanning, no delayed feedback is
   * pending and more than 1500 ms have passed since the last handled scan. Otherwise they are
   * ignored and the session is left as it is.
   */
  override fun didScan(scanSession: ScanSession) {
    if (scanViewListener?.shouldStartScanning != true) {
      return
    }
    val currentTime = System.currentTimeMillis()
    if (!waitingDelayedScanFeedback && (lastScanTime == null || currentTime - lastScanTime!! > scanDelay)) {
      for (newlyRecognized in scanSession.newlyRecognizedCodes) {
        val code = newlyRecognized.data
        val type = newlyRecognized.getType()
        scanIds.add(ExternalIdentifier.ScanId(code, type))
      }
      scanSession.clear()
      // Codes are collected for a short window; the one recognized most often is handled
      if (aggregationStartTime != null) {
        // The window closes only on a callback that arrives more than 250 ms after it opened;
        // codes from every callback in between are counted.
        if (currentTime - aggregationStartTime!! > aggregationDelay) {
          // groupBy keeps the order in which codes were first seen, and maxByOrNull returns the
          // first of the largest groups. So B, A, A yields A, while A, B, B, A yields A through
          // the tie.
          val scanId = scanIds.groupBy { it }.maxByOrNull { it.value.size }?.value?.firstOrNull()
          if (scanId != null) {
            onHandleScanId(scanId)
          }
          scanIds.clear()
          aggregationStartTime = null
          lastScanTime = currentTime
        }
      } else {
        // The codes just added stay in the list, so they count toward the vote when the window
        // closes.
        aggregationStartTime = System.currentTimeMillis()
      }
    }
  }

  /**
   * Shared end point for camera and hardware scans. Hardware codes whose symbology is not in
   * allowedBarcodeTypes are rejected, then any code both URL checks accept. Rejected codes get a
   * message and negative feedback without reaching the listener. Accepted codes are posted to the
   * UI thread for scanViewListener.onScan, and any feedback it returns is played.
   */
  fun onHandleScanId(scanId: ExternalIdentifier.ScanId) {
    // Stored before the checks, so a rejected code still appears in later expanded instructions.
    lastScannedCode = scanId.code
    Logger.log(
      UserActionEvent(
        EventType.SCAN,
        scanId.code,
        mapOf(
          Pair("labelType", scanId.type),
          Pair("scannedMethod", scanId.method)
        )
      )
    )
    if ((scanId.method == ScannerMethod.INTEGRATED ||
        scanId.method == ScannerMethod.ACCESSORY) &&
      !allowedBarcodeTypes.contains(getScanditSymbology(scanId.type))
    ) {
      val message = context.getString(R.string.infrared_scanner_incorrect_code_type)
      // In integrated mode the message replaces the on-screen instruction; in camera mode it shows
      // as a toast.
      if (isIntegratedScannerEnabled()) {
        infraredScannerInstructions.text = message
      } else {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
      }
      onScanFeedback(ScanFeedback.NEGATIVE)
    } else if (URLUtil.isValidUrl(scanId.code) && Patterns.WEB_URL.matcher(scanId.code).matches()) {
      val message = context.getString(R.string.scan_url_error_message)
      if (isIntegratedScannerEnabled()) {
        infraredScannerInstructions.text = message
      } else {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
      }
      onScanFeedback(ScanFeedback.NEGATIVE)
    } else {
      post {
        val onScanFeedback = scanViewListener?.onScan(scanId)
        if (onScanFeedback != null) {
          onScanResult(onScanFeedback)
        }
      }
    }
  }

  /**
   * Plays the immediate feedback, then on the main thread awaits the follow-up callback and plays
   * its result. waitingDelayedScanFeedback blocks new scans for the whole of that time.
   */
  fun onScanResult(onScanFeedback: OnScanFeedback) {
    onScanFeedback(onScanFeedback.scanFeedback)
    MainScope().launch {
      waitingDelayedScanFeedback = true
      val scanFeedback = onScanFeedback.callback()
      onScanFeedback(scanFeedback)
      waitingDelayedScanFeedback = false
    }
  }

  /**
   * The infrared view is hidden only in integrated mode; the optical view is hidden whenever it is
   * attached.
   */
  fun hideInstructions() {
    if (isIntegratedScannerEnabled() && !scannerFallback && infraredScannerInstructions.parent != null) {
      infraredScannerInstructions.hide()
    }
    if (opticalScannerInstructions.parent != null) {
      opticalScannerInstructions.hide()
    }
  }

  fun showInstructions() {
    if (isIntegratedScannerEnabled() && !scannerFallback && infraredScannerInstructions.parent != null) {
      infraredScannerInstructions.show()
    } else if (opticalScannerInstructions.parent != null) {
      opticalScannerInstructions.show()
    }
  }

  /**
   * Frees the sound pool when the view leaves the window.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    soundPool.release()
  }

  /**
   * NEUTRAL reuses the success sound with a cyan flash. FAILURE vibrates and plays its sound
   * without a color flash. NONE does nothing.
   */
  private fun onScanFeedback(result: ScanFeedback) {
    when (result) {
      ScanFeedback.POSITIVE -> {
        vibrate()
        playColorAnimation(Color.GREEN)
        soundPool.play(successSound, 1F, 1F, 1, 0, 1F)
      }
      ScanFeedback.NEUTRAL -> {
        vibrate()
        playColorAnimation(Color.CYAN)
        soundPool.play(successSound, 1F, 1F, 1, 0, 1F)
      }
      ScanFeedback.NEGATIVE -> {
        vibrate()
        playColorAnimation(Color.RED)
        soundPool.play(errorSound, 1F, 1F, 1, 0, 1F)
      }
      ScanFeedback.FAILURE -> {
        vibrate()
        soundPool.play(failureSound, 1F, 1F, 1, 0, 1F)
      }
      ScanFeedback.NONE -> {
      }
    }
  }

  private fun vibrate() {
    vibrator?.vibrate(VibrationEffect.createOneShot(vibrationDuration, VibrationEffect.DEFAULT_AMPLITUDE))
  }

  /**
   * Each flash starts the 1000 ms timer that restores the default colors; the instruction text is
   * tinted only in integrated mode.
   */
  private fun playColorAnimation(color: Int) {
    scanOverlayView.changeLineColor(color)
    if (isIntegratedScannerEnabled()) {
      infraredScannerInstructions.setTextColor(color)
    }
    animationTimer.start()
  }

  override fun processBarcode(barcode: ExternalIdentifier.ScanId) {
    // This returns while the scanner is paused, whether or not the listener is ready.
    if (pauseInfraredScanner) {
      return
    }
    val currentTime = System.currentTimeMillis()
    // Applies the same 1500 ms throttle and feedback gate as the camera path. lastScanTime is set
    // even when onHandleScanId rejects the code.
    if (!waitingDelayedScanFeedback && (lastScanTime == null || currentTime - lastScanTime!! > scanDelay)) {
      onHandleScanId(barcode)
      lastScanTime = currentTime
    }
  }

  override fun processBrokenBarcode() {
    Toast.makeText(context, context.getString(R.string.scan_error_message), Toast.LENGTH_SHORT)
      .show()
  }

  /**
   * A failed initialization switches to camera mode and tells the listener; a later success
   * switches back.
   */
  override fun processIntegratedScannerInitialization(initialized: Boolean) {
    if (!initialized) {
      scannerFallback = true
      scanViewListener?.run {
        fallbackToCamera()
      }
    } else {
      scannerFallback = false
    }
  }

  /**
   * Logs first, then updates the overlay, then notifies the listener.
   */
  override fun processAccessoryState(connectedDevice: AccessoryDevice.ConnectedDevice) {
    logAccessoryState(connectedDevice)
    configureAccessoryStateOverlay(connectedDevice.type, connectedDevice.state)
    accessoryStateListener?.onAccessoryStateChange(connectedDevice)
  }

  /**
   * Reverse of getType, used for the allow-list check. Several types share one symbology; for
   * example, PDF417MICRO maps to PDF417 and GS1_128 to GS1_DATABAR. Unlisted types map to
   * SYMBOLOGY_UNKNOWN, which none of the allow-list sets contain.
   */
  private fun getScanditSymbology(scannedCodeType: ExternalIdentifier.ScanId.Type): Int {
    return when (scannedCodeType) {
      ExternalIdentifier.ScanId.Type.CODE128 -> Barcode.SYMBOLOGY_CODE128
      ExternalIdentifier.ScanId.Type.CODE39 -> Barcode.SYMBOLOGY_CODE39
      ExternalIdentifier.ScanId.Type.CODE93 -> Barcode.SYMBOLOGY_CODE93
      ExternalIdentifier.ScanId.Type.EAN13 -> Barcode.SYMBOLOGY_EAN13
      ExternalIdentifier.ScanId.Type.EAN8 -> Barcode.SYMBOLOGY_EAN8
      ExternalIdentifier.ScanId.Type.ITF -> Barcode.SYMBOLOGY_INTERLEAVED_2_OF_5
      ExternalIdentifier.ScanId.Type.PDF417 -> Barcode.SYMBOLOGY_PDF417
      ExternalIdentifier.ScanId.Type.PDF417MICRO -> Barcode.SYMBOLOGY_PDF417
      ExternalIdentifier.ScanId.Type.UPCE -> Barcode.SYMBOLOGY_UPCE
      ExternalIdentifier.ScanId.Type.UPCA -> Barcode.SYMBOLOGY_UPCA
      ExternalIdentifier.ScanId.Type.CODABAR -> Barcode.SYMBOLOGY_CODABAR
      ExternalIdentifier.ScanId.Type.QR_CODE -> Barcode.SYMBOLOGY_QR
      ExternalIdentifier.ScanId.Type.DATA_MATRIX -> Barcode.SYMBOLOGY_DATA_MATRIX
      ExternalIdentifier.ScanId.Type.AZTEC -> Barcode.SYMBOLOGY_AZTEC
      ExternalIdentifier.ScanId.Type.GS1 -> Barcode.SYMBOLOGY_GS1_DATABAR
      ExternalIdentifier.ScanId.Type.GS1_LIMITED -> Barcode.SYMBOLOGY_GS1_DATABAR_LIMITED
      ExternalIdentifier.ScanId.Type.GS1_EXPANDED -> Barcode.SYMBOLOGY_GS1_DATABAR_EXPANDED
      ExternalIdentifier.ScanId.Type.GS1_128 -> Barcode.SYMBOLOGY_GS1_DATABAR
      ExternalIdentifier.ScanId.Type.MSI -> Barcode.SYMBOLOGY_MSI_PLESSEY
      else -> Barcode.SYMBOLOGY_UNKNOWN
    }
  }
}
