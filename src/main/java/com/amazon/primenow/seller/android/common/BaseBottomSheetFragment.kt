/*
 * Shows a bottom-sheet dialog that can size its sheet to a fraction of the screen height, and
 * clears registered lazy references when its view goes away. Subclasses register references
 * through add, which keeps them in a set. onDestroyView then resets each one so it rebuilds
 * against the next view. fullyExpandBottomSheet only installs a show listener, so it has to be
 * called while dialog is non-null.
 */
package com.amazon.primenow.seller.android.common

import android.content.DialogInterface
import android.content.res.Resources
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.utils.LazyReinitializableReferences
import com.amazon.primenow.seller.android.common.utils.ReinitializableLazy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base class for any BottomSheetFragment.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment(), LazyReinitializableReferences {

    /**
     * Share of the full display height given to the sheet; for example, 0.5 on a 2000px display
     * gives 1000px.
     */
    protected open val percentageOfScreenHeight: Double = 1.0

    private val lazyRefs = mutableSetOf<ReinitializableLazy<*, *>>()

    protected fun fullyExpandBottomSheet() {
        // When dialog is null nothing happens; otherwise the sizing is applied each time the
        // dialog is shown.
        dialog?.setOnShowListener { dialogInterface: DialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            val fragmentSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val sheetBehavior = BottomSheetBehavior.from(fragmentSheet)
            // System display metrics measure the whole screen, not the app window.
            val height = (Resources.getSystem().displayMetrics.heightPixels * percentageOfScreenHeight)
            // At the default of 1.0 the window layout is left alone and only the peek height
            // changes.
            if (percentageOfScreenHeight < 1.0) {
                d.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height.toInt())
                d.window?.setGravity(Gravity.BOTTOM)
            }
            // Setting the peek height to the computed height makes the sheet open at that height.
            sheetBehavior.peekHeight = height.toInt()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lazyRefs.forEach {
            it.reset()
        }
    }

    override fun add(lazyRef: ReinitializableLazy<*, *>) {
        lazyRefs.add(lazyRef)
    }
}
