package com.jalvera.feature.classifiedclip;

public final class R {
  public static final class drawable {
    public static int ic_arrow_right = com.jalvera.R.drawable.ic_arrow_right;
    public static int ic_create_clip = com.jalvera.R.drawable.ic_create_clip;
    public static int ic_delete = com.jalvera.R.drawable.ic_delete;
    public static int ic_music_clip = com.jalvera.R.drawable.ic_music_clip;
    public static int ic_photo_clip = com.jalvera.R.drawable.ic_photo_clip;
    public static int drawableResA = 2131232598;

    public static int drawableResB = 2131232827;

    public static int drawableResC = 2131233044;

    public static int drawableResD = 2131233103;

    public static int drawableResE = 2131233104;
  }

  public static final class raw {
    public static int clip_animation = com.jalvera.R.raw.clip_animation;
    public static int rawResA = 2131886082;
  }

  public static final class string {
    public static int classified_clip_delete_sheet_description = com.jalvera.R.string.classified_clip_delete_sheet_description;
    public static int classified_clip_delete_sheet_first_button = com.jalvera.R.string.classified_clip_delete_sheet_first_button;
    public static int classified_clip_delete_sheet_second_button = com.jalvera.R.string.classified_clip_delete_sheet_second_button;
    public static int classified_clip_delete_sheet_title = com.jalvera.R.string.classified_clip_delete_sheet_title;
    public static int classified_clip_description = com.jalvera.R.string.classified_clip_description;
    public static int classified_clip_dialog_button = com.jalvera.R.string.classified_clip_dialog_button;
    public static int classified_clip_exit_sheet_end_text = com.jalvera.R.string.classified_clip_exit_sheet_end_text;
    public static int classified_clip_exit_sheet_start_text = com.jalvera.R.string.classified_clip_exit_sheet_start_text;
    public static int classified_clip_exit_sheet_text = com.jalvera.R.string.classified_clip_exit_sheet_text;
    public static int classified_clip_exit_sheet_title = com.jalvera.R.string.classified_clip_exit_sheet_title;
    public static int classified_clip_preview_title = com.jalvera.R.string.classified_clip_preview_title;
    public static int classified_clip_preview_top_bar_title = com.jalvera.R.string.classified_clip_preview_top_bar_title;
    public static int classified_clip_title = com.jalvera.R.string.classified_clip_title;
    public static int classified_clip_top_bar_sheet_description = com.jalvera.R.string.classified_clip_top_bar_sheet_description;
    public static int classified_clip_top_bar_sheet_first_button = com.jalvera.R.string.classified_clip_top_bar_sheet_first_button;
    public static int classified_clip_top_bar_sheet_second_button = com.jalvera.R.string.classified_clip_top_bar_sheet_second_button;
    public static int classified_clip_top_bar_sheet_title = com.jalvera.R.string.classified_clip_top_bar_sheet_title;
    public static int classified_clip_top_bar_title = com.jalvera.R.string.classified_clip_top_bar_title;
    public static int clip_details_sheet_description = com.jalvera.R.string.clip_details_sheet_description;
    public static int clip_details_sheet_main_button = com.jalvera.R.string.clip_details_sheet_main_button;
    public static int clip_details_sheet_secondary_button = com.jalvera.R.string.clip_details_sheet_secondary_button;
    public static int clip_details_sheet_title = com.jalvera.R.string.clip_details_sheet_title;
    public static int clip_photo_count_warning_button = com.jalvera.R.string.clip_photo_count_warning_button;
    public static int clip_photo_count_warning_title = com.jalvera.R.string.clip_photo_count_warning_title;
    public static int clip_photo_selection_title = com.jalvera.R.string.clip_photo_selection_title;
    public static int create_classified_clip_title = com.jalvera.R.string.create_classified_clip_title;
    public static int create_clip_label = com.jalvera.R.string.create_clip_label;
    public static int create_clip_snackbar_message = com.jalvera.R.string.create_clip_snackbar_message;
    public static int delete_clip_sheet_description = com.jalvera.R.string.delete_clip_sheet_description;
    public static int delete_clip_sheet_left_button = com.jalvera.R.string.delete_clip_sheet_left_button;
    public static int delete_clip_sheet_right_button = com.jalvera.R.string.delete_clip_sheet_right_button;
    public static int delete_clip_sheet_title = com.jalvera.R.string.delete_clip_sheet_title;
    public static int drag_and_drop_clip_photo_description = com.jalvera.R.string.drag_and_drop_clip_photo_description;
    public static int drag_and_drop_clip_photo_exit_confirm = com.jalvera.R.string.drag_and_drop_clip_photo_exit_confirm;
    public static int drag_and_drop_clip_photo_exit_description = com.jalvera.R.string.drag_and_drop_clip_photo_exit_description;
    public static int drag_and_drop_clip_photo_exit_dismiss = com.jalvera.R.string.drag_and_drop_clip_photo_exit_dismiss;
    public static int drag_and_drop_clip_photo_exit_title = com.jalvera.R.string.drag_and_drop_clip_photo_exit_title;
    public static int drag_and_drop_clip_photo_title = com.jalvera.R.string.drag_and_drop_clip_photo_title;
    public static int drag_and_drop_clip_photo_tooltip = com.jalvera.R.string.drag_and_drop_clip_photo_tooltip;
    public static int edit_clip = com.jalvera.R.string.edit_clip;
    public static int edit_clip_page_description = com.jalvera.R.string.edit_clip_page_description;
    public static int edit_clip_page_intro = com.jalvera.R.string.edit_clip_page_intro;
    public static int edit_clip_top_bar_title = com.jalvera.R.string.edit_clip_top_bar_title;
    public static int exit_sheet_description = com.jalvera.R.string.exit_sheet_description;
    public static int exit_sheet_left_button = com.jalvera.R.string.exit_sheet_left_button;
    public static int exit_sheet_right_button = com.jalvera.R.string.exit_sheet_right_button;
    public static int exit_sheet_title = com.jalvera.R.string.exit_sheet_title;
    public static int j = com.jalvera.R.string.j;
    public static int max_clip_photo_count_warning_description = com.jalvera.R.string.max_clip_photo_count_warning_description;
    public static int min_clip_photo_count_warning_description = com.jalvera.R.string.min_clip_photo_count_warning_description;
    public static int music_clip_message = com.jalvera.R.string.music_clip_message;
    public static int n = com.jalvera.R.string.n;
    public static int photo_clip_first_message = com.jalvera.R.string.photo_clip_first_message;
    public static int photo_clip_second_message = com.jalvera.R.string.photo_clip_second_message;
    public static int select_clip_photo_bottom_bar_button = com.jalvera.R.string.select_clip_photo_bottom_bar_button;
    public static int select_music_continue_button = com.jalvera.R.string.select_music_continue_button;
    public static int select_music_edit_button = com.jalvera.R.string.select_music_edit_button;
    public static int select_music_exit_cancel = com.jalvera.R.string.select_music_exit_cancel;
    public static int select_music_exit_confirm = com.jalvera.R.string.select_music_exit_confirm;
    public static int select_music_exit_description = com.jalvera.R.string.select_music_exit_description;
    public static int select_music_exit_title = com.jalvera.R.string.select_music_exit_title;
    public static int select_music_title = com.jalvera.R.string.select_music_title;
    public static int y = com.jalvera.R.string.y;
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
