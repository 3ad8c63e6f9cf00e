/*
 * Shows a feedback prompt with thumbs-up and thumbs-down buttons in a RecyclerView row. Binding
 * sets the prompt text and reveals each button only when the feedback has an option of that type.
 * The option text becomes the button's accessibility description. The two buttons act as mutually
 * exclusive toggles, and each reports its new selected state to its own callback.
 */
package com.amazon.primenow.seller.android.coaching

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.core.coaching.GuidanceFeedbackView
import com.amazon.primenow.seller.android.core.coaching.model.CoachingInstruction

class GuidanceFeedbackThumbsViewHolder constructor(
    val view: View,
    private val onPositive: (Boolean) -> Unit,
    private val onNegative: (Boolean) -> Unit
) : RecyclerView.ViewHolder(view), GuidanceFeedbackView {
    private val textView = view.findViewById<TextView>(R.id.feedback_text)
    private val positiveButton = view.findViewById<ImageButton>(R.id.positive_button)
    private val negativeButton = view.findViewById<ImageButton>(R.id.negative_button)

    override fun bindData(feedback: CoachingInstruction.PageableInstruction.Feedback?) {
        // Without feedback there is nothing to show, so the view is left as it was.
        if (feedback == null) return
        textView.text = feedback.text

        // find uses only the first positive option. If no positive option exists, this code leaves
        // the button untouched rather than hiding it.
        feedback.options.find { option -> option.type == CoachingInstruction.PageableInstruction.OptionType.POSITIVE }?.let { option ->
            positiveButton.apply {
                show()
                contentDescription = option.text
                setOnClickListener { onPositiveClicked() }
            }
        }

        feedback.options.find { option -> option.type == CoachingInstruction.PageableInstruction.OptionType.NEGATIVE }?.let { option ->
            negativeButton.apply {
                show()
                contentDescription = option.text
                setOnClickListener { onNegativeClicked() }
            }
        }
    }

    private fun onPositiveClicked() {
        negativeButton.isSelected = false
        // Tapping an already selected button deselects it. For example, a second tap on positive
        // sets it to false and calls onPositive(false).
        positiveButton.isSelected = !positiveButton.isSelected
        onPositive(positiveButton.isSelected)
    }

    private fun onNegativeClicked() {
        // Clearing the other button does not call that button's callback, so only the tapped side
        // is reported.
        positiveButton.isSelected = false
        negativeButton.isSelected = !negativeButton.isSelected
        onNegative(negativeButton.isSelected)
    }
}
