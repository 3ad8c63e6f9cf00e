/*
 * Scanning methods a device can report; getDeviceDetails always sends CAMERA.
 */
package com.amazon.aal.compatibility.puptech

enum class ScannerMethod {
    CAMERA,
    INTEGRATED,
    ACCESSORY,
    GENERATED,
    MANUAL,
    NONE
}
