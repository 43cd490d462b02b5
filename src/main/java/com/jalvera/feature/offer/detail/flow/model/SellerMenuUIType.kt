package com.jalvera.feature.offer.detail.flow.model

import androidx.annotation.StringRes
import com.jalvera.R

/** The rows of the seller menu on the offer detail. */
enum class SellerMenuUIType(@StringRes val stringRes: Int) {
    GO_TO_SELLER_PROFILE(R.string.seller_profile_title),
    SELLER_ALL_CLASSIFIED(R.string.item_show_seller_classifieds),
    ADD_SELLER_FAVORITE(R.string.add_to_favorites),
    REMOVE_SELLER_FAVORITE(R.string.remove_from_favorites),
    GO_TO_BUYER_PROFILE(R.string.message_detail_correspondent_profile),
}
