package com.jalvera.vehiclevirtualtour;

public final class R {
    public static final class attr {
    }

    public static final class color {
        public static int colorResId = 2131101086;
    }

    public static final class drawable {
        public static int firstDrawableResId = 2131231313;
        public static int secondDrawableResId = 2131231497;
    }

    public static final class id {
        public static int viewResIdA = 2131363113;
        public static int viewResIdB = 2131364311;
        public static int viewResIdC = 2131364315;
        public static int viewResIdD = 2131366327;
        public static int viewResIdE = 2131366516;
        public static int viewResIdF = 2131367516;
        public static int viewResIdG = 2131367519;
        public static int viewResIdH = 2131367534;
        public static int viewResIdI = 2131367565;
        public static int viewResIdJ = 2131367566;
    }

    public static final class layout {
        public static int layoutResIdA = 2131559958;
        public static int layoutResIdB = 2131559959;
        public static int layoutResIdC = 2131559960;
        public static int layoutResIdD = 2131559961;
    }

    public static final class string {
        public static int stringResIdA = 2131957748;
        public static int stringResIdB = 2131957749;
        public static int stringResIdC = 2131957750;
        public static int stringResIdD = 2131957752;
    }

    public static final class styleable {
        public static int[] attr = new int[]{2130968720, 2130969049, 2130969202};
        public static int two_attr_index = 0;
        public static int[] two_attr = new int[]{2130970194, 2130970195};
    }
}
