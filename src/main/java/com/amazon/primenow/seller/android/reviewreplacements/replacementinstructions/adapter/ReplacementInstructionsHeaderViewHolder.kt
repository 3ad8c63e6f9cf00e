package com.amazon.primenow.seller.android.reviewreplacements.replacementinstructions.adapter

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.utils.StringWithXmlTag

/**
 * ViewHolder for section header row to group cluster of items with Header text and status icons
 * @param view inflated itemView for each row of recycler view
 * @property headerTextView header text
 * @property itemStatusImageView item status icon
 * @property itemStatusText item status text
 */
class ReplacementInstructionsHeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Views are looked up once here and reused on every bind.
     */
    private val headerTextView: TextView = view.findViewById(R.id.replacement_instructions_header)
    private val itemStatusImageView: ImageView = view.findViewById(R.id.item_status_icon)
    private val itemStatusText: TextView = view.findViewById(R.id.replacement_status_text)

    /**
     * Method to bind data to the header row based on the received row item and section row type
     * @param row based upon which the data needs to be displayed in given viewholder
     */
    fun bindData(row: ReplacementInstructionsHeaderRow) {
        // Only the alternate section's title goes through StringWithXmlTag, which bolds the text
        // inside the strong tag. Other sections set the title as given.
        val headerText = when (row.sectionRowType) {
            ReplacementInstructionsRowType.ALTERNATE_ROW -> {
                StringWithXmlTag(row.title).applySpan("strong", StyleSpan(Typeface.BOLD)).getSpannable()
            }
            else -> row.title
        }

        headerTextView.text = headerText

        // Accepted, rejected and alternate sections each get their own status text and icon.
        // HEADER_ROW, or any other type, hides both instead.
        itemStatusText.visibility = View.VISIBLE
        itemStatusImageView.visibility = View.VISIBLE
        when(row.sectionRowType) {
            ReplacementInstructionsRowType.ALTERNATE_ROW -> {
                itemStatusText.setText(R.string.replacement_instructions_alternative_status_header)
                // Context.getDrawable(int) needs API 21 or higher.
                itemStatusImageView.setImageDrawable(view.context.getDrawable(R.drawable.alternative))
            }
            ReplacementInstructionsRowType.ACCEPTED_ROW -> {
                itemStatusText.setText(R.string.replacement_instructions_accepted_status_header)
                itemStatusImageView.setImageDrawable(view.context.getDrawable(R.drawable.accepted))
            }
            ReplacementInstructionsRowType.REJECTED_ROW -> {
                itemStatusText.setText(R.string.replacement_instructions_rejected_status_header)
                itemStatusImageView.setImageDrawable(view.context.getDrawable(R.drawable.declined))
            }
            else -> {
                itemStatusText.hide()
                itemStatusImageView.hide()
            }
        }
    }
}
