package com.jalvera.feature.vehiclevirtualtourweb;

public final class R {
    public static final class string {
        public static int preview_back = com.jalvera.R.string.preview_back;
        public static int stringResourceId = 2131957709;
    }
}
