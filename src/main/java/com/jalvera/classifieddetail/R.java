package com.jalvera.classifieddetail;

public final class R {

    public static final class drawable {
        public static int adult_content_warning_image = com.jalvera.R.drawable.adult_content_warning_image;
        public static int ic_add_favorite = com.jalvera.R.drawable.ic_add_favorite;
        public static int ic_chevron_right = com.jalvera.R.drawable.ic_chevron_right;
        public static int ic_price_history = com.jalvera.R.drawable.ic_price_history;
        public static int ic_profile_more = com.jalvera.R.drawable.ic_profile_more;
        public static int ic_store_placeholder = com.jalvera.R.drawable.ic_store_placeholder;
        public static int ic_user_placeholder = com.jalvera.R.drawable.ic_user_placeholder;
        public static int ic_zeus_message_arrow_send_24 = com.jalvera.R.drawable.ic_zeus_message_arrow_send_24;
        public static int maps_fab_menu_label_background = com.jalvera.R.drawable.maps_fab_menu_label_background;
        public static int profile_card_image = com.jalvera.R.drawable.profile_card_image;
        public static int share_icon = com.jalvera.R.drawable.share_icon;
        public static int store_badge_background = com.jalvera.R.drawable.store_badge_background;

        public static int a = 2131231302;

        public static int b = 2131231884;

        public static int c = 2131231936;

        public static int d = 2131232033;

        public static int e = 2131232155;

        public static int f = 2131232174;

        public static int g = 2131232257;

        public static int h = 2131232258;

        public static int i = 2131232332;

        public static int j = 2131232344;

        public static int k = 2131232502;

        public static int l = 2131232581;

        public static int m = 2131232760;

        public static int n = 2131232781;

        public static int o = 2131232878;

        public static int p = 2131232883;

        public static int q = 2131232964;

        public static int r = 2131233008;

        public static int s = 2131233012;

        public static int t = 2131233015;

        public static int u = 2131233046;

        public static int v = 2131233053;

        public static int w = 2131233401;

        public static int x = 2131233840;
    }

