package com.jalvera;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvera.databinding.FragmentTourListPageBindingImpl;
import com.jalvera.databinding.FragmentTourMyClassifiedBindingImpl;
import com.jalvera.databinding.FragmentTourMyClassifiedPageBindingImpl;
import com.jalvera.databinding.FragmentTourNamingBindingImpl;
import com.jalvera.databinding.FragmentTourPictureTakingBindingImpl;
import com.jalvera.databinding.FragmentTourSettingsBindingImpl;
import com.jalvera.databinding.FragmentTourTermsOfUseBindingImpl;
import com.jalvera.databinding.FragmentTourTutorialsAndSettingsBindingImpl;
import com.jalvera.databinding.FragmentTourVisualizationBindingImpl;
import com.jalvera.databinding.FragmentTownBasedAmortizationChangesBindingImpl;
import com.jalvera.databinding.FragmentTownBasedChangesBindingImpl;
import com.jalvera.databinding.FragmentTwoFactorPreferenceBindingImpl;
import com.jalvera.databinding.FragmentUsageReportsBindingImpl;
import com.jalvera.databinding.FragmentUserPhotoUploadBindingImpl;
import com.jalvera.databinding.FragmentUserReportBindingImpl;
import com.jalvera.databinding.FragmentUserReportDetailBindingImpl;
import com.jalvera.databinding.FragmentUserReportDetailFilterItemBindingImpl;
import com.jalvera.databinding.FragmentValuationResultBindingImpl;
import com.jalvera.databinding.FragmentVehicleCreditOffersBottomSheetBindingImpl;
import com.jalvera.databinding.FragmentVehicleDamageBundleBindingImpl;
import com.jalvera.databinding.FragmentVehicleDamageInquiryBindingImpl;
import com.jalvera.databinding.FragmentVehicleDamageMyPastQueriesBindingImpl;
import com.jalvera.databinding.FragmentVehicleDamageUsePackageBindingImpl;
import com.jalvera.databinding.FragmentVehicleExpertiseBottomSheetsBindingImpl;
import com.jalvera.databinding.FragmentVehicleInquiryDisplayBindingImpl;
import com.jalvera.databinding.FragmentVehicleValuationBindingImpl;
import com.jalvera.databinding.FragmentVehicleValuationBottomSheetBindingImpl;
import com.jalvera.databinding.FragmentVerificationWebviewBindingImpl;
import com.jalvera.databinding.FragmentVerifyWithMobileBindingImpl;
import com.jalvera.databinding.FragmentVisitorsPerHourBindingImpl;
import com.jalvera.databinding.GenericBottomSheetFragmentBindingImpl;
import com.jalvera.databinding.GenericBottomSheetInputTextFragmentBindingImpl;
import com.jalvera.databinding.GenericListBottomSheetFragmentBindingImpl;
import com.jalvera.databinding.GiftDopingReportItemBindingImpl;
import com.jalvera.databinding.HeaderEstateProjectsBindingImpl;
import com.jalvera.databinding.HeaderPriceHistoryBindingImpl;
import com.jalvera.databinding.HologramFragmentBindingImpl;
import com.jalvera.databinding.IdentificationCardItemBindingImpl;
import com.jalvera.databinding.IdentityVerificationFragmentBindingImpl;
import com.jalvera.databinding.ItemAboutProjectBindingImpl;
import com.jalvera.databinding.ItemApartmentComplexViewBindingImpl;
import com.jalvera.databinding.ItemAreaChooserTypeContentItemHolderBindingImpl;
import com.jalvera.databinding.ItemAreaChooserTypeHeaderItemHolderBindingImpl;
import com.jalvera.databinding.ItemAreaListItemHolderBindingImpl;
import com.jalvera.databinding.ItemBannerBindingImpl;
import com.jalvera.databinding.ItemBasicInformationCategoryBindingImpl;
import com.jalvera.databinding.ItemBasicInformationEditTextBindingImpl;
import com.jalvera.databinding.ItemBasicInformationSpinnerBindingImpl;
import com.jalvera.databinding.ItemBrandListButtonBindingImpl;
import com.jalvera.databinding.ItemBrowsingQuickFilterBindingImpl;

