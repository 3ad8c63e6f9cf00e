/*
 * Request code that BaseActivity uses to start the Bluetooth-enable activity and to recognize its
 * result.
 */
package com.amazon.primenow.seller.android.common

internal const val REQUEST_ENABLE_BT = 10003
