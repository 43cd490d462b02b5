/*
 * Maps each profile field to the attribute name sent to Marketing Cloud; names are case-sensitive,
 * and USER_ID uses lowercase "userid" unlike the capitalized others.
 */
package com.jalvera.model.account.marketingcloud

enum class MarketingCloudKeys(val key:String) {
    FIRST_NAME(key = "FirstName"),
    LAST_NAME(key = "LastName"),
    MOBILE_PHONE(key = "MobilePhone"),
    EMAIL(key = "Email"),
    CORPORATE(key = "Corporate"),
    USER_ID(key = "userid"),
    REACH_BY_EMAIL(key = "ReachByEmail"),
    REACH_BY_PHONE(key = "ReachByPhone"),
    REACH_BY_SMS(key = "ReachBySms"),
    USER_NAME(key = "UserName");
}
