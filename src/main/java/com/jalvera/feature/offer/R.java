package com.jalvera.feature.offer;

public final class R {
    public static final class string {
        public static int A = com.jalvera.R.string.A;
        public static int B = com.jalvera.R.string.B;
        public static int C = com.jalvera.R.string.C;
        public static int D = com.jalvera.R.string.D;
        public static int common_review_latest_ads = com.jalvera.R.string.common_review_latest_ads;
        public static int offer_buyer_empty_desc = com.jalvera.R.string.offer_buyer_empty_desc;
        public static int offer_buyer_empty_title = com.jalvera.R.string.offer_buyer_empty_title;
        public static int offer_detail_title = com.jalvera.R.string.offer_detail_title;
        public static int offer_detail_title_other_format = com.jalvera.R.string.offer_detail_title_other_format;
        public static int offer_detail_title_own_format = com.jalvera.R.string.offer_detail_title_own_format;
        public static int offer_list_title = com.jalvera.R.string.offer_list_title;
        public static int offer_message_format = com.jalvera.R.string.offer_message_format;
        public static int offer_message_label = com.jalvera.R.string.offer_message_label;
        public static int offer_price_suffix = com.jalvera.R.string.offer_price_suffix;
        public static int offer_title = com.jalvera.R.string.offer_title;
        public static int other_phone = com.jalvera.R.string.other_phone;
        public static int price_format = com.jalvera.R.string.price_format;
        public static int primary_phone = com.jalvera.R.string.primary_phone;
        public static int secondary_phone = com.jalvera.R.string.secondary_phone;
        public static int y = com.jalvera.R.string.y;
        public static int z = com.jalvera.R.string.z;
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
        public static int a = com.jalvera.R.drawable.a;
        public static int g = com.jalvera.R.drawable.g;
        public static int i_info_tokenized = com.jalvera.R.drawable.i_info_tokenized;
        public static int ic_call = com.jalvera.R.drawable.ic_call;
        public static int ic_classified_placeholder = com.jalvera.R.drawable.ic_classified_placeholder;
        public static int ic_image_placeholder = com.jalvera.R.drawable.ic_image_placeholder;
        public static int ic_more_actions = com.jalvera.R.drawable.ic_more_actions;
        public static int ic_right_arrow = com.jalvera.R.drawable.ic_right_arrow;
        public static int img_offer_empty = com.jalvera.R.drawable.img_offer_empty;
        public static int img_waiting_offer_list = com.jalvera.R.drawable.img_waiting_offer_list;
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
