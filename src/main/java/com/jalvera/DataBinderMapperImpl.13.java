package com.jalvera;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvera.databinding.ItemCityListButtonBindingImpl;
import com.jalvera.databinding.ItemClassifiedMesageListSecureTradeViewsBindingImpl;
import com.jalvera.databinding.ItemComparisonFeatureBindingImpl;
import com.jalvera.databinding.ItemCompetitorAnalysisBindingImpl;
import com.jalvera.databinding.ItemDemandCustomerDetailBindingImpl;
import com.jalvera.databinding.ItemDemographicInfoPopulationBindingImpl;
import com.jalvera.databinding.ItemDepositClassifiedSummaryBindingImpl;
import com.jalvera.databinding.ItemDialogAlertRadioButtonBindingImpl;
import com.jalvera.databinding.ItemEstateLocationContainerBindingImpl;
import com.jalvera.databinding.ItemEstateLocationPoiBindingImpl;
import com.jalvera.databinding.ItemEstateProjectContactContainerBindingImpl;
import com.jalvera.databinding.ItemEstateProjectGeneralLayoutContainerBindingImpl;
import com.jalvera.databinding.ItemEstateProjectsBindingImpl;
import com.jalvera.databinding.ItemEstateProjectsClassifiedsBindingImpl;
import com.jalvera.databinding.ItemEstateProjectsListBindingImpl;
import com.jalvera.databinding.ItemEstateProjectsSearchBindingImpl;
import com.jalvera.databinding.ItemExpertiseDetailsDocumentViewBindingImpl;
import com.jalvera.databinding.ItemFloorPlansBindingImpl;
import com.jalvera.databinding.ItemFloorPlansContainerBindingImpl;
import com.jalvera.databinding.ItemGalleryPhotoBindingImpl;
import com.jalvera.databinding.ItemGimbalSearchListItemHolderBindingImpl;
import com.jalvera.databinding.ItemGroupedMessageListBindingImpl;
import com.jalvera.databinding.ItemHeaderShoppingSearchBindingImpl;
import com.jalvera.databinding.ItemHeaderViewBindingImpl;
import com.jalvera.databinding.ItemHighlightedCitiesLayoutBindingImpl;
import com.jalvera.databinding.ItemIntroViewBindingImpl;
import com.jalvera.databinding.ItemLiveSimilarClassifiedsLayoutBindingImpl;
import com.jalvera.databinding.ItemLocationValueChangeBindingImpl;
import com.jalvera.databinding.ItemMyAccountAccouncementBindingImpl;
import com.jalvera.databinding.ItemMyAccountGroupBindingImpl;
import com.jalvera.databinding.ItemMyAccountInfoBindingImpl;
import com.jalvera.databinding.ItemMyAccountInformationBindingImpl;
import com.jalvera.databinding.ItemMyAccountLogoutBindingImpl;
import com.jalvera.databinding.ItemMyAccountRowBindingImpl;
import com.jalvera.databinding.ItemMyDopingsBindingImpl;
import com.jalvera.databinding.ItemNearbyClassifiedsLayoutBindingImpl;
import com.jalvera.databinding.ItemNearbyPoiBindingImpl;
import com.jalvera.databinding.ItemNearbyPoiContainerBindingImpl;
import com.jalvera.databinding.ItemNewExpertiseDocumentViewBindingImpl;
import com.jalvera.databinding.ItemNoSavedGimbalDeviceListBindingImpl;
import com.jalvera.databinding.ItemPackagePeriodBindingImpl;
import com.jalvera.databinding.ItemPackageReportsBindingImpl;
import com.jalvera.databinding.ItemPerformanceReportDetailIndividualCardviewBindingImpl;
import com.jalvera.databinding.ItemProAnnouncementBindingImpl;
import com.jalvera.databinding.ItemProjectFeatureBindingImpl;
import com.jalvera.databinding.ItemProjectFeaturesContainerBindingImpl;
import com.jalvera.databinding.ItemProjectsShowcaseLayoutBindingImpl;
import com.jalvera.databinding.ItemPurchaseGuideLayoutBindingImpl;
import com.jalvera.databinding.ItemQuarterViewBindingImpl;
import com.jalvera.databinding.ItemRealEstateLocationBindingImpl;

