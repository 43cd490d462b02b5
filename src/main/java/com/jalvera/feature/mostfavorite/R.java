package com.jalvera.feature.mostfavorite;

public final class R {
  public static final class drawable {
    public static int ic_favorite_active = com.jalvera.R.drawable.ic_favorite_active;
    public static int ic_favorite_inactive = com.jalvera.R.drawable.ic_favorite_inactive;
    public static int ic_most_favorite = com.jalvera.R.drawable.ic_most_favorite;
    public static int single_selection_default_icon = com.jalvera.R.drawable.single_selection_default_icon;
    public static int a = 0x7f08059a;

    public static int b = 0x7f080745;

    public static int c = 0x7f0807db;

    public static int d = 0x7f0808b6;

    public static int e = 0x7f0808b7;
  }

  public static final class string {
    public static int campaign_like = com.jalvera.R.string.campaign_like;
    public static int dismiss_button = com.jalvera.R.string.dismiss_button;
    public static int favorite_action_active = com.jalvera.R.string.favorite_action_active;
    public static int favorite_action_inactive = com.jalvera.R.string.favorite_action_inactive;
    public static int favorite_removed_message = com.jalvera.R.string.favorite_removed_message;
    public static int item = com.jalvera.R.string.item;
    public static int login_button = com.jalvera.R.string.login_button;
    public static int login_requested_button = com.jalvera.R.string.login_requested_button;
    public static int login_requested_message = com.jalvera.R.string.login_requested_message;
    public static int login_required_message = com.jalvera.R.string.login_required_message;
    public static int most_favorite_title = com.jalvera.R.string.most_favorite_title;
    public static int search_result_count_suffix = com.jalvera.R.string.search_result_count_suffix;
    public static int single_selection_default_title = com.jalvera.R.string.single_selection_default_title;
    public static int title_filter_option = com.jalvera.R.string.title_filter_option;
    public static int a = 0x7f13089f;

    public static int b = 0x7f1308a3;

    public static int c = 0x7f1308b6;

    public static int d = 0x7f1308b7;

    public static int e = 0x7f13091d;

    public static int f = 0x7f130bbb;

    public static int g = 0x7f130cc3;

    public static int h = 0x7f130d1b;

    public static int i = 0x7f130d24;

    public static int j = 0x7f130d25;

    public static int k = 0x7f130d26;

    public static int l = 0x7f130d27;

    public static int m = 0x7f130d28;

    public static int n = 0x7f130d29;

    public static int o = 0x7f130d2a;

    public static int p = 0x7f130d2b;

    public static int q = 0x7f130d2c;

    public static int r = 0x7f130d2d;

    public static int s = 0x7f130d2e;

    public static int t = 0x7f130d2f;

    public static int u = 0x7f130d30;

    public static int v = 0x7f130d31;

    public static int w = 0x7f130d32;

    public static int x = 0x7f130d33;

    public static int y = 0x7f130d34;

    public static int z = 0x7f130d35;

    public static int A = 0x7f130d36;

    public static int B = 0x7f130d37;

    public static int C = 0x7f130d38;

    public static int D = 0x7f130d39;

    public static int E = 0x7f130d3a;

    public static int F = 0x7f130d3b;

    public static int G = 0x7f1314e0;

    public static int H = 0x7f1314e9;
  }
    public static final class color {
        public static int list_divider = com.jalvera.R.color.list_divider;
        public static int primary_text_color = com.jalvera.R.color.primary_text_color;
    }
}
