/*
 * Shows a dialog that holds only the progress_spinner layout and that the user cannot dismiss,
 * with the spinner tinted to colorPrimary.
 */
package com.amazon.primenow.seller.android.common.customview

import android.app.Dialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import com.amazon.primenow.seller.android.R

class ProgressDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The Dialog_No_Container style is applied here, and the inflated layout becomes the whole
        // dialog content.
        val builder = Dialog(requireContext(), R.style.Dialog_No_Container)
        val customLayout = View.inflate(context, R.layout.progress_spinner, null)

        val progressBar = customLayout.findViewById<ProgressBar>(R.id.progress_spinner)

        // SRC_ATOP keeps the spinner drawable's shape but paints it in colorPrimary.
        context?.let { safeContext ->
            progressBar.indeterminateDrawable.setColorFilter(safeContext.getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP)
        }

        // Set on the fragment, so back presses and outside taps cannot close it; the owner has to
        // dismiss it in code.
        isCancelable = false
        builder.setContentView(customLayout)
        return builder
    }
}