/*
 * Maps layout IDs 351 to 400 to their item binding implementations,
 * validating the tag of each view before creating the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one item layout view. The id selects the layout and the tag confirms
   * that the view really was inflated from it. A known id with a wrong tag throws, while an
   * unknown id returns null. Each call constructs a new binding object, and nothing is cached or
   * reused here.
   */
  public final ViewDataBinding createItemLayoutBinding(DataBindingComponent component, View view, int id,
      Object tag) {
    // Each case has the same shape: compare the tag, construct the matching BindingImpl, otherwise
    // throw. The id and the expected tag must stay paired. If a case number is moved without its
    // tag string, every view of that layout will be rejected.
    switch(id) {
      case  351: {
        // The literal is the receiver of equals, so a null tag does not cause a
        // NullPointerException. It simply fails the comparison and reaches the throw below, and
        // the message then reads "Received: null". A tag of any other type, such as a non-String
        // object, also fails the comparison.
        if ("layout/item_city_list_button_0".equals(tag)) {
          return new ItemCityListButtonBindingImpl(component, view);
        }
        // The message embeds the received tag, so a mismatch shows which layout the view actually
        // came from. The tag is concatenated into the message, which means a null tag prints as
        // "null" rather than failing again while the exception is being built.
        throw new IllegalArgumentException("The tag for item_city_list_button is invalid. Received: " + tag);
      }
      case  352: {
        // Only the exact string with the "_0" suffix is accepted. A tag for the same layout with
        // any other suffix is rejected by this case, because no alternative branch is checked.
        // Supporting a second variant would need its own comparison and binding class here.
        if ("layout/item_classified_mesage_list_secure_trade_views_0".equals(tag)) {
          return new ItemClassifiedMesageListSecureTradeViewsBindingImpl(component, view);
        }
        // The layout name in the message repeats the spelling used in the tag string. Both strings
        // and the binding class name have to change together if the layout is ever renamed.
        // Otherwise a valid view would fail the comparison and produce a confusing message.
        throw new IllegalArgumentException("The tag for item_classified_mesage_list_secure_trade_views is invalid. Received: " + tag);
      }
      case  353: {
        if ("layout/item_comparison_feature_0".equals(tag)) {
          return new ItemComparisonFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comparison_feature is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/item_competitor_analysis_0".equals(tag)) {
          return new ItemCompetitorAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_competitor_analysis is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/item_demand_customer_detail_0".equals(tag)) {
          return new ItemDemandCustomerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_demand_customer_detail is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/item_demographic_info_population_0".equals(tag)) {
          return new ItemDemographicInfoPopulationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_demographic_info_population is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/item_deposit_classified_summary_0".equals(tag)) {
          return new ItemDepositClassifiedSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deposit_classified_summary is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/item_dialog_alert_radio_button_0".equals(tag)) {
          return new ItemDialogAlertRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_alert_radio_button is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/item_estate_location_container_0".equals(tag)) {
          return new ItemEstateLocationContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_estate_location_container is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/item_estate_location_poi_0".equals(tag)) {
          return new ItemEstateLocationPoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_estate_location_poi is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/item_estate_project_contact_container_0".equals(tag)) {
          return new ItemEstateProjectContactContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_estate_project_contact_container is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/item_estate_project_general_layout_container_0".equals(tag)) {
          return new ItemEstateProjectGeneralLayoutContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_estate_project_general_layout_container is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/item_estate_projects_0".equals(tag)) {
          return new ItemEstateProjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_estate_projects is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/item_estate_projects_classifieds_0".equals(tag)) {
          return new ItemEstateProjectsClassifiedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_estate_projects_classifieds is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/item_estate_projects_list_0".equals(tag)) {
          return new ItemEstateProjectsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_estate_projects_list is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/item_estate_projects_search_0".equals(tag)) {
          return new ItemEstateProjectsSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_estate_projects_search is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/item_expertise_details_document_view_0".equals(tag)) {
          return new ItemExpertiseDetailsDocumentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expertise_details_document_view is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/item_floor_plans_0".equals(tag)) {
          return new ItemFloorPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_plans is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/item_floor_plans_container_0".equals(tag)) {
          return new ItemFloorPlansContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floor_plans_container is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/item_gallery_photo_0".equals(tag)) {
          return new ItemGalleryPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_photo is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/item_gimbal_search_list_item_holder_0".equals(tag)) {
          return new ItemGimbalSearchListItemHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gimbal_search_list_item_holder is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/item_grouped_message_list_0".equals(tag)) {
          return new ItemGroupedMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grouped_message_list is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/item_header_shopping_search_0".equals(tag)) {
          return new ItemHeaderShoppingSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_shopping_search is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/item_header_view_0".equals(tag)) {
          return new ItemHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_view is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/item_highlighted_cities_layout_0".equals(tag)) {
          return new ItemHighlightedCitiesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_highlighted_cities_layout is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/item_intro_view_0".equals(tag)) {
          return new ItemIntroViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_intro_view is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/item_live_similar_classifieds_layout_0".equals(tag)) {
          return new ItemLiveSimilarClassifiedsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_similar_classifieds_layout is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/item_location_value_change_0".equals(tag)) {
          return new ItemLocationValueChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_value_change is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/item_my_account_accouncement_0".equals(tag)) {
          // The comparison is character for character, so the layout name must be spelled exactly
          // as in the generated tag, including "accouncement". Correcting the spelling in only one
          // place would make every view of this layout fail validation.
          return new ItemMyAccountAccouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_account_accouncement is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/item_my_account_group_0".equals(tag)) {
          return new ItemMyAccountGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_account_group is invalid. Received: " + tag);
      }
      case  381: {
        // item_my_account_info (381) and item_my_account_information (382) are separate layouts
        // with separate bindings. Only the full tag string distinguishes them, so swapping the ids
        // would make both reject their own views.
        if ("layout/item_my_account_info_0".equals(tag)) {
          return new ItemMyAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_account_info is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/item_my_account_information_0".equals(tag)) {
          return new ItemMyAccountInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_account_information is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/item_my_account_logout_0".equals(tag)) {
          return new ItemMyAccountLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_account_logout is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/item_my_account_row_0".equals(tag)) {
          return new ItemMyAccountRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_account_row is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/item_my_dopings_0".equals(tag)) {
          return new ItemMyDopingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_dopings is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/item_nearby_classifieds_layout_0".equals(tag)) {
          return new ItemNearbyClassifiedsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_classifieds_layout is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/item_nearby_poi_0".equals(tag)) {
          return new ItemNearbyPoiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_poi is invalid. Received: " + tag);
      }
      case  388: {
        // Likewise, item_nearby_poi (387) and item_nearby_poi_container (388) are distinct
        // layouts. A container view passed with id 387 throws rather than being bound with the
        // single-item binding.
        if ("layout/item_nearby_poi_container_0".equals(tag)) {
          return new ItemNearbyPoiContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nearby_poi_container is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/item_new_expertise_document_view_0".equals(tag)) {
          return new ItemNewExpertiseDocumentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_expertise_document_view is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/item_no_saved_gimbal_device_list_0".equals(tag)) {
          return new ItemNoSavedGimbalDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_saved_gimbal_device_list is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/item_package_period_0".equals(tag)) {
          return new ItemPackagePeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_package_period is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/item_package_reports_0".equals(tag)) {
          return new ItemPackageReportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_package_reports is invalid. Received: " + tag);
      }
      case  393: {
        // Long layout names follow the same rule. The whole tag, prefix "layout/", name and suffix
        // "_0", must match. For example, a tag of
        // "item_performance_report_detail_individual_cardview_0" without the "layout/" prefix
        // would be rejected.
        if ("layout/item_performance_report_detail_individual_cardview_0".equals(tag)) {
          return new ItemPerformanceReportDetailIndividualCardviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_performance_report_detail_individual_cardview is invalid. Received: " + tag);
      }
      case  394: {
        if ("layout/item_pro_announcement_0".equals(tag)) {
          return new ItemProAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pro_announcement is invalid. Received: " + tag);
      }
      case  395: {
        if ("layout/item_project_feature_0".equals(tag)) {
          return new ItemProjectFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_feature is invalid. Received: " + tag);
      }
      case  396: {
        if ("layout/item_project_features_container_0".equals(tag)) {
          return new ItemProjectFeaturesContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_features_container is invalid. Received: " + tag);
      }
      case  397: {
        if ("layout/item_projects_showcase_layout_0".equals(tag)) {
          return new ItemProjectsShowcaseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_projects_showcase_layout is invalid. Received: " + tag);
      }
      case  398: {
        if ("layout/item_purchase_guide_layout_0".equals(tag)) {
          return new ItemPurchaseGuideLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_guide_layout is invalid. Received: " + tag);
      }
      case  399: {
        if ("layout/item_quarter_view_0".equals(tag)) {
          return new ItemQuarterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quarter_view is invalid. Received: " + tag);
      }
      // This is the last id in the range handled here. Adding layout 401 would require a new case,
      // or that id would drop through to the null return below.
      case  400: {
        if ("layout/item_real_estate_location_0".equals(tag)) {
          return new ItemRealEstateLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_real_estate_location is invalid. Received: " + tag);
      }
    }
    // Any id outside 351 to 400 falls through the switch and returns null instead of throwing.
    // Callers must treat null as "not handled here" rather than as a failed binding. Only the tag
    // mismatches inside the listed cases raise an exception.
    return null;
  }
}
