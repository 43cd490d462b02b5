package com.jalvera.feature.otobid;

public final class R {
  public static final class drawable {
    public static int baseline_alternate_email_24 = com.jalvera.R.drawable.baseline_alternate_email_24;
    public static int baseline_integration_instructions_24 = com.jalvera.R.drawable.baseline_integration_instructions_24;
    public static int ic_arrow_down_simple = com.jalvera.R.drawable.ic_arrow_down_simple;
    public static int ic_clock_24 = com.jalvera.R.drawable.ic_clock_24;
    public static int ic_expertise_logo_placeholder = com.jalvera.R.drawable.ic_expertise_logo_placeholder;
    public static int ic_location = com.jalvera.R.drawable.ic_location;
    public static int ic_vehicle_offer_success = com.jalvera.R.drawable.ic_vehicle_offer_success;
    public static int otobid_ic_map_navigation = com.jalvera.R.drawable.otobid_ic_map_navigation;
    public static int otobid_landing_banner = com.jalvera.R.drawable.otobid_landing_banner;
    public static int vector = com.jalvera.R.drawable.vector;
    public static int drawableId2131232419 = 2131232419;

    public static int drawableId2131232692 = 2131232692;

    public static int drawableId2131232693 = 2131232693;

    public static int drawableId2131232694 = 2131232694;

    public static int drawableId2131232695 = 2131232695;

    public static int drawableId2131232696 = 2131232696;

    public static int drawableId2131232697 = 2131232697;

    public static int drawableId2131232732 = 2131232732;

    public static int drawableId2131232984 = 2131232984;

    public static int drawableId2131233025 = 2131233025;
  }

