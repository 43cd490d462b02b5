package com.jalvera.feature.accountinformation;

public final class R {
    public static final class string {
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
