package com.ixterio.legacy.components.cardlistitem

/**
 * Tag strings that CardListItem attaches to its nodes; the image tag is reused as content
 * description, so changing it alters both lookup and accessibility text.
 */
internal object CardItemTestTags {
    /**
     * Card item container
     *
     */
    const val CARD_ITEM = "card_item"

    /**
     * Card Data title text
     *
     * Mapped to cardData.title
     *
     */
    const val CARD_ITEM_TITLE_TEXT = "item_card_title"

    /**
     * Card data description text
     *
     * Mapped to cardData.subTitle
     *
     */
    const val CARD_ITEM_DESCRIPTION_TEXT = "item_card_subtitle"

    /**
     * Card data item image and its placeholder
     *
     * Mapped to cardData.imageUrl
     *
     */
    const val CARD_ITEM_IMAGE = "item_card_image"
}
