/*
 * Defines fixed, read-only groupings of OtherListItem entries in enum declaration order. JvmName
 * makes Java see them as OtherListItemKt.getAboutList() rather than under the default
 * OtherListItemKtKt facade.
 */
@file:JvmName("OtherListItemKt")

package com.jalvera.model.account.base.entity

val aboutList = listOf(
    OtherListItem.CONTACT, // about
    OtherListItem.SAFE_SHOPPING_TIPS,  // about
    OtherListItem.TERMS_OF_USE,  // about
    OtherListItem.MEMBERSHIP_AGREEMENT,  // about
    OtherListItem.PRIVACY_POLICY,  // about
    OtherListItem.PROTECTION_OF_PERSONAL_DATA,  // about
    OtherListItem.OPEN_SOURCE_LICANSES,  // about
    OtherListItem.LICENCE // about
)

/**
 * Holds the four entries marked secure_ecommerce_transactions in OtherListItem.
 */
val secureecommerceList = listOf(
    OtherListItem.BUY_OPERATIONS, // secure_ecommerce_transactions
    OtherListItem.SELL_OPERATIONS, // secure_ecommerce_transactions
    OtherListItem.COMMENT_MANAGEMENT, // secure_ecommerce_transactions
    OtherListItem.ADRESS_MANAGEMENT // secure_ecommerce_transactions
)
