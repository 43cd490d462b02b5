package com.jalvera.feature.provehicle;

public final class R {
  public static final class drawable {
    public static int drawable_2131233089 = 2131233089;

    public static int drawable_2131233101 = 2131233101;

    public static int drawable_2131231912 = 2131231912;

    public static int drawable_2131231913 = 2131231913;

    public static int drawable_2131231923 = 2131231923;

    public static int drawable_2131231924 = 2131231924;

    public static int drawable_2131231939 = 2131231939;

    public static int drawable_2131231941 = 2131231941;

    public static int drawable_2131231943 = 2131231943;

    public static int drawable_2131232115 = 2131232115;

    public static int drawable_2131232140 = 2131232140;

    public static int drawable_2131232177 = 2131232177;

    public static int drawable_2131232201 = 2131232201;

    public static int drawable_2131232231 = 2131232231;

    public static int drawable_2131232376 = 2131232376;

    public static int drawable_2131232377 = 2131232377;

    public static int drawable_2131233061 = 2131233061;

    public static int drawable_2131233078 = 2131233078;

    public static int drawable_2131233079 = 2131233079;

    public static int drawable_2131233080 = 2131233080;

    public static int drawable_2131233081 = 2131233081;

    public static int drawable_2131233082 = 2131233082;

    public static int drawable_2131233083 = 2131233083;

    public static int drawable_2131233084 = 2131233084;

    public static int drawable_2131233085 = 2131233085;

    public static int drawable_2131233086 = 2131233086;

    public static int drawable_2131233087 = 2131233087;

    public static int drawable_2131233088 = 2131233088;
  }

  public static final class layout {
    public static int layout_2131559409 = 2131559409;

    public static int layout_2131559424 = 2131559424;

    public static int layout_2131559854 = 2131559854;

    public static int layout_2131559899 = 2131559899;
  }

  public static final class string {
    public static int string_2131954511 = 2131954511;

    public static int string_2131954525 = 2131954525;

    public static int string_2131954526 = 2131954526;

    public static int string_2131954527 = 2131954527;

    public static int string_2131954528 = 2131954528;

    public static int string_2131954559 = 2131954559;

    public static int string_2131955322 = 2131955322;

    public static int string_2131956559 = 2131956559;

    public static int string_2131956560 = 2131956560;

    public static int string_2131956561 = 2131956561;

    public static int string_2131956562 = 2131956562;

    public static int string_2131956563 = 2131956563;

    public static int string_2131956564 = 2131956564;

    public static int string_2131956565 = 2131956565;

    public static int string_2131956566 = 2131956566;

    public static int string_2131956567 = 2131956567;

    public static int string_2131957134 = 2131957134;

    public static int string_2131957135 = 2131957135;

    public static int string_2131957136 = 2131957136;

    public static int string_2131957137 = 2131957137;

    public static int string_2131957138 = 2131957138;

    public static int string_2131957141 = 2131957141;

    public static int string_2131957146 = 2131957146;

    public static int string_2131957455 = 2131957455;

    public static int string_2131957457 = 2131957457;

    public static int string_2131957458 = 2131957458;

    public static int string_2131951983 = 2131951983;

    public static int string_2131951984 = 2131951984;

    public static int string_2131952850 = 2131952850;

    public static int string_2131952851 = 2131952851;

    public static int string_2131952852 = 2131952852;

    public static int string_2131952853 = 2131952853;

    public static int string_2131952854 = 2131952854;

    public static int string_2131953067 = 2131953067;

    public static int string_2131953068 = 2131953068;

    public static int string_2131953069 = 2131953069;

    public static int string_2131953070 = 2131953070;

    public static int string_2131953071 = 2131953071;

    public static int string_2131953072 = 2131953072;

    public static int string_2131953074 = 2131953074;

    public static int string_2131953075 = 2131953075;

    public static int string_2131953076 = 2131953076;

    public static int string_2131953077 = 2131953077;

    public static int string_2131953078 = 2131953078;

    public static int string_2131953079 = 2131953079;

    public static int string_2131953157 = 2131953157;

    public static int string_2131953158 = 2131953158;

