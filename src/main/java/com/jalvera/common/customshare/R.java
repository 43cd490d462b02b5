package com.jalvera.common.customshare;

public final class R {

    public static final class drawable {

        public static int icon1 = 2131232191;
        public static int icon2 = 2131232192;
        public static int icon3 = 2131232193;
        public static int icon4 = 2131232194;
    }

    public static final class string {

        public static int text1 = 2131953129;
        public static int text2 = 2131953868;
        public static int text3 = 2131956783;
        public static int text4 = 2131956784;
        public static int text5 = 2131956785;
        public static int text6 = 2131956786;
    }
}
