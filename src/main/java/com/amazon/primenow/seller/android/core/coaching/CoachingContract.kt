/*
 * Shared contracts for coaching instruction views, each pairing a dismissable view with its
 * presenter type through Presentable. A companion constant names the instruction key.
 */
package com.amazon.primenow.seller.android.core.coaching

import com.amazon.primenow.seller.android.core.view.Presentable

interface CoachingContract {
    interface View {
        fun dismiss()
    }

    /**
     * Coaching view kinds each add only their presenter binding.
     */
    interface HeaderSectionView : View, Presentable<HeaderSectionView, HeaderSectionInstructionPresenter>

    interface TextImageView : View, Presentable<TextImageView, TextImageInstructionPresenter>

    interface PageableView : View, Presentable<PageableView, PageableInstructionPresenter> {
        /**
         * Moves the pageable view to the page at position.
         */
        fun scrollToPage(position: Int)
    }

    companion object {
        /**
         * Key string under which an instruction is passed.
         */
        const val instructionKey = "Instruction"
    }
}
