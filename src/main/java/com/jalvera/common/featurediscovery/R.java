package com.jalvera.common.featurediscovery;

public final class R {
    public static final class drawable {
        public static int drawableId1 = 2131231456;
        public static int drawableId2 = 2131231457;
        public static int drawableId3 = 2131231458;
        public static int drawableId4 = 2131231459;
        public static int drawableId5 = 2131231460;
        public static int drawableId6 = 2131231461;
        public static int drawableId7 = 2131231493;
    }

    public static final class raw {
        public static int rawId1 = 2131886090;
        public static int rawId2 = 2131886091;
        public static int rawId3 = 2131886092;
        public static int rawId4 = 2131886095;
        public static int rawId5 = 2131886101;
    }

    public static final class string {
        public static int stringId1 = 2131953873;
        public static int stringId2 = 2131953874;
        public static int stringId3 = 2131953875;
        public static int stringId4 = 2131953876;
        public static int stringId5 = 2131953877;
        public static int stringId6 = 2131953878;
        public static int stringId7 = 2131953879;
        public static int stringId8 = 2131953880;
        public static int stringId9 = 2131953881;
        public static int stringId10 = 2131953882;
        public static int stringId11 = 2131953883;
        public static int stringId12 = 2131953884;
    }
}
