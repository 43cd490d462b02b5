/*
 * Extension properties on the companion of MarketingCloudPrefKeys let callers write
 * MarketingCloudPrefKeys.EMAIL and so on, and each getter returns its own name as the key string.
 */
package com.jalvera.model.account.marketingcloud

import com.jalvera.arch.manager.SharedPreferencesProvider.MarketingCloudPrefKeys

/**
 * Keys of the marketing cloud preferences (SharedPreferencesProvider.getMarketingCloudPrefences):
 * the user values last sent to the marketing cloud.
 */
val MarketingCloudPrefKeys.Companion.USER_ID: String get() = "USER_ID"
val MarketingCloudPrefKeys.Companion.FIRST_NAME: String get() = "FIRST_NAME"
val MarketingCloudPrefKeys.Companion.LAST_NAME: String get() = "LAST_NAME"
val MarketingCloudPrefKeys.Companion.EMAIL: String get() = "EMAIL"
val MarketingCloudPrefKeys.Companion.MOBILE_PHONE: String get() = "MOBILE_PHONE"
/**
 * Renaming any of these strings leaves values saved under the old key unread.
 */
val MarketingCloudPrefKeys.Companion.REACH_BY_SMS: String get() = "REACH_BY_SMS"
val MarketingCloudPrefKeys.Companion.REACH_BY_EMAIL: String get() = "REACH_BY_EMAIL"
val MarketingCloudPrefKeys.Companion.REACH_BY_PHONE: String get() = "REACH_BY_PHONE"
val MarketingCloudPrefKeys.Companion.CORPORATE: String get() = "CORPORATE"
val MarketingCloudPrefKeys.Companion.USER_NAME: String get() = "USER_NAME"
