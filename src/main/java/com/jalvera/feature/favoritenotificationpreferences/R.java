package com.jalvera.feature.favoritenotificationpreferences;

public final class R {
    public static final class string {
        public static int a = com.jalvera.R.string.a;
        public static int alert_price_label = com.jalvera.R.string.alert_price_label;
        public static int alert_price_placeholder = com.jalvera.R.string.alert_price_placeholder;
        public static int b = com.jalvera.R.string.b;
        public static int close_content_description = com.jalvera.R.string.close_content_description;
        public static int favorite_notification_preferences_title = com.jalvera.R.string.favorite_notification_preferences_title;
        public static int g = com.jalvera.R.string.g;
        public static int h = com.jalvera.R.string.h;
        public static int i = com.jalvera.R.string.i;
        public static int notification_channel_description = com.jalvera.R.string.notification_channel_description;
        public static int notification_channel_mail = com.jalvera.R.string.notification_channel_mail;
        public static int notification_channel_mobile_notification = com.jalvera.R.string.notification_channel_mobile_notification;
        public static int notification_channel_title = com.jalvera.R.string.notification_channel_title;
        public static int notification_type_none = com.jalvera.R.string.notification_type_none;
        public static int notification_type_price_decrease = com.jalvera.R.string.notification_type_price_decrease;
        public static int notification_type_price_decrease_limit = com.jalvera.R.string.notification_type_price_decrease_limit;
        public static int notification_type_title = com.jalvera.R.string.notification_type_title;
        public static int o = com.jalvera.R.string.o;
        public static int price_limit_label = com.jalvera.R.string.price_limit_label;
        public static int r = com.jalvera.R.string.r;
        public static int s = com.jalvera.R.string.s;
        public static int u = com.jalvera.R.string.u;
        public static int string2131951648 = 2131951648;
        public static int string2131953227 = 2131953227;
        public static int string2131953828 = 2131953828;
        public static int string2131953829 = 2131953829;
        public static int string2131953830 = 2131953830;
        public static int string2131953831 = 2131953831;
        public static int string2131953832 = 2131953832;
        public static int string2131953833 = 2131953833;
        public static int string2131953834 = 2131953834;
        public static int string2131953835 = 2131953835;
        public static int string2131953836 = 2131953836;
        public static int string2131953837 = 2131953837;
        public static int string2131953838 = 2131953838;
        public static int string2131953839 = 2131953839;
        public static int string2131953840 = 2131953840;
        public static int string2131953841 = 2131953841;
        public static int string2131953842 = 2131953842;
        public static int string2131953843 = 2131953843;
        public static int string2131953844 = 2131953844;
        public static int string2131953845 = 2131953845;
        public static int string2131956487 = 2131956487;
    }

}
