package com.jalvera.vehiclevirtualtour;

public final class R {
    public static final class attr {
    }

    public static final class color {
        public static int colorResId = 2131101086;
    }

    public static final class drawable {
        public static int firstDrawableResId = 2131231313;
        public static int secondDrawableResId = 2131231497;
    }

    public static final class id {
        public static int camera_info_text = com.jalvera.R.id.camera_info_text;
        public static int debug_info = com.jalvera.R.id.debug_info;
        public static int grid_view = com.jalvera.R.id.grid_view;
        public static int info_angle_text = com.jalvera.R.id.info_angle_text;
        public static int info_view = com.jalvera.R.id.info_view;
        public static int progressBar = com.jalvera.R.id.progressBar;
        public static int progress_bar = com.jalvera.R.id.progress_bar;
        public static int shutter_button = com.jalvera.R.id.shutter_button;
        public static int surface_view = com.jalvera.R.id.surface_view;
        public static int view_finder = com.jalvera.R.id.view_finder;
        public static int viewResIdA = 2131363113;
        public static int viewResIdB = 2131364311;
        public static int viewResIdC = 2131364315;
        public static int viewResIdD = 2131366327;
        public static int viewResIdE = 2131366516;
        public static int viewResIdF = 2131367516;
        public static int viewResIdG = 2131367519;
        public static int viewResIdH = 2131367534;
        public static int viewResIdI = 2131367565;
        public static int viewResIdJ = 2131367566;
    }

    public static final class layout {
        public static int rotation_prompt = com.jalvera.R.layout.rotation_prompt;
        public static int view_photo_capture = com.jalvera.R.layout.view_photo_capture;
        public static int view_video_capture = com.jalvera.R.layout.view_video_capture;
        public static int layoutResIdA = 2131559958;
        public static int layoutResIdB = 2131559959;
        public static int layoutResIdC = 2131559960;
        public static int layoutResIdD = 2131559961;
    }

    public static final class string {
        public static int capture_info = com.jalvera.R.string.capture_info;
        public static int tilt_warning = com.jalvera.R.string.tilt_warning;
        public static int vvt_fast_walking_warning = com.jalvera.R.string.vvt_fast_walking_warning;
        public static int vvt_photo_capture_pass = com.jalvera.R.string.vvt_photo_capture_pass;
        public static int stringResIdA = 2131957748;
        public static int stringResIdB = 2131957749;
        public static int stringResIdC = 2131957750;
        public static int stringResIdD = 2131957752;
    }

    public static final class styleable {
        public static int[] attr = new int[]{2130968720, 2130969049, 2130969202};
        public static int two_attr_index = 0;
        public static int[] two_attr = new int[]{2130970194, 2130970195};
    }
}
