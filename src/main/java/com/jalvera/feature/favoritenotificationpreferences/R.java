package com.jalvera.feature.favoritenotificationpreferences;

public final class R {
    public static final class string {
        public static int string2131951648 = 2131951648;
        public static int string2131953227 = 2131953227;
        public static int string2131953828 = 2131953828;
        public static int string2131953829 = 2131953829;
        public static int string2131953830 = 2131953830;
        public static int string2131953831 = 2131953831;
        public static int string2131953832 = 2131953832;
        public static int string2131953833 = 2131953833;
        public static int string2131953834 = 2131953834;
        public static int string2131953835 = 2131953835;
        public static int string2131953836 = 2131953836;
        public static int string2131953837 = 2131953837;
        public static int string2131953838 = 2131953838;
        public static int string2131953839 = 2131953839;
        public static int string2131953840 = 2131953840;
        public static int string2131953841 = 2131953841;
        public static int string2131953842 = 2131953842;
        public static int string2131953843 = 2131953843;
        public static int string2131953844 = 2131953844;
        public static int string2131953845 = 2131953845;
        public static int string2131956487 = 2131956487;
    }

}
