/*
 * Enumerates account menu entries, each tied to a string resource for its title through
 * titleStringRes. The trailing comments mark an entry's group, matching the lists in
 * OtherListItemKt.
 */
package com.jalvera.model.account.base.entity

import androidx.annotation.StringRes

import com.jalvera.R

enum class OtherListItem(@StringRes val titleStringRes: Int) {
    CONTACT(R.string.Dq), // about
    SAFE_SHOPPING_TIPS(R.string.Jq), // about
    TERMS_OF_USE(R.string.Kq), // about
    MEMBERSHIP_AGREEMENT(R.string.Fq), // about
    PRIVACY_POLICY(R.string.Hq), // about
    PROTECTION_OF_PERSONAL_DATA(R.string.Iq), // about
    OPEN_SOURCE_LICANSES(R.string.Gq), // about
    LICENCE(R.string.Eq), // about

    /**
     * These four make up secureecommerceList, in this same order.
     */
    BUY_OPERATIONS(R.string.Vq), // secure_ecommerce_transactions
    SELL_OPERATIONS(R.string.Xq), // secure_ecommerce_transactions
    COMMENT_MANAGEMENT(R.string.Wq), // secure_ecommerce_transactions
    ADRESS_MANAGEMENT(R.string.Uq), // secure_ecommerce_transactions

    /**
     * PERSONAL_INFO and every entry after it are in neither list of OtherListItemKt.
     */
    PERSONAL_INFO(R.string.Pq), // personal info
    PHONE_INFO(R.string.Qq),
    CHANGE_PASSWORD(R.string.Nq),
    TWO_FACTOR_PREFERENCE(R.string.Sq),
    QR_LOGIN(R.string.Rq),
    DELETE_ACCOUNT(R.string.Oq),
    EIDS_VERIFICATION(R.string.Mq),
    BLOCK_USERS(R.string.B1),
    MOBILE_NOTIFICATION(R.string.V3),
    UNREAD_INFO(R.string.Pw),
    NOTIFICATION_PREFERENCES(R.string.rq),
    CHANGE_WEB_SERVICE(R.string.Y3)
}
