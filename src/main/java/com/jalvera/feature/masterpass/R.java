package com.jalvera.feature.masterpass;

public final class R {

    public static final class string {

        public static int A = 2131954785;

        public static int B = 2131954787;

        public static int C = 2131954788;

        public static int D = 2131954791;

        public static int E = 2131954792;

        public static int F = 2131954793;

        public static int G = 2131954794;

        public static int H = 2131954973;

        public static int I = 2131955480;

        public static int J = 2131955481;

        public static int K = 2131957159;

        public static int L = 2131957772;

        public static int M = 2131957773;

        public static int N = 2131957785;

        public static int a = 2131951820;

        public static int b = 2131952008;

        public static int c = 2131952009;

        public static int d = 2131952010;

        public static int e = 2131952011;

        public static int f = 2131953271;

        public static int g = 2131953272;

        public static int h = 2131953273;

        public static int i = 2131953283;

        public static int j = 2131953885;

        public static int k = 2131954760;

        public static int l = 2131954762;

        public static int m = 2131954764;

        public static int n = 2131954765;

        public static int o = 2131954766;

        public static int p = 2131954767;

        public static int q = 2131954768;

        public static int r = 2131954770;

        public static int s = 2131954773;

        public static int t = 2131954776;

        public static int u = 2131954777;

        public static int v = 2131954778;

        public static int w = 2131954779;

        public static int x = 2131954780;

        public static int y = 2131954783;

        public static int z = 2131954784;

        public string() {
        }
    }

    public static final class drawable {

        public static int a = 2131231893;

        public static int b = 2131231969;

        public static int c = 2131232223;

        public static int d = 2131232512;

        public static int e = 2131232514;

        public static int f = 2131233048;

        public static int g = 2131233116;

        public drawable() {
        }
    }

    public static final class style {
    }

    public static final class color {
    }
}
