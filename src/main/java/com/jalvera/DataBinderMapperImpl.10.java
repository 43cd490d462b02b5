package com.jalvera;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvera.databinding.FragmentHowDepositWorksBindingImpl;
import com.jalvera.databinding.FragmentImportantLocationListBindingImpl;
import com.jalvera.databinding.FragmentLandRegistryExpertiseBottomSheetBindingImpl;
import com.jalvera.databinding.FragmentLocationListBindingImpl;
import com.jalvera.databinding.FragmentMessagingMarketReportBindingImpl;
import com.jalvera.databinding.FragmentMobileApprovementBottomSheetBindingImpl;
import com.jalvera.databinding.FragmentMobileApprovementChangePhoneBindingImpl;
import com.jalvera.databinding.FragmentMobileApprovementCrossVerificationBindingImpl;
import com.jalvera.databinding.FragmentMobileApprovementCrossVerificationCodeBindingImpl;
import com.jalvera.databinding.FragmentMobileApprovementEnterPhoneBindingImpl;
import com.jalvera.databinding.FragmentMobileApprovementEpBindingImpl;
import com.jalvera.databinding.FragmentMobileApprovementMsisdnInUseBindingImpl;
import com.jalvera.databinding.FragmentMobileApprovementSmsValidationBindingImpl;
import com.jalvera.databinding.FragmentMobileApprovementTwoFactorAuthBindingImpl;
import com.jalvera.databinding.FragmentMobileNotificationPermissionsBindingImpl;
import com.jalvera.databinding.FragmentMobilePhoneUpdateBindingImpl;
import com.jalvera.databinding.FragmentMssFormBindingImpl;
import com.jalvera.databinding.FragmentMultipleDopingBindingImpl;
import com.jalvera.databinding.FragmentMultipleTownSelectionBindingImpl;
import com.jalvera.databinding.FragmentMyDepositTransactionBindingImpl;
import com.jalvera.databinding.FragmentNativeContactBindingImpl;
import com.jalvera.databinding.FragmentNavigationDrawerBindingImpl;
import com.jalvera.databinding.FragmentNearbyClassifiedsMapBindingImpl;
import com.jalvera.databinding.FragmentNearestCouriersBindingImpl;
import com.jalvera.databinding.FragmentNearestCouriersMapBindingImpl;
import com.jalvera.databinding.FragmentNewCarBottomSheetBindingImpl;
import com.jalvera.databinding.FragmentNewIndexBottomSheetDialogBindingImpl;
import com.jalvera.databinding.FragmentOfferAuctionBindingImpl;
import com.jalvera.databinding.FragmentOptionSelectionBindingImpl;
import com.jalvera.databinding.FragmentOtobidLandingPageBindingImpl;
import com.jalvera.databinding.FragmentPackageReportBindingImpl;
import com.jalvera.databinding.FragmentParisCentralOfficeAddressBindingImpl;
import com.jalvera.databinding.FragmentParisCentralOfficeAddressNewDesignBindingImpl;
import com.jalvera.databinding.FragmentParisShippingBindingImpl;
import com.jalvera.databinding.FragmentParisShippingCargoBindingImpl;
import com.jalvera.databinding.FragmentParisShippingEcommerceRegulationInfoBindingImpl;
import com.jalvera.databinding.FragmentPerformanceReportsDetailBindingImpl;
import com.jalvera.databinding.FragmentPerformanceReportsPreviewBindingImpl;
import com.jalvera.databinding.FragmentPghsFormBindingImpl;
import com.jalvera.databinding.FragmentPhotoUploadToWebBindingImpl;
import com.jalvera.databinding.FragmentPriceHistoryBindingImpl;
import com.jalvera.databinding.FragmentProductSalesContractFormBindingImpl;
import com.jalvera.databinding.FragmentProjecet360SubcategoriesBindingImpl;
import com.jalvera.databinding.FragmentReadUnreadInfoBindingImpl;
import com.jalvera.databinding.FragmentRealEstateAnalysisBottomSheetDialogBindingImpl;
import com.jalvera.databinding.FragmentRealEstateAssistantBindingImpl;
import com.jalvera.databinding.FragmentRealEstateBindingImpl;
import com.jalvera.databinding.FragmentRealEstateCreditOffersBottomSheetBindingImpl;
import com.jalvera.databinding.FragmentRealEstateIndexBindingImpl;
import com.jalvera.databinding.FragmentRealEstateIndexBottomSheetsBindingImpl;

