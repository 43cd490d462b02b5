package com.jalvera.feature.corporaterating;

public final class R {

    public static final class drawable {
        public static int adviser_item_placeholder = com.jalvera.R.drawable.adviser_item_placeholder;
        public static int adviser_item_preview = com.jalvera.R.drawable.adviser_item_preview;
        public static int adviser_placeholder = com.jalvera.R.drawable.adviser_placeholder;
        public static int adviser_preview = com.jalvera.R.drawable.adviser_preview;
        public static int header_item_active_icon = com.jalvera.R.drawable.header_item_active_icon;
        public static int header_item_placeholder = com.jalvera.R.drawable.header_item_placeholder;
        public static int header_item_preview = com.jalvera.R.drawable.header_item_preview;
        public static int ic_avatar_placeholder = com.jalvera.R.drawable.ic_avatar_placeholder;
        public static int ic_image_placeholder = com.jalvera.R.drawable.ic_image_placeholder;
        public static int ic_location = com.jalvera.R.drawable.ic_location;
        public static int ic_phone = com.jalvera.R.drawable.ic_phone;
        public static int rating_info = com.jalvera.R.drawable.rating_info;
        public static int rating_received = com.jalvera.R.drawable.rating_received;
        public static int drawableIdOne = 2131232406;

        public static int drawableIdTwo = 2131232723;

        public static int drawableIdThree = 2131232795;

        public static int drawableIdFour = 2131232983;

        public static int drawableIdFive = 2131233018;

        public static int drawableIdSix = 2131233019;

        public static int drawableIdSeven = 2131233135;
    }

    public static final class string {
        public static int classified_not_live = com.jalvera.R.string.classified_not_live;
        public static int comment_hint = com.jalvera.R.string.comment_hint;
        public static int comment_range_message = com.jalvera.R.string.comment_range_message;
        public static int rating_list_error = com.jalvera.R.string.rating_list_error;
        public static int stringIdOne = 2131954109;

        public static int stringIdTwo = 2131954350;

        public static int stringIdThree = 2131954351;

        public static int stringIdFour = 2131954583;
    }

    public static final class raw {
    }
}
