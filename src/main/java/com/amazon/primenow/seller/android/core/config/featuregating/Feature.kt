package com.amazon.primenow.seller.android.core.config.featuregating

/**
 * featureName must match FeatureDetail.name in the remote data. defaultEnablement applies before
 * any data is stored or when no entry matches.
 */
enum class Feature(val featureName: String, val defaultEnablement: Boolean) {

    /** When ENABLED, item feedback is supported. */
    ITEM_FEEDBACK("itemFeedback", false),

    /** When ENABLED, allow capture of an image using the camera button on the capture screen. */
    CAPTURE_IMAGE("captureImage", true),

    /** When ENABLED, expanded instructions are shown on the scanner screen. */
    EXPANDED_SCANNER_INSTRUCTIONS("expandedScannerInstructions", true),
}
