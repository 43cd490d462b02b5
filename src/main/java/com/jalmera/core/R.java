package com.jalmera.core;

/** @noinspection UnknownNullness*/
public final class R {
    public static final class attr {
    }

    public static final class color {
        public static int a = 2131100988;
        public static int b = 2131100989;
        public static int c = 2131100990;
        public static int d = 2131100992;
        public static int e = 2131100993;
    }

    public static final class drawable {
        public static int a = 2131231492;
    }

    public static final class id {
        public static int a = 2131363113;
        public static int b = 2131364311;
        public static int c = 2131364314;
        public static int d = 2131364320;
        public static int e = 2131365447;
        public static int f = 2131365924;
        public static int g = 2131365925;
        public static int h = 2131365926;
        public static int i = 2131367516;
    }

    public static final class layout {
        public static int a = 2131559691;
        public static int b = 2131559692;
        public static int c = 2131559693;
    }

    public static final class string {
        public static int a = 2131956429;
        public static int b = 2131956432;
        public static int c = 2131956435;
        public static int d = 2131956436;
        public static int e = 2131956439;
        public static int f = 2131956442;
        public static int g = 2131956449;
        public static int h = 2131956453;
    }

    public static final class styleable {
        public static int b;
        public static int c = 1;
        public static int e;
        public static int f = 1;
        public static int g = 2;
        public static int h = 3;
        public static int i = 4;
        public static int j = 5;
        public static int k = 6;
        public static int[] a = {2130969778, 2130969779};
        public static int[] d = {2130969775, 2130969776, 2130969777, 2130969780, 2130969781, 2130969782, 2130969783};
    }
}
