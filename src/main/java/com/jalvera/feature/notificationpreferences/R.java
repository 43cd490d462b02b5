package com.jalvera.feature.notificationpreferences;

public final class R {

    public static final class drawable {

        public static int drawableRes1 = 2131232412;
    }

    public static final class string {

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
