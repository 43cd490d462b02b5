/*
 * Namespace of nested static holder classes grouped by topic, such as native ads, error codes,
 * category ids, deposit flows, forgotten-password handling, messages and two-factor request
 * parameters. Every nested class here is empty and declares no fields or methods. Each group
 * serves only as a name under Constants, and code that refers to these groups finds no values in
 * them.
 */
package com.jalvera.arch;

public final class Constants {
    public static final class NativeAd {}

    public static final class ERROR_CODES {}

    public static final class CATEGORY_IDS {}

    public static final class CUSTOMER_REQUEST_FORM_TYPES {}

    public static final class CUSTOMER_SHOWING_FEEDBACK {}

    public static final class CUSTOMER_SHOWING_IMPRESSION_ID {}

    public static final class TEXTVIEW_DRAWABLE_DIRECTION {}

    public static final class RATE_US_DIALOG {}

    public static final class TOOLTIP_SEND_MESSAGE {}

    public static final class TOOLTIP_360 {}

    /**
     * This group nests three more empty holders, for action, step and module.
     */
    public static final class PERSONALIZED_SHOWCASE_EDR {
        public static final class ACTION {}

        public static final class STEP {}

        public static final class MODULE {}
    }

    public static final class USER_TYPE {}

    public static final class REDIRECTION_FLOW {}

    public static final class CLASSIFIED_META_CONFIGS {}

    public static final class SICILY_PUBLISH_CLASSIFIED_CONSTANTS {}

    public static final class DEPOSIT_SECTION_TYPE {}

    public static final class DEPOSIT_TRANSACTION_TYPE {}

    public static final class DEPOSIT_LANDING_TYPE {}

    public static final class DEPOSIT_EVENT_TYPE {}

    public static final class PARIS_CONSTANTS {}

    public static final class FORGET_PASSWORD_OPTION_TYPE {}

    public static final class FORGET_PASSWORD_USER_STATE {}

    public static final class FORGET_PASSWORD_ERROR_CODE {}

    public static final class MESSAGE {}

    public static final class PROJECT_CONSTANTS {}

    public static final class REQUEST_2FA_AUTH_PARAMS {}

    public static final class ClassifiedComparison {}

    public static final class TextValues {}
}
