package com.jalvera.feature.sahi360;

public final class R {
  public static final class drawable {
    public static int ic_back = com.jalvera.R.drawable.ic_back;
    public static int ic_otobid_logo = com.jalvera.R.drawable.ic_otobid_logo;
    public static int icon = 2131232236;
  }

  public static final class string {
    public static int otobid_touch_point_button = com.jalvera.R.string.otobid_touch_point_button;
    public static int otobid_touch_point_title = com.jalvera.R.string.otobid_touch_point_title;
    public static int sahi360_services_new_badge = com.jalvera.R.string.sahi360_services_new_badge;
    public static int sahi360_services_title = com.jalvera.R.string.sahi360_services_title;
    public static int actionRes = 2131956752;

    public static int descriptionRes = 2131956634;

    public static int hintRes = 2131957088;

    public static int labelRes = 2131955315;
  }
}
