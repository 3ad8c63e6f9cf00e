/*
 * Named situations in which the scanner may be used.
 */
package com.amazon.primenow.seller.android.scan

enum class ScannerUseCase {
    SCAN_ITEM,
    SCAN_CONTAINER,
    STAGE_CONTAINER,
    PAUSE_RESUME_ORDER,
    MANAGE_CONTAINERS,
    ENROLL_SHOPPER,
    SCAN_STORE,
    ASK_FOR_HELP,
}
