package com.jalvera.common.components;

public final class R {

    public static final class color {
    }

    public static final class drawable {

        public static int icon1 = 2131231909;
        public static int icon2 = 2131231915;
        public static int icon3 = 2131231928;
        public static int icon4 = 2131231940;
        public static int icon5 = 2131232042;
        public static int icon6 = 2131232043;
        public static int icon7 = 2131232044;
        public static int icon8 = 2131232045;
        public static int icon9 = 2131232046;
        public static int icon10 = 2131232047;
        public static int icon11 = 2131232048;
        public static int icon12 = 2131232049;
        public static int icon13 = 2131232050;
        public static int icon14 = 2131232051;
        public static int icon15 = 2131232052;
        public static int icon16 = 2131232053;
        public static int icon17 = 2131232054;
        public static int icon18 = 2131232055;
        public static int icon19 = 2131232056;
        public static int icon20 = 2131232057;
        public static int icon21 = 2131232058;
        public static int icon22 = 2131232059;
        public static int icon23 = 2131232060;
        public static int icon24 = 2131232061;
        public static int icon25 = 2131232062;
        public static int icon26 = 2131232063;
        public static int icon27 = 2131232064;
        public static int icon28 = 2131232065;
        public static int icon29 = 2131232066;
        public static int icon30 = 2131232067;
        public static int icon31 = 2131232068;
        public static int icon32 = 2131232069;
        public static int icon33 = 2131232070;
        public static int icon34 = 2131232071;
        public static int icon35 = 2131232072;
        public static int icon36 = 2131232073;
        public static int icon37 = 2131232074;
        public static int icon38 = 2131232075;
        public static int icon39 = 2131232076;
        public static int icon40 = 2131232077;
        public static int icon41 = 2131232078;
        public static int icon42 = 2131232079;
        public static int icon43 = 2131232080;
        public static int icon44 = 2131232081;
        public static int icon45 = 2131232082;
        public static int icon46 = 2131232083;
        public static int icon47 = 2131232084;
        public static int icon48 = 2131232085;
        public static int icon49 = 2131232086;
        public static int icon50 = 2131232087;
        public static int icon51 = 2131232088;
        public static int icon52 = 2131232154;
        public static int icon53 = 2131232202;
        public static int icon54 = 2131232342;
        public static int icon55 = 2131232566;
        public static int icon56 = 2131232567;
        public static int icon57 = 2131232641;
        public static int icon58 = 2131232713;
        public static int icon59 = 2131232740;
        public static int icon60 = 2131232824;
        public static int icon61 = 2131232863;
        public static int icon62 = 2131232963;
        public static int icon63 = 2131233399;
    }

    public static final class font {

        public static int icon1 = 2131296264;
    }

    public static final class style {

        public static int icon1 = 2132017186;
    }

    public static final class string {

        public static int text1 = 2131953126;
        public static int text2 = 2131953529;
        public static int text3 = 2131953656;
        public static int text4 = 2131954769;
        public static int text5 = 2131954771;
        public static int text6 = 2131954772;
        public static int text7 = 2131954775;
        public static int text8 = 2131954781;
        public static int text9 = 2131955765;
        public static int text10 = 2131955805;
        public static int text11 = 2131955808;
        public static int text12 = 2131955810;
        public static int text13 = 2131955811;
        public static int text14 = 2131955814;
        public static int text15 = 2131956296;
        public static int text16 = 2131956487;
        public static int text17 = 2131956873;
        public static int text18 = 2131956874;
        public static int text19 = 2131956875;
        public static int text20 = 2131957518;
        public static int text21 = 2131957519;
        public static int text22 = 2131957529;
        public static int text23 = 2131957530;
        public static int text24 = 2131957535;
        public static int text25 = 2131957540;
        public static int text26 = 2131957542;
        public static int text27 = 2131957543;
    }
}