  public static final class string {
    public static int expertize_appointment_time_period_error_title = com.jalvera.R.string.expertize_appointment_time_period_error_title;
    public static int expertize_appointment_time_period_error_description = com.jalvera.R.string.expertize_appointment_time_period_error_description;
    public static int expertize_appointment_deadline_expired_error_title = com.jalvera.R.string.expertize_appointment_deadline_expired_error_title;
    public static int expertize_appointment_deadline_expired_error_description = com.jalvera.R.string.expertize_appointment_deadline_expired_error_description;
    public static int expertize_appointment_slot_not_available_title = com.jalvera.R.string.expertize_appointment_slot_not_available_title;
    public static int expertize_appointment_slot_not_available_description = com.jalvera.R.string.expertize_appointment_slot_not_available_description;
    public static int expertize_appointment_same_vehicle_error_title = com.jalvera.R.string.expertize_appointment_same_vehicle_error_title;
    public static int expertize_appointment_same_vehicle_error_description = com.jalvera.R.string.expertize_appointment_same_vehicle_error_description;
    public static int expertize_appointment_make_again = com.jalvera.R.string.expertize_appointment_make_again;
    public static int expertize_appointment_same_vehicle_continue = com.jalvera.R.string.expertize_appointment_same_vehicle_continue;
    public static int expertize_appointment_cancel = com.jalvera.R.string.expertize_appointment_cancel;
    public static int tckn_error_empty = com.jalvera.R.string.tckn_error_empty;
    public static int tckn_error_length_mismatch = com.jalvera.R.string.tckn_error_length_mismatch;
    public static int tckn_error_invalid_format = com.jalvera.R.string.tckn_error_invalid_format;
    public static int personal_information_submit = com.jalvera.R.string.personal_information_submit;
    public static int personal_information_owner = com.jalvera.R.string.personal_information_owner;
    public static int personal_information_representative = com.jalvera.R.string.personal_information_representative;
    public static int personal_information_owner_full_name = com.jalvera.R.string.personal_information_owner_full_name;
    public static int personal_information_full_name = com.jalvera.R.string.personal_information_full_name;
    public static int personal_information_tckn = com.jalvera.R.string.personal_information_tckn;
    public static int personal_information_phone = com.jalvera.R.string.personal_information_phone;
    public static int personal_information_email = com.jalvera.R.string.personal_information_email;
    public static int personal_information_license_individual = com.jalvera.R.string.personal_information_license_individual;
    public static int personal_information_license_corporate = com.jalvera.R.string.personal_information_license_corporate;
    public static int personal_information_corporate_name = com.jalvera.R.string.personal_information_corporate_name;
    public static int personal_information_tax_number = com.jalvera.R.string.personal_information_tax_number;
    public static int personal_information_corporate_rep_name = com.jalvera.R.string.personal_information_corporate_rep_name;
    public static int personal_information_corporate_phone = com.jalvera.R.string.personal_information_corporate_phone;
    public static int personal_information_title = com.jalvera.R.string.personal_information_title;
    public static int expertize_appointment_title = com.jalvera.R.string.expertize_appointment_title;
    public static int action_sheet_button_title_plan_newad = com.jalvera.R.string.action_sheet_button_title_plan_newad;
    public static int appointment_address = com.jalvera.R.string.appointment_address;
    public static int btn_appointment_submit = com.jalvera.R.string.btn_appointment_submit;
    public static int care_phone_number = com.jalvera.R.string.care_phone_number;
    public static int category_selection_post_ad_link = com.jalvera.R.string.category_selection_post_ad_link;
    public static int category_selection_post_ad_text = com.jalvera.R.string.category_selection_post_ad_text;
    public static int category_selection_title = com.jalvera.R.string.category_selection_title;
    public static int change = com.jalvera.R.string.change;
    public static int change_btn_title = com.jalvera.R.string.change_btn_title;
    public static int city_selection_title = com.jalvera.R.string.city_selection_title;
    public static int city_town_selection_title = com.jalvera.R.string.city_town_selection_title;
    public static int default_city_name = com.jalvera.R.string.default_city_name;
    public static int error_company_name_required = com.jalvera.R.string.error_company_name_required;
    public static int error_field_required = com.jalvera.R.string.error_field_required;
    public static int error_invalid_email = com.jalvera.R.string.error_invalid_email;
    public static int error_invalid_phone_number = com.jalvera.R.string.error_invalid_phone_number;
    public static int error_tax_number_invalid = com.jalvera.R.string.error_tax_number_invalid;
    public static int error_tax_number_required = com.jalvera.R.string.error_tax_number_required;
    public static int exit_warning_continue_posting = com.jalvera.R.string.exit_warning_continue_posting;
    public static int exit_warning_description = com.jalvera.R.string.exit_warning_description;
    public static int exit_warning_leave = com.jalvera.R.string.exit_warning_leave;
    public static int exit_warning_subtitle = com.jalvera.R.string.exit_warning_subtitle;
    public static int exit_warning_sure_exit = com.jalvera.R.string.exit_warning_sure_exit;
    public static int exit_warning_title = com.jalvera.R.string.exit_warning_title;
    public static int expertise_date = com.jalvera.R.string.expertise_date;
    public static int expertise_date_time_please_select = com.jalvera.R.string.expertise_date_time_please_select;
    public static int expertise_info_bottom_bar_button = com.jalvera.R.string.expertise_info_bottom_bar_button;
    public static int expertise_info_toolbar_title = com.jalvera.R.string.expertise_info_toolbar_title;
    public static int expertise_information_item_text = com.jalvera.R.string.expertise_information_item_text;
    public static int hover_bottom_bar_complete = com.jalvera.R.string.hover_bottom_bar_complete;
    public static int j0 = com.jalvera.R.string.j0;
    public static int location_selection_available_label = com.jalvera.R.string.location_selection_available_label;
    public static int next = com.jalvera.R.string.next;
    public static int oto_bid_to_get_price = com.jalvera.R.string.oto_bid_to_get_price;
    public static int oto_bid_vehicle_spec = com.jalvera.R.string.oto_bid_vehicle_spec;
    public static int otobid_evaluation_trade_in_continue_button_text = com.jalvera.R.string.otobid_evaluation_trade_in_continue_button_text;
    public static int otobid_landing_detail_info = com.jalvera.R.string.otobid_landing_detail_info;
    public static int otobid_landing_sell = com.jalvera.R.string.otobid_landing_sell;
    public static int otobid_landing_top_bar_title = com.jalvera.R.string.otobid_landing_top_bar_title;
    public static int otobid_location_selection_list_title = com.jalvera.R.string.otobid_location_selection_list_title;
    public static int otobid_location_selection_title = com.jalvera.R.string.otobid_location_selection_title;
    public static int otobid_login_pending_action = com.jalvera.R.string.otobid_login_pending_action;
    public static int otobid_top_bar_title_profile = com.jalvera.R.string.otobid_top_bar_title_profile;
    public static int otobid_unauthorized_warning_link = com.jalvera.R.string.otobid_unauthorized_warning_link;
    public static int otobid_unauthorized_warning_prefix = com.jalvera.R.string.otobid_unauthorized_warning_prefix;
    public static int otobid_unauthorized_warning_suffix = com.jalvera.R.string.otobid_unauthorized_warning_suffix;
    public static int otobid_unauthorized_warning_title = com.jalvera.R.string.otobid_unauthorized_warning_title;
    public static int phone_verification_code_description = com.jalvera.R.string.phone_verification_code_description;
    public static int phone_verification_code_limit_title = com.jalvera.R.string.phone_verification_code_limit_title;
    public static int phone_verification_code_send_new_code_button_text = com.jalvera.R.string.phone_verification_code_send_new_code_button_text;
    public static int phone_verification_code_title = com.jalvera.R.string.phone_verification_code_title;
    public static int phone_verification_code_wrong_otp = com.jalvera.R.string.phone_verification_code_wrong_otp;
    public static int prevaluation_desc_phone_check = com.jalvera.R.string.prevaluation_desc_phone_check;
    public static int prevaluation_title_phone_check = com.jalvera.R.string.prevaluation_title_phone_check;
    public static int select_appointment_date_time = com.jalvera.R.string.select_appointment_date_time;
    public static int sell_auto_bid_paint_change_part_at_least = com.jalvera.R.string.sell_auto_bid_paint_change_part_at_least;
    public static int sell_auto_bid_painted_damaged_title = com.jalvera.R.string.sell_auto_bid_painted_damaged_title;
    public static int town_selection_title = com.jalvera.R.string.town_selection_title;
    public static int validation_empty_text_field = com.jalvera.R.string.validation_empty_text_field;
    public static int validation_invalid_text_field = com.jalvera.R.string.validation_invalid_text_field;
    public static int vehicle_info_additional_questions_error_message = com.jalvera.R.string.vehicle_info_additional_questions_error_message;
    public static int vehicle_info_additional_questions_mileage_error_message_1 = com.jalvera.R.string.vehicle_info_additional_questions_mileage_error_message_1;
    public static int vehicle_info_mileage_error_message = com.jalvera.R.string.vehicle_info_mileage_error_message;
    public static int vehicle_info_mileage_error_message_2 = com.jalvera.R.string.vehicle_info_mileage_error_message_2;
    public static int wizard_sub_step_finish_title = com.jalvera.R.string.wizard_sub_step_finish_title;
    public static int wizard_sub_step_painted_or_damaged_parts_title = com.jalvera.R.string.wizard_sub_step_painted_or_damaged_parts_title;
    public static int wizard_sub_step_vehicle_extra_attributes_title = com.jalvera.R.string.wizard_sub_step_vehicle_extra_attributes_title;
    public static int your_ad_has_been_valuated = com.jalvera.R.string.your_ad_has_been_valuated;
    public static int stringId2131955764 = 2131955764;