/**
 * Turns a view's layout id into its data-binding object. This class covers only layout ids 301
 * through 350; any other id falls through the switch and gets null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 301-350 to their bindings after checking the view's layout tag.
  public final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // localizedLayoutId is the position of the layout in this mapper's own numbering, not an
    // Android resource id. Each case number must match the order in which the layouts were
    // assigned, so renumbering or reordering cases would send a view to the wrong binding class.
    switch (localizedLayoutId)  {
      // Every case follows the same rule. The tag must equal "layout/<name>_0", or the case throws
      // instead of returning null. A null or mismatched tag is reported as an error, because
      // creating the binding anyway would bind views that are not in the inflated layout.
      case  301: {
        // Calling equals on the string literal means a null tag simply fails the test, rather than
        // throwing NullPointerException before the intended message can be built.
        if ("layout/fragment_tour_list_page_0".equals(tag)) {
          // A new binding object is created on every call. Nothing is cached here, so calling
          // twice for the same view gives two separate instances.
          return new FragmentTourListPageBindingImpl(component, view);
        }
        // The message includes the received tag, so a wrong layout variant, a stale build, or a
        // null tag can be told apart from the log. Concatenation prints "null" for a missing tag.
        throw new IllegalArgumentException("The tag for fragment_tour_list_page is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/fragment_tour_my_classified_0".equals(tag)) {
          return new FragmentTourMyClassifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tour_my_classified is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/fragment_tour_my_classified_page_0".equals(tag)) {
          return new FragmentTourMyClassifiedPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tour_my_classified_page is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/fragment_tour_naming_0".equals(tag)) {
          return new FragmentTourNamingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tour_naming is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/fragment_tour_picture_taking_0".equals(tag)) {
          return new FragmentTourPictureTakingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tour_picture_taking is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/fragment_tour_settings_0".equals(tag)) {
          return new FragmentTourSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tour_settings is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/fragment_tour_terms_of_use_0".equals(tag)) {
          return new FragmentTourTermsOfUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tour_terms_of_use is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/fragment_tour_tutorials_and_settings_0".equals(tag)) {
          return new FragmentTourTutorialsAndSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tour_tutorials_and_settings is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/fragment_tour_visualization_0".equals(tag)) {
          return new FragmentTourVisualizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tour_visualization is invalid. Received: " + tag);
      }
      case  310: {
        // The "_0" suffix in each tag marks the single configuration this mapper accepts for the
        // layout. A tag for any other configuration of the same layout is rejected by the throw
        // below.
        if ("layout/fragment_town_based_amortization_changes_0".equals(tag)) {
          return new FragmentTownBasedAmortizationChangesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_town_based_amortization_changes is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/fragment_town_based_changes_0".equals(tag)) {
          return new FragmentTownBasedChangesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_town_based_changes is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/fragment_two_factor_preference_0".equals(tag)) {
          return new FragmentTwoFactorPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_two_factor_preference is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/fragment_usage_reports_0".equals(tag)) {
          return new FragmentUsageReportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_usage_reports is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/fragment_user_photo_upload_0".equals(tag)) {
          return new FragmentUserPhotoUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_photo_upload is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/fragment_user_report_0".equals(tag)) {
          return new FragmentUserReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_report is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/fragment_user_report_detail_0".equals(tag)) {
          return new FragmentUserReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_report_detail is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/fragment_user_report_detail_filter_item_0".equals(tag)) {
          return new FragmentUserReportDetailFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_report_detail_filter_item is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/fragment_valuation_result_0".equals(tag)) {
          return new FragmentValuationResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_valuation_result is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/fragment_vehicle_credit_offers_bottom_sheet_0".equals(tag)) {
          return new FragmentVehicleCreditOffersBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_credit_offers_bottom_sheet is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/fragment_vehicle_damage_bundle_0".equals(tag)) {
          return new FragmentVehicleDamageBundleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_damage_bundle is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/fragment_vehicle_damage_inquiry_0".equals(tag)) {
          return new FragmentVehicleDamageInquiryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_damage_inquiry is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/fragment_vehicle_damage_my_past_queries_0".equals(tag)) {
          return new FragmentVehicleDamageMyPastQueriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_damage_my_past_queries is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/fragment_vehicle_damage_use_package_0".equals(tag)) {
          return new FragmentVehicleDamageUsePackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_damage_use_package is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/fragment_vehicle_expertise_bottom_sheets_0".equals(tag)) {
          return new FragmentVehicleExpertiseBottomSheetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_expertise_bottom_sheets is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/fragment_vehicle_inquiry_display_0".equals(tag)) {
          return new FragmentVehicleInquiryDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_inquiry_display is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/fragment_vehicle_valuation_0".equals(tag)) {
          return new FragmentVehicleValuationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_valuation is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/fragment_vehicle_valuation_bottom_sheet_0".equals(tag)) {
          return new FragmentVehicleValuationBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_valuation_bottom_sheet is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/fragment_verification_webview_0".equals(tag)) {
          return new FragmentVerificationWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verification_webview is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/fragment_verify_with_mobile_0".equals(tag)) {
          return new FragmentVerifyWithMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_with_mobile is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/fragment_visitors_per_hour_0".equals(tag)) {
          return new FragmentVisitorsPerHourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visitors_per_hour is invalid. Received: " + tag);
      }
      // From this case on, the layout names no longer begin with "fragment_". The numbering simply
      // continues in name order, and each case number stays tied to one binding class.
      case  331: {
        if ("layout/generic_bottom_sheet_fragment_0".equals(tag)) {
          return new GenericBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/generic_bottom_sheet_input_text_fragment_0".equals(tag)) {
          return new GenericBottomSheetInputTextFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_bottom_sheet_input_text_fragment is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/generic_list_bottom_sheet_fragment_0".equals(tag)) {
          return new GenericListBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_list_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/gift_doping_report_item_0".equals(tag)) {
          return new GiftDopingReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_doping_report_item is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/header_estate_projects_0".equals(tag)) {
          return new HeaderEstateProjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_estate_projects is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/header_price_history_0".equals(tag)) {
          return new HeaderPriceHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_price_history is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/hologram_fragment_0".equals(tag)) {
          return new HologramFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hologram_fragment is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/identification_card_item_0".equals(tag)) {
          return new IdentificationCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for identification_card_item is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/identity_verification_fragment_0".equals(tag)) {
          return new IdentityVerificationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for identity_verification_fragment is invalid. Received: " + tag);
      }
      case  340: {
        // The item_ layouts, which also start here, follow the same tag check. A view from a list
        // row handed over with the wrong id fails loudly in the same way as a fragment layout.
        if ("layout/item_about_project_0".equals(tag)) {
          return new ItemAboutProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_about_project is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/item_apartment_complex_view_0".equals(tag)) {
          return new ItemApartmentComplexViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apartment_complex_view is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/item_area_chooser_type_content_item_holder_0".equals(tag)) {
          return new ItemAreaChooserTypeContentItemHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area_chooser_type_content_item_holder is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/item_area_chooser_type_header_item_holder_0".equals(tag)) {
          return new ItemAreaChooserTypeHeaderItemHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area_chooser_type_header_item_holder is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/item_area_list_item_holder_0".equals(tag)) {
          return new ItemAreaListItemHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area_list_item_holder is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/item_basic_information_category_0".equals(tag)) {
          return new ItemBasicInformationCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basic_information_category is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/item_basic_information_edit_text_0".equals(tag)) {
          return new ItemBasicInformationEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basic_information_edit_text is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/item_basic_information_spinner_0".equals(tag)) {
          return new ItemBasicInformationSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_basic_information_spinner is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/item_brand_list_button_0".equals(tag)) {
          return new ItemBrandListButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_list_button is invalid. Received: " + tag);
      }
      case  350: {
        if ("layout/item_browsing_quick_filter_0".equals(tag)) {
          return new ItemBrowsingQuickFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_browsing_quick_filter is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 301 through 350. A null return means this mapper does not know
    // the id. It does not mean the tag was wrong, since a wrong tag for a known id always throws
    // instead.
    return null;
  }

}
