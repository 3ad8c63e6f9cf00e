/*
 * Shows the dialog, then runs onShow, and returns the shown dialog.
 */
package com.amazon.primenow.seller.android.common.extensions

import androidx.appcompat.app.AlertDialog

fun AlertDialog.Builder.show(onShow: () -> Unit): AlertDialog {
    val alertDialog = show()

    onShow()

    return alertDialog
}
