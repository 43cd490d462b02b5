package com.jalvera.feature.corporaterating;

public final class R {

    public static final class drawable {
        public static int drawableIdOne = 2131232406;

        public static int drawableIdTwo = 2131232723;

        public static int drawableIdThree = 2131232795;

        public static int drawableIdFour = 2131232983;

        public static int drawableIdFive = 2131233018;

        public static int drawableIdSix = 2131233019;

        public static int drawableIdSeven = 2131233135;
    }

    public static final class string {
        public static int stringIdOne = 2131954109;

        public static int stringIdTwo = 2131954350;

        public static int stringIdThree = 2131954351;

        public static int stringIdFour = 2131954583;
    }

    public static final class raw {
    }
}