    public static int stringId2131955822 = 2131955822;

    public static int stringId2131955766 = 2131955766;

    public static int stringId2131955823 = 2131955823;

    public static int stringId2131955767 = 2131955767;

    public static int stringId2131955824 = 2131955824;

    public static int stringId2131955768 = 2131955768;

    public static int stringId2131955825 = 2131955825;

    public static int stringId2131955769 = 2131955769;

    public static int stringId2131955826 = 2131955826;

    public static int stringId2131955770 = 2131955770;

    public static int stringId2131955827 = 2131955827;

    public static int stringId2131955771 = 2131955771;

    public static int stringId2131955828 = 2131955828;

    public static int stringId2131955772 = 2131955772;

    public static int stringId2131955829 = 2131955829;

    public static int stringId2131955773 = 2131955773;

    public static int stringId2131955830 = 2131955830;

    public static int stringId2131955774 = 2131955774;

    public static int stringId2131955831 = 2131955831;

    public static int stringId2131955775 = 2131955775;

    public static int stringId2131955832 = 2131955832;

    public static int stringId2131955776 = 2131955776;

    public static int stringId2131955833 = 2131955833;

    public static int stringId2131955777 = 2131955777;

    public static int stringId2131955834 = 2131955834;

    public static int stringId2131955778 = 2131955778;

