package com.jalvera.feature.unusualaccesserror;

public final class R {
  public static final class drawable {
    public static int unusualAccessErrorDrawable = 2131233154;
  }

  public static final class string {
    public static int unusualAccessErrorDescription = com.jalvera.R.string.unusualAccessErrorDescription;
    public static int unusualAccessErrorSupportCodeLabel = com.jalvera.R.string.unusualAccessErrorSupportCodeLabel;
    public static int unusualAccessErrorTitle = com.jalvera.R.string.unusualAccessErrorTitle;
    public static int unusualAccessErrorStringA = 2131957410;

    public static int unusualAccessErrorStringB = 2131957411;

    public static int unusualAccessErrorStringC = 2131957412;

    public static int unusualAccessErrorStringD = 2131957413;
  }
}
