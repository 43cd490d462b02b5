/*
 * Lists the push notification kinds the app recognises, and turns an incoming type string into one
 * of them. getNotificationType compares the text with each constant's exact name, case included.
 * When nothing matches it falls back to UNSPECIFIED, so unknown text never throws the way valueOf
 * would. Every constant except UNSPECIFIED has its own branch, so known names give the same result
 * as valueOf. The enum is also Parcelable, so a resolved kind can be passed between Android
 * components.
 */
package com.jalvera.model.fcm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize lets a constant be written into a Parcel, such as an Intent extra, and read back as
 * the same constant.
 */
@Parcelize
enum class GCMNotificationType : Parcelable {

    /**
     * This is what getNotificationType returns for any unmatched text. It has no branch of its
     * own, so the string "UNSPECIFIED" also ends up here through else.
     */
    UNSPECIFIED,

    CLASSIFIED_ACTIVATED,
    FAVORITE_CLASSIFIED_MARK_DOWN,
    GET_SHIP_INFO_ENTERED,
    GET_SHIP_INFORMATION_WAITING,
    GET_SALES_COMPLETED_SUCCESSFULLY,
    CLASSIFIED_ABOUT_TO_EXPIRE,
    CLASSIFIED_EXPIRED,
    CLASSIFIED_REJECTED,
    USER_MESSAGE,
    USER_MESSAGE_GET,
    FAVORITE_SEARCH,
    FAVORITE_USER,
    FAVORITE_CATEGORY,
    CLASSIFIED_ABOUT_TO_REPOST,
    SECURE_TRADE_BUYER_APPROVAL_REMINDER,
    USER_LAST_SEARCH,
    DEPOSIT_PROCESS_END_REMINDER,
    CLASSIFIED_DRAFT_PROGRESSION,
    PARIS_BUYER_CONVERSION_REQUEST_APPROVED,
    PARIS_SELLER_CONVERSION_REQUEST_ARRIVED,
    CLASSIFIED_EXPIRED_DIRECT_REPOST,
    VIRTUAL_TOUR_IMAGES_PROCESSED,
    VIRTUAL_TOUR_ROOM_IMAGES_PROCESSED,
    BUYER_ASKED_QUESTION,
    SELLER_ANSWERED_QUESTION,
    VODAFONE_CAMPAIGN_ELIGIBLE,
    ROUTE_CORPORATE_WAITING,
    ROUTE_CORPORATE_COMPLETED,
    ROUTE_CORPORATE_DETAIL,
    CLASSIFIED_EXPIRED_DIRECT_REPOST_WITH_CLICK_MESSAGE;

    companion object {
        /**
         * JvmStatic lets Java code call this as a static method without going through Companion.
         * Because type is non-null, a null passed from Java fails Kotlin's parameter check before
         * any branch is tested.
         */
        @JvmStatic
        fun getNotificationType(type: String) = when (type) {

            // Each branch tests whole-string equality, so overlapping names such as
            // CLASSIFIED_EXPIRED and CLASSIFIED_EXPIRED_DIRECT_REPOST cannot catch each other, and
            // branch order does not matter. Text such as "user_message" or " USER_MESSAGE" with a
            // leading space falls through to UNSPECIFIED.
            DEPOSIT_PROCESS_END_REMINDER.name -> {
                DEPOSIT_PROCESS_END_REMINDER
            }
            CLASSIFIED_ACTIVATED.name -> {
                CLASSIFIED_ACTIVATED
            }
            FAVORITE_CLASSIFIED_MARK_DOWN.name -> {
                FAVORITE_CLASSIFIED_MARK_DOWN
            }
            GET_SHIP_INFO_ENTERED.name -> {
                GET_SHIP_INFO_ENTERED
            }
            GET_SHIP_INFORMATION_WAITING.name -> {
                GET_SHIP_INFORMATION_WAITING
            }
            GET_SALES_COMPLETED_SUCCESSFULLY.name -> {
                GET_SALES_COMPLETED_SUCCESSFULLY
            }
            CLASSIFIED_ABOUT_TO_EXPIRE.name -> {
                CLASSIFIED_ABOUT_TO_EXPIRE
            }
            CLASSIFIED_EXPIRED.name -> {
                CLASSIFIED_EXPIRED
            }
            CLASSIFIED_REJECTED.name -> {
                CLASSIFIED_REJECTED
            }
            USER_MESSAGE.name -> {
                USER_MESSAGE
            }
            USER_MESSAGE_GET.name -> {
                USER_MESSAGE_GET
            }
            FAVORITE_SEARCH.name -> {
                FAVORITE_SEARCH
            }
            FAVORITE_USER.name -> {
                FAVORITE_USER
            }
            FAVORITE_CATEGORY.name -> {
                FAVORITE_CATEGORY
            }
            CLASSIFIED_ABOUT_TO_REPOST.name -> {
                CLASSIFIED_ABOUT_TO_REPOST
            }
            SECURE_TRADE_BUYER_APPROVAL_REMINDER.name -> {
                SECURE_TRADE_BUYER_APPROVAL_REMINDER
            }
            VIRTUAL_TOUR_IMAGES_PROCESSED.name -> {
                VIRTUAL_TOUR_IMAGES_PROCESSED
            }
            VIRTUAL_TOUR_ROOM_IMAGES_PROCESSED.name -> {
                VIRTUAL_TOUR_ROOM_IMAGES_PROCESSED
            }
            ROUTE_CORPORATE_WAITING.name -> {
                ROUTE_CORPORATE_WAITING
            }
            ROUTE_CORPORATE_COMPLETED.name -> {
                ROUTE_CORPORATE_COMPLETED
            }
            ROUTE_CORPORATE_DETAIL.name -> {
                ROUTE_CORPORATE_DETAIL
            }
            CLASSIFIED_EXPIRED_DIRECT_REPOST_WITH_CLICK_MESSAGE.name -> {
                CLASSIFIED_EXPIRED_DIRECT_REPOST_WITH_CLICK_MESSAGE
            }
            CLASSIFIED_DRAFT_PROGRESSION.name -> {
                CLASSIFIED_DRAFT_PROGRESSION
            }
            PARIS_BUYER_CONVERSION_REQUEST_APPROVED.name -> {
                PARIS_BUYER_CONVERSION_REQUEST_APPROVED
            }
            PARIS_SELLER_CONVERSION_REQUEST_ARRIVED.name -> {
                PARIS_SELLER_CONVERSION_REQUEST_ARRIVED
            }

            USER_LAST_SEARCH.name -> {
                USER_LAST_SEARCH
            }
            BUYER_ASKED_QUESTION.name -> {
                BUYER_ASKED_QUESTION
            }
            SELLER_ANSWERED_QUESTION.name -> {
                SELLER_ANSWERED_QUESTION
            }
            VODAFONE_CAMPAIGN_ELIGIBLE.name -> {
                VODAFONE_CAMPAIGN_ELIGIBLE
            }
            CLASSIFIED_EXPIRED_DIRECT_REPOST.name -> {
                CLASSIFIED_EXPIRED_DIRECT_REPOST
            }
            else -> {
                // A constant added to the enum without a branch above is still returned as
                // UNSPECIFIED, since nothing here derives the mapping from entries.
                UNSPECIFIED
            }
        }
    }
}
