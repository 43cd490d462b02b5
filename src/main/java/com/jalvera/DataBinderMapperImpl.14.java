package com.jalvera;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvera.databinding.ItemRealEstateSelectedLocationBindingImpl;
import com.jalvera.databinding.ItemRegionContentBindingImpl;
import com.jalvera.databinding.ItemRegionRadioButtonBindingImpl;
import com.jalvera.databinding.ItemReiSummaryAmortizationLocationValueChangeBindingImpl;
import com.jalvera.databinding.ItemReiSummaryLocationValueChangeBindingImpl;
import com.jalvera.databinding.ItemSafeMoneyPromotionBindingImpl;
import com.jalvera.databinding.ItemSavedGimbalDeviceListBindingImpl;
import com.jalvera.databinding.ItemSectionShoppingSearchBindingImpl;
import com.jalvera.databinding.ItemSelectableRadioButtonBindingImpl;
import com.jalvera.databinding.ItemSendFeedbackAddImageBindingImpl;
import com.jalvera.databinding.ItemSendFeedbackImageBindingImpl;
import com.jalvera.databinding.ItemShoppingBrandBindingImpl;
import com.jalvera.databinding.ItemShoppingClassifiedBindingImpl;
import com.jalvera.databinding.ItemShoppingListBindingImpl;
import com.jalvera.databinding.ItemShowExpertiseDocumentViewBindingImpl;
import com.jalvera.databinding.ItemSimilarClassifiedsLayoutBindingImpl;
import com.jalvera.databinding.ItemSimilarMapClassifiedBindingImpl;
import com.jalvera.databinding.ItemSingleChoiceRadioButtonBindingImpl;
import com.jalvera.databinding.ItemSingleMessageListBindingImpl;
import com.jalvera.databinding.ItemTourAreaBindingImpl;
import com.jalvera.databinding.ItemTourClassifiedBindingImpl;
import com.jalvera.databinding.ItemTourDialogBottomSheetListBindingImpl;
import com.jalvera.databinding.ItemTourListBindingImpl;
import com.jalvera.databinding.ItemTourMyClassifiedBindingImpl;
import com.jalvera.databinding.ItemTourTutorialsAndSettingsListItemHolderBindingImpl;
import com.jalvera.databinding.ItemUsageReportUsersBindingImpl;
import com.jalvera.databinding.ItemUsageReportsBindingImpl;
import com.jalvera.databinding.ItemVehicleDamageImageViewBindingImpl;
import com.jalvera.databinding.ItemVehicleDamageInquiryPackageBindingImpl;
import com.jalvera.databinding.ItemVehicleDamageInquiryPastQueryBindingImpl;
import com.jalvera.databinding.ItemVerticalNameValueBindingImpl;
import com.jalvera.databinding.ItemVisitorsPerHourClassifiedListBindingImpl;
import com.jalvera.databinding.ItemVisitorsPerHourTotalViewsBindingImpl;
import com.jalvera.databinding.LayoutBuyerCompanyInfoBindingImpl;
import com.jalvera.databinding.LayoutBuyerDemographicReportBindingImpl;
import com.jalvera.databinding.LayoutBuyerOtherSelectionBindingImpl;
import com.jalvera.databinding.LayoutContentErrorDefaultBindingImpl;
import com.jalvera.databinding.LayoutContentLoadingDefaultBindingImpl;
import com.jalvera.databinding.LayoutDeviceItemViewBindingImpl;
import com.jalvera.databinding.LayoutExpandableViewBindingImpl;
import com.jalvera.databinding.LayoutGimbalItemViewBindingImpl;
import com.jalvera.databinding.LayoutGimbalUpdateItemViewBindingImpl;
import com.jalvera.databinding.LayoutMultipleChildWithMultipleLocationBindingImpl;
import com.jalvera.databinding.LayoutNeighborhoodIndexValuesBindingImpl;
import com.jalvera.databinding.LayoutPasswordRulesViewBindingImpl;
import com.jalvera.databinding.LayoutSellerCompanyInfoBindingImpl;
import com.jalvera.databinding.LayoutSellerOtherSelectionBindingImpl;
import com.jalvera.databinding.LayoutToggleSwitchBindingImpl;
import com.jalvera.databinding.LayoutTooltipMapDirectionsBindingImpl;
import com.jalvera.databinding.LayoutTooltipPoiBindingImpl;