    public static int stringId2131955835 = 2131955835;

    public static int stringId2131955779 = 2131955779;

    public static int stringId2131955836 = 2131955836;

    public static int stringId2131955780 = 2131955780;

    public static int stringId2131955838 = 2131955838;

    public static int stringId2131955781 = 2131955781;

    public static int stringId2131955839 = 2131955839;

    public static int stringId2131955782 = 2131955782;

    public static int stringId2131955840 = 2131955840;

    public static int stringId2131955783 = 2131955783;

    public static int stringId2131955841 = 2131955841;

    public static int stringId2131955784 = 2131955784;

    public static int stringId2131955842 = 2131955842;

    public static int stringId2131955785 = 2131955785;

    public static int stringId2131955843 = 2131955843;

    public static int stringId2131955786 = 2131955786;

    public static int stringId2131955844 = 2131955844;

    public static int stringId2131955787 = 2131955787;

    public static int stringId2131955845 = 2131955845;

    public static int stringId2131955788 = 2131955788;

    public static int stringId2131955846 = 2131955846;

    public static int stringId2131955789 = 2131955789;

    public static int stringId2131955847 = 2131955847;

    public static int stringId2131955790 = 2131955790;

    public static int stringId2131955848 = 2131955848;

    public static int stringId2131951971 = 2131951971;

    public static int stringId2131955791 = 2131955791;

    public static int stringId2131955849 = 2131955849;

    public static int stringId2131952149 = 2131952149;

    public static int stringId2131955792 = 2131955792;

    public static int stringId2131955850 = 2131955850;

    public static int stringId2131952556 = 2131952556;

    public static int stringId2131955793 = 2131955793;

    public static int stringId2131955851 = 2131955851;

    public static int stringId2131952694 = 2131952694;

    public static int stringId2131955794 = 2131955794;

    public static int stringId2131955854 = 2131955854;

    public static int stringId2131952795 = 2131952795;

    public static int stringId2131955795 = 2131955795;

    public static int stringId2131955855 = 2131955855;

    public static int stringId2131952847 = 2131952847;

    public static int stringId2131955796 = 2131955796;

    public static int stringId2131955856 = 2131955856;

    public static int stringId2131953162 = 2131953162;

    public static int stringId2131955797 = 2131955797;

    public static int stringId2131955857 = 2131955857;

    public static int stringId2131955471 = 2131955471;

    public static int stringId2131955798 = 2131955798;

    public static int stringId2131957378 = 2131957378;

    public static int stringId2131955472 = 2131955472;

    public static int stringId2131955799 = 2131955799;

    public static int stringId2131955473 = 2131955473;

    public static int stringId2131955800 = 2131955800;

    public static int stringId2131955474 = 2131955474;

    public static int stringId2131955801 = 2131955801;

    public static int stringId2131955475 = 2131955475;

    public static int stringId2131955802 = 2131955802;

    public static int stringId2131955476 = 2131955476;

    public static int stringId2131955803 = 2131955803;

    public static int stringId2131955477 = 2131955477;

    public static int stringId2131955804 = 2131955804;

    public static int stringId2131955478 = 2131955478;

    public static int stringId2131955806 = 2131955806;

    public static int stringId2131955479 = 2131955479;

    public static int stringId2131955807 = 2131955807;

    public static int stringId2131955753 = 2131955753;

    public static int stringId2131955809 = 2131955809;

    public static int stringId2131955754 = 2131955754;

    public static int stringId2131955812 = 2131955812;

    public static int stringId2131955756 = 2131955756;

    public static int stringId2131955813 = 2131955813;

    public static int stringId2131955757 = 2131955757;

    public static int stringId2131955815 = 2131955815;

    public static int stringId2131955758 = 2131955758;

    public static int stringId2131955816 = 2131955816;

    public static int stringId2131955759 = 2131955759;

    public static int stringId2131955817 = 2131955817;

    public static int stringId2131955760 = 2131955760;

    public static int stringId2131955818 = 2131955818;

    public static int stringId2131955761 = 2131955761;

    public static int stringId2131955819 = 2131955819;

    public static int stringId2131955762 = 2131955762;

    public static int stringId2131955820 = 2131955820;

    public static int stringId2131955763 = 2131955763;

    public static int stringId2131955821 = 2131955821;
  }
}
