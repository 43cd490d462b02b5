package com.jalvera.feature.notificationpreferences;

public final class R {

    public static final class drawable {
        public static int ic_notification_info = com.jalvera.R.drawable.ic_notification_info;

        public static int drawableRes1 = 2131232412;
    }

    public static final class string {
        public static int notification_preference_group_email_channel = com.jalvera.R.string.notification_preference_group_email_channel;
        public static int notification_preference_group_email_channel_tooltip_description = com.jalvera.R.string.notification_preference_group_email_channel_tooltip_description;
        public static int notification_preference_group_email_channel_tooltip_title = com.jalvera.R.string.notification_preference_group_email_channel_tooltip_title;
        public static int notification_preference_group_push_notification_channel = com.jalvera.R.string.notification_preference_group_push_notification_channel;
        public static int notification_preference_group_push_notification_channel_tooltip_description = com.jalvera.R.string.notification_preference_group_push_notification_channel_tooltip_description;
        public static int notification_preference_group_push_notification_channel_tooltip_title = com.jalvera.R.string.notification_preference_group_push_notification_channel_tooltip_title;
        public static int notification_preferences_leave = com.jalvera.R.string.notification_preferences_leave;
        public static int notification_preferences_save = com.jalvera.R.string.notification_preferences_save;
        public static int notification_preferences_saved = com.jalvera.R.string.notification_preferences_saved;
        public static int notification_preferences_sheet_message = com.jalvera.R.string.notification_preferences_sheet_message;
        public static int notification_preferences_title = com.jalvera.R.string.notification_preferences_title;
        public static int notification_preferences_unsaved_changes = com.jalvera.R.string.notification_preferences_unsaved_changes;

        public static int stringRes1 = 2131951648;
        public static int stringRes10 = 2131955359;
        public static int stringRes11 = 2131956487;
        public static int stringRes2 = 2131952799;
        public static int stringRes3 = 2131953717;
        public static int stringRes4 = 2131955353;
        public static int stringRes5 = 2131955354;
        public static int stringRes6 = 2131955355;
        public static int stringRes7 = 2131955356;
        public static int stringRes8 = 2131955357;
        public static int stringRes9 = 2131955358;
    }
}
