/*
 * Shows a multi-page coaching bottom sheet: a ViewPager whose pages come from the presenter's
 * instructionContent, with a dots indicator, a bottom button and a feedback area. onCreateView
 * builds all of it on the lazily inflated root. It wires the button to the presenter with the
 * current page index and fills the feedback container from presenter items of the thumbs type.
 * onPageSelected then keeps the button label and the feedback visibility in step with the selected
 * page, and scrollToPage, which the back key also uses, moves between pages. The presenter and
 * imageFetcher must be injected before onCreateView runs, because it reads both at once.
 */
package com.amazon.primenow.seller.android.coaching

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.extensions.hide
import com.amazon.primenow.seller.android.common.extensions.show
import com.amazon.primenow.seller.android.core.coaching.CoachingContract
import com.amazon.primenow.seller.android.core.coaching.PageableInstructionPresenter
import com.amazon.primenow.seller.android.core.common.list.ListItemViewType
import com.amazon.primenow.seller.android.dependencies.picasso.ImageFetcher
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

class PageableInstructionFragment : CoachingBottomSheetDialogFragment(), ViewPager.OnPageChangeListener, CoachingContract.PageableView {
    override val pageId: String = "PageableInstructionBottomSheet"

    /**
     * Inflated once on first access, with no parent; the lazy views below all look up their ids in
     * this same tree, which onCreateView returns.
     */
    private val root by lazy {
        View.inflate(requireContext(), R.layout.fragment_bottom_sheet_pageable_guidance, null)
    }

    private val viewPager by lazy {
        root.findViewById<ViewPager>(R.id.view_pager_container)
    }

    private val bottomButton by lazy {
        root.findViewById<Button>(R.id.bottom_button)
    }

    private val feedbackView by lazy {
        root.findViewById<ViewGroup>(R.id.feedback_container)
    }

    override val percentageOfScreenHeight: Double = 0.85

    @Inject
    lateinit var imageFetcher: ImageFetcher

    @Inject
    override lateinit var presenter: PageableInstructionPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Page fragments go through childFragmentManager, so this fragment owns them rather than
        // the activity.
        val adapter = PageableGuidancePagerAdapter(childFragmentManager)
        viewPager.adapter = adapter
        viewPager.addOnPageChangeListener(this)

        val dotsIndicator = root.findViewById<TabLayout>(R.id.dots_indicator)
        dotsIndicator.setupWithViewPager(viewPager)

        // Make the dot indicator tabs non-interactive
        val tabStrip = dotsIndicator.getChildAt(0) as ViewGroup
        // Relies on the TabLayout's first child being the ViewGroup that holds one view per tab;
        // consuming every touch means the dots only show the position and cannot change it.
        for (i in 0 until tabStrip.childCount) {
            tabStrip.getChildAt(i)?.setOnTouchListener { _, _ ->
                // Return true - This disables all touches to it
                return@setOnTouchListener true
            }
        }

        // Sets the label for page 0 here, because onPageSelected only updates it on later page
        // changes; first() throws if instructionContent is empty.
        bottomButton.text = presenter.instructionContent.first().buttonText
        bottomButton.setOnClickListener {
            // Sends the index of the page on screen, so the presenter can react to the page the
            // user is on.
            presenter.onBottomButtonClicked(viewPager.currentItem)
        }

        // Walks the presenter's item list, which is separate from the pages, and builds views only
        // for thumbs-feedback items; each lambda captures its own i, so feedback is reported
        // against that item's index.
        for (i in 0 until presenter.getTotalCount()) {
            when (presenter.getType(i)) {
                ListItemViewType.GUIDANCE_FEEDBACK_THUMBS -> {
                    val view = View.inflate(context, R.layout.view_feedback_thumbs, null)
                    feedbackView.addView(view)
                    val viewHolder = GuidanceFeedbackThumbsViewHolder(
                        view = view,
                        onPositive = { isPressed -> presenter.onPositiveFeedback(i, isPressed) },
                        onNegative = { isPressed -> presenter.onNegativeFeedback(i, isPressed) }
                    )
                    presenter.bindData(viewHolder, i)
                }
                else -> Unit
            }
        }

        // With zero or one page, the first page is also the last, so feedback shows at once;
        // otherwise it stays hidden until onPageSelected reaches the last page.
        if (presenter.instructionContentCount <= 1) {
            feedbackView.show()
        } else {
            feedbackView.hide()
        }

        // Setup custom back behavior
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only ACTION_UP steps back a page; ACTION_DOWN is passed on. On the first page
                // the key is still consumed, so no scroll happens and the listener reports it
                // handled.
                return@setOnKeyListener if (KeyEvent.ACTION_UP == event.action) {
                    if (viewPager.currentItem > 0) {
                        scrollToPage(viewPager.currentItem - 1)
                    }
                    return@setOnKeyListener true
                } else {
                    return@setOnKeyListener false
                }
            }
            return@setOnKeyListener false
        }

        return root

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    /**
     * Example with 3 pages: positions 0 and 1 hide the feedback, position 2 shows it, and each
     * position sets its own button label; the bounds check keeps the list index valid.
     */
    override fun onPageSelected(position: Int) {
        if (position < presenter.instructionContentCount) {
            bottomButton.text = presenter.instructionContent[position].buttonText

            if (position == presenter.instructionContentCount - 1) {
                feedbackView.show()
            } else {
                feedbackView.hide()
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun scrollToPage(position: Int) {
        // Animates the move; when the page actually changes, onPageSelected fires and updates the
        // button and the feedback.
        viewPager.setCurrentItem(position, true)
    }

    /**
     * Inner class so it can read the fragment's presenter and imageFetcher; getItem and getCount
     * both read instructionContent, so page indices and content indices match.
     */
    private inner class PageableGuidancePagerAdapter(fragment: FragmentManager) : FragmentPagerAdapter(fragment) {
        override fun getItem(position: Int): Fragment {
            return PageableGuidanceFragment(
                content = presenter.instructionContent[position], imageFetcher = imageFetcher
            )
        }

        override fun getCount(): Int {
            return presenter.instructionContentCount
        }
    }
}
