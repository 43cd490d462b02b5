/*
 * Defines int identifiers for account-screen actions, with an @IntDef annotation so lint flags
 * ints outside this set wherever the annotation is applied. Retention is SOURCE, so the annotation
 * leaves no trace at run time and only the int constants remain.
 */
package com.jalvera.arch.model.account;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The order in this list does not have to match the values: language is 30 and action_new_version
 * is 31, although they appear the other way round here.
 */
@IntDef({
        MyAccountActionIds.live_classifiefds,
        MyAccountActionIds.passive_classifiefds,
        MyAccountActionIds.package_reports,
        MyAccountActionIds.doping_reports,
        MyAccountActionIds.recurring_invoices,
        MyAccountActionIds.classified_messages,
        MyAccountActionIds.secure_trade_messages,
        MyAccountActionIds.notifications,
        MyAccountActionIds.notification_permissions,
        MyAccountActionIds.favorite_classifieds,
        MyAccountActionIds.favorite_searches,
        MyAccountActionIds.favorite_merchants,
        MyAccountActionIds.secure_ecommerce_transactions,
        MyAccountActionIds.action_register,
        MyAccountActionIds.action_logout,
        MyAccountActionIds.qr_mobile_photo_upload,
        MyAccountActionIds.personal_info,
        MyAccountActionIds.phone_info,
        MyAccountActionIds.corporate_store,
        MyAccountActionIds.corporate_user,
        MyAccountActionIds.action_login,
        MyAccountActionIds.classified_comparison,
        MyAccountActionIds.real_estate_assistant,
        MyAccountActionIds.deposits,
        MyAccountActionIds.customized_showcase,
        MyAccountActionIds.read_unread_info,
        MyAccountActionIds.help_me,
        MyAccountActionIds.ask_quastions,
        MyAccountActionIds.about,
        MyAccountActionIds.action_new_version,
        MyAccountActionIds.language,
        MyAccountActionIds.secure_money_transactions
})
@Retention(value = RetentionPolicy.SOURCE)
public @interface MyAccountActionIds {
    // Values run from 1 to 32 with no gaps or repeats, so 0 is outside the set. A new action
    // should take 33 and must also be added to the @IntDef list above, or lint flags it where the
    // annotation is applied.
    int live_classifiefds = 1;
    int passive_classifiefds = 2;
    int package_reports = 3;
    int doping_reports = 4;
    int recurring_invoices = 5;
    int classified_messages = 6;
    int secure_trade_messages = 7;
    int notifications = 8;
    int notification_permissions = 9;
    int favorite_classifieds = 10;
    int favorite_searches = 11;
    int favorite_merchants = 12;
    int secure_ecommerce_transactions = 13;
    int action_register = 14;
    int action_logout = 15;
    int qr_mobile_photo_upload = 16;
    int personal_info = 17;
    int phone_info = 18;
    int corporate_store = 19;
    int corporate_user = 20;
    int action_login = 21;
    int classified_comparison = 22;
    int real_estate_assistant = 23;
    int deposits = 24;
    int customized_showcase = 25;
    int read_unread_info = 26;
    int help_me = 27;
    int ask_quastions = 28;
    int about = 29;
    int language = 30;
    int action_new_version = 31;
    // This is the highest value in the set.
    int secure_money_transactions = 32;

}