    public static final class string {
        public static int adult_content_warning_account_button = com.jalvera.R.string.adult_content_warning_account_button;
        public static int adult_content_warning_title = com.jalvera.R.string.adult_content_warning_title;
        public static int answer_display_option_button = com.jalvera.R.string.answer_display_option_button;
        public static int answer_display_option_title = com.jalvera.R.string.answer_display_option_title;
        public static int attribute_value_info = com.jalvera.R.string.attribute_value_info;
        public static int avg_price = com.jalvera.R.string.avg_price;
        public static int blocking_reason_cancel = com.jalvera.R.string.blocking_reason_cancel;
        public static int bottom_sheet_confirm = com.jalvera.R.string.bottom_sheet_confirm;
        public static int bottom_sheet_decline = com.jalvera.R.string.bottom_sheet_decline;
        public static int bottom_sheet_info_title = com.jalvera.R.string.bottom_sheet_info_title;
        public static int buy_now = com.jalvera.R.string.buy_now;
        public static int category_selection_title = com.jalvera.R.string.category_selection_title;
        public static int classified_detail_delete = com.jalvera.R.string.classified_detail_delete;
        public static int classified_detail_similar_classified_title = com.jalvera.R.string.classified_detail_similar_classified_title;
        public static int emlak_pro_uyari = com.jalvera.R.string.emlak_pro_uyari;
        public static int enred_add_item_to_comparison_success = com.jalvera.R.string.enred_add_item_to_comparison_success;
        public static int enred_can_not_add_new_item = com.jalvera.R.string.enred_can_not_add_new_item;
        public static int enred_categories_not_eligible_for_comparison = com.jalvera.R.string.enred_categories_not_eligible_for_comparison;
        public static int enred_classified_remove_from_comparison = com.jalvera.R.string.enred_classified_remove_from_comparison;
        public static int enred_dialog_cancel_button = com.jalvera.R.string.enred_dialog_cancel_button;
        public static int enred_en_red_ikinci_el = com.jalvera.R.string.enred_en_red_ikinci_el;
        public static int enred_go_to_comparison = com.jalvera.R.string.enred_go_to_comparison;
        public static int enred_replace = com.jalvera.R.string.enred_replace;
        public static int enred_sikayet_bildir = com.jalvera.R.string.enred_sikayet_bildir;
        public static int favorite_message = com.jalvera.R.string.favorite_message;
        public static int favorite_seller_added = com.jalvera.R.string.favorite_seller_added;
        public static int favorite_seller_removed = com.jalvera.R.string.favorite_seller_removed;
        public static int information_list_seller_user_created_date_container = com.jalvera.R.string.information_list_seller_user_created_date_container;
        public static int make_offer = com.jalvera.R.string.make_offer;
        public static int map_toggle_map = com.jalvera.R.string.map_toggle_map;
        public static int map_toggle_satellite = com.jalvera.R.string.map_toggle_satellite;
        public static int maps_fab_menu_label = com.jalvera.R.string.maps_fab_menu_label;
        public static int more_classifieds_title = com.jalvera.R.string.more_classifieds_title;
        public static int offer_badge = com.jalvera.R.string.offer_badge;
        public static int offer_product_price_label = com.jalvera.R.string.offer_product_price_label;
        public static int offer_title = com.jalvera.R.string.offer_title;
        public static int own_classified_warning_message = com.jalvera.R.string.own_classified_warning_message;
        public static int own_classified_warning_title = com.jalvera.R.string.own_classified_warning_title;
        public static int prepared_question_default_title = com.jalvera.R.string.prepared_question_default_title;
        public static int price_divider_text = com.jalvera.R.string.price_divider_text;
        public static int product_price_label = com.jalvera.R.string.product_price_label;
        public static int product_price_note_prefix = com.jalvera.R.string.product_price_note_prefix;
        public static int product_price_note_suffix = com.jalvera.R.string.product_price_note_suffix;
        public static int question_list_input_action = com.jalvera.R.string.question_list_input_action;
        public static int question_list_input_hint = com.jalvera.R.string.question_list_input_hint;
        public static int question_list_input_send = com.jalvera.R.string.question_list_input_send;
        public static int question_list_input_title_logged_in = com.jalvera.R.string.question_list_input_title_logged_in;
        public static int question_list_input_title_logged_out = com.jalvera.R.string.question_list_input_title_logged_out;
        public static int question_list_login_message = com.jalvera.R.string.question_list_login_message;
        public static int question_thread_list_title = com.jalvera.R.string.question_thread_list_title;
        public static int saas_layout_publish_criterias = com.jalvera.R.string.saas_layout_publish_criterias;
        public static int seller_created_date = com.jalvera.R.string.seller_created_date;
        public static int share_personal_info_approve = com.jalvera.R.string.share_personal_info_approve;
        public static int show_offer = com.jalvera.R.string.show_offer;
        public static int store_web_view_link = com.jalvera.R.string.store_web_view_link;
        public static int store_web_view_prefix = com.jalvera.R.string.store_web_view_prefix;
        public static int value_of_the_vehicle = com.jalvera.R.string.value_of_the_vehicle;

        public static int A = 2131952894;

        public static int A0 = 2131954489;

        public static int A1 = 2131956371;

        public static int B = 2131952896;

        public static int B0 = 2131954494;

        public static int B1 = 2131956372;

        public static int C = 2131952907;

        public static int C0 = 2131954502;

        public static int C1 = 2131956373;

        public static int D = 2131952908;

        public static int D0 = 2131954505;

        public static int D1 = 2131956374;

        public static int E = 2131952909;

        public static int E0 = 2131954507;

        public static int E1 = 2131956375;

        public static int F = 2131952910;

        public static int F0 = 2131954508;

        public static int F1 = 2131956474;

        public static int G = 2131952911;

        public static int G0 = 2131954509;

        public static int G1 = 2131956475;

        public static int H = 2131952915;

        public static int H0 = 2131954510;

        public static int H1 = 2131956476;

        public static int I = 2131952916;

        public static int I0 = 2131954523;

        public static int I1 = 2131956480;

        public static int J = 2131952917;

        public static int J0 = 2131954524;

        public static int J1 = 2131956481;

        public static int K = 2131952920;

        public static int K0 = 2131954535;

        public static int K1 = 2131956575;

        public static int L = 2131952921;

        public static int L0 = 2131954544;

        public static int L1 = 2131956576;

        public static int M = 2131952923;

        public static int M0 = 2131954552;

        public static int M1 = 2131956612;

        public static int N = 2131952924;

        public static int N0 = 2131954561;

        public static int N1 = 2131956615;

