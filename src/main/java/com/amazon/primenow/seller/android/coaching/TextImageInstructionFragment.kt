/*
 * Shows a single-page text-and-image coaching sheet. setupDialog inflates the layout and sets the
 * title from the presenter. For each presenter item it appends either a text/image row or an
 * action button and lets the presenter bind it through a holder and the item's index. The finished
 * view then becomes the dialog's content. The presenter and imageFetcher must already be injected
 * when setupDialog runs.
 */
package com.amazon.primenow.seller.android.coaching

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.coaching.CoachingContract
import com.amazon.primenow.seller.android.core.coaching.TextImageInstructionPresenter
import com.amazon.primenow.seller.android.core.common.list.ListItemViewType
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import javax.inject.Inject

class TextImageInstructionFragment : CoachingBottomSheetDialogFragment(), CoachingContract.TextImageView {

    override val pageId = "TextImageInstructionBottomSheet"
    override val percentageOfScreenHeight: Double = 0.85

    @Inject
    lateinit var imageFetcher: ImageFetcher

    @Inject
    override lateinit var presenter: TextImageInstructionPresenter

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val view = View.inflate(context, R.layout.fragment_bottom_sheet_text_image_guidance, null)
        view.findViewById<TextView>(R.id.contextual_guidance_title).text = presenter.title
        val textImageContentView =
            view.findViewById<ViewGroup>(R.id.contextual_guidance_text_image_content_view)
        // Views are appended in item order, so the presenter's indices decide the on-screen order;
        // item types other than these two add nothing.
        for (i in 0 until presenter.getTotalCount()) {
            when (presenter.getType(i)) {
                ListItemViewType.TEXT_IMAGE_CONTENT -> {
                    val contentView =
                        View.inflate(context, R.layout.view_bottom_sheet_text_image_content, null)
                    textImageContentView.addView(contentView)
                    // Each row gets its own holder, used only for this bind, with the index i
                    // telling the presenter which item to supply.
                    presenter.bindData(
                        TextImageContentViewHolder(contentView, imageFetcher),
                        i
                    )
                }
                ListItemViewType.ACTION_BUTTON -> {
                    val actionButtonView = View.inflate(context, R.layout.view_bottom_sheet_action_button, null)
                    textImageContentView.addView(actionButtonView)
                    presenter.bindData(ActionButtonViewHolder(actionButtonView), i)
                }
                else -> Unit
            }
        }

        // Set last, after every row and button has been added to the inflated view.
        dialog.setContentView(view)
    }
}
