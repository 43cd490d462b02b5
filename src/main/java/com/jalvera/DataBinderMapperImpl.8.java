package com.jalvera;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvera.databinding.DigitalAuthStepItemBindingImpl;
import com.jalvera.databinding.DigitalAuthenticationErrorFragmentBindingImpl;
import com.jalvera.databinding.DigitalAuthenticationFirstErrorFragmentBindingImpl;
import com.jalvera.databinding.DigitalAuthenticationSuccessFragmentBindingImpl;
import com.jalvera.databinding.EidsVerificationSuccessViewBindingImpl;
import com.jalvera.databinding.EstatePoiMarkerBindingImpl;
import com.jalvera.databinding.FragmentAboutBindingImpl;
import com.jalvera.databinding.FragmentAboutItemBindingImpl;
import com.jalvera.databinding.FragmentAboutLicenceItemBindingImpl;
import com.jalvera.databinding.FragmentAccountMembershipItemBindingImpl;
import com.jalvera.databinding.FragmentAccountmngAllMessagesBindingImpl;
import com.jalvera.databinding.FragmentAddBillOrResidenceBindingImpl;
import com.jalvera.databinding.FragmentAddLocationBottomSheetDialogBindingImpl;
import com.jalvera.databinding.FragmentAddressChoiceBindingImpl;
import com.jalvera.databinding.FragmentAddressMapPinBindingImpl;
import com.jalvera.databinding.FragmentApartmentComplexByLocationPreStepBindingImpl;
import com.jalvera.databinding.FragmentApprovementSuccessEpBindingImpl;
import com.jalvera.databinding.FragmentAreaListBindingImpl;
import com.jalvera.databinding.FragmentBankOfferFormBindingImpl;
import com.jalvera.databinding.FragmentBankOfferSuccessBindingImpl;
import com.jalvera.databinding.FragmentBrandListBottomSheetBindingImpl;
import com.jalvera.databinding.FragmentBrowsingFeaturedCategoryBindingImpl;
import com.jalvera.databinding.FragmentBulkDopingReportBindingImpl;
import com.jalvera.databinding.FragmentBuyerOtherChoiceBindingImpl;
import com.jalvera.databinding.FragmentBuyerReportBindingImpl;
import com.jalvera.databinding.FragmentBuyerReportPreviewBindingImpl;
import com.jalvera.databinding.FragmentCalculateAdditionalPriceInfoBindingImpl;
import com.jalvera.databinding.FragmentCampaignInformationBindingImpl;
import com.jalvera.databinding.FragmentCampaignSplashBindingImpl;
import com.jalvera.databinding.FragmentCargoAggrementBindingImpl;
import com.jalvera.databinding.FragmentCategorySuggestionBindingImpl;
import com.jalvera.databinding.FragmentCheckUserAccountBindingImpl;
import com.jalvera.databinding.FragmentCityListBottomSheetBindingImpl;
import com.jalvera.databinding.FragmentClassifiedComparisonBindingImpl;
import com.jalvera.databinding.FragmentClassifiedCountByCategoryReportBindingImpl;
import com.jalvera.databinding.FragmentClassifiedCountReportBySaleTypeBindingImpl;
import com.jalvera.databinding.FragmentClassifiedDetailMapBindingImpl;
import com.jalvera.databinding.FragmentClassifiedLifeCycleMarketReportBindingImpl;
import com.jalvera.databinding.FragmentClassifiedPanoramaPhotoBindingImpl;
import com.jalvera.databinding.FragmentClassifiedReportsBindingImpl;
import com.jalvera.databinding.FragmentClassifiedStatsBindingImpl;
import com.jalvera.databinding.FragmentClassifiedViewCountReportBindingImpl;
import com.jalvera.databinding.FragmentCommentManagementBindingImpl;
import com.jalvera.databinding.FragmentCommentManagementDetailBindingImpl;
import com.jalvera.databinding.FragmentCommentManagementListBindingImpl;
import com.jalvera.databinding.FragmentCommitmentConfirmBindingImpl;
import com.jalvera.databinding.FragmentCommitmentSuccessBindingImpl;
import com.jalvera.databinding.FragmentCompetitorAnalysisBindingImpl;
import com.jalvera.databinding.FragmentContactInfoBottomSheetBindingImpl;
import com.jalvera.databinding.FragmentCreateReportListBindingImpl;

