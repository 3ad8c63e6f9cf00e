/*
 * Shows a header-and-section coaching instruction as a bottom-sheet dialog. setupDialog inflates
 * the sheet layout and then walks the presenter's items by index. For each item it inflates one
 * view, wraps it in the matching view holder and lets the presenter fill it. Action buttons go
 * into their own container, and every other shown item goes into the content container. The
 * presenter and image fetcher are injected fields, so injection must finish before setupDialog
 * reads them.
 */
package com.amazon.primenow.seller.android.coaching

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.coaching.CoachingContract
import com.amazon.primenow.seller.android.core.coaching.HeaderSectionInstructionPresenter
import com.amazon.primenow.seller.android.core.common.list.ListItemViewType
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher

import javax.inject.Inject

class HeaderSectionInstructionFragment :
    CoachingBottomSheetDialogFragment(),
    CoachingContract.HeaderSectionView {

    /**
     * Fixed identifier this sheet reports through the overridden pageId.
     */
    override val pageId: String = "HeaderSectionInstructionBottomSheet"

    @Inject
    lateinit var imageFetcher: ImageFetcher

    @Inject
    override lateinit var presenter: HeaderSectionInstructionPresenter

    /**
     * Delegates explicitly to the default attachView of CoachingContract.HeaderSectionView rather
     * than to any version in the base fragment.
     */
    override fun attachView() {
        super<CoachingContract.HeaderSectionView>.attachView()
    }

    /**
     * Same explicit delegation as attachView, here to the interface's detachView.
     */
    override fun detachView() {
        super<CoachingContract.HeaderSectionView>.detachView()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // The view is inflated without a parent; it gets attached only when setContentView runs at
        // the end.
        val view = View.inflate(context, R.layout.fragment_bottom_sheet_header_section_guidance, null)
        view.findViewById<TextView>(R.id.header_section_guidance_title).text = presenter.title
        val contentView = view.findViewById<ViewGroup>(R.id.header_section_guidance_content_view)
        val actionButtons = view.findViewById<ViewGroup>(R.id.header_section_guidance_action_buttons)
        // Items are bound in index order, so each container receives views in the presenter's
        // order. For example, with a header at 0, a title at 1, a card at 2 and a button at 3, the
        // content container gets header, title and card, and the button container gets the button.
        for (itemIndex in 0 until presenter.getTotalCount()) {
            when(presenter.getType(itemIndex)) {
                ListItemViewType.SECTION_GUIDANCE_CARD_CONTENT -> {
                    // Each item gets a freshly inflated view and a new holder. Nothing is
                    // recycled, because these are plain child views added to a ViewGroup rather
                    // than rows of a RecyclerView.
                    val viewHolderView = View.inflate(context, R.layout.view_header_section_guidance_card, null)
                    contentView.addView(viewHolderView)
                    presenter.bindData(
                        HeaderSectionGuidanceCardViewHolder(viewHolderView, imageFetcher),
                        itemIndex
                    )
                }
                ListItemViewType.SECTION_GUIDANCE_TITLE -> {
                    val viewHolderView = View.inflate(context, R.layout.view_header_section_guidance_section_title, null)
                    contentView.addView(viewHolderView)
                    presenter.bindData(
                        HeaderSectionGuidanceSectionTitleViewHolder(viewHolderView),
                        itemIndex
                    )
                }
                ListItemViewType.HEADER_GUIDANCE -> {
                    val viewHolderView = View.inflate(context, R.layout.view_header_section_guidance_header, null)
                    contentView.addView(viewHolderView)
                    presenter.bindData(
                        HeaderSectionGuidanceHeaderViewHolder(viewHolderView, imageFetcher),
                        itemIndex
                    )
                }
                // Buttons are added to a separate container, so they stay apart from the content
                // items regardless of where they fall in the index order.
                ListItemViewType.ACTION_BUTTON -> {
                    val viewHolderView = View.inflate(context, R.layout.view_bottom_sheet_action_button, null)
                    actionButtons.addView(viewHolderView)
                    presenter.bindData(
                        ActionButtonViewHolder(viewHolderView),
                        itemIndex
                    )
                }
                else -> { }
            }
        }

        // Set after the loop, so the dialog receives the fully populated sheet. Item types without
        // a branch above were skipped and add no view.
        dialog.setContentView(view)
    }
}
