/*
 * Serves as the base for coaching bottom sheets. These sheets cannot be dismissed by the user, use
 * the BottomSheetDialog theme, fade in and out through a window animation, and are expanded fully
 * when the dialog is set up.
 */
package com.amazon.primenow.seller.android.coaching

import android.app.Dialog
import android.os.Bundle

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.LoggableBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class CoachingBottomSheetDialogFragment : LoggableBottomSheetFragment() {
    init {
        // Set in init so every subclass starts out non-cancelable before any dialog exists.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Takes its theme from the getTheme override below.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        dialog.window?.setWindowAnimations(R.style.dialog_animation_fade)
        fullyExpandBottomSheet()
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog
}
