package com.jalvera.common.featurediscovery;

public final class R {
    public static final class drawable {
        public static int brand_new_car_image = com.jalvera.R.drawable.brand_new_car_image;
        public static int browsing_category_search_favorite_image = com.jalvera.R.drawable.browsing_category_search_favorite_image;
        public static int classified_detail_add_favorite_background = com.jalvera.R.drawable.classified_detail_add_favorite_background;
        public static int illustration_drawing2x = com.jalvera.R.drawable.illustration_drawing2x;
        public static int img_feature_discovery_stg_pg = com.jalvera.R.drawable.img_feature_discovery_stg_pg;
        public static int question_answer_background = com.jalvera.R.drawable.question_answer_background;
        public static int vehicle_valuation_background = com.jalvera.R.drawable.vehicle_valuation_background;
        public static int drawableId1 = 2131231456;
        public static int drawableId2 = 2131231457;
        public static int drawableId3 = 2131231458;
        public static int drawableId4 = 2131231459;
        public static int drawableId5 = 2131231460;
        public static int drawableId6 = 2131231461;
        public static int drawableId7 = 2131231493;
    }

    public static final class raw {
        public static int brand_new_car_animation = com.jalvera.R.raw.brand_new_car_animation;
        public static int classified_detail_add_favorite_lottie = com.jalvera.R.raw.classified_detail_add_favorite_lottie;
        public static int question_answer_animation = com.jalvera.R.raw.question_answer_animation;
        public static int revt_feature_discovery = com.jalvera.R.raw.revt_feature_discovery;
        public static int secure_trade_pg_animation = com.jalvera.R.raw.secure_trade_pg_animation;
        public static int vehicle_valuation_animation = com.jalvera.R.raw.vehicle_valuation_animation;
        public static int rawId1 = 2131886090;
        public static int rawId2 = 2131886091;
        public static int rawId3 = 2131886092;
        public static int rawId4 = 2131886095;
        public static int rawId5 = 2131886101;
    }

    public static final class string {
        public static int brand_new_car_description = com.jalvera.R.string.brand_new_car_description;
        public static int brand_new_car_title = com.jalvera.R.string.brand_new_car_title;
        public static int classified_detail_add_favorite_description = com.jalvera.R.string.classified_detail_add_favorite_description;
        public static int classified_detail_add_favorite_title = com.jalvera.R.string.classified_detail_add_favorite_title;
        public static int featurediscovery_securepg_desc = com.jalvera.R.string.featurediscovery_securepg_desc;
        public static int featurediscovery_securepg_title = com.jalvera.R.string.featurediscovery_securepg_title;
        public static int question_answer_description = com.jalvera.R.string.question_answer_description;
        public static int question_answer_title = com.jalvera.R.string.question_answer_title;
        public static int revt_feature_discovery_sub_title = com.jalvera.R.string.revt_feature_discovery_sub_title;
        public static int revt_feature_discovery_title = com.jalvera.R.string.revt_feature_discovery_title;
        public static int vehicle_valuation_description = com.jalvera.R.string.vehicle_valuation_description;
        public static int vehicle_valuation_title = com.jalvera.R.string.vehicle_valuation_title;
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
