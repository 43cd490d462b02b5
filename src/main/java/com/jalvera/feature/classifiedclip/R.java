package com.jalvera.feature.classifiedclip;

public final class R {
  public static final class drawable {
    public static int drawableResA = 2131232598;

    public static int drawableResB = 2131232827;

    public static int drawableResC = 2131233044;

    public static int drawableResD = 2131233103;

    public static int drawableResE = 2131233104;
  }

  public static final class raw {
    public static int rawResA = 2131886082;
  }

  public static final class string {
    public static int stringResA = 2131952863;

    public static int stringResAA = 2131956626;

    public static int stringResAB = 2131956627;

    public static int stringResAC = 2131956628;

    public static int stringResAD = 2131956629;

    public static int stringResAE = 2131957417;

    public static int stringResAF = 2131957418;

    public static int stringResAG = 2131957419;

    public static int stringResAH = 2131957420;

    public static int stringResB = 2131952864;

    public static int stringResC = 2131952865;

    public static int stringResD = 2131952866;

    public static int stringResE = 2131952867;

    public static int stringResF = 2131952868;

    public static int stringResG = 2131952869;

    public static int stringResH = 2131952870;

    public static int stringResI = 2131953121;

    public static int stringResJ = 2131953125;

    public static int stringResK = 2131953166;

    public static int stringResL = 2131953167;

    public static int stringResM = 2131953563;

    public static int stringResN = 2131953586;

    public static int stringResO = 2131953592;

    public static int stringResP = 2131953595;

    public static int stringResQ = 2131953596;

    public static int stringResR = 2131953713;

    public static int stringResS = 2131953714;

    public static int stringResT = 2131953715;

    public static int stringResU = 2131953716;

    public static int stringResV = 2131954442;

    public static int stringResW = 2131955300;

    public static int stringResX = 2131955396;

    public static int stringResY = 2131956487;

    public static int stringResZ = 2131956625;
  }
}
