/*
 * Kinds of list row that ListPresenter.getType returns for a position, covering instruction, item,
 * navigation, container, banner and guidance rows.
 */
package com.amazon.primenow.seller.android.core.common.list

enum class ListItemViewType {
    INSTRUCTION,
    EXPANDABLE_HEADER,
    IMAGE_ITEM_DETAIL,
    IMAGE_ITEM_DETAIL_BUTTON,
    TEXT_ITEM,
    NAVIGATION_LINK,
    TEXT_IMAGE_CONTENT,
    ACTION_BUTTON,
    CONTAINER,
    CONTAINER_HEADER,
    ORDER_BANNER,
    TEXT,
    NAVIGATION_STACK_ITEM,
    HEADER_GUIDANCE,
    SECTION_GUIDANCE_TITLE,
    SECTION_GUIDANCE_CARD_CONTENT,
    GUIDANCE_FEEDBACK_THUMBS,
}