        public static int O = 2131952925;

        public static int O0 = 2131954562;

        public static int O1 = 2131956747;

        public static int P = 2131952927;

        public static int P0 = 2131954563;

        public static int P1 = 2131956748;

        public static int Q = 2131952928;

        public static int Q0 = 2131954565;

        public static int Q1 = 2131956765;

        public static int R = 2131953081;

        public static int R0 = 2131954590;

        public static int R1 = 2131956960;

        public static int S = 2131953082;

        public static int S0 = 2131954620;

        public static int S1 = 2131956969;

        public static int T = 2131953083;

        public static int T0 = 2131954855;

        public static int T1 = 2131957081;

        public static int U = 2131953084;

        public static int U0 = 2131954863;

        public static int U1 = 2131957082;

        public static int V = 2131953085;

        public static int V0 = 2131954971;

        public static int V1 = 2131957083;

        public static int W = 2131953131;

        public static int W0 = 2131955367;

        public static int W1 = 2131957140;

        public static int X = 2131953139;

        public static int X0 = 2131955368;

        public static int X1 = 2131957157;

        public static int Y = 2131953227;

        public static int Y0 = 2131955369;

        public static int Y1 = 2131957158;

        public static int Z = 2131953269;

        public static int Z0 = 2131955370;

        public static int Z1 = 2131957162;

        public static int a = 2131951617;

        public static int a0 = 2131953270;

        public static int a1 = 2131955373;

        public static int a2 = 2131957168;

        public static int b = 2131951689;

        public static int b0 = 2131953281;

        public static int b1 = 2131955374;

        public static int b2 = 2131957203;

        public static int c = 2131951690;

        public static int c0 = 2131953282;

        public static int c1 = 2131955375;

        public static int c2 = 2131957404;

        public static int d = 2131951691;

        public static int d0 = 2131953413;

        public static int d1 = 2131955385;

        public static int d2 = 2131957405;

        public static int e = 2131951692;

        public static int e0 = 2131953414;

        public static int e1 = 2131955408;

        public static int e2 = 2131957755;

        public static int f = 2131951975;

        public static int f0 = 2131953415;

        public static int f1 = 2131955490;

        public static int g = 2131951976;

        public static int g0 = 2131953416;

        public static int g1 = 2131955512;

        public static int h = 2131951990;

        public static int h0 = 2131953417;

        public static int h1 = 2131955528;

        public static int i = 2131952013;

        public static int i0 = 2131953418;

        public static int i1 = 2131955540;

        public static int j = 2131952398;

        public static int j0 = 2131953522;

        public static int j1 = 2131955542;

        public static int k = 2131952401;

        public static int k0 = 2131953525;

        public static int k1 = 2131955543;

        public static int l = 2131952429;

        public static int l0 = 2131953526;

        public static int l1 = 2131955862;

        public static int m = 2131952718;

        public static int m0 = 2131953527;

        public static int m1 = 2131955863;

        public static int n = 2131952720;

        public static int n0 = 2131953528;

        public static int n1 = 2131955875;

        public static int o = 2131952722;

        public static int o0 = 2131953529;

        public static int o1 = 2131955885;

        public static int p = 2131952859;

        public static int p0 = 2131953614;

        public static int p1 = 2131956171;

        public static int q = 2131952860;

        public static int q0 = 2131953709;

        public static int q1 = 2131956172;

        public static int r = 2131952861;

        public static int r0 = 2131953803;

        public static int r1 = 2131956176;

        public static int s = 2131952862;

        public static int s0 = 2131953823;

        public static int s1 = 2131956184;

        public static int t = 2131952871;

        public static int t0 = 2131953827;

        public static int t1 = 2131956351;

        public static int u = 2131952872;

        public static int u0 = 2131953846;

        public static int u1 = 2131956365;

        public static int v = 2131952873;

        public static int v0 = 2131953847;

        public static int v1 = 2131956366;

        public static int w = 2131952874;

        public static int w0 = 2131954439;

        public static int w1 = 2131956367;

        public static int x = 2131952891;

        public static int x0 = 2131954440;

        public static int x1 = 2131956368;

        public static int y = 2131952892;

        public static int y0 = 2131954442;

        public static int y1 = 2131956369;

        public static int z = 2131952893;

        public static int z0 = 2131954484;

        public static int z1 = 2131956370;
    }
}
