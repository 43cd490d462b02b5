package com.jalvera.feature.showlogs;

public final class R {
  public static final class string {
    public static int logDetail = com.jalvera.R.string.logDetail;
    public static int logLevel = com.jalvera.R.string.logLevel;
    public static int logMessage = com.jalvera.R.string.logMessage;
    public static int logTitle = com.jalvera.R.string.logTitle;
    public static int emptyStateRes = 2131956807;

    public static int errorRes = 2131956808;

    public static int logDateRes = 2131954606;

    public static int logLevelRes = 2131954607;

    public static int logMessageRes = 2131954608;

    public static int logTitleRes = 2131954605;
  }
}
