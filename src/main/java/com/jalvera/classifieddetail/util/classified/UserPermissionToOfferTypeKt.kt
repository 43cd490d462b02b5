/*
 * Converts a permission code string into a UserPermissionToOfferType value, with one exact,
 * case-sensitive match per known code. Any code not listed, including an empty or differently
 * cased one, falls to EMPTY instead of throwing, so callers always get a value back.
 */
package com.jalvera.classifieddetail.util.classified

/**
 * Each branch compares the whole receiver with a literal, so "valid" or "VALID " with a trailing
 * space maps to EMPTY, not VALID. The literals match the enum entry names, but unlike enumValueOf,
 * an unknown code does not throw. A new enum entry is only ever returned here once it has its own
 * branch.
 */
internal fun String.toUserPermissionToOfferType() = when (this) {
    "ALREADY_MADE_AN_OFFER" -> UserPermissionToOfferType.ALREADY_MADE_AN_OFFER
    "BUYER_ACCEPTED_OFFER" -> UserPermissionToOfferType.BUYER_ACCEPTED_OFFER
    "BUYER_BLACKLISTED_BY_SELLER" -> UserPermissionToOfferType.BUYER_BLACKLISTED_BY_SELLER
    "BUYER_DECLINED_OFFER" -> UserPermissionToOfferType.BUYER_DECLINED_OFFER
    "CAN_NOT_MAKE_OFFER_TO_OWN_CLASSIFIED" -> UserPermissionToOfferType.CAN_NOT_MAKE_OFFER_TO_OWN_CLASSIFIED
    "CLASSIFIED_NOT_FOUND" -> UserPermissionToOfferType.CLASSIFIED_NOT_FOUND
    "CO_NEEDED" -> UserPermissionToOfferType.CO_NEEDED
    "COUNTER_OFFER_INVALID" -> UserPermissionToOfferType.COUNTER_OFFER_INVALID
    "CONSTRAINTS_VIOLATIONS" -> UserPermissionToOfferType.CONSTRAINTS_VIOLATIONS
    "DAILY_OFFER_LIMIT_EXCEED" -> UserPermissionToOfferType.DAILY_OFFER_LIMIT_EXCEED
    "DISABLE_FOR_CORPORATE" -> UserPermissionToOfferType.DISABLE_FOR_CORPORATE
    "INVALID_USER_FOR_OFFER" -> UserPermissionToOfferType.INVALID_USER_FOR_OFFER
    "NOT_LATEST_OFFER" -> UserPermissionToOfferType.NOT_LATEST_OFFER
    "NOT_OFFERABLE_CLASSIFIED" -> UserPermissionToOfferType.NOT_OFFERABLE_CLASSIFIED
    "OFFER_HAS_EXPIRED" -> UserPermissionToOfferType.OFFER_HAS_EXPIRED
    "OFFER_NOT_ACCEPTABLE" -> UserPermissionToOfferType.OFFER_NOT_ACCEPTABLE
    "OFFER_NOT_DECLINABLE" -> UserPermissionToOfferType.OFFER_NOT_DECLINABLE
    "OFFER_NOT_EXISTS" -> UserPermissionToOfferType.OFFER_NOT_EXISTS
    "PRODUCT_SOLD" -> UserPermissionToOfferType.PRODUCT_SOLD
    "SELLER_ACCEPTED_OFFER" -> UserPermissionToOfferType.SELLER_ACCEPTED_OFFER
    "SELLER_BLACKLISTED_BY_BUYER" -> UserPermissionToOfferType.SELLER_BLACKLISTED_BY_BUYER
    "SELLER_DECLINED_OFFER" -> UserPermissionToOfferType.SELLER_DECLINED_OFFER
    "UNPUBLISHED_CLASSIFIED" -> UserPermissionToOfferType.UNPUBLISHED_CLASSIFIED
    "USER_CANT_MAKE_COUNTER_OFFER" -> UserPermissionToOfferType.USER_CANT_MAKE_COUNTER_OFFER
    "USER_HAVE_NOT_AN_ACTIVE_OFFER" -> UserPermissionToOfferType.USER_HAVE_NOT_AN_ACTIVE_OFFER
    "USER_NOT_EXISTS" -> UserPermissionToOfferType.USER_NOT_EXISTS
    "WAITING_BUYER_RESPONSE" -> UserPermissionToOfferType.WAITING_BUYER_RESPONSE
    "WAITING_SELLER_RESPONSE" -> UserPermissionToOfferType.WAITING_SELLER_RESPONSE
    "VALID" -> UserPermissionToOfferType.VALID
    else -> UserPermissionToOfferType.EMPTY
}
