package com.jalvera.model.publishing.masterpass.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * This is the types of forms.
 *
 *
 * CHECK_MASTERPASS: user check masterpass.
 *
 *
 * LINK_CARD: link card.
 *
 *
 * REGISTER: user registration.
 *
 *
 * LIST_CARDS: list cards.
 *
 *
 * PURCHASE: purchase.
 *
 *
 * ADD_USER: add payment user.
 *
 *
 * DELETE_CARD: delete a saved card.
 *
 *
 */
@Parcelize
enum class FormType: Parcelable {
    /**
     * Gson writes these constants by name into the FormData request body, so renaming one changes
     * the value sent.
     */
    CHECK_MASTERPASS, REGISTER, PURCHASE, LIST_CARDS, LINK_CARD, ADD_USER, DELETE_CARD
}
