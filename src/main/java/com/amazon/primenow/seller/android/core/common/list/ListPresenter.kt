/*
 * Supplies a list with its rows: the total count, an optional count of actionable rows, the row
 * kind at each position, and one bindData overload per row view that fills that view for an index.
 * Every bindData defaults to doing nothing, so a presenter implements only the overloads for the
 * row kinds it returns from getType.
 */
package com.amazon.primenow.seller.android.core.common.list

import com.amazon.primenow.seller.android.core.coaching.GuidanceFeedbackView
import com.amazon.primenow.seller.android.core.coaching.HeaderSectionGuidanceCardView
import com.amazon.primenow.seller.android.core.coaching.HeaderSectionGuidanceHeaderView
import com.amazon.primenow.seller.android.core.coaching.HeaderSectionGuidanceSectionTitleView
import com.amazon.primenow.seller.android.core.coaching.TextImageContentView

interface ListPresenter {
    fun getTotalCount(): Int
    /**
     * Nullable, so a presenter may report no actionable count at all.
     */
    fun getActionableItemCount(): Int?
    fun getType(pos: Int): ListItemViewType
    /**
     * Takes no index, unlike the other overloads, so an instruction row is bound without its
     * position.
     */
    fun bindData(view: InstructionView) = Unit
    fun bindData(view: ExpandableHeaderView, index: Int) = Unit
    fun bindData(view: ContainerHeaderView, index: Int) = Unit
    fun bindData(view: ImageItemDetailView, index: Int) = Unit
    fun bindData(view: TextItemView, index: Int) = Unit
    fun bindData(view: NavigationLinkView, index: Int) = Unit
    fun bindData(view: ContainerView, index: Int) = Unit
    fun bindData(view: ActionButtonView, index: Int) = Unit
    fun bindData(view: OrderBannerView, index: Int) = Unit
    fun bindData(view: TextDetailView, index: Int) = Unit
    fun bindData(view: TextImageContentView, index: Int) = Unit
    fun bindData(view: NavigationStackItemView, index: Int) = Unit
    fun bindData(view: GuidanceFeedbackView, index: Int) = Unit
    fun bindData(view: HeaderSectionGuidanceHeaderView, index: Int) = Unit
    fun bindData(view: HeaderSectionGuidanceSectionTitleView, index: Int) = Unit
    fun bindData(view: HeaderSectionGuidanceCardView, index: Int) = Unit
}
