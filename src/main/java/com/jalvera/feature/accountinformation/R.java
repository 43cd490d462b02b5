package com.jalvera.feature.accountinformation;

public final class R {
    public static final class string {
        public static int blockedUsers = com.jalvera.R.string.blockedUsers;
        public static int blocked_user_title = com.jalvera.R.string.blocked_user_title;
        public static int home_number_label = com.jalvera.R.string.home_number_label;
        public static int key_personal_information_page_title = com.jalvera.R.string.key_personal_information_page_title;
        public static int name_label = com.jalvera.R.string.name_label;
        public static int noBlockedUsers = com.jalvera.R.string.noBlockedUsers;
        public static int personal_information_empty_value = com.jalvera.R.string.personal_information_empty_value;
        public static int personal_information_filled_value = com.jalvera.R.string.personal_information_filled_value;
        public static int personal_information_title = com.jalvera.R.string.personal_information_title;
        public static int photoDeleted = com.jalvera.R.string.photoDeleted;
        public static int photo_picker_choose_from_library = com.jalvera.R.string.photo_picker_choose_from_library;
        public static int photo_picker_delete_photo = com.jalvera.R.string.photo_picker_delete_photo;
        public static int photo_picker_title = com.jalvera.R.string.photo_picker_title;
        public static int profile_photo_in_moderation = com.jalvera.R.string.profile_photo_in_moderation;
        public static int requiredFieldErrorMessage = com.jalvera.R.string.requiredFieldErrorMessage;
        public static int surname_label = com.jalvera.R.string.surname_label;
        public static int two_factor_event_action = com.jalvera.R.string.two_factor_event_action;
        public static int two_factor_event_category = com.jalvera.R.string.two_factor_event_category;
        public static int two_factor_event_label = com.jalvera.R.string.two_factor_event_label;
        public static int two_factor_verification_description = com.jalvera.R.string.two_factor_verification_description;
        public static int two_factor_verification_title = com.jalvera.R.string.two_factor_verification_title;
        public static int userNameOptionsUpdated = com.jalvera.R.string.userNameOptionsUpdated;
        public static int user_name_label = com.jalvera.R.string.user_name_label;
        public static int work_number_label = com.jalvera.R.string.work_number_label;
        public static int stringId1 = 2131952402;
        public static int stringId2 = 2131952404;
        public static int stringId3 = 2131955703;
        public static int stringId4 = 2131955704;
        public static int stringId5 = 2131955705;
        public static int stringId6 = 2131955706;
        public static int stringId7 = 2131955707;
        public static int stringId8 = 2131955708;
        public static int stringId9 = 2131955709;
        public static int stringId10 = 2131955710;
        public static int stringId11 = 2131956092;
        public static int stringId12 = 2131956361;
        public static int stringId13 = 2131956621;
        public static int stringId14 = 2131956968;
        public static int stringId15 = 2131957187;
        public static int stringId16 = 2131957394;
        public static int stringId17 = 2131957395;
        public static int stringId18 = 2131957396;
        public static int stringId19 = 2131957398;
        public static int stringId20 = 2131957399;
        public static int stringId21 = 2131957441;
    }
}
