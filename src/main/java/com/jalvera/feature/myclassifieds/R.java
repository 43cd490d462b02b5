package com.jalvera.feature.myclassifieds;

public final class R {

    public static final class drawable {
        public static int ic_add = com.jalvera.R.drawable.ic_add;
        public static int ic_arrow_down = com.jalvera.R.drawable.ic_arrow_down;
        public static int ic_arrow_left = com.jalvera.R.drawable.ic_arrow_left;
        public static int ic_cross = com.jalvera.R.drawable.ic_cross;
        public static int ic_favorite_count = com.jalvera.R.drawable.ic_favorite_count;
        public static int ic_filter = com.jalvera.R.drawable.ic_filter;
        public static int ic_live_status = com.jalvera.R.drawable.ic_live_status;
        public static int ic_message_count = com.jalvera.R.drawable.ic_message_count;
        public static int ic_search = com.jalvera.R.drawable.ic_search;
        public static int ic_unread_notification = com.jalvera.R.drawable.ic_unread_notification;
        public static int ic_view_count = com.jalvera.R.drawable.ic_view_count;
        public static int imageRes8 = com.jalvera.R.drawable.imageRes8;

        public static int drawableRes1 = 2131231960;
        public static int drawableRes10 = 2131232776;
        public static int drawableRes11 = 2131232959;
        public static int drawableRes12 = 2131232960;
        public static int drawableRes13 = 2131232961;
        public static int drawableRes14 = 2131233017;
        public static int drawableRes15 = 2131233115;
        public static int drawableRes2 = 2131231971;
        public static int drawableRes3 = 2131232308;
        public static int drawableRes4 = 2131232385;
        public static int drawableRes5 = 2131232524;
        public static int drawableRes6 = 2131232561;
        public static int drawableRes7 = 2131232599;
        public static int drawableRes8 = 2131232600;
        public static int drawableRes9 = 2131232601;
    }

    public static final class string {
        public static int my_ads_search_field_placeholder = com.jalvera.R.string.my_ads_search_field_placeholder;
        public static int my_classifieds_active_tab = com.jalvera.R.string.my_classifieds_active_tab;
        public static int my_classifieds_count = com.jalvera.R.string.my_classifieds_count;
        public static int my_classifieds_expire_date = com.jalvera.R.string.my_classifieds_expire_date;
        public static int my_classifieds_favorite_count = com.jalvera.R.string.my_classifieds_favorite_count;
        public static int my_classifieds_live_status = com.jalvera.R.string.my_classifieds_live_status;
        public static int my_classifieds_message_count = com.jalvera.R.string.my_classifieds_message_count;
        public static int my_classifieds_notes_title = com.jalvera.R.string.my_classifieds_notes_title;
        public static int my_classifieds_passive_tab = com.jalvera.R.string.my_classifieds_passive_tab;
        public static int my_classifieds_sort_button = com.jalvera.R.string.my_classifieds_sort_button;
        public static int my_classifieds_sort_title = com.jalvera.R.string.my_classifieds_sort_title;
        public static int my_classifieds_title = com.jalvera.R.string.my_classifieds_title;
        public static int my_classifieds_update_date = com.jalvera.R.string.my_classifieds_update_date;
        public static int my_classifieds_view_count = com.jalvera.R.string.my_classifieds_view_count;
        public static int splitContentRes42 = com.jalvera.R.string.splitContentRes42;
        public static int store_users_filter_action = com.jalvera.R.string.store_users_filter_action;
        public static int store_users_filter_title = com.jalvera.R.string.store_users_filter_title;
        public static int titleRes39 = com.jalvera.R.string.titleRes39;

        public static int stringRes1 = 2131952915;
        public static int stringRes10 = 2131952928;
        public static int stringRes11 = 2131955077;
        public static int stringRes12 = 2131955078;
        public static int stringRes13 = 2131955079;
        public static int stringRes14 = 2131955080;
        public static int stringRes15 = 2131955081;
        public static int stringRes16 = 2131955082;
        public static int stringRes17 = 2131955083;
        public static int stringRes18 = 2131955084;
        public static int stringRes19 = 2131955085;
        public static int stringRes2 = 2131952916;
        public static int stringRes20 = 2131955086;
        public static int stringRes21 = 2131955087;
        public static int stringRes22 = 2131955088;
        public static int stringRes23 = 2131955089;
        public static int stringRes24 = 2131955090;
        public static int stringRes25 = 2131955091;
        public static int stringRes26 = 2131955092;
        public static int stringRes27 = 2131955093;
        public static int stringRes28 = 2131955094;
        public static int stringRes29 = 2131955095;
        public static int stringRes3 = 2131952917;
        public static int stringRes30 = 2131955096;
        public static int stringRes31 = 2131955097;
        public static int stringRes32 = 2131955326;
        public static int stringRes4 = 2131952920;
        public static int stringRes5 = 2131952921;
        public static int stringRes6 = 2131952923;
        public static int stringRes7 = 2131952924;
        public static int stringRes8 = 2131952925;
        public static int stringRes9 = 2131952927;
    }
}
