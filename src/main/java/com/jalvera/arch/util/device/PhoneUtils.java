package com.jalvera.arch.util.device;

import android.text.TextUtils;

import com.jalvera.model.account.users.response.UserPhone;

/**
 * Phone numbers as the forms use them: stored as "areaCode-subscriber" (for example
 * "532-1234567"), typed into masks such as "+90 (532) 123 45 67", sent as digits only, and shown
 * as "0 (532) 123 45 67". A national number has 10 digits; mobile numbers start with 5.
 */
public final class PhoneUtils {

    private static final String COUNTRY_CODE = "90";
    private static final int NATIONAL_LENGTH = 10;
    private static final int AREA_CODE_LENGTH = 3;

    private PhoneUtils() {
    }

    // ---- digits ----

    /** The digits of the text, without any formatting; "" for null. */
    public static String getDigits(String text) {
        return text == null ? "" : text.replaceAll("\\D", "");
    }

    public static String normalizePhoneNumber(String text) {
        return getDigits(text);
    }

    public static String normalizePhone(String text) {
        return getDigits(text);
    }

    public static String cleanPhoneNumber(String text) {
        return getDigits(text);
    }

    public static String cleanNumber(String text) {
        return getDigits(text);
    }

    public static String stripFormatting(String text) {
        return getDigits(text);
    }

    public static String unformatPhoneNumber(String text) {
        return getDigits(text);
    }

    /** The 10-digit national number, without a leading country code or 0; "" when it has another length. */
    private static String nationalNumber(String text) {
        String digits = getDigits(text);
        if (digits.length() == NATIONAL_LENGTH + COUNTRY_CODE.length() && digits.startsWith(COUNTRY_CODE)) {
            digits = digits.substring(COUNTRY_CODE.length());
        } else if (digits.length() == NATIONAL_LENGTH + 1 && digits.startsWith("0")) {
            digits = digits.substring(1);
        }
        return digits.length() == NATIONAL_LENGTH ? digits : "";
    }

    /** The number with its country code, as the mobile approval service takes it: "905321234567". */
    public static String toMsisdn(String text) {
        String national = nationalNumber(text);
        return national.isEmpty() ? getDigits(text) : COUNTRY_CODE + national;
    }

    // ---- checks ----

    public static boolean isValidPhone(String text) {
        return nationalNumber(text).startsWith("5");
    }

    public static boolean isValidMobilePhone(String text) {
        return isValidPhone(text);
    }

    /** A three-digit area code and a seven-digit subscriber number. */
    public static boolean isValidPhoneNumber(String areaCode, String number) {
        return getDigits(areaCode).length() == AREA_CODE_LENGTH
                && getDigits(number).length() == NATIONAL_LENGTH - AREA_CODE_LENGTH;
    }

    public static boolean hasPhoneNumber(String text) {
        return !getDigits(text).isEmpty();
    }

    /** True when the user phone holds a number: work, home or mobile; false for null. */
    public static boolean hasPhoneNumber(UserPhone userPhone) {
        return userPhone != null && (hasPhoneNumber(userPhone.getWorkPhone())
                || hasPhoneNumber(userPhone.getHomePhone()) || hasPhoneNumber(userPhone.getMobilePhone()));
    }

    /** True when a masked input such as "+90 (532) 123 45 67" is filled to a whole number. */
    public static boolean isSame(String maskedText) {
        return !nationalNumber(maskedText).isEmpty();
    }

    // ---- "areaCode-subscriber" parts ----

    /** The part before the dash ("532" of "532-1234567"); "" when there is none. */
    public static String getAreaCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        int dash = phone.indexOf('-');
        if (dash >= 0) {
            return phone.substring(0, dash).trim();
        }
        String national = nationalNumber(phone);
        return national.isEmpty() ? "" : national.substring(0, AREA_CODE_LENGTH);
    }

    public static String getPhoneCode(String phone) {
        return getAreaCode(phone);
    }

    /** The part after the dash ("1234567" of "532-1234567"). */
    public static String getSubscriberNumber(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        int dash = phone.indexOf('-');
        if (dash >= 0) {
            return getDigits(phone.substring(dash + 1));
        }
        String national = nationalNumber(phone);
        return national.isEmpty() ? getDigits(phone) : national.substring(AREA_CODE_LENGTH);
    }

    public static String getNumberWithoutAreaCode(String phone) {
        return getSubscriberNumber(phone);
    }

    public static String getLocalNumber(String phone) {
        return getSubscriberNumber(phone);
    }

    /** A whole number typed in one field, stored as "areaCode-subscriber". */
    public static String formatNumber(String text) {
        String national = nationalNumber(text);
        if (national.isEmpty()) {
            return getDigits(text);
        }
        return national.substring(0, AREA_CODE_LENGTH) + "-" + national.substring(AREA_CODE_LENGTH);
    }

    // ---- display ----

    /** "0 (532) 123 45 67"; a number of another length is shown as it is. */
    public static String formatPhoneNumber(String text) {
        String national = nationalNumber(text);
        if (national.isEmpty()) {
            return text == null ? "" : text;
        }
        return "0 (" + national.substring(0, 3) + ") " + national.substring(3, 6) + " "
                + national.substring(6, 8) + " " + national.substring(8);
    }

    public static String formatPhone(String text) {
        return formatPhoneNumber(text);
    }

    /** Hides all but the area code and the last two digits: "0 (532) *** ** 67". */
    public static String maskPhone(String text) {
        String national = nationalNumber(text);
        if (national.isEmpty()) {
            return text == null ? "" : text;
        }
        return "0 (" + national.substring(0, 3) + ") *** ** " + national.substring(8);
    }
}