/**
 * Maps layout resource ids to internal layout ids and builds the matching binding for a view. Each
 * internal id has a binding class and expects the view tag "layout/<layout name>_0". An internal
 * id of 0 means "no layout", both in the lookup table and in getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are internal ids starting at 1. SparseIntArray.get
   * returns 0 for a missing key, so 0 must never be stored as a real internal id. The 652 is only
   * the initial capacity, not a cap; internal ids up to 700 are routed below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(652);

  /**
   * Handles internal ids 101 to 150 only; any other id falls through the switch and returns null.
   * For a known id, the view tag must equal the expected string exactly and case-sensitively. A
   * wrong tag throws IllegalArgumentException instead of returning null, so a mismatched view
   * fails loudly rather than looking like an unknown layout.
   */
  public final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case pairs one internal id with one tag string and one binding class. The id, tag and
    // class must change together, or views bind to the wrong class or are rejected.
    switch(layoutId) {
      // Internal id 101, the first id in this block: (101 - 1) / 50 = 2, which is the bucket that
      // routes here.
      case 101: {
        // Comparing from the literal side means a null tag gives false instead of a
        // NullPointerException, so it ends in the IllegalArgumentException below. getDataBinder
        // already rejects a null tag before calling here.
        if ("layout/digital_auth_step_item_0".equals(tag)) {
            return new DigitalAuthStepItemBindingImpl(component, view);
        }
        // The received tag is included so the caller can see what the view actually carried, for
        // example a tag for another layout or another variant suffix.
        throw new IllegalArgumentException("The tag for digital_auth_step_item is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/digital_authentication_error_fragment_0".equals(tag)) {
            return new DigitalAuthenticationErrorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for digital_authentication_error_fragment is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/digital_authentication_first_error_fragment_0".equals(tag)) {
            return new DigitalAuthenticationFirstErrorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for digital_authentication_first_error_fragment is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/digital_authentication_success_fragment_0".equals(tag)) {
            return new DigitalAuthenticationSuccessFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for digital_authentication_success_fragment is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/eids_verification_success_view_0".equals(tag)) {
            return new EidsVerificationSuccessViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for eids_verification_success_view is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/estate_poi_marker_0".equals(tag)) {
            return new EstatePoiMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for estate_poi_marker is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_about_item_0".equals(tag)) {
            return new FragmentAboutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_item is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_about_licence_item_0".equals(tag)) {
            return new FragmentAboutLicenceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_licence_item is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_account_membership_item_0".equals(tag)) {
            return new FragmentAccountMembershipItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_membership_item is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_accountmng_all_messages_0".equals(tag)) {
            return new FragmentAccountmngAllMessagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accountmng_all_messages is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_add_bill_or_residence_0".equals(tag)) {
            return new FragmentAddBillOrResidenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_bill_or_residence is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_add_location_bottom_sheet_dialog_0".equals(tag)) {
            return new FragmentAddLocationBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_location_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_address_choice_0".equals(tag)) {
            return new FragmentAddressChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_choice is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_address_map_pin_0".equals(tag)) {
            return new FragmentAddressMapPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_map_pin is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_apartment_complex_by_location_pre_step_0".equals(tag)) {
            return new FragmentApartmentComplexByLocationPreStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apartment_complex_by_location_pre_step is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_approvement_success_ep_0".equals(tag)) {
            return new FragmentApprovementSuccessEpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approvement_success_ep is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_area_list_0".equals(tag)) {
            return new FragmentAreaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_area_list is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_bank_offer_form_0".equals(tag)) {
            return new FragmentBankOfferFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_offer_form is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_bank_offer_success_0".equals(tag)) {
            return new FragmentBankOfferSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_offer_success is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_brand_list_bottom_sheet_0".equals(tag)) {
            return new FragmentBrandListBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand_list_bottom_sheet is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_browsing_featured_category_0".equals(tag)) {
            return new FragmentBrowsingFeaturedCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browsing_featured_category is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_bulk_doping_report_0".equals(tag)) {
            return new FragmentBulkDopingReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bulk_doping_report is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_buyer_other_choice_0".equals(tag)) {
            return new FragmentBuyerOtherChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buyer_other_choice is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_buyer_report_0".equals(tag)) {
            return new FragmentBuyerReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buyer_report is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_buyer_report_preview_0".equals(tag)) {
            return new FragmentBuyerReportPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buyer_report_preview is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_calculate_additional_price_info_0".equals(tag)) {
            return new FragmentCalculateAdditionalPriceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calculate_additional_price_info is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_campaign_information_0".equals(tag)) {
            return new FragmentCampaignInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_campaign_information is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_campaign_splash_0".equals(tag)) {
            return new FragmentCampaignSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_campaign_splash is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_cargo_aggrement_0".equals(tag)) {
            return new FragmentCargoAggrementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cargo_aggrement is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_category_suggestion_0".equals(tag)) {
            return new FragmentCategorySuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_suggestion is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_check_user_account_0".equals(tag)) {
            return new FragmentCheckUserAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_user_account is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_city_list_bottom_sheet_0".equals(tag)) {
            return new FragmentCityListBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_city_list_bottom_sheet is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_classified_comparison_0".equals(tag)) {
            return new FragmentClassifiedComparisonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classified_comparison is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_classified_count_by_category_report_0".equals(tag)) {
            return new FragmentClassifiedCountByCategoryReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classified_count_by_category_report is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_classified_count_report_by_sale_type_0".equals(tag)) {
            return new FragmentClassifiedCountReportBySaleTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classified_count_report_by_sale_type is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_classified_detail_map_0".equals(tag)) {
            return new FragmentClassifiedDetailMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classified_detail_map is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_classified_life_cycle_market_report_0".equals(tag)) {
            return new FragmentClassifiedLifeCycleMarketReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classified_life_cycle_market_report is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_classified_panorama_photo_0".equals(tag)) {
            return new FragmentClassifiedPanoramaPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classified_panorama_photo is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_classified_reports_0".equals(tag)) {
            return new FragmentClassifiedReportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classified_reports is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_classified_stats_0".equals(tag)) {
            return new FragmentClassifiedStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classified_stats is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_classified_view_count_report_0".equals(tag)) {
            return new FragmentClassifiedViewCountReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classified_view_count_report is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_comment_management_0".equals(tag)) {
            return new FragmentCommentManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_management is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_comment_management_detail_0".equals(tag)) {
            return new FragmentCommentManagementDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_management_detail is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_comment_management_list_0".equals(tag)) {
            return new FragmentCommentManagementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_management_list is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_commitment_confirm_0".equals(tag)) {
            return new FragmentCommitmentConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_commitment_confirm is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_commitment_success_0".equals(tag)) {
            return new FragmentCommitmentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_commitment_success is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_competitor_analysis_0".equals(tag)) {
            return new FragmentCompetitorAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_competitor_analysis is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_contact_info_bottom_sheet_0".equals(tag)) {
            return new FragmentContactInfoBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_info_bottom_sheet is invalid. Received: " + tag);
      }
      // Internal id 150, the last id in this block: (150 - 1) / 50 = 2, so it still routes here.
      // Id 151 gives 3 and goes to the next helper.
      case 150: {
        if ("layout/fragment_create_report_list_0".equals(tag)) {
            return new FragmentCreateReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_report_list is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150; a known id with a bad tag never gets here because
    // it throws.
    return null;
  }

  /**
   * Returns null when the resource id is not in the lookup table or its internal id is above 700.
   * Throws when the layout is known but the view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0 from SparseIntArray.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check is greater than zero, so 0 (absent) and any negative value skip straight to the
    // null return.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so untagged views for unknown layouts
      // return null instead of throwing.
      final Object tag = view.getTag();
      // A known layout with a missing tag is a hard failure. The helpers need the tag to check
      // which layout the view came from.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles one block of 50 internal layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50. The subtraction of 1 keeps each block's upper bound in it: 50 - 1 = 49, and
        // 49 / 50 = 0. Without it, 50 would land in bucket 1.
        case 0:
          return createBinding1To50(component, view, localizedLayoutId, tag);
        case 1:
          return createBinding51To100(component, view, localizedLayoutId, tag);
        // Ids 101 to 150 go to createLayoutBinding, which holds that block under a different name
        // from the other helpers.
        case 2:
          // localizedLayoutId is passed on, not the resource id, because the helper switches on
          // internal ids.
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        case 3:
          return createBinding151To200(component, view, localizedLayoutId, tag);
        case 4:
          return createBinding201To250(component, view, localizedLayoutId, tag);
        case 5:
          return createBinding251To300(component, view, localizedLayoutId, tag);
        case 6:
          return createBinding301To350(component, view, localizedLayoutId, tag);
        case 7:
          return createBinding351To400(component, view, localizedLayoutId, tag);
        case 8:
          return createBinding401To450(component, view, localizedLayoutId, tag);
        case 9:
          return createBinding451To500(component, view, localizedLayoutId, tag);
        case 10:
          return createBinding501To550(component, view, localizedLayoutId, tag);
        case 11:
          return createBinding551To600(component, view, localizedLayoutId, tag);
        case 12:
          return createBinding601To650(component, view, localizedLayoutId, tag);
        // Ids 651 to 700, the highest bucket. An internal id of 701 or more gives 14 and reaches
        // the default branch.
        case 13:
          return createBinding651To700(component, view, localizedLayoutId, tag);
        // Out-of-range internal ids break out of the switch and end in the null return.
        default:
          break;
      }
    }
    // null here means this mapper has no binding for the layout.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its internal layout id. Returns 0 for a null tag or
   * one not in the table, never throws for those. Callers must treat 0 as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so a null tag is never used as a map key.
    if (tag == null) {
      return 0;
    }
    // The cast assumes every value in sKeys is an Integer. Any other value type throws
    // ClassCastException here.
    Integer tmpVal = (Integer) InnerLayoutIdLookup.sKeys.get(tag);
    // Avoids unboxing a null, which would throw NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }
}
