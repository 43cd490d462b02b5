package com.jalvera.feature.masterpass;

public final class R {

    public static final class string {
        public static int registered_cards_deleted_card = com.jalvera.R.string.registered_cards_deleted_card;
        public static int registered_cards_undo_action = com.jalvera.R.string.registered_cards_undo_action;
        public static int account_not_exits_title = com.jalvera.R.string.account_not_exits_title;
        public static int ask_mobile_approved_description_bold = com.jalvera.R.string.ask_mobile_approved_description_bold;
        public static int ask_mobile_approved_description_end = com.jalvera.R.string.ask_mobile_approved_description_end;
        public static int ask_mobile_approved_description_start = com.jalvera.R.string.ask_mobile_approved_description_start;
        public static int ask_mobile_approved_title = com.jalvera.R.string.ask_mobile_approved_title;
        public static int card_name = com.jalvera.R.string.card_name;
        public static int card_name_fallback = com.jalvera.R.string.card_name_fallback;
        public static int delete_card = com.jalvera.R.string.delete_card;
        public static int delete_card_description = com.jalvera.R.string.delete_card_description;
        public static int delete_card_title = com.jalvera.R.string.delete_card_title;
        public static int html_content_view_title = com.jalvera.R.string.html_content_view_title;
        public static int masterpass_account_not_exists_info = com.jalvera.R.string.masterpass_account_not_exists_info;
        public static int masterpass_add_new_card = com.jalvera.R.string.masterpass_add_new_card;
        public static int masterpass_add_new_card_title = com.jalvera.R.string.masterpass_add_new_card_title;
        public static int masterpass_default_title = com.jalvera.R.string.masterpass_default_title;
        public static int masterpass_error_message = com.jalvera.R.string.masterpass_error_message;
        public static int masterpass_internal_error = com.jalvera.R.string.masterpass_internal_error;
        public static int masterpass_internal_error_message = com.jalvera.R.string.masterpass_internal_error_message;
        public static int masterpass_kayitli_kartlarim = com.jalvera.R.string.masterpass_kayitli_kartlarim;
        public static int month_hint = com.jalvera.R.string.month_hint;
        public static int month_not_selected = com.jalvera.R.string.month_not_selected;
        public static int otp_error_message = com.jalvera.R.string.otp_error_message;
        public static int otp_input_hint = com.jalvera.R.string.otp_input_hint;
        public static int otp_resend_code = com.jalvera.R.string.otp_resend_code;
        public static int otp_verification_title = com.jalvera.R.string.otp_verification_title;
        public static int otp_verification_ui_text = com.jalvera.R.string.otp_verification_ui_text;
        public static int registered_cards_primary_button = com.jalvera.R.string.registered_cards_primary_button;
        public static int talktalk_kapat = com.jalvera.R.string.talktalk_kapat;
        public static int three_d_secure_title = com.jalvera.R.string.three_d_secure_title;
        public static int unlinked_account_description = com.jalvera.R.string.unlinked_account_description;
        public static int unlinked_account_title = com.jalvera.R.string.unlinked_account_title;
        public static int year_hint = com.jalvera.R.string.year_hint;
        public static int year_not_selected = com.jalvera.R.string.year_not_selected;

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
        public static int ic_card = com.jalvera.R.drawable.ic_card;
        public static int ic_card_amex = com.jalvera.R.drawable.ic_card_amex;
        public static int ic_card_discover = com.jalvera.R.drawable.ic_card_discover;
        public static int ic_card_masterpass = com.jalvera.R.drawable.ic_card_masterpass;
        public static int ic_card_troy = com.jalvera.R.drawable.ic_card_troy;
        public static int ic_card_unknown = com.jalvera.R.drawable.ic_card_unknown;
        public static int ic_card_visa = com.jalvera.R.drawable.ic_card_visa;
        public static int ic_masterpass = com.jalvera.R.drawable.ic_masterpass;
        public static int masterpass_card_icon = com.jalvera.R.drawable.masterpass_card_icon;
        public static int otp_timer_icon = com.jalvera.R.drawable.otp_timer_icon;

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
