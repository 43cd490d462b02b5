package com.jalvera.feature.sahi360;

public final class R {
  public static final class drawable {
    public static int icon = 2131232236;
  }

  public static final class string {
    public static int actionRes = 2131956752;

    public static int descriptionRes = 2131956634;

    public static int hintRes = 2131957088;

    public static int labelRes = 2131955315;
  }
}