/**
 * Maps a numeric layout id plus the view's root tag to the matching generated binding class; this
 * class covers only ids 401 to 450, and other ranges are served elsewhere.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 401 to 450 after checking the view's layout tag.
  public final ViewDataBinding createBindingForLayouts401To450(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Every case follows the same rule: the id picks the expected binding, and the tag must equal
    // the exact string "layout/<name>_0" before the binding is built. A tag of null or any other
    // text fails the equals check, because equals is called on the literal, so a null tag never
    // throws a NullPointerException here and instead reaches the IllegalArgumentException.
    switch(localizedLayoutId) {
      // Id 401 and the tag string below must stay paired; if the id numbering shifts after layouts
      // are added or removed, a view would be checked against the wrong tag and rejected at
      // inflation time.
      case 401: {
        if ("layout/item_real_estate_selected_location_0".equals(tag)) {
          return new ItemRealEstateSelectedLocationBindingImpl(component, view);
        }
        // Throwing rather than returning null separates "known id, wrong view" from "id outside
        // this range", which the default branch reports by returning null.
        throw new IllegalArgumentException("The tag for item_real_estate_selected_location is invalid. Received: " + tag);
      }
      case 402: {
        if ("layout/item_region_content_0".equals(tag)) {
          return new ItemRegionContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_region_content is invalid. Received: " + tag);
      }
      case 403: {
        if ("layout/item_region_radio_button_0".equals(tag)) {
          return new ItemRegionRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_region_radio_button is invalid. Received: " + tag);
      }
      case 404: {
        // The tag must match the layout resource name character for character, including the "_0"
        // suffix, so renaming the layout file means changing both the tag string and the name used
        // in the message.
        if ("layout/item_rei_summary_amortization_location_value_change_0".equals(tag)) {
          return new ItemReiSummaryAmortizationLocationValueChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rei_summary_amortization_location_value_change is invalid. Received: " + tag);
      }
      case 405: {
        if ("layout/item_rei_summary_location_value_change_0".equals(tag)) {
          return new ItemReiSummaryLocationValueChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rei_summary_location_value_change is invalid. Received: " + tag);
      }
      case 406: {
        if ("layout/item_safe_money_promotion_0".equals(tag)) {
          return new ItemSafeMoneyPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_safe_money_promotion is invalid. Received: " + tag);
      }
      case 407: {
        if ("layout/item_saved_gimbal_device_list_0".equals(tag)) {
          return new ItemSavedGimbalDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_gimbal_device_list is invalid. Received: " + tag);
      }
      case 408: {
        if ("layout/item_section_shopping_search_0".equals(tag)) {
          return new ItemSectionShoppingSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section_shopping_search is invalid. Received: " + tag);
      }
      case 409: {
        if ("layout/item_selectable_radio_button_0".equals(tag)) {
          return new ItemSelectableRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selectable_radio_button is invalid. Received: " + tag);
      }
      case 410: {
        if ("layout/item_send_feedback_add_image_0".equals(tag)) {
          return new ItemSendFeedbackAddImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_feedback_add_image is invalid. Received: " + tag);
      }
      case 411: {
        if ("layout/item_send_feedback_image_0".equals(tag)) {
          return new ItemSendFeedbackImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_feedback_image is invalid. Received: " + tag);
      }
      case 412: {
        if ("layout/item_shopping_brand_0".equals(tag)) {
          return new ItemShoppingBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_brand is invalid. Received: " + tag);
      }
      case 413: {
        if ("layout/item_shopping_classified_0".equals(tag)) {
          return new ItemShoppingClassifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_classified is invalid. Received: " + tag);
      }
      case 414: {
        if ("layout/item_shopping_list_0".equals(tag)) {
          return new ItemShoppingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_list is invalid. Received: " + tag);
      }
      case 415: {
        if ("layout/item_show_expertise_document_view_0".equals(tag)) {
          return new ItemShowExpertiseDocumentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_show_expertise_document_view is invalid. Received: " + tag);
      }
      case 416: {
        if ("layout/item_similar_classifieds_layout_0".equals(tag)) {
          return new ItemSimilarClassifiedsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_similar_classifieds_layout is invalid. Received: " + tag);
      }
      case 417: {
        if ("layout/item_similar_map_classified_0".equals(tag)) {
          return new ItemSimilarMapClassifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_similar_map_classified is invalid. Received: " + tag);
      }
      case 418: {
        if ("layout/item_single_choice_radio_button_0".equals(tag)) {
          return new ItemSingleChoiceRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_choice_radio_button is invalid. Received: " + tag);
      }
      case 419: {
        if ("layout/item_single_message_list_0".equals(tag)) {
          return new ItemSingleMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_message_list is invalid. Received: " + tag);
      }
      case 420: {
        if ("layout/item_tour_area_0".equals(tag)) {
          return new ItemTourAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tour_area is invalid. Received: " + tag);
      }
      case 421: {
        if ("layout/item_tour_classified_0".equals(tag)) {
          return new ItemTourClassifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tour_classified is invalid. Received: " + tag);
      }
      case 422: {
        if ("layout/item_tour_dialog_bottom_sheet_list_0".equals(tag)) {
          return new ItemTourDialogBottomSheetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tour_dialog_bottom_sheet_list is invalid. Received: " + tag);
      }
      case 423: {
        if ("layout/item_tour_list_0".equals(tag)) {
          return new ItemTourListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tour_list is invalid. Received: " + tag);
      }
      case 424: {
        if ("layout/item_tour_my_classified_0".equals(tag)) {
          return new ItemTourMyClassifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tour_my_classified is invalid. Received: " + tag);
      }
      case 425: {
        if ("layout/item_tour_tutorials_and_settings_list_item_holder_0".equals(tag)) {
          return new ItemTourTutorialsAndSettingsListItemHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tour_tutorials_and_settings_list_item_holder is invalid. Received: " + tag);
      }
      case 426: {
        if ("layout/item_usage_report_users_0".equals(tag)) {
          return new ItemUsageReportUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_usage_report_users is invalid. Received: " + tag);
      }
      case 427: {
        if ("layout/item_usage_reports_0".equals(tag)) {
          return new ItemUsageReportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_usage_reports is invalid. Received: " + tag);
      }
      case 428: {
        if ("layout/item_vehicle_damage_image_view_0".equals(tag)) {
          return new ItemVehicleDamageImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_damage_image_view is invalid. Received: " + tag);
      }
      case 429: {
        if ("layout/item_vehicle_damage_inquiry_package_0".equals(tag)) {
          return new ItemVehicleDamageInquiryPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_damage_inquiry_package is invalid. Received: " + tag);
      }
      case 430: {
        if ("layout/item_vehicle_damage_inquiry_past_query_0".equals(tag)) {
          return new ItemVehicleDamageInquiryPastQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_damage_inquiry_past_query is invalid. Received: " + tag);
      }
      case 431: {
        if ("layout/item_vertical_name_value_0".equals(tag)) {
          return new ItemVerticalNameValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vertical_name_value is invalid. Received: " + tag);
      }
      case 432: {
        if ("layout/item_visitors_per_hour_classified_list_0".equals(tag)) {
          return new ItemVisitorsPerHourClassifiedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visitors_per_hour_classified_list is invalid. Received: " + tag);
      }
      case 433: {
        if ("layout/item_visitors_per_hour_total_views_0".equals(tag)) {
          return new ItemVisitorsPerHourTotalViewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visitors_per_hour_total_views is invalid. Received: " + tag);
      }
      case 434: {
        if ("layout/layout_buyer_company_info_0".equals(tag)) {
          return new LayoutBuyerCompanyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_buyer_company_info is invalid. Received: " + tag);
      }
      case 435: {
        if ("layout/layout_buyer_demographic_report_0".equals(tag)) {
          return new LayoutBuyerDemographicReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_buyer_demographic_report is invalid. Received: " + tag);
      }
      case 436: {
        if ("layout/layout_buyer_other_selection_0".equals(tag)) {
          return new LayoutBuyerOtherSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_buyer_other_selection is invalid. Received: " + tag);
      }
      case 437: {
        if ("layout/layout_content_error_default_0".equals(tag)) {
          return new LayoutContentErrorDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_content_error_default is invalid. Received: " + tag);
      }
      case 438: {
        if ("layout/layout_content_loading_default_0".equals(tag)) {
          return new LayoutContentLoadingDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_content_loading_default is invalid. Received: " + tag);
      }
      case 439: {
        if ("layout/layout_device_item_view_0".equals(tag)) {
          return new LayoutDeviceItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_item_view is invalid. Received: " + tag);
      }
      case 440: {
        if ("layout/layout_expandable_view_0".equals(tag)) {
          return new LayoutExpandableViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_expandable_view is invalid. Received: " + tag);
      }
      // The tag check runs before any binding is created, so a mismatched view never gets a
      // partially built binding object.
      case 441: {
        if ("layout/layout_gimbal_item_view_0".equals(tag)) {
          // Unlike most cases, this binding is built from a one-element View array instead of a
          // single View, so its constructor takes an array of root views. Passing the view
          // directly would call a different constructor or fail to compile. For this layout the
          // array always holds exactly the one view received.
          return new LayoutGimbalItemViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_gimbal_item_view is invalid. Received: " + tag);
      }
      case 442: {
        if ("layout/layout_gimbal_update_item_view_0".equals(tag)) {
          // Same array form as case 441: the gimbal update item binding also takes a View array,
          // and here it is always given a single element.
          return new LayoutGimbalUpdateItemViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_gimbal_update_item_view is invalid. Received: " + tag);
      }
      case 443: {
        if ("layout/layout_multiple_child_with_multiple_location_0".equals(tag)) {
          // The tag carries only the "_0" variant, so a view tagged with any other suffix for this
          // layout is rejected just like an unrelated tag.
          return new LayoutMultipleChildWithMultipleLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_multiple_child_with_multiple_location is invalid. Received: " + tag);
      }
      case 444: {
        if ("layout/layout_neighborhood_index_values_0".equals(tag)) {
          return new LayoutNeighborhoodIndexValuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_neighborhood_index_values is invalid. Received: " + tag);
      }
      case 445: {
        if ("layout/layout_password_rules_view_0".equals(tag)) {
          return new LayoutPasswordRulesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_password_rules_view is invalid. Received: " + tag);
      }
      case 446: {
        if ("layout/layout_seller_company_info_0".equals(tag)) {
          return new LayoutSellerCompanyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_seller_company_info is invalid. Received: " + tag);
      }
      case 447: {
        if ("layout/layout_seller_other_selection_0".equals(tag)) {
          return new LayoutSellerOtherSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_seller_other_selection is invalid. Received: " + tag);
      }
      case 448: {
        if ("layout/layout_toggle_switch_0".equals(tag)) {
          return new LayoutToggleSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toggle_switch is invalid. Received: " + tag);
      }
      case 449: {
        if ("layout/layout_tooltip_map_directions_0".equals(tag)) {
          return new LayoutTooltipMapDirectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tooltip_map_directions is invalid. Received: " + tag);
      }
      // Case 450 is the top of this range; an id of 451 or above falls through to the default
      // branch, even when a layout with that id exists.
      case 450: {
        if ("layout/layout_tooltip_poi_0".equals(tag)) {
          return new LayoutTooltipPoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tooltip_poi is invalid. Received: " + tag);
      }
      // Ids outside 401 to 450, including zero and negative values, return null instead of
      // throwing, so the caller can treat null as "not handled here" and try another range or
      // report the layout as unknown.
      default:
        return null;
    }
  }
}
