package com.jalvera.common.extensions;

public final class R {
    public static final class string {
        public static int stringResourceId1 = 2131951618;
        public static int stringResourceId2 = 2131951619;
        public static int stringResourceId3 = 2131953260;
        public static int stringResourceId4 = 2131954375;
        public static int stringResourceId5 = 2131954473;
        public static int stringResourceId6 = 2131954890;
        public static int stringResourceId7 = 2131955005;
        public static int stringResourceId8 = 2131957781;
    }
}
