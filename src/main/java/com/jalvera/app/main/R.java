package com.jalvera.app.main;

public final class R {
    public static final class drawable {
        public static int ic_default_outlined_main_drawer_autoauction = com.jalvera.R.drawable.ic_default_outlined_main_drawer_autoauction;
        public static int ic_default_outlined_main_drawer_home = com.jalvera.R.drawable.ic_default_outlined_main_drawer_home;
        public static int ic_default_outlined_main_drawer_my_account = com.jalvera.R.drawable.ic_default_outlined_main_drawer_my_account;
        public static int ic_default_outlined_main_drawer_post_classified = com.jalvera.R.drawable.ic_default_outlined_main_drawer_post_classified;
        public static int ic_default_outlined_main_drawer_services = com.jalvera.R.drawable.ic_default_outlined_main_drawer_services;
        public static int splash_background = com.jalvera.R.drawable.splash_background;
        public static int splash_bottom_image = com.jalvera.R.drawable.splash_bottom_image;
        public static int splash_top_image = com.jalvera.R.drawable.splash_top_image;
        public static int touchpoint_classifieds = com.jalvera.R.drawable.touchpoint_classifieds;
        public static int touchpoint_more_services = com.jalvera.R.drawable.touchpoint_more_services;
        public static int touchpoint_my_account = com.jalvera.R.drawable.touchpoint_my_account;
        public static int touchpoint_post_ad = com.jalvera.R.drawable.touchpoint_post_ad;
        public static int res_7f0802f1 = 2131231473;
        public static int res_7f0802f2 = 2131231474;
        public static int res_7f0802f3 = 2131231475;
        public static int res_7f0802f4 = 2131231476;
        public static int res_7f080306 = 2131231494;
        public static int res_7f08077c = 2131232636;
        public static int res_7f08077d = 2131232637;
        public static int res_7f08077e = 2131232638;
        public static int res_7f08077f = 2131232639;
        public static int res_7f080780 = 2131232640;
        public static int res_7f080782 = 2131232642;
        public static int res_7f080783 = 2131232643;
        public static int res_7f080784 = 2131232644;
        public static int res_7f080785 = 2131232645;
        public static int res_7f080786 = 2131232646;
        public static int res_7f080787 = 2131232647;
        public static int res_7f080788 = 2131232648;
        public static int res_7f080789 = 2131232649;
        public static int res_7f08078a = 2131232650;
        public static int res_7f08078b = 2131232651;
        public static int res_7f0808ae = 2131232942;
        public static int res_7f0808af = 2131232943;
    }

    public static final class mipmap {
        public static int res_7f100000 = 2131755008;
    }

    public static final class string {
        public static int auto_auction = com.jalvera.R.string.auto_auction;
        public static int home = com.jalvera.R.string.home;
        public static int my_account = com.jalvera.R.string.my_account;
        public static int post_classified = com.jalvera.R.string.post_classified;
        public static int services = com.jalvera.R.string.services;
        public static int res_7f130179 = 2131951993;
        public static int res_7f130e48 = 2131955272;
        public static int res_7f130e49 = 2131955273;
        public static int res_7f130e4a = 2131955274;
        public static int res_7f130e4b = 2131955275;
        public static int res_7f130e4c = 2131955276;
    }

    public static final class style {
    }
    public static final class xml {
    }
}
