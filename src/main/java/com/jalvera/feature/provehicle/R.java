package com.jalvera.feature.provehicle;

public final class R {
  public static final class drawable {
    public static int a = com.jalvera.R.drawable.a;
    public static int approximate_range_item_image = com.jalvera.R.drawable.approximate_range_item_image;
    public static int backIcon = com.jalvera.R.drawable.backIcon;
    public static int brand_new_price_placeholder = com.jalvera.R.drawable.brand_new_price_placeholder;
    public static int car_of_interest_placeholder = com.jalvera.R.drawable.car_of_interest_placeholder;
    public static int demand_status_placeholder = com.jalvera.R.drawable.demand_status_placeholder;
    public static int empty_doping_usage = com.jalvera.R.drawable.empty_doping_usage;
    public static int estimated_sale_image = com.jalvera.R.drawable.estimated_sale_image;
    public static int g = com.jalvera.R.drawable.g;
    public static int ic_active_classified = com.jalvera.R.drawable.ic_active_classified;
    public static int ic_arrow_down = com.jalvera.R.drawable.ic_arrow_down;
    public static int ic_back = com.jalvera.R.drawable.ic_back;
    public static int ic_check = com.jalvera.R.drawable.ic_check;
    public static int ic_check_selected = com.jalvera.R.drawable.ic_check_selected;
    public static int ic_city_wide_vehicle_placeholder = com.jalvera.R.drawable.ic_city_wide_vehicle_placeholder;
    public static int ic_city_wide_vehicle_preview = com.jalvera.R.drawable.ic_city_wide_vehicle_preview;
    public static int ic_classified_placeholder = com.jalvera.R.drawable.ic_classified_placeholder;
    public static int ic_property_item = com.jalvera.R.drawable.ic_property_item;
    public static int ic_refresh = com.jalvera.R.drawable.ic_refresh;
    public static int ic_top_bar_action = com.jalvera.R.drawable.ic_top_bar_action;
    public static int ic_vehicle_index_empty = com.jalvera.R.drawable.ic_vehicle_index_empty;
    public static int icon = com.jalvera.R.drawable.icon;
    public static int img_history_empty = com.jalvera.R.drawable.img_history_empty;
    public static int k = com.jalvera.R.drawable.k;
    public static int logo_placeholder = com.jalvera.R.drawable.logo_placeholder;
    public static int shareicon = com.jalvera.R.drawable.shareicon;
    public static int tinted_icon = com.jalvera.R.drawable.tinted_icon;
    public static int vehicle_image_placeholder = com.jalvera.R.drawable.vehicle_image_placeholder;
    public static int vehicle_image_preview = com.jalvera.R.drawable.vehicle_image_preview;
    public static int vehicle_index_landing_page_banner = com.jalvera.R.drawable.vehicle_index_landing_page_banner;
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
    public static int line_chart_marker_item = com.jalvera.R.layout.line_chart_marker_item;
    public static int line_chart_marker_view = com.jalvera.R.layout.line_chart_marker_view;
    public static int view_chart_marker = com.jalvera.R.layout.view_chart_marker;
    public static int layout_2131559409 = 2131559409;

    public static int layout_2131559424 = 2131559424;

    public static int layout_2131559854 = 2131559854;

    public static int layout_2131559899 = 2131559899;
  }

