package com.jalvera.feature.offer;

public final class R {
    public static final class string {
        public static int res_7f130000 = 2131951616;
        public static int res_7f130179 = 2131951993;
        public static int res_7f130212 = 2131952146;
        public static int res_7f130415 = 2131952661;
        public static int res_7f130416 = 2131952662;
        public static int res_7f130417 = 2131952663;
        public static int res_7f1308b8 = 2131953848;
        public static int res_7f1308b9 = 2131953849;
        public static int res_7f1308ba = 2131953850;
        public static int res_7f1308bb = 2131953851;
        public static int res_7f1308bc = 2131953852;
        public static int res_7f1308bd = 2131953853;
        public static int res_7f1308be = 2131953854;
        public static int res_7f130ac5 = 2131954373;
        public static int res_7f130d1a = 2131954970;
        public static int res_7f130eab = 2131955371;
        public static int res_7f130eac = 2131955372;
        public static int res_7f130ead = 2131955373;
        public static int res_7f130eae = 2131955374;
        public static int res_7f130eaf = 2131955375;
        public static int res_7f130eb2 = 2131955378;
        public static int res_7f130eb7 = 2131955383;
        public static int res_7f130f38 = 2131955512;
        public static int res_7f1310a2 = 2131955874;
        public static int res_7f1313c6 = 2131956678;
        public static int res_7f1313c7 = 2131956679;

        public static int res_7f1313c9 = 2131956681;
        public static int res_7f1313ca = 2131956682;
        public static int res_7f1313cb = 2131956683;
        public static int res_7f1313cc = 2131956684;
        public static int res_7f13140e = 2131956750;
        public static int res_7f131813 = 2131957779;
    }

    public static final class drawable {
        public static int res_7f0804b8 = 2131231928;
        public static int res_7f080520 = 2131232032;
        public static int res_7f080523 = 2131232035;
        public static int res_7f0805f2 = 2131232242;
        public static int res_7f08069b = 2131232411;
        public static int res_7f0806a2 = 2131232418;
        public static int res_7f0807a4 = 2131232676;
        public static int res_7f080c27 = 2131233831;
    }
}
