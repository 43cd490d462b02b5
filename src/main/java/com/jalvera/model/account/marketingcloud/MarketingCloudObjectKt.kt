/*
 * Pushes a user's profile to the Salesforce Marketing Cloud SDK and caches it in shared
 * preferences to tell when a push is needed. comparisonMarketingCloudData returns null when the
 * cached values match and the object otherwise, and getInitMarketingCloud takes such an object
 * together with a push token. Both turn nullable values into text with toString, so a null becomes
 * the string "null".
 */
@file:JvmName("MarketingCloudObjectKt")

package com.jalvera.model.account.marketingcloud

import android.content.Context
import androidx.core.content.edit
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk

/**
 * The work runs in the callback that requestSdk hands the SDK instance to, and the profile id, the
 * attributes and the analytics identifier all come from the same userId string.
 */
fun getInitMarketingCloud(marketingCloudObject: MarketingCloudObject, token: String) {
    SFMCSdk.requestSdk {
        // toString on a null userId yields the text "null", which is then set as the profile id as
        // is.
        it.identity.setProfileId(marketingCloudObject.userId.toString())
        // LinkedHashMap keeps the attributes in the order they are put below.
        val mapAttributes : MutableMap<String, String> = LinkedHashMap()
        mapAttributes[MarketingCloudKeys.USER_ID.key] = marketingCloudObject.userId.toString()
        mapAttributes[MarketingCloudKeys.FIRST_NAME.key] = marketingCloudObject.firstName.toString()
        mapAttributes[MarketingCloudKeys.LAST_NAME.key] = marketingCloudObject.lastName.toString()
        mapAttributes[MarketingCloudKeys.MOBILE_PHONE.key] = marketingCloudObject.mobilePhone.toString()
        mapAttributes[MarketingCloudKeys.EMAIL.key] = marketingCloudObject.email.toString()
        mapAttributes[MarketingCloudKeys.CORPORATE.key] = marketingCloudObject.corporate.toString()
        mapAttributes[MarketingCloudKeys.REACH_BY_EMAIL.key] = marketingCloudObject.reachByEmail.toString()
        mapAttributes[MarketingCloudKeys.REACH_BY_PHONE.key] = marketingCloudObject.reachByPhone.toString()
        mapAttributes[MarketingCloudKeys.REACH_BY_SMS.key] = marketingCloudObject.reachBySMS.toString()
        mapAttributes[MarketingCloudKeys.USER_NAME.key] = marketingCloudObject.username.toString()
        it.identity.setProfileAttributes(mapAttributes)

        // mp hands over the MobilePush module; the token registers this device for pushes, and the
        // same userId string becomes the analytics identifier.
        it.mp {
            it.pushMessageManager.setPushToken(token)
            it.analyticsManager.setPiIdentifier(marketingCloudObject.userId.toString())
        }
    }
}

// Returns null when a user is already stored and the stored values match; otherwise stores the values and returns the object.
fun comparisonMarketingCloudData(marketingCloudObject: MarketingCloudObject, isSuggestedId: Boolean, context: Context): MarketingCloudObject? {
    // Cached values are all strings, with Booleans and the Long stored through toString; for
    // example, reachBySMS true is kept as "true" and null as "null", so the checks below compare
    // text.
    val prefs = SharedPreferencesProvider.getMarketingCloudPrefences(context)
    val USER_ID = SharedPreferencesProvider.MarketingCloudPrefKeys.USER_ID
    val FIRST_NAME = SharedPreferencesProvider.MarketingCloudPrefKeys.FIRST_NAME
    val LAST_NAME = SharedPreferencesProvider.MarketingCloudPrefKeys.LAST_NAME
    val EMAIL = SharedPreferencesProvider.MarketingCloudPrefKeys.EMAIL
    val MOBILE_PHONE = SharedPreferencesProvider.MarketingCloudPrefKeys.MOBILE_PHONE
    val REACH_BY_SMS = SharedPreferencesProvider.MarketingCloudPrefKeys.REACH_BY_SMS
    val REACH_BY_EMAIL = SharedPreferencesProvider.MarketingCloudPrefKeys.REACH_BY_EMAIL
    val REACH_BY_PHONE = SharedPreferencesProvider.MarketingCloudPrefKeys.REACH_BY_PHONE
    val CORPORATE = SharedPreferencesProvider.MarketingCloudPrefKeys.CORPORATE
    val USER_NAME = SharedPreferencesProvider.MarketingCloudPrefKeys.USER_NAME

    // The short path needs both a cached USER_ID and isSuggestedId; a null userId was cached as
    // "null", which still counts as present. In every other case the whole object is written.
    if (!prefs.getString(USER_ID, "").isNullOrEmpty() && isSuggestedId) {
        // Only the phone, the three reach flags and corporate are compared, so a change to the
        // name, email or username alone still returns null.
        if (prefs.getString(MOBILE_PHONE, "").equals(marketingCloudObject.mobilePhone) &&
            prefs.getString(REACH_BY_SMS, "").equals(marketingCloudObject.reachBySMS.toString()) &&
            prefs.getString(REACH_BY_EMAIL, "").equals(marketingCloudObject.reachByEmail.toString()) &&
            prefs.getString(REACH_BY_PHONE, "").equals(marketingCloudObject.reachByPhone.toString()) &&
            prefs.getString(CORPORATE, "").equals(marketingCloudObject.corporate.toString())) {
            return null
        }else{
            // Rewrites just the five compared fields and leaves the cached id, names, email and
            // username untouched.
            prefs.edit {
                putString(MOBILE_PHONE, marketingCloudObject.mobilePhone)
                putString(REACH_BY_SMS, marketingCloudObject.reachBySMS.toString())
                putString(REACH_BY_EMAIL, marketingCloudObject.reachByEmail.toString())
                putString(REACH_BY_PHONE, marketingCloudObject.reachByPhone.toString())
                putString(CORPORATE, marketingCloudObject.corporate.toString())
            }
            return marketingCloudObject
        }
    }else{
        // Writes every field and replaces what was cached; edit applies asynchronously by default,
        // so the values are visible in memory at once while the disk write may finish later.
        prefs.edit {
            putString(USER_ID, marketingCloudObject.userId.toString())
            putString(FIRST_NAME, marketingCloudObject.firstName)
            putString(LAST_NAME, marketingCloudObject.lastName)
            putString(EMAIL, marketingCloudObject.email)
            putString(MOBILE_PHONE, marketingCloudObject.mobilePhone)
            putString(REACH_BY_SMS, marketingCloudObject.reachBySMS.toString())
            putString(REACH_BY_EMAIL, marketingCloudObject.reachByEmail.toString())
            putString(REACH_BY_PHONE, marketingCloudObject.reachByPhone.toString())
            putString(CORPORATE, marketingCloudObject.corporate.toString())
            putString(USER_NAME, marketingCloudObject.username)
        }
        return marketingCloudObject
    }
}
