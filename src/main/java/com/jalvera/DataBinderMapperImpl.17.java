package com.jalvera;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Holds the layout id table, the layout id lookup that fills the key to layout map,
// and the binding name lookup.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Initial capacity only: a SparseIntArray grows past 652 entries, and keeps its keys sorted so
   * that lookups are binary searches. Nothing is put into this table in the code here, so until it
   * is filled every get returns the default value, which is 0 for the no-default overload.
   */
  public static final SparseIntArray layoutIdTable = new SparseIntArray(652);

  /**
   * Holds the tag to layout id map as a static member of a nested class, so the map is created
   * when InnerLayoutIdLookup is first used rather than when the outer mapper class loads.
   */
  public static class InnerLayoutIdLookup {
    // Maps "layout/<name>_0" tags to their layout resource ids.
    public static final HashMap layoutIdMap = new HashMap<>(653);

    /**
     * Adds one entry per layout, keyed by "layout/" plus the layout name plus "_0", with the
     * matching R.layout id as the value. Each put replaces any earlier value for the same key, so
     * calling this more than once leaves the map with the same contents. The method neither clears
     * the map nor guards against concurrent calls, so any synchronisation has to come from the
     * caller. A new layout needs its own put here, with exactly this key shape, or a lookup by its
     * tag returns null.
     */
    public static void fillLayoutIds() {
      // The "_0" suffix is part of every key, so a lookup must use the full tag string. The bare
      // layout name or a "layout/<name>" string without the suffix finds nothing.
      layoutIdMap.put("layout/row_customer_showing_0", com.jalvera.R.layout.row_customer_showing);
      layoutIdMap.put("layout/row_delivery_address_0", com.jalvera.R.layout.row_delivery_address);
      layoutIdMap.put("layout/row_email_suggestion_0", com.jalvera.R.layout.row_email_suggestion);
      layoutIdMap.put("layout/row_expandable_message_view_0", com.jalvera.R.layout.row_expandable_message_view);
      layoutIdMap.put("layout/row_meta_data_0", com.jalvera.R.layout.row_meta_data);
      layoutIdMap.put("layout/row_option_selection_item_0", com.jalvera.R.layout.row_option_selection_item);
      layoutIdMap.put("layout/row_price_history_0", com.jalvera.R.layout.row_price_history);
      layoutIdMap.put("layout/row_price_history_custom_text_0", com.jalvera.R.layout.row_price_history_custom_text);
      layoutIdMap.put("layout/row_price_history_empty_0", com.jalvera.R.layout.row_price_history_empty);
      layoutIdMap.put("layout/row_project360_subcategory_0", com.jalvera.R.layout.row_project360_subcategory);
      layoutIdMap.put("layout/row_return_item_0", com.jalvera.R.layout.row_return_item);
      layoutIdMap.put("layout/row_secure_money_button_with_footer_0", com.jalvera.R.layout.row_secure_money_button_with_footer);
      layoutIdMap.put("layout/row_secure_money_classified_item_0", com.jalvera.R.layout.row_secure_money_classified_item);
      layoutIdMap.put("layout/row_secure_money_classified_summary_0", com.jalvera.R.layout.row_secure_money_classified_summary);
      layoutIdMap.put("layout/row_secure_money_message_central_office_address_spinner_0", com.jalvera.R.layout.row_secure_money_message_central_office_address_spinner);
      layoutIdMap.put("layout/row_share_classified_dialog_0", com.jalvera.R.layout.row_share_classified_dialog);
      layoutIdMap.put("layout/row_tax_office_0", com.jalvera.R.layout.row_tax_office);
      layoutIdMap.put("layout/row_transaction_tracking_0", com.jalvera.R.layout.row_transaction_tracking);
      layoutIdMap.put("layout/row_unread_expandable_message_view_0", com.jalvera.R.layout.row_unread_expandable_message_view);
      layoutIdMap.put("layout/select_analysis_category_fragment_0", com.jalvera.R.layout.select_analysis_category_fragment);
      layoutIdMap.put("layout/select_identification_card_fragment_0", com.jalvera.R.layout.select_identification_card_fragment);
      layoutIdMap.put("layout/selfie_fragment_0", com.jalvera.R.layout.selfie_fragment);
      layoutIdMap.put("layout/seller_other_choice_color_item_0", com.jalvera.R.layout.seller_other_choice_color_item);
      layoutIdMap.put("layout/seller_rating_bottom_sheet_fragment_0", com.jalvera.R.layout.seller_rating_bottom_sheet_fragment);
      layoutIdMap.put("layout/seller_report_choice_color_item_0", com.jalvera.R.layout.seller_report_choice_color_item);
      layoutIdMap.put("layout/seller_report_customer_0", com.jalvera.R.layout.seller_report_customer);
      layoutIdMap.put("layout/seller_report_information_0", com.jalvera.R.layout.seller_report_information);
      // "neigborhood" follows the resource name as it stands; renaming the layout means updating
      // this key in the same step.
      layoutIdMap.put("layout/seller_report_neigborhood_index_0", com.jalvera.R.layout.seller_report_neigborhood_index);
      layoutIdMap.put("layout/seller_report_price_0", com.jalvera.R.layout.seller_report_price);
      layoutIdMap.put("layout/seller_report_state_item_0", com.jalvera.R.layout.seller_report_state_item);
      layoutIdMap.put("layout/seller_report_store_statistics_0", com.jalvera.R.layout.seller_report_store_statistics);
      layoutIdMap.put("layout/seller_report_user_statistics_0", com.jalvera.R.layout.seller_report_user_statistics);
      layoutIdMap.put("layout/settings_switch_layout_0", com.jalvera.R.layout.settings_switch_layout);
      layoutIdMap.put("layout/sheet_list_and_date_item_0", com.jalvera.R.layout.sheet_list_and_date_item);
      layoutIdMap.put("layout/similar_marker_0", com.jalvera.R.layout.similar_marker);
      layoutIdMap.put("layout/step_description_fragment_0", com.jalvera.R.layout.step_description_fragment);
      layoutIdMap.put("layout/step_introduction_fragment_0", com.jalvera.R.layout.step_introduction_fragment);
      layoutIdMap.put("layout/step_introduction_item_0", com.jalvera.R.layout.step_introduction_item);
      layoutIdMap.put("layout/stop_auth_info_fragment_0", com.jalvera.R.layout.stop_auth_info_fragment);
      layoutIdMap.put("layout/store_business_information_fragment_0", com.jalvera.R.layout.store_business_information_fragment);
      layoutIdMap.put("layout/store_business_information_header_item_0", com.jalvera.R.layout.store_business_information_header_item);
      layoutIdMap.put("layout/store_business_information_info_0", com.jalvera.R.layout.store_business_information_info);
      layoutIdMap.put("layout/store_business_information_item_0", com.jalvera.R.layout.store_business_information_item);
      layoutIdMap.put("layout/store_business_information_map_0", com.jalvera.R.layout.store_business_information_map);
      layoutIdMap.put("layout/store_content_item_0", com.jalvera.R.layout.store_content_item);
      layoutIdMap.put("layout/store_fragment_0", com.jalvera.R.layout.store_fragment);
      layoutIdMap.put("layout/store_information_fragment_0", com.jalvera.R.layout.store_information_fragment);
      layoutIdMap.put("layout/store_information_list_item_0", com.jalvera.R.layout.store_information_list_item);
      layoutIdMap.put("layout/store_list_item_0", com.jalvera.R.layout.store_list_item);
      layoutIdMap.put("layout/store_users_fragment_0", com.jalvera.R.layout.store_users_fragment);
      layoutIdMap.put("layout/store_users_list_header_item_0", com.jalvera.R.layout.store_users_list_header_item);
      layoutIdMap.put("layout/store_users_list_item_0", com.jalvera.R.layout.store_users_list_item);
      // This key keeps its "stub_" prefix because the value is the row_ layout-style
      // R.layout.stub_sicily_spinner_bottom_sheet_detail_item, and the key always mirrors the
      // resource name exactly.
      layoutIdMap.put("layout/stub_sicily_spinner_bottom_sheet_detail_item_0", com.jalvera.R.layout.stub_sicily_spinner_bottom_sheet_detail_item);
      layoutIdMap.put("layout/summary_fragment_0", com.jalvera.R.layout.summary_fragment);
      layoutIdMap.put("layout/summary_item_academy_0", com.jalvera.R.layout.summary_item_academy);
      layoutIdMap.put("layout/summary_item_active_classified_0", com.jalvera.R.layout.summary_item_active_classified);
      layoutIdMap.put("layout/summary_item_available_classified_0", com.jalvera.R.layout.summary_item_available_classified);
      layoutIdMap.put("layout/summary_item_available_classified_item_0", com.jalvera.R.layout.summary_item_available_classified_item);
      layoutIdMap.put("layout/summary_item_base_0", com.jalvera.R.layout.summary_item_base);
      layoutIdMap.put("layout/summary_item_classified_usage_0", com.jalvera.R.layout.summary_item_classified_usage);
      layoutIdMap.put("layout/summary_item_classified_usage_chart_0", com.jalvera.R.layout.summary_item_classified_usage_chart);
      layoutIdMap.put("layout/summary_item_classified_usage_overflow_0", com.jalvera.R.layout.summary_item_classified_usage_overflow);
      layoutIdMap.put("layout/summary_item_classified_usage_overflow_chart_0", com.jalvera.R.layout.summary_item_classified_usage_overflow_chart);
      layoutIdMap.put("layout/summary_item_classified_view_0", com.jalvera.R.layout.summary_item_classified_view);
      layoutIdMap.put("layout/summary_item_client_request_0", com.jalvera.R.layout.summary_item_client_request);
      layoutIdMap.put("layout/summary_item_client_request_chart_0", com.jalvera.R.layout.summary_item_client_request_chart);
      layoutIdMap.put("layout/summary_item_client_request_list_item_0", com.jalvera.R.layout.summary_item_client_request_list_item);
      layoutIdMap.put("layout/summary_item_contract_0", com.jalvera.R.layout.summary_item_contract);
      layoutIdMap.put("layout/summary_item_contract_item_0", com.jalvera.R.layout.summary_item_contract_item);
      layoutIdMap.put("layout/summary_item_doping_0", com.jalvera.R.layout.summary_item_doping);
      layoutIdMap.put("layout/summary_item_doping_item_0", com.jalvera.R.layout.summary_item_doping_item);
      layoutIdMap.put("layout/summary_item_empty_0", com.jalvera.R.layout.summary_item_empty);
      layoutIdMap.put("layout/summary_item_filled_communication_chart_0", com.jalvera.R.layout.summary_item_filled_communication_chart);
      layoutIdMap.put("layout/summary_item_instant_visitor_0", com.jalvera.R.layout.summary_item_instant_visitor);
      layoutIdMap.put("layout/summary_item_invoice_0", com.jalvera.R.layout.summary_item_invoice);
      layoutIdMap.put("layout/summary_item_most_visited_city_0", com.jalvera.R.layout.summary_item_most_visited_city);
      layoutIdMap.put("layout/summary_item_most_visited_city_item_0", com.jalvera.R.layout.summary_item_most_visited_city_item);
      layoutIdMap.put("layout/summary_item_performance_0", com.jalvera.R.layout.summary_item_performance);
      layoutIdMap.put("layout/summary_item_performance_child_0", com.jalvera.R.layout.summary_item_performance_child);
      layoutIdMap.put("layout/tour_entrance_0", com.jalvera.R.layout.tour_entrance);
      layoutIdMap.put("layout/user_report_detail_all_user_header_item_0", com.jalvera.R.layout.user_report_detail_all_user_header_item);
      layoutIdMap.put("layout/user_report_detail_all_user_item_0", com.jalvera.R.layout.user_report_detail_all_user_item);
      layoutIdMap.put("layout/user_report_detail_bar_chart_item_0", com.jalvera.R.layout.user_report_detail_bar_chart_item);
      layoutIdMap.put("layout/user_report_detail_doping_item_0", com.jalvera.R.layout.user_report_detail_doping_item);
      layoutIdMap.put("layout/user_report_detail_doping_list_item_0", com.jalvera.R.layout.user_report_detail_doping_list_item);
      layoutIdMap.put("layout/user_report_detail_line_chart_item_0", com.jalvera.R.layout.user_report_detail_line_chart_item);
      layoutIdMap.put("layout/user_report_grid_item_0", com.jalvera.R.layout.user_report_grid_item);
      layoutIdMap.put("layout/view_agreement_classified_info_item_0", com.jalvera.R.layout.view_agreement_classified_info_item);
      layoutIdMap.put("layout/view_animated_image_0", com.jalvera.R.layout.view_animated_image);
      layoutIdMap.put("layout/view_classified_comparison_basic_info_0", com.jalvera.R.layout.view_classified_comparison_basic_info);
      layoutIdMap.put("layout/view_classified_comparison_item_0", com.jalvera.R.layout.view_classified_comparison_item);
      layoutIdMap.put("layout/view_classified_comparison_list_0", com.jalvera.R.layout.view_classified_comparison_list);
      layoutIdMap.put("layout/view_classified_comparison_other_data_0", com.jalvera.R.layout.view_classified_comparison_other_data);
      layoutIdMap.put("layout/view_classified_comparison_prior_data_0", com.jalvera.R.layout.view_classified_comparison_prior_data);
      layoutIdMap.put("layout/view_classified_comparison_result_data_0", com.jalvera.R.layout.view_classified_comparison_result_data);
      layoutIdMap.put("layout/view_classified_minimum_offer_price_item_0", com.jalvera.R.layout.view_classified_minimum_offer_price_item);
      layoutIdMap.put("layout/view_classified_offer_flag_item_0", com.jalvera.R.layout.view_classified_offer_flag_item);
      layoutIdMap.put("layout/view_date_time_classified_info_item_0", com.jalvera.R.layout.view_date_time_classified_info_item);
      layoutIdMap.put("layout/view_default_legend_0", com.jalvera.R.layout.view_default_legend);
      layoutIdMap.put("layout/view_default_line_chart_0", com.jalvera.R.layout.view_default_line_chart);
      layoutIdMap.put("layout/view_default_line_chart_marker_date_item_0", com.jalvera.R.layout.view_default_line_chart_marker_date_item);
      layoutIdMap.put("layout/view_default_line_chart_marker_item_0", com.jalvera.R.layout.view_default_line_chart_marker_item);
      // The key spells "mounth" because it must match the resource name
      // R.layout.view_default_line_chart_mounth character for character. Correcting the spelling
      // in only one of the two places breaks the lookup.
      layoutIdMap.put("layout/view_default_line_chart_mounth_0", com.jalvera.R.layout.view_default_line_chart_mounth);
      layoutIdMap.put("layout/view_default_pie_chart_legend_item_0", com.jalvera.R.layout.view_default_pie_chart_legend_item);
      layoutIdMap.put("layout/view_default_pie_chart_legend_item_horizontal_0", com.jalvera.R.layout.view_default_pie_chart_legend_item_horizontal);
      layoutIdMap.put("layout/view_easy_classified_edit_currency_spinner_item_0", com.jalvera.R.layout.view_easy_classified_edit_currency_spinner_item);
      layoutIdMap.put("layout/view_easy_classified_edit_spinner_item_0", com.jalvera.R.layout.view_easy_classified_edit_spinner_item);
      layoutIdMap.put("layout/view_easy_classified_edit_spinner_item_dropdown_0", com.jalvera.R.layout.view_easy_classified_edit_spinner_item_dropdown);
      layoutIdMap.put("layout/view_eids_user_confirmation_contract_item_0", com.jalvera.R.layout.view_eids_user_confirmation_contract_item);
      layoutIdMap.put("layout/view_estate_project_contact_poi_container_0", com.jalvera.R.layout.view_estate_project_contact_poi_container);
      layoutIdMap.put("layout/view_gimbal_intro_selection_item_0", com.jalvera.R.layout.view_gimbal_intro_selection_item);
      layoutIdMap.put("layout/view_intro_0", com.jalvera.R.layout.view_intro);
      layoutIdMap.put("layout/view_link_classified_info_item_0", com.jalvera.R.layout.view_link_classified_info_item);
      layoutIdMap.put("layout/view_number_classified_info_item_0", com.jalvera.R.layout.view_number_classified_info_item);
      // "commision" likewise follows the resource name; the key and the R.layout field have to
      // change together.
      layoutIdMap.put("layout/view_paris_corporate_commision_rate_calculation_0", com.jalvera.R.layout.view_paris_corporate_commision_rate_calculation);
      layoutIdMap.put("layout/view_paris_shipping_adapter_header_0", com.jalvera.R.layout.view_paris_shipping_adapter_header);
      layoutIdMap.put("layout/view_paris_shipping_cargo_information_expandable_0", com.jalvera.R.layout.view_paris_shipping_cargo_information_expandable);
      layoutIdMap.put("layout/view_paris_shipping_check_box_item_design_a_0", com.jalvera.R.layout.view_paris_shipping_check_box_item_design_a);
      layoutIdMap.put("layout/view_paris_shipping_check_box_item_design_b_0", com.jalvera.R.layout.view_paris_shipping_check_box_item_design_b);
      layoutIdMap.put("layout/view_paris_shipping_information_list_item_0", com.jalvera.R.layout.view_paris_shipping_information_list_item);
      layoutIdMap.put("layout/view_paris_shipping_information_list_item_without_image_0", com.jalvera.R.layout.view_paris_shipping_information_list_item_without_image);
      layoutIdMap.put("layout/view_performance_report_chart_0", com.jalvera.R.layout.view_performance_report_chart);
      layoutIdMap.put("layout/view_photo_crop_0", com.jalvera.R.layout.view_photo_crop);
      layoutIdMap.put("layout/view_price_classified_info_item_0", com.jalvera.R.layout.view_price_classified_info_item);
      layoutIdMap.put("layout/view_real_estate_credit_offers_price_item_0", com.jalvera.R.layout.view_real_estate_credit_offers_price_item);
      layoutIdMap.put("layout/view_real_estate_credit_offers_spinner_dropdown_item_0", com.jalvera.R.layout.view_real_estate_credit_offers_spinner_dropdown_item);
      layoutIdMap.put("layout/view_real_estate_credit_offers_spinner_item_0", com.jalvera.R.layout.view_real_estate_credit_offers_spinner_item);
      layoutIdMap.put("layout/view_report_basic_info_0", com.jalvera.R.layout.view_report_basic_info);
      layoutIdMap.put("layout/view_secure_money_transaction_menu_item_0", com.jalvera.R.layout.view_secure_money_transaction_menu_item);
      layoutIdMap.put("layout/view_sicily_agreement_link_classified_detail_item_0", com.jalvera.R.layout.view_sicily_agreement_link_classified_detail_item);
      layoutIdMap.put("layout/view_sicily_edit_with_button_detail_item_0", com.jalvera.R.layout.view_sicily_edit_with_button_detail_item);
      layoutIdMap.put("layout/view_sicily_info_detail_item_0", com.jalvera.R.layout.view_sicily_info_detail_item);
      layoutIdMap.put("layout/view_sicily_price_evaluation_cardview_0", com.jalvera.R.layout.view_sicily_price_evaluation_cardview);
      layoutIdMap.put("layout/view_sicily_price_evaluation_description_item_0", com.jalvera.R.layout.view_sicily_price_evaluation_description_item);
      layoutIdMap.put("layout/view_sicily_radio_detail_item_0", com.jalvera.R.layout.view_sicily_radio_detail_item);
      layoutIdMap.put("layout/view_spinner_classified_info_item_new_0", com.jalvera.R.layout.view_spinner_classified_info_item_new);
      layoutIdMap.put("layout/view_spinner_dropdown_item_0", com.jalvera.R.layout.view_spinner_dropdown_item);
      layoutIdMap.put("layout/view_spinner_field_item_0", com.jalvera.R.layout.view_spinner_field_item);
      layoutIdMap.put("layout/view_suitable_classifieds_for_request_item_0", com.jalvera.R.layout.view_suitable_classifieds_for_request_item);
      layoutIdMap.put("layout/view_text_classified_info_item_0", com.jalvera.R.layout.view_text_classified_info_item);
      layoutIdMap.put("layout/view_top_alert_0", com.jalvera.R.layout.view_top_alert);
      layoutIdMap.put("layout/view_tour_area_0", com.jalvera.R.layout.view_tour_area);
      layoutIdMap.put("layout/view_tour_empty_0", com.jalvera.R.layout.view_tour_empty);
      layoutIdMap.put("layout/view_tour_progress_0", com.jalvera.R.layout.view_tour_progress);
      layoutIdMap.put("layout/view_tour_status_0", com.jalvera.R.layout.view_tour_status);
      layoutIdMap.put("layout/view_tour_toast_0", com.jalvera.R.layout.view_tour_toast);
      layoutIdMap.put("layout/view_tour_tutorials_and_settings_container_item_0", com.jalvera.R.layout.view_tour_tutorials_and_settings_container_item);
      layoutIdMap.put("layout/view_tour_tutorials_and_settings_text_item_0", com.jalvera.R.layout.view_tour_tutorials_and_settings_text_item);
      layoutIdMap.put("layout/view_vehicle_credit_offers_price_item_0", com.jalvera.R.layout.view_vehicle_credit_offers_price_item);
      layoutIdMap.put("layout/view_vehicle_credit_offers_spinner_dropdown_item_0", com.jalvera.R.layout.view_vehicle_credit_offers_spinner_dropdown_item);
      layoutIdMap.put("layout/view_vehicle_credit_offers_spinner_item_0", com.jalvera.R.layout.view_vehicle_credit_offers_spinner_item);
      layoutIdMap.put("layout/view_video_cover_0", com.jalvera.R.layout.view_video_cover);
      layoutIdMap.put("layout/waiting_approval_fragment_0", com.jalvera.R.layout.waiting_approval_fragment);
    }
  }

  /**
   * Static holder for the binding name table, kept apart from the layout lookup so that each table
   * is built only when its holder class is first used.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 301 is only a starting size, and the array stays empty until entries are put
     * into it. Until then, get returns null for every id, so callers must handle a missing name.
     */
    public static final SparseArray brNames = new SparseArray(301);
  }
}
