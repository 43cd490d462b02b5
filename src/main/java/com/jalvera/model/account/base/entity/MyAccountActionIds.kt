/*
 * Groups integer ids for account actions as compile-time constants, which Kotlin inlines at each
 * use site, so changing a value takes effect only where callers are recompiled. With SOURCE
 * retention the annotation leaves no trace in bytecode and acts only as a compile-time grouping.
 * All shown ids are distinct.
 */
package com.jalvera.model.account.base.entity

@Retention(AnnotationRetention.SOURCE)
annotation class MyAccountActionIds {
    companion object {
        /**
         * 42 and 43 are declared ahead of 1, so declaration order is not numeric order here.
         */
        const val cookie_policy_info = 43
        const val gdpr_info = 42

        const val live_classifiefds = 1
        const val passive_classifiefds = 2
        const val package_reports = 3
        const val doping_reports = 4
        const val recurring_invoices = 5
        const val classified_messages = 6
        const val secure_trade_messages = 7

        const val notifications = 8
        const val notification_permissions = 9
        const val favorite_classifieds = 10
        const val favorite_searches = 11
        const val favorite_merchants = 12

        const val secure_ecommerce_transactions = 13
        const val action_register = 14

        const val action_logout = 15
        const val qr_mobile_photo_upload = 16
        const val personal_info = 17
        const val phone_info = 18
        const val corporate_store = 19
        const val corporate_user = 20
        const val action_login = 21
        const val classified_comparison = 22


        const val real_estate_assistant = 23
        const val deposits = 24
        const val customized_showcase = 25
        const val read_unread_info = 26
        const val help_me = 27
        const val ask_quastions = 28
        const val about = 29
        const val language = 30
        const val action_new_version = 31
        const val secure_money_transactions = 32
        const val info = 33
        const val permissions = 34
        const val all_messages = 35

        const val bids_incoming = 36
        const val bids_active = 37
        const val bids_favorites = 38
        const val bids_offered = 39
        const val bids_secured = 40
        const val bids_management = 41
        /**
         * 44 sits among the bid ids after 41 rather than next to 43.
         */
        const val bids_buy_now = 44
        const val what_is_otobid = 45
        const val otobid_vehicles_in_progress = 46
        const val otobid_completed_vehicles = 47
        const val rewards = 48
        const val bids_session = 49

        /**
         * The sequence skips 50; apart from that, the ids run from 1 to 54 without gaps.
         */
        const val my_product_offers = 51
        const val saved_cards = 52
        const val waiting_reviews = 53
        const val approved_reviews = 54
    }
}