  public static final class string {
    public static int J = com.jalvera.R.string.J;
    public static int K = com.jalvera.R.string.K;
    public static int L = com.jalvera.R.string.L;
    public static int M = com.jalvera.R.string.M;
    public static int N = com.jalvera.R.string.N;
    public static int P = com.jalvera.R.string.P;
    public static int active_classified_button_text = com.jalvera.R.string.active_classified_button_text;
    public static int active_classified_count_label = com.jalvera.R.string.active_classified_count_label;
    public static int approximate_range_collapse = com.jalvera.R.string.approximate_range_collapse;
    public static int approximate_range_default_information = com.jalvera.R.string.approximate_range_default_information;
    public static int approximate_range_default_title = com.jalvera.R.string.approximate_range_default_title;
    public static int approximate_range_expand = com.jalvera.R.string.approximate_range_expand;
    public static int approximate_range_price_label = com.jalvera.R.string.approximate_range_price_label;
    public static int approximate_range_price_suffix = com.jalvera.R.string.approximate_range_price_suffix;
    public static int approximate_range_rate_average = com.jalvera.R.string.approximate_range_rate_average;
    public static int approximate_range_rate_high = com.jalvera.R.string.approximate_range_rate_high;
    public static int approximate_range_rate_higher = com.jalvera.R.string.approximate_range_rate_higher;
    public static int approximate_range_rate_low = com.jalvera.R.string.approximate_range_rate_low;
    public static int approximate_range_rate_lower = com.jalvera.R.string.approximate_range_rate_lower;
    public static int average_impression_category_label = com.jalvera.R.string.average_impression_category_label;
    public static int average_impression_sub_title = com.jalvera.R.string.average_impression_sub_title;
    public static int average_impression_title = com.jalvera.R.string.average_impression_title;
    public static int average_impression_vehicle_label = com.jalvera.R.string.average_impression_vehicle_label;
    public static int basic_info_field_placeholder = com.jalvera.R.string.basic_info_field_placeholder;
    public static int basic_info_field_title = com.jalvera.R.string.basic_info_field_title;
    public static int bottom_sheet_add_button_text = com.jalvera.R.string.bottom_sheet_add_button_text;
    public static int brand_new_price_button_label = com.jalvera.R.string.brand_new_price_button_label;
    public static int brand_new_price_default_description = com.jalvera.R.string.brand_new_price_default_description;
    public static int brand_new_price_default_title = com.jalvera.R.string.brand_new_price_default_title;
    public static int brand_new_price_empty_message = com.jalvera.R.string.brand_new_price_empty_message;
    public static int brand_new_price_suffix = com.jalvera.R.string.brand_new_price_suffix;
    public static int buy_doping = com.jalvera.R.string.buy_doping;
    public static int car_of_interest_classifieds_button = com.jalvera.R.string.car_of_interest_classifieds_button;
    public static int car_of_interest_information = com.jalvera.R.string.car_of_interest_information;
    public static int car_of_interest_preview = com.jalvera.R.string.car_of_interest_preview;
    public static int car_of_interest_title = com.jalvera.R.string.car_of_interest_title;
    public static int categorySelectionTitle = com.jalvera.R.string.categorySelectionTitle;
    public static int cities_screen_title = com.jalvera.R.string.cities_screen_title;
    public static int city_field_placeholder = com.jalvera.R.string.city_field_placeholder;
    public static int city_field_title = com.jalvera.R.string.city_field_title;
    public static int city_filter_interaction_text = com.jalvera.R.string.city_filter_interaction_text;
    public static int city_filter_interaction_title = com.jalvera.R.string.city_filter_interaction_title;
    public static int city_filter_selection_text = com.jalvera.R.string.city_filter_selection_text;
    public static int city_filter_title = com.jalvera.R.string.city_filter_title;
    public static int city_placeholder = com.jalvera.R.string.city_placeholder;
    public static int city_selection_bottom_sheet_title = com.jalvera.R.string.city_selection_bottom_sheet_title;
    public static int city_title = com.jalvera.R.string.city_title;
    public static int city_wide_title_empty = com.jalvera.R.string.city_wide_title_empty;
    public static int city_wide_title_middle = com.jalvera.R.string.city_wide_title_middle;
    public static int city_wide_title_prefix = com.jalvera.R.string.city_wide_title_prefix;
    public static int city_wide_title_suffix = com.jalvera.R.string.city_wide_title_suffix;
    public static int classified_count_by_category_city_filter_interaction = com.jalvera.R.string.classified_count_by_category_city_filter_interaction;
    public static int classified_count_by_category_day_filter_interaction = com.jalvera.R.string.classified_count_by_category_day_filter_interaction;
    public static int classified_count_by_category_report_title = com.jalvera.R.string.classified_count_by_category_report_title;
    public static int classified_count_report_title = com.jalvera.R.string.classified_count_report_title;
    public static int classified_lifecycle_report_title = com.jalvera.R.string.classified_lifecycle_report_title;
    public static int color_field_placeholder = com.jalvera.R.string.color_field_placeholder;
    public static int color_field_title = com.jalvera.R.string.color_field_title;
    public static int color_placeholder = com.jalvera.R.string.color_placeholder;
    public static int color_selection_description = com.jalvera.R.string.color_selection_description;
    public static int color_selection_subtitle = com.jalvera.R.string.color_selection_subtitle;
    public static int color_selection_title = com.jalvera.R.string.color_selection_title;
    public static int color_title = com.jalvera.R.string.color_title;
    public static int competitor_analysis_city_filter_event = com.jalvera.R.string.competitor_analysis_city_filter_event;
    public static int competitor_analysis_city_filter_selected = com.jalvera.R.string.competitor_analysis_city_filter_selected;
    public static int competitor_analysis_city_filter_title = com.jalvera.R.string.competitor_analysis_city_filter_title;
    public static int competitor_analysis_day_filter_selected = com.jalvera.R.string.competitor_analysis_day_filter_selected;
    public static int competitor_analysis_empty_content = com.jalvera.R.string.competitor_analysis_empty_content;
    public static int competitor_analysis_first_filter_interaction = com.jalvera.R.string.competitor_analysis_first_filter_interaction;
    public static int competitor_analysis_loading = com.jalvera.R.string.competitor_analysis_loading;
    public static int competitor_analysis_message_reply_report_title = com.jalvera.R.string.competitor_analysis_message_reply_report_title;
    public static int competitor_analysis_period_filter_event = com.jalvera.R.string.competitor_analysis_period_filter_event;
    public static int competitor_analysis_second_filter_interaction = com.jalvera.R.string.competitor_analysis_second_filter_interaction;
    public static int competitor_analysis_second_filter_title = com.jalvera.R.string.competitor_analysis_second_filter_title;
    public static int competitor_analysis_summary_title = com.jalvera.R.string.competitor_analysis_summary_title;
    public static int competitor_analysis_view_count_by_classified_title = com.jalvera.R.string.competitor_analysis_view_count_by_classified_title;
    public static int country_wide_brand_title = com.jalvera.R.string.country_wide_brand_title;
    public static int country_wide_info = com.jalvera.R.string.country_wide_info;
    public static int country_wide_period_title = com.jalvera.R.string.country_wide_period_title;
    public static int country_wide_section_title = com.jalvera.R.string.country_wide_section_title;
    public static int country_wide_series_title = com.jalvera.R.string.country_wide_series_title;
    public static int country_wide_sort_type_title = com.jalvera.R.string.country_wide_sort_type_title;
    public static int country_wide_vehicle_market_title = com.jalvera.R.string.country_wide_vehicle_market_title;
    public static int create_index = com.jalvera.R.string.create_index;
    public static int day_filter_interaction_text = com.jalvera.R.string.day_filter_interaction_text;
    public static int day_filter_selection_text = com.jalvera.R.string.day_filter_selection_text;
    public static int demand_status_default_description = com.jalvera.R.string.demand_status_default_description;
    public static int demand_status_default_title = com.jalvera.R.string.demand_status_default_title;
    public static int doping_reports_title = com.jalvera.R.string.doping_reports_title;
    public static int doping_usage_history = com.jalvera.R.string.doping_usage_history;
    public static int estimated_sale_empty_information = com.jalvera.R.string.estimated_sale_empty_information;
    public static int favorite_count_report_title = com.jalvera.R.string.favorite_count_report_title;
    public static int filter_landing_page_button_text = com.jalvera.R.string.filter_landing_page_button_text;
    public static int filter_period_title = com.jalvera.R.string.filter_period_title;
    public static int filter_selection_warning = com.jalvera.R.string.filter_selection_warning;
    public static int filter_sheet_title = com.jalvera.R.string.filter_sheet_title;
    public static int first_filter_bottom_sheet_title = com.jalvera.R.string.first_filter_bottom_sheet_title;
    public static int history_filter_title = com.jalvera.R.string.history_filter_title;
    public static int marker_big_number_value = com.jalvera.R.string.marker_big_number_value;
    public static int marker_int_value = com.jalvera.R.string.marker_int_value;
    public static int no_doping_usage = com.jalvera.R.string.no_doping_usage;
    public static int painted_changed_section_title = com.jalvera.R.string.painted_changed_section_title;
    public static int period_filter_interaction_title = com.jalvera.R.string.period_filter_interaction_title;
    public static int price_history_empty = com.jalvera.R.string.price_history_empty;
    public static int price_history_info = com.jalvera.R.string.price_history_info;
    public static int price_history_title = com.jalvera.R.string.price_history_title;
    public static int price_placeholder = com.jalvera.R.string.price_placeholder;
    public static int price_title = com.jalvera.R.string.price_title;
    public static int price_unit = com.jalvera.R.string.price_unit;
    public static int required_field_error = com.jalvera.R.string.required_field_error;
    public static int reset = com.jalvera.R.string.reset;
    public static int second_filter_bottom_sheet_title = com.jalvera.R.string.second_filter_bottom_sheet_title;
    public static int second_hand_empty_information = com.jalvera.R.string.second_hand_empty_information;
    public static int second_hand_information = com.jalvera.R.string.second_hand_information;
    public static int second_hand_title = com.jalvera.R.string.second_hand_title;
    public static int server_vehicle_index_category_selection_title = com.jalvera.R.string.server_vehicle_index_category_selection_title;
    public static int stringLowerH = com.jalvera.R.string.stringLowerH;
    public static int stringLowerJ = com.jalvera.R.string.stringLowerJ;
    public static int stringLowerK = com.jalvera.R.string.stringLowerK;
    public static int stringLowerL = com.jalvera.R.string.stringLowerL;
    public static int stringLowerM = com.jalvera.R.string.stringLowerM;
    public static int text_market_value_query = com.jalvera.R.string.text_market_value_query;
    public static int top_bar_action_title = com.jalvera.R.string.top_bar_action_title;
    public static int use_doping = com.jalvera.R.string.use_doping;
    public static int vehicleIndexQueryButton = com.jalvera.R.string.vehicleIndexQueryButton;
    public static int vehicleIndexQueryHint = com.jalvera.R.string.vehicleIndexQueryHint;
    public static int vehicleIndexQueryTitle = com.jalvera.R.string.vehicleIndexQueryTitle;
    public static int vehicle_body_summary_title = com.jalvera.R.string.vehicle_body_summary_title;
    public static int vehicle_index_basic_info_animated_text = com.jalvera.R.string.vehicle_index_basic_info_animated_text;
    public static int vehicle_index_basic_info_button_text = com.jalvera.R.string.vehicle_index_basic_info_button_text;
    public static int vehicle_index_basic_info_first_section_title = com.jalvera.R.string.vehicle_index_basic_info_first_section_title;
    public static int vehicle_index_basic_info_second_section_title = com.jalvera.R.string.vehicle_index_basic_info_second_section_title;
    public static int vehicle_index_basic_info_title = com.jalvera.R.string.vehicle_index_basic_info_title;
    public static int vehicle_index_classified_not_selectable = com.jalvera.R.string.vehicle_index_classified_not_selectable;
    public static int vehicle_index_classifieds_empty_title = com.jalvera.R.string.vehicle_index_classifieds_empty_title;
    public static int vehicle_index_classifieds_subtitle = com.jalvera.R.string.vehicle_index_classifieds_subtitle;
    public static int vehicle_index_first_filter_title = com.jalvera.R.string.vehicle_index_first_filter_title;
    public static int vehicle_index_hide_removed_classifieds = com.jalvera.R.string.vehicle_index_hide_removed_classifieds;
    public static int vehicle_index_history_button_text = com.jalvera.R.string.vehicle_index_history_button_text;
    public static int vehicle_index_history_empty = com.jalvera.R.string.vehicle_index_history_empty;
    public static int vehicle_index_history_outlined_button_text = com.jalvera.R.string.vehicle_index_history_outlined_button_text;
    public static int vehicle_index_history_title = com.jalvera.R.string.vehicle_index_history_title;
    public static int vehicle_index_landing_page_title = com.jalvera.R.string.vehicle_index_landing_page_title;
    public static int vehicle_index_query_description = com.jalvera.R.string.vehicle_index_query_description;
    public static int vehicle_index_query_empty_error = com.jalvera.R.string.vehicle_index_query_empty_error;
    public static int vehicle_index_query_input_label = com.jalvera.R.string.vehicle_index_query_input_label;
    public static int vehicle_index_query_title = com.jalvera.R.string.vehicle_index_query_title;
    public static int vehicle_index_result_title = com.jalvera.R.string.vehicle_index_result_title;
    public static int vehicle_index_result_title_suffix = com.jalvera.R.string.vehicle_index_result_title_suffix;
    public static int vehicle_index_second_filter_title = com.jalvera.R.string.vehicle_index_second_filter_title;
    public static int vehicle_info_section_title = com.jalvera.R.string.vehicle_info_section_title;
    public static int vehicle_info_title = com.jalvera.R.string.vehicle_info_title;
    public static int vehicle_multi_select_filter_button_text = com.jalvera.R.string.vehicle_multi_select_filter_button_text;
    public static int vhi = com.jalvera.R.string.vhi;
    public static int will_be_car_part_original_description = com.jalvera.R.string.will_be_car_part_original_description;
    public static int will_be_car_part_original_negative_button = com.jalvera.R.string.will_be_car_part_original_negative_button;
    public static int will_be_car_part_original_positive_button = com.jalvera.R.string.will_be_car_part_original_positive_button;
    public static int will_be_car_part_text = com.jalvera.R.string.will_be_car_part_text;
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
    public static int price_history_default_labels = com.jalvera.R.array.price_history_default_labels;
    public static int second_hand_x_axis_labels = com.jalvera.R.array.second_hand_x_axis_labels;
    public static int second_hand_y_axis_labels = com.jalvera.R.array.second_hand_y_axis_labels;
    public static int array_2130903051 = 2130903051;

    public static int array_2130903052 = 2130903052;
  }

  public static final class id {
    public static int markerValueText = com.jalvera.R.id.markerValueText;
    public static int marker_container = com.jalvera.R.id.marker_container;
    public static int marker_count_text = com.jalvera.R.id.marker_count_text;
    public static int marker_date_text = com.jalvera.R.id.marker_date_text;
    public static int id_2131364672 = 2131364672;

    public static int id_2131364802 = 2131364802;

    public static int id_2131366642 = 2131366642;

    public static int id_2131366697 = 2131366697;
  }
}
