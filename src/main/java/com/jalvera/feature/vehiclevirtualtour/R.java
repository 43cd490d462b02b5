package com.jalvera.feature.vehiclevirtualtour;

public final class R {
  public static final class drawable {
    public static int vehicleVirtualTourDrawableA = 2131231311;

    public static int vehicleVirtualTourDrawableB = 2131232232;

    public static int vehicleVirtualTourDrawableC = 2131232327;

    public static int vehicleVirtualTourDrawableD = 2131232328;

    public static int vehicleVirtualTourDrawableE = 2131232422;

    public static int vehicleVirtualTourDrawableF = 2131232725;

    public static int vehicleVirtualTourDrawableG = 2131232759;

    public static int vehicleVirtualTourDrawableH = 2131233090;

    public static int vehicleVirtualTourDrawableI = 2131233091;

    public static int vehicleVirtualTourDrawableJ = 2131233092;

    public static int vehicleVirtualTourDrawableK = 2131233093;

    public static int vehicleVirtualTourDrawableL = 2131233094;

    public static int vehicleVirtualTourDrawableM = 2131233095;

    public static int vehicleVirtualTourDrawableN = 2131233096;

    public static int vehicleVirtualTourDrawableO = 2131233097;

    public static int vehicleVirtualTourDrawableP = 2131233098;

    public static int vehicleVirtualTourDrawableQ = 2131233099;

    public static int vehicleVirtualTourDrawableR = 2131233100;

    public static int vehicleVirtualTourDrawableS = 2131233145;

    public static int vehicleVirtualTourDrawableT = 2131233834;

    public static int vehicleVirtualTourDrawableU = 2131233835;

    public static int vehicleVirtualTourDrawableV = 2131233836;

    public static int vehicleVirtualTourDrawableW = 2131233837;
  }

  public static final class raw {
    public static int vehicleVirtualTourRaw = 2131886089;
  }

  public static final class string {
    public static int vehicleVirtualTourStringLowerA = 2131957608;

    public static int vehicleVirtualTourStringLowerA0 = 2131957660;

    public static int vehicleVirtualTourStringLowerA1 = 2131957714;

    public static int vehicleVirtualTourStringLowerB = 2131957609;

    public static int vehicleVirtualTourStringLowerB0 = 2131957661;

    public static int vehicleVirtualTourStringLowerB1 = 2131957715;

    public static int vehicleVirtualTourStringLowerC = 2131957610;

    public static int vehicleVirtualTourStringLowerC0 = 2131957662;

    public static int vehicleVirtualTourStringLowerC1 = 2131957716;

    public static int vehicleVirtualTourStringLowerD = 2131957611;

    public static int vehicleVirtualTourStringLowerD0 = 2131957663;

    public static int vehicleVirtualTourStringLowerD1 = 2131957717;

    public static int vehicleVirtualTourStringLowerE = 2131957612;

    public static int vehicleVirtualTourStringLowerE0 = 2131957664;

    public static int vehicleVirtualTourStringLowerE1 = 2131957718;

    public static int vehicleVirtualTourStringLowerF = 2131957613;

    public static int vehicleVirtualTourStringLowerF0 = 2131957665;

    public static int vehicleVirtualTourStringLowerF1 = 2131957719;

    public static int vehicleVirtualTourStringLowerG = 2131957614;

    public static int vehicleVirtualTourStringLowerG0 = 2131957666;

    public static int vehicleVirtualTourStringLowerG1 = 2131957720;

    public static int vehicleVirtualTourStringLowerH = 2131957615;

    public static int vehicleVirtualTourStringLowerH0 = 2131957667;

    public static int vehicleVirtualTourStringLowerH1 = 2131957721;

    public static int vehicleVirtualTourStringLowerI = 2131957616;

    public static int vehicleVirtualTourStringLowerI0 = 2131957668;

    public static int vehicleVirtualTourStringLowerI1 = 2131957724;

    public static int vehicleVirtualTourStringLowerJ = 2131957617;

    public static int vehicleVirtualTourStringLowerJ0 = 2131957669;

    public static int vehicleVirtualTourStringLowerK = 2131957618;

    public static int vehicleVirtualTourStringLowerK0 = 2131957670;

    public static int vehicleVirtualTourStringLowerL = 2131957619;

    public static int vehicleVirtualTourStringLowerL0 = 2131957671;

    public static int vehicleVirtualTourStringLowerM = 2131957620;

    public static int vehicleVirtualTourStringLowerM0 = 2131957672;

    public static int vehicleVirtualTourStringLowerN = 2131957621;

    public static int vehicleVirtualTourStringLowerN0 = 2131957673;

    public static int vehicleVirtualTourStringLowerO = 2131957622;

    public static int vehicleVirtualTourStringLowerO0 = 2131957674;

    public static int vehicleVirtualTourStringLowerP = 2131957623;

    public static int vehicleVirtualTourStringLowerP0 = 2131957675;

    public static int vehicleVirtualTourStringLowerQ = 2131957624;

    public static int vehicleVirtualTourStringLowerQ0 = 2131957676;

