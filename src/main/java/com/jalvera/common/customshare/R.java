package com.jalvera.common.customshare;

public final class R {

    public static final class drawable {

        public static int icon1 = 2131232191;
        public static int icon2 = 2131232192;
        public static int icon3 = 2131232193;
        public static int icon4 = 2131232194;
        public static int ic_share_mail = com.jalvera.R.drawable.ic_share_mail;
        public static int ic_share_sms = com.jalvera.R.drawable.ic_share_sms;
        public static int ic_share_copy = com.jalvera.R.drawable.ic_share_copy;
        public static int ic_share_other = com.jalvera.R.drawable.ic_share_other;
    }

    public static final class string {

        public static int text1 = 2131953129;
        public static int text2 = 2131953868;
        public static int text3 = 2131956783;
        public static int text4 = 2131956784;
        public static int text5 = 2131956785;
        public static int text6 = 2131956786;
        public static int share_mail = com.jalvera.R.string.share_mail;
        public static int share_sms = com.jalvera.R.string.share_sms;
        public static int share_copy = com.jalvera.R.string.share_copy;
        public static int share_other = com.jalvera.R.string.share_other;
        public static int copied_to_clipboard = com.jalvera.R.string.copied_to_clipboard;
        public static int instagram_source_application = com.jalvera.R.string.instagram_source_application;
    }
}