/**
 * Maps layout numbers to binding classes. This part covers only 201 to 250, and the switch below
 * returns null for any other number.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for the layouts numbered 201 to 250 after checking the view's tag.
  public final ViewDataBinding createFragmentBindingFrom201To250(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case handles exactly one number and either returns a new binding or throws, so control
    // never falls through to the next case. Its own braces keep the blocks separate. A new layout
    // needs its own case here plus an import above. Reusing a number that is already taken would
    // hide the earlier layout.
    switch(localizedLayoutId) {
      case 201: {
        // The tag must equal this exact string, including the "layout/" prefix and the "_0"
        // suffix. A null tag or any other tag fails this check, so no binding is built for a view
        // whose tag disagrees with the layout number. The literal is on the left so that a null
        // tag reaches the throw below instead of causing a NullPointerException.
        if ("layout/fragment_how_deposit_works_0".equals(tag)) {
          return new FragmentHowDepositWorksBindingImpl(component, view);
        }
        // Reaching this line means the number and the tag disagree. The call fails loudly instead
        // of returning null, which keeps the failure separate from the unknown-number case at the
        // end. A null tag is printed as "null" in the message.
        throw new IllegalArgumentException("The tag for fragment_how_deposit_works is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/fragment_important_location_list_0".equals(tag)) {
          return new FragmentImportantLocationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_important_location_list is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/fragment_land_registry_expertise_bottom_sheet_0".equals(tag)) {
          return new FragmentLandRegistryExpertiseBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_land_registry_expertise_bottom_sheet is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/fragment_location_list_0".equals(tag)) {
          return new FragmentLocationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_list is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/fragment_messaging_market_report_0".equals(tag)) {
          return new FragmentMessagingMarketReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messaging_market_report is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/fragment_mobile_approvement_bottom_sheet_0".equals(tag)) {
          return new FragmentMobileApprovementBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_approvement_bottom_sheet is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/fragment_mobile_approvement_change_phone_0".equals(tag)) {
          return new FragmentMobileApprovementChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_approvement_change_phone is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/fragment_mobile_approvement_cross_verification_0".equals(tag)) {
          return new FragmentMobileApprovementCrossVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_approvement_cross_verification is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/fragment_mobile_approvement_cross_verification_code_0".equals(tag)) {
          return new FragmentMobileApprovementCrossVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_approvement_cross_verification_code is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/fragment_mobile_approvement_enter_phone_0".equals(tag)) {
          return new FragmentMobileApprovementEnterPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_approvement_enter_phone is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/fragment_mobile_approvement_ep_0".equals(tag)) {
          return new FragmentMobileApprovementEpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_approvement_ep is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/fragment_mobile_approvement_msisdn_in_use_0".equals(tag)) {
          return new FragmentMobileApprovementMsisdnInUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_approvement_msisdn_in_use is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/fragment_mobile_approvement_sms_validation_0".equals(tag)) {
          return new FragmentMobileApprovementSmsValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_approvement_sms_validation is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/fragment_mobile_approvement_two_factor_auth_0".equals(tag)) {
          return new FragmentMobileApprovementTwoFactorAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_approvement_two_factor_auth is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/fragment_mobile_notification_permissions_0".equals(tag)) {
          return new FragmentMobileNotificationPermissionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_notification_permissions is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/fragment_mobile_phone_update_0".equals(tag)) {
          return new FragmentMobilePhoneUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_phone_update is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/fragment_mss_form_0".equals(tag)) {
          return new FragmentMssFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mss_form is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/fragment_multiple_doping_0".equals(tag)) {
          return new FragmentMultipleDopingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multiple_doping is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/fragment_multiple_town_selection_0".equals(tag)) {
          return new FragmentMultipleTownSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multiple_town_selection is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/fragment_my_deposit_transaction_0".equals(tag)) {
          return new FragmentMyDepositTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_deposit_transaction is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/fragment_native_contact_0".equals(tag)) {
          return new FragmentNativeContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_native_contact is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/fragment_navigation_drawer_0".equals(tag)) {
          return new FragmentNavigationDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navigation_drawer is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/fragment_nearby_classifieds_map_0".equals(tag)) {
          return new FragmentNearbyClassifiedsMapBindingImpl(component, view);
        }
        // The first number in this range. The tag is checked before construction, so the
        // constructor only ever receives a view whose tag names this layout.
        throw new IllegalArgumentException("The tag for fragment_nearby_classifieds_map is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/fragment_nearest_couriers_0".equals(tag)) {
          return new FragmentNearestCouriersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearest_couriers is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/fragment_nearest_couriers_map_0".equals(tag)) {
          // The short suffix "ep" is kept exactly as written in the tag and the class name.
          return new FragmentNearestCouriersMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearest_couriers_map is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/fragment_new_car_bottom_sheet_0".equals(tag)) {
          return new FragmentNewCarBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_car_bottom_sheet is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/fragment_new_index_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentNewIndexBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_index_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/fragment_offer_auction_0".equals(tag)) {
          return new FragmentOfferAuctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer_auction is invalid. Received: " + tag);
      }
      case 229: {
        // The three "fragment_paris_shipping" cases, 234 to 236, are told apart only by their full
        // tags. This mirrors the other groups that share a prefix.
        if ("layout/fragment_option_selection_0".equals(tag)) {
          return new FragmentOptionSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_option_selection is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/fragment_otobid_landing_page_0".equals(tag)) {
          return new FragmentOtobidLandingPageBindingImpl(component, view);
        }
        // The spelling "projecet360" must stay the same in the case, the tag string and the class
        // name. If the layout name were corrected in one place only, this check would fail with
        // the exception below.
        throw new IllegalArgumentException("The tag for fragment_otobid_landing_page is invalid. Received: " + tag);
      }
      // Several cases from here to 250 share the "fragment_real_estate" prefix. Each one compares
      // the whole tag, so a tag like "layout/fragment_real_estate_index_0" never matches this
      // case, and prefix matching must not be added.
      case 231: {
        if ("layout/fragment_package_report_0".equals(tag)) {
          return new FragmentPackageReportBindingImpl(component, view);
        }
        // This case and 250 differ only by the "_bottom_sheets" suffix. Keep each number paired
        // with its own full tag and class, since swapping them would throw for both layouts.
        throw new IllegalArgumentException("The tag for fragment_package_report is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/fragment_paris_central_office_address_0".equals(tag)) {
          return new FragmentParisCentralOfficeAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paris_central_office_address is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/fragment_paris_central_office_address_new_design_0".equals(tag)) {
          return new FragmentParisCentralOfficeAddressNewDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paris_central_office_address_new_design is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/fragment_paris_shipping_0".equals(tag)) {
          return new FragmentParisShippingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paris_shipping is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/fragment_paris_shipping_cargo_0".equals(tag)) {
          return new FragmentParisShippingCargoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paris_shipping_cargo is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/fragment_paris_shipping_ecommerce_regulation_info_0".equals(tag)) {
          return new FragmentParisShippingEcommerceRegulationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paris_shipping_ecommerce_regulation_info is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/fragment_performance_reports_detail_0".equals(tag)) {
          return new FragmentPerformanceReportsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_performance_reports_detail is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/fragment_performance_reports_preview_0".equals(tag)) {
          return new FragmentPerformanceReportsPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_performance_reports_preview is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/fragment_pghs_form_0".equals(tag)) {
          return new FragmentPghsFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pghs_form is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/fragment_photo_upload_to_web_0".equals(tag)) {
          return new FragmentPhotoUploadToWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_upload_to_web is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/fragment_price_history_0".equals(tag)) {
          return new FragmentPriceHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_history is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/fragment_product_sales_contract_form_0".equals(tag)) {
          return new FragmentProductSalesContractFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_sales_contract_form is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/fragment_projecet360_subcategories_0".equals(tag)) {
          return new FragmentProjecet360SubcategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_projecet360_subcategories is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/fragment_read_unread_info_0".equals(tag)) {
          return new FragmentReadUnreadInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_read_unread_info is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/fragment_real_estate_0".equals(tag)) {
          return new FragmentRealEstateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_real_estate is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/fragment_real_estate_analysis_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentRealEstateAnalysisBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_real_estate_analysis_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/fragment_real_estate_assistant_0".equals(tag)) {
          return new FragmentRealEstateAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_real_estate_assistant is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/fragment_real_estate_credit_offers_bottom_sheet_0".equals(tag)) {
          return new FragmentRealEstateCreditOffersBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_real_estate_credit_offers_bottom_sheet is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/fragment_real_estate_index_0".equals(tag)) {
          return new FragmentRealEstateIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_real_estate_index is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/fragment_real_estate_index_bottom_sheets_0".equals(tag)) {
          return new FragmentRealEstateIndexBottomSheetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_real_estate_index_bottom_sheets is invalid. Received: " + tag);
      }
    }
    // Only numbers outside 201 to 250 get here, because every listed case either returns or
    // throws. Callers must treat null as "not in this range" and try elsewhere. They should not
    // read it as a tag mismatch.
    return null;
  }
}