    public static int vehicleVirtualTourStringLowerR = 2131957625;

    public static int vehicleVirtualTourStringLowerR0 = 2131957677;

    public static int vehicleVirtualTourStringLowerS = 2131957626;

    public static int vehicleVirtualTourStringLowerS0 = 2131957678;

    public static int vehicleVirtualTourStringLowerT = 2131957627;

    public static int vehicleVirtualTourStringLowerT0 = 2131957679;

    public static int vehicleVirtualTourStringLowerU = 2131957628;

    public static int vehicleVirtualTourStringLowerU0 = 2131957680;

    public static int vehicleVirtualTourStringLowerV = 2131957629;

    public static int vehicleVirtualTourStringLowerV0 = 2131957681;

    public static int vehicleVirtualTourStringLowerW = 2131957630;

    public static int vehicleVirtualTourStringLowerW0 = 2131957682;

    public static int vehicleVirtualTourStringLowerX = 2131957631;

    public static int vehicleVirtualTourStringLowerX0 = 2131957683;

    public static int vehicleVirtualTourStringLowerY = 2131957632;

    public static int vehicleVirtualTourStringLowerY0 = 2131957684;

    public static int vehicleVirtualTourStringLowerZ = 2131957633;

    public static int vehicleVirtualTourStringLowerZ0 = 2131957685;

    public static int vehicleVirtualTourStringUpperA = 2131957634;

    public static int vehicleVirtualTourStringUpperA0 = 2131957686;

    public static int vehicleVirtualTourStringUpperB = 2131957635;

    public static int vehicleVirtualTourStringUpperB0 = 2131957687;

    public static int vehicleVirtualTourStringUpperC = 2131957636;

    public static int vehicleVirtualTourStringUpperC0 = 2131957688;

    public static int vehicleVirtualTourStringUpperD = 2131957637;

    public static int vehicleVirtualTourStringUpperD0 = 2131957689;

    public static int vehicleVirtualTourStringUpperE = 2131957638;

    public static int vehicleVirtualTourStringUpperE0 = 2131957690;

    public static int vehicleVirtualTourStringUpperF = 2131957639;

    public static int vehicleVirtualTourStringUpperF0 = 2131957691;

    public static int vehicleVirtualTourStringUpperG = 2131957640;

    public static int vehicleVirtualTourStringUpperG0 = 2131957692;

    public static int vehicleVirtualTourStringUpperH = 2131957641;

    public static int vehicleVirtualTourStringUpperH0 = 2131957693;

    public static int vehicleVirtualTourStringUpperI = 2131957642;

    public static int vehicleVirtualTourStringUpperI0 = 2131957694;

    public static int vehicleVirtualTourStringUpperJ = 2131957643;

    public static int vehicleVirtualTourStringUpperJ0 = 2131957695;

    public static int vehicleVirtualTourStringUpperK = 2131957644;

    public static int vehicleVirtualTourStringUpperK0 = 2131957696;

    public static int vehicleVirtualTourStringUpperL = 2131957645;

    public static int vehicleVirtualTourStringUpperL0 = 2131957697;

    public static int vehicleVirtualTourStringUpperM = 2131957646;

    public static int vehicleVirtualTourStringUpperM0 = 2131957698;

    public static int vehicleVirtualTourStringUpperN = 2131957647;

    public static int vehicleVirtualTourStringUpperN0 = 2131957699;

    public static int vehicleVirtualTourStringUpperO = 2131957648;

    public static int vehicleVirtualTourStringUpperO0 = 2131957700;

    public static int vehicleVirtualTourStringUpperP = 2131957649;

    public static int vehicleVirtualTourStringUpperP0 = 2131957701;

    public static int vehicleVirtualTourStringUpperQ = 2131957650;

    public static int vehicleVirtualTourStringUpperQ0 = 2131957702;

    public static int vehicleVirtualTourStringUpperR = 2131957651;

    public static int vehicleVirtualTourStringUpperR0 = 2131957704;

    public static int vehicleVirtualTourStringUpperS = 2131957652;

    public static int vehicleVirtualTourStringUpperS0 = 2131957705;

    public static int vehicleVirtualTourStringUpperT = 2131957653;

    public static int vehicleVirtualTourStringUpperT0 = 2131957706;

    public static int vehicleVirtualTourStringUpperU = 2131957654;

    public static int vehicleVirtualTourStringUpperU0 = 2131957707;

    public static int vehicleVirtualTourStringUpperV = 2131957655;

    public static int vehicleVirtualTourStringUpperV0 = 2131957708;

    public static int vehicleVirtualTourStringUpperW = 2131957656;

    public static int vehicleVirtualTourStringUpperW0 = 2131957709;

    public static int vehicleVirtualTourStringUpperX = 2131957657;

    public static int vehicleVirtualTourStringUpperX0 = 2131957710;

    public static int vehicleVirtualTourStringUpperY = 2131957658;

    public static int vehicleVirtualTourStringUpperY0 = 2131957711;

    public static int vehicleVirtualTourStringUpperZ = 2131957659;

    public static int vehicleVirtualTourStringUpperZ0 = 2131957712;
  }
}
