package com.jalvera.feature.vehiclevirtualtour;

public final class R {
  public static final class drawable {
    public static int amakisehir = com.jalvera.R.drawable.amakisehir;
    public static int ic_finger = com.jalvera.R.drawable.ic_finger;
    public static int ic_finger_background = com.jalvera.R.drawable.ic_finger_background;
    public static int ic_more = com.jalvera.R.drawable.ic_more;
    public static int ic_new_tour = com.jalvera.R.drawable.ic_new_tour;
    public static int ic_preview_first_button = com.jalvera.R.drawable.ic_preview_first_button;
    public static int ic_preview_second_button = com.jalvera.R.drawable.ic_preview_second_button;
    public static int ic_rotation_info = com.jalvera.R.drawable.ic_rotation_info;
    public static int ic_secondary_action = com.jalvera.R.drawable.ic_secondary_action;
    public static int ic_tour_status_images_uploaded = com.jalvera.R.drawable.ic_tour_status_images_uploaded;
    public static int ic_tour_status_images_uploading = com.jalvera.R.drawable.ic_tour_status_images_uploading;
    public static int ic_tour_status_missing_images = com.jalvera.R.drawable.ic_tour_status_missing_images;
    public static int ic_tour_status_upload_prepared = com.jalvera.R.drawable.ic_tour_status_upload_prepared;
    public static int ic_tour_status_uploading_error = com.jalvera.R.drawable.ic_tour_status_uploading_error;
    public static int ic_upload_status = com.jalvera.R.drawable.ic_upload_status;
    public static int ic_vehicle_virtual_tour_arrow = com.jalvera.R.drawable.ic_vehicle_virtual_tour_arrow;
    public static int ic_vehicle_virtual_tour_play = com.jalvera.R.drawable.ic_vehicle_virtual_tour_play;
    public static int ic_watermark = com.jalvera.R.drawable.ic_watermark;
    public static int img_tour_placeholder = com.jalvera.R.drawable.img_tour_placeholder;
    public static int item_trailing_icon = com.jalvera.R.drawable.item_trailing_icon;
    public static int vehicleVirtualTourEmptyListImage = com.jalvera.R.drawable.vehicleVirtualTourEmptyListImage;
    public static int vehicle_virtual_tour_drawable_b = com.jalvera.R.drawable.vehicle_virtual_tour_drawable_b;
    public static int vehicle_virtual_tour_finger = com.jalvera.R.drawable.vehicle_virtual_tour_finger;
    public static int vehicle_virtual_tour_finger_overlay = com.jalvera.R.drawable.vehicle_virtual_tour_finger_overlay;
    public static int vehicle_virtual_tour_intro_image_1 = com.jalvera.R.drawable.vehicle_virtual_tour_intro_image_1;
    public static int vehicle_virtual_tour_intro_image_2 = com.jalvera.R.drawable.vehicle_virtual_tour_intro_image_2;
    public static int vehicle_virtual_tour_intro_image_3 = com.jalvera.R.drawable.vehicle_virtual_tour_intro_image_3;
    public static int vehicle_virtual_tour_intro_image_4 = com.jalvera.R.drawable.vehicle_virtual_tour_intro_image_4;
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
    public static int add_classified_error = com.jalvera.R.string.add_classified_error;
    public static int add_classified_success = com.jalvera.R.string.add_classified_success;
    public static int add_tour_success = com.jalvera.R.string.add_tour_success;
    public static int cancel = com.jalvera.R.string.cancel;
    public static int completed_tours_tab_title = com.jalvera.R.string.completed_tours_tab_title;
    public static int incomplete_tours_tab_title = com.jalvera.R.string.incomplete_tours_tab_title;
    public static int preview_first_button_text = com.jalvera.R.string.preview_first_button_text;
    public static int preview_first_label = com.jalvera.R.string.preview_first_label;
    public static int preview_full_close = com.jalvera.R.string.preview_full_close;
    public static int preview_second_button_text = com.jalvera.R.string.preview_second_button_text;
    public static int preview_second_label = com.jalvera.R.string.preview_second_label;
    public static int rename_update_success = com.jalvera.R.string.rename_update_success;
    public static int rotation_info_message = com.jalvera.R.string.rotation_info_message;
    public static int tour_bottom_action_images_uploaded = com.jalvera.R.string.tour_bottom_action_images_uploaded;
    public static int tour_bottom_action_incomplete_images = com.jalvera.R.string.tour_bottom_action_incomplete_images;
    public static int tour_bottom_action_uploading_error = com.jalvera.R.string.tour_bottom_action_uploading_error;
    public static int tour_list_title = com.jalvera.R.string.tour_list_title;
    public static int tour_status_images_not_found = com.jalvera.R.string.tour_status_images_not_found;
    public static int tour_status_images_uploaded = com.jalvera.R.string.tour_status_images_uploaded;
    public static int tour_status_images_uploading = com.jalvera.R.string.tour_status_images_uploading;
    public static int tour_status_incomplete_images = com.jalvera.R.string.tour_status_incomplete_images;
    public static int tour_status_upload_prepared = com.jalvera.R.string.tour_status_upload_prepared;
    public static int tour_status_uploading_error = com.jalvera.R.string.tour_status_uploading_error;
    public static int vehicleVirtualTourAddClassifiedAccept = com.jalvera.R.string.vehicleVirtualTourAddClassifiedAccept;
    public static int vehicleVirtualTourAddClassifiedReject = com.jalvera.R.string.vehicleVirtualTourAddClassifiedReject;
    public static int vehicleVirtualTourAddClassifiedSuccess = com.jalvera.R.string.vehicleVirtualTourAddClassifiedSuccess;
    public static int vehicleVirtualTourAddClassifiedTitle = com.jalvera.R.string.vehicleVirtualTourAddClassifiedTitle;
    public static int vehicleVirtualTourAddToClassifiedButton = com.jalvera.R.string.vehicleVirtualTourAddToClassifiedButton;
    public static int vehicleVirtualTourClassifiedEmptyButtonText = com.jalvera.R.string.vehicleVirtualTourClassifiedEmptyButtonText;
    public static int vehicleVirtualTourClassifiedEmptyMessage = com.jalvera.R.string.vehicleVirtualTourClassifiedEmptyMessage;
    public static int vehicleVirtualTourClassifiedListTitle = com.jalvera.R.string.vehicleVirtualTourClassifiedListTitle;
    public static int vehicleVirtualTourClassifiedRemovedMessage = com.jalvera.R.string.vehicleVirtualTourClassifiedRemovedMessage;
    public static int vehicleVirtualTourClassifiedSearchHint = com.jalvera.R.string.vehicleVirtualTourClassifiedSearchHint;
    public static int vehicleVirtualTourDeletedMessage = com.jalvera.R.string.vehicleVirtualTourDeletedMessage;
    public static int vehicleVirtualTourEmptyListButton = com.jalvera.R.string.vehicleVirtualTourEmptyListButton;
    public static int vehicleVirtualTourEmptyListDescription = com.jalvera.R.string.vehicleVirtualTourEmptyListDescription;
    public static int vehicleVirtualTourEmptyListTitle = com.jalvera.R.string.vehicleVirtualTourEmptyListTitle;
    public static int vehicleVirtualTourIntroButtonText = com.jalvera.R.string.vehicleVirtualTourIntroButtonText;
    public static int vehicleVirtualTourIntroCheckboxLabel = com.jalvera.R.string.vehicleVirtualTourIntroCheckboxLabel;
    public static int vehicleVirtualTourIntroToolbarTitle = com.jalvera.R.string.vehicleVirtualTourIntroToolbarTitle;
    public static int vehicleVirtualTourLiveClassifiedsEmptyDescription = com.jalvera.R.string.vehicleVirtualTourLiveClassifiedsEmptyDescription;
    public static int vehicleVirtualTourLiveClassifiedsEmptyTitle = com.jalvera.R.string.vehicleVirtualTourLiveClassifiedsEmptyTitle;
    public static int vehicleVirtualTourLiveTabTitle = com.jalvera.R.string.vehicleVirtualTourLiveTabTitle;
    public static int vehicleVirtualTourNamingCreateButtonText = com.jalvera.R.string.vehicleVirtualTourNamingCreateButtonText;
    public static int vehicleVirtualTourNamingMaxLengthError = com.jalvera.R.string.vehicleVirtualTourNamingMaxLengthError;
    public static int vehicleVirtualTourNamingMinLengthError = com.jalvera.R.string.vehicleVirtualTourNamingMinLengthError;
    public static int vehicleVirtualTourNamingUpdateButtonText = com.jalvera.R.string.vehicleVirtualTourNamingUpdateButtonText;
    public static int vehicleVirtualTourNotLiveClassifiedsEmptyDescription = com.jalvera.R.string.vehicleVirtualTourNotLiveClassifiedsEmptyDescription;
    public static int vehicleVirtualTourNotLiveClassifiedsEmptyTitle = com.jalvera.R.string.vehicleVirtualTourNotLiveClassifiedsEmptyTitle;
    public static int vehicleVirtualTourNotLiveTabTitle = com.jalvera.R.string.vehicleVirtualTourNotLiveTabTitle;
    public static int vehicleVirtualTourSearchResultEmptyDescription = com.jalvera.R.string.vehicleVirtualTourSearchResultEmptyDescription;
    public static int vehicleVirtualTourSearchResultEmptyTitle = com.jalvera.R.string.vehicleVirtualTourSearchResultEmptyTitle;
    public static int vehicleVirtualTourTermsEnding = com.jalvera.R.string.vehicleVirtualTourTermsEnding;
    public static int vehicleVirtualTourTermsHighlight = com.jalvera.R.string.vehicleVirtualTourTermsHighlight;
    public static int vehicleVirtualTourTermsLink = com.jalvera.R.string.vehicleVirtualTourTermsLink;
    public static int vehicleVirtualTourTermsMiddle = com.jalvera.R.string.vehicleVirtualTourTermsMiddle;
    public static int vehicleVirtualTourTermsPrefix = com.jalvera.R.string.vehicleVirtualTourTermsPrefix;
    public static int vehicleVirtualTourTermsSuffix = com.jalvera.R.string.vehicleVirtualTourTermsSuffix;
    public static int vehicle_virtual_classified_search_result_empty_description = com.jalvera.R.string.vehicle_virtual_classified_search_result_empty_description;
    public static int vehicle_virtual_classified_search_result_empty_title = com.jalvera.R.string.vehicle_virtual_classified_search_result_empty_title;
    public static int vehicle_virtual_tour_action_add_classified = com.jalvera.R.string.vehicle_virtual_tour_action_add_classified;
    public static int vehicle_virtual_tour_action_classified_detail = com.jalvera.R.string.vehicle_virtual_tour_action_classified_detail;
    public static int vehicle_virtual_tour_action_delete = com.jalvera.R.string.vehicle_virtual_tour_action_delete;
    public static int vehicle_virtual_tour_action_preview = com.jalvera.R.string.vehicle_virtual_tour_action_preview;
    public static int vehicle_virtual_tour_action_re_upload = com.jalvera.R.string.vehicle_virtual_tour_action_re_upload;
    public static int vehicle_virtual_tour_action_remove_classified = com.jalvera.R.string.vehicle_virtual_tour_action_remove_classified;
    public static int vehicle_virtual_tour_action_rename = com.jalvera.R.string.vehicle_virtual_tour_action_rename;
    public static int vehicle_virtual_tour_action_upload_now = com.jalvera.R.string.vehicle_virtual_tour_action_upload_now;
    public static int vehicle_virtual_tour_approve = com.jalvera.R.string.vehicle_virtual_tour_approve;
    public static int vehicle_virtual_tour_bottom_sheet_cancel = com.jalvera.R.string.vehicle_virtual_tour_bottom_sheet_cancel;
    public static int vehicle_virtual_tour_cancel = com.jalvera.R.string.vehicle_virtual_tour_cancel;
    public static int vehicle_virtual_tour_create_error = com.jalvera.R.string.vehicle_virtual_tour_create_error;
    public static int vehicle_virtual_tour_create_title = com.jalvera.R.string.vehicle_virtual_tour_create_title;
    public static int vehicle_virtual_tour_created_message = com.jalvera.R.string.vehicle_virtual_tour_created_message;
    public static int vehicle_virtual_tour_entrance_start_button = com.jalvera.R.string.vehicle_virtual_tour_entrance_start_button;
    public static int vehicle_virtual_tour_entrance_terms = com.jalvera.R.string.vehicle_virtual_tour_entrance_terms;
    public static int vehicle_virtual_tour_entrance_terms_info = com.jalvera.R.string.vehicle_virtual_tour_entrance_terms_info;
    public static int vehicle_virtual_tour_entrance_title = com.jalvera.R.string.vehicle_virtual_tour_entrance_title;
    public static int vehicle_virtual_tour_exit_message = com.jalvera.R.string.vehicle_virtual_tour_exit_message;
    public static int vehicle_virtual_tour_intro_subtitle_1 = com.jalvera.R.string.vehicle_virtual_tour_intro_subtitle_1;
    public static int vehicle_virtual_tour_intro_subtitle_2 = com.jalvera.R.string.vehicle_virtual_tour_intro_subtitle_2;
    public static int vehicle_virtual_tour_intro_subtitle_3 = com.jalvera.R.string.vehicle_virtual_tour_intro_subtitle_3;
    public static int vehicle_virtual_tour_intro_subtitle_4 = com.jalvera.R.string.vehicle_virtual_tour_intro_subtitle_4;
    public static int vehicle_virtual_tour_intro_title_1 = com.jalvera.R.string.vehicle_virtual_tour_intro_title_1;
    public static int vehicle_virtual_tour_intro_title_2 = com.jalvera.R.string.vehicle_virtual_tour_intro_title_2;
    public static int vehicle_virtual_tour_intro_title_3 = com.jalvera.R.string.vehicle_virtual_tour_intro_title_3;
    public static int vehicle_virtual_tour_intro_title_4 = com.jalvera.R.string.vehicle_virtual_tour_intro_title_4;
    public static int vehicle_virtual_tour_list_bottom_button = com.jalvera.R.string.vehicle_virtual_tour_list_bottom_button;
    public static int vehicle_virtual_tour_naming_description = com.jalvera.R.string.vehicle_virtual_tour_naming_description;
    public static int vehicle_virtual_tour_naming_input_label = com.jalvera.R.string.vehicle_virtual_tour_naming_input_label;
    public static int vehicle_virtual_tour_naming_title = com.jalvera.R.string.vehicle_virtual_tour_naming_title;
    public static int vehicle_virtual_tour_preview_primary_action = com.jalvera.R.string.vehicle_virtual_tour_preview_primary_action;
    public static int vehicle_virtual_tour_preview_secondary_action = com.jalvera.R.string.vehicle_virtual_tour_preview_secondary_action;
    public static int vehicle_virtual_tour_preview_title = com.jalvera.R.string.vehicle_virtual_tour_preview_title;
    public static int vehicle_virtual_tour_search_placeholder = com.jalvera.R.string.vehicle_virtual_tour_search_placeholder;
    public static int vehicle_virtual_tour_sort_newest = com.jalvera.R.string.vehicle_virtual_tour_sort_newest;
    public static int vehicle_virtual_tour_sort_oldest = com.jalvera.R.string.vehicle_virtual_tour_sort_oldest;
    public static int vehicle_virtual_tour_sort_title = com.jalvera.R.string.vehicle_virtual_tour_sort_title;
    public static int vehicle_virtual_tour_string_upper_c_0 = com.jalvera.R.string.vehicle_virtual_tour_string_upper_c_0;
    public static int vehicle_virtual_tour_string_upper_w = com.jalvera.R.string.vehicle_virtual_tour_string_upper_w;
    public static int vehicle_virtual_tour_string_upper_x = com.jalvera.R.string.vehicle_virtual_tour_string_upper_x;
    public static int vehicle_virtual_tour_string_upper_y = com.jalvera.R.string.vehicle_virtual_tour_string_upper_y;
    public static int vehicle_virtual_tour_terms_title = com.jalvera.R.string.vehicle_virtual_tour_terms_title;
    public static int vehicle_virtual_tour_title = com.jalvera.R.string.vehicle_virtual_tour_title;
    public static int vehicle_virtual_tour_upload_dialog_description = com.jalvera.R.string.vehicle_virtual_tour_upload_dialog_description;
    public static int vehicle_virtual_tour_upload_dialog_info = com.jalvera.R.string.vehicle_virtual_tour_upload_dialog_info;
    public static int vehicle_virtual_tour_upload_dialog_negative = com.jalvera.R.string.vehicle_virtual_tour_upload_dialog_negative;
    public static int vehicle_virtual_tour_upload_dialog_positive = com.jalvera.R.string.vehicle_virtual_tour_upload_dialog_positive;
    public static int vehicle_virtual_tour_upload_dialog_title = com.jalvera.R.string.vehicle_virtual_tour_upload_dialog_title;
    public static int vehicle_virtual_tour_upload_message = com.jalvera.R.string.vehicle_virtual_tour_upload_message;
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
    public static final class font {
        public static int noi_icon = com.jalvera.R.font.noi_icon;
    }
}