    public static int string_2131953159 = 2131953159;

    public static int string_2131953160 = 2131953160;

    public static int string_2131953161 = 2131953161;

    public static int string_2131953534 = 2131953534;

    public static int string_2131954427 = 2131954427;

    public static int string_2131957546 = 2131957546;

    public static int string_2131957547 = 2131957547;

    public static int string_2131957548 = 2131957548;

    public static int string_2131957549 = 2131957549;

    public static int string_2131957551 = 2131957551;

    public static int string_2131957552 = 2131957552;

    public static int string_2131957553 = 2131957553;

    public static int string_2131957556 = 2131957556;

    public static int string_2131957557 = 2131957557;

    public static int string_2131957558 = 2131957558;

    public static int string_2131957559 = 2131957559;

    public static int string_2131957560 = 2131957560;

    public static int string_2131957561 = 2131957561;

    public static int string_2131957562 = 2131957562;

    public static int string_2131957563 = 2131957563;

    public static int string_2131957564 = 2131957564;

    public static int string_2131957565 = 2131957565;

    public static int string_2131957566 = 2131957566;

    public static int string_2131957567 = 2131957567;

    public static int string_2131957568 = 2131957568;

    public static int string_2131957569 = 2131957569;

    public static int string_2131957570 = 2131957570;

    public static int string_2131957571 = 2131957571;

    public static int string_2131957572 = 2131957572;

    public static int string_2131957573 = 2131957573;

    public static int string_2131957574 = 2131957574;

    public static int string_2131957513 = 2131957513;

    public static int string_2131957575 = 2131957575;

    public static int string_2131957514 = 2131957514;

    public static int string_2131957576 = 2131957576;

    public static int string_2131957515 = 2131957515;

    public static int string_2131957577 = 2131957577;

    public static int string_2131957516 = 2131957516;

    public static int string_2131957578 = 2131957578;

    public static int string_2131957517 = 2131957517;

    public static int string_2131957579 = 2131957579;

    public static int string_2131957520 = 2131957520;

    public static int string_2131957580 = 2131957580;

    public static int string_2131957521 = 2131957521;

    public static int string_2131957581 = 2131957581;

    public static int string_2131957522 = 2131957522;

    public static int string_2131957582 = 2131957582;

    public static int string_2131957523 = 2131957523;

    public static int string_2131957583 = 2131957583;

    public static int string_2131957524 = 2131957524;

    public static int string_2131957584 = 2131957584;

    public static int string_2131957525 = 2131957525;

    public static int string_2131957585 = 2131957585;

    public static int string_2131957526 = 2131957526;

    public static int string_2131957586 = 2131957586;

    public static int string_2131957527 = 2131957527;

    public static int string_2131957587 = 2131957587;

    public static int string_2131957528 = 2131957528;

    public static int string_2131957588 = 2131957588;

    public static int string_2131957531 = 2131957531;

    public static int string_2131957589 = 2131957589;

    public static int string_2131957532 = 2131957532;

    public static int string_2131957590 = 2131957590;

    public static int string_2131957533 = 2131957533;

    public static int string_2131957591 = 2131957591;

    public static int string_2131957534 = 2131957534;

    public static int string_2131957592 = 2131957592;

    public static int string_2131957536 = 2131957536;

    public static int string_2131957593 = 2131957593;

    public static int string_2131957537 = 2131957537;

    public static int string_2131957594 = 2131957594;

    public static int string_2131957538 = 2131957538;

    public static int string_2131957595 = 2131957595;

    public static int string_2131957539 = 2131957539;

    public static int string_2131957596 = 2131957596;

    public static int string_2131957541 = 2131957541;

    public static int string_2131957543 = 2131957543;

    public static int string_2131957544 = 2131957544;

    public static int string_2131957545 = 2131957545;
  }

  public static final class array {
    public static int array_2130903051 = 2130903051;

    public static int array_2130903052 = 2130903052;
  }

  public static final class id {
    public static int id_2131364672 = 2131364672;

    public static int id_2131364802 = 2131364802;

    public static int id_2131366642 = 2131366642;

    public static int id_2131366697 = 2131366697;
  }
}
