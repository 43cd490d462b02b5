package com.jalvera;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.databinding.AccountmngSellerProfileActionsContainerBindingImpl;
import com.jalvera.databinding.AccountmngSellerProfileClassifiedsBindingImpl;
import com.jalvera.databinding.AccountmngSellerProfileCommentsContainerBindingImpl;
import com.jalvera.databinding.AccountmngSellerProfileInfoContainerBindingImpl;
import com.jalvera.databinding.AccountmngSellerProfileNewBindingImpl;
import com.jalvera.databinding.ActivityAccountMembershipFragmentProBindingImpl;
import com.jalvera.databinding.ActivityCorporateMembershipAgreementBindingImpl;
import com.jalvera.databinding.ActivityCreatedReportsBindingImpl;
import com.jalvera.databinding.ActivityDemandDetailBindingImpl;
import com.jalvera.databinding.ActivityDigitalAuthenticationBindingImpl;
import com.jalvera.databinding.ActivityFavouriteFragmentProBindingImpl;
import com.jalvera.databinding.ActivityForceUpdateInfoBindingImpl;
import com.jalvera.databinding.ActivityFragmentContainerBindingImpl;
import com.jalvera.databinding.ActivityFullPageWebViewBindingImpl;
import com.jalvera.databinding.ActivityHowResultLookBindingImpl;
import com.jalvera.databinding.ActivityLoginRegisterBindingImpl;
import com.jalvera.databinding.ActivityMyAccountMemberCommentBindingImpl;
import com.jalvera.databinding.ActivityMyAccountMemberFeedbackDetailBindingImpl;
import com.jalvera.databinding.ActivityMyAccountMemberFeedbackSellerRatesBindingImpl;
import com.jalvera.databinding.ActivityNonLoginUserSearchResultBindingImpl;
import com.jalvera.databinding.ActivityPermissionFragmentProBindingImpl;
import com.jalvera.databinding.ActivityPermissionListBindingImpl;
import com.jalvera.databinding.ActivityRealEstateAnalysisContainerBindingImpl;
import com.jalvera.databinding.ActivitySecureMoneyCentralOfficeAddressBindingImpl;
import com.jalvera.databinding.ActivitySecurityFragmentProBindingImpl;
import com.jalvera.databinding.ActivitySelectAnalysisConrainerBindingImpl;
import com.jalvera.databinding.ActivityServicesItemSeparatorBindingImpl;
import com.jalvera.databinding.ActivitySettingsFragmentProBindingImpl;
import com.jalvera.databinding.ActivityStreetViewBindingImpl;
import com.jalvera.databinding.ActivityTourBindingImpl;
import com.jalvera.databinding.ActivityTourVisualizationBindingImpl;
import com.jalvera.databinding.ApartmentComplexByLocationViewBindingImpl;
import com.jalvera.databinding.ApartmentComplexItemBindingImpl;
import com.jalvera.databinding.ApartmentComplexSelectionFragmentBindingImpl;
import com.jalvera.databinding.AvailableClassifiedFragmentBindingImpl;
import com.jalvera.databinding.BasicInformationFragmentBindingImpl;
import com.jalvera.databinding.BottomSheetFavoriteSearchActionBindingImpl;
import com.jalvera.databinding.BottomSheetFragmentFavoriteListSuccessBindingImpl;
import com.jalvera.databinding.BottomSheetFragmentFavoritesListBindingImpl;
import com.jalvera.databinding.BottomSheetListAndDateBindingImpl;
import com.jalvera.databinding.BottomSheetSuccessBindingImpl;
import com.jalvera.databinding.BrowsingCategorySearchResultItemBindingImpl;
import com.jalvera.databinding.BrowsingFragmentFavoriteSearchDialogBindingImpl;
import com.jalvera.databinding.BulkReportItemBindingImpl;
import com.jalvera.databinding.BuyerChoicePhotoFragmentBindingImpl;
import com.jalvera.databinding.BuyerChoicePhotoItemBindingImpl;
import com.jalvera.databinding.BuyerOtherChoiceColorItemBindingImpl;
import com.jalvera.databinding.BuyerReportChoiceColorItemBindingImpl;
import com.jalvera.databinding.BuyerReportHeaderInformationBindingImpl;
import com.jalvera.databinding.BuyerReportInformationBindingImpl;

/**
 * Maps a small internal layout number plus the view's root tag to the matching generated binding
 * class. The numbers are private to this class and are not Android layout resource IDs; callers
 * turn a resource ID into one of them through INTERNAL_LAYOUT_ID_LOOKUP first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The LAYOUT_ constants run from 1 to 50 with no gaps or repeats, one per binding class imported
   * above. Each value is used as a switch label below, so two constants sharing a value would not
   * compile. A new layout needs a new unique value, a case in createBindingForLayout, and a
   * matching entry in the lookup table.
   */
  private static final int LAYOUT_ACCOUNTMNGSELLERPROFILEACTIONSCONTAINER = 1;

  private static final int LAYOUT_ACCOUNTMNGSELLERPROFILECLASSIFIEDS = 2;

  private static final int LAYOUT_ACCOUNTMNGSELLERPROFILECOMMENTSCONTAINER = 3;

  private static final int LAYOUT_ACCOUNTMNGSELLERPROFILEINFOCONTAINER = 4;

  private static final int LAYOUT_ACCOUNTMNGSELLERPROFILENEW = 5;

  private static final int LAYOUT_ACTIVITYACCOUNTMEMBERSHIPFRAGMENTPRO = 6;

  private static final int LAYOUT_ACTIVITYCORPORATEMEMBERSHIPAGREEMENT = 7;

  private static final int LAYOUT_ACTIVITYCREATEDREPORTS = 8;

  private static final int LAYOUT_ACTIVITYDEMANDDETAIL = 9;

  private static final int LAYOUT_ACTIVITYDIGITALAUTHENTICATION = 10;

  private static final int LAYOUT_ACTIVITYFAVOURITEFRAGMENTPRO = 11;

  private static final int LAYOUT_ACTIVITYFORCEUPDATEINFO = 12;

  private static final int LAYOUT_ACTIVITYFRAGMENTCONTAINER = 13;

  private static final int LAYOUT_ACTIVITYFULLPAGEWEBVIEW = 14;

  private static final int LAYOUT_ACTIVITYHOWRESULTLOOK = 15;

  private static final int LAYOUT_ACTIVITYLOGINREGISTER = 16;

  private static final int LAYOUT_ACTIVITYMYACCOUNTMEMBERCOMMENT = 17;

  private static final int LAYOUT_ACTIVITYMYACCOUNTMEMBERFEEDBACKDETAIL = 18;

  private static final int LAYOUT_ACTIVITYMYACCOUNTMEMBERFEEDBACKSELLERRATES = 19;

  private static final int LAYOUT_ACTIVITYNONLOGINUSERSEARCHRESULT = 20;

  private static final int LAYOUT_ACTIVITYPERMISSIONFRAGMENTPRO = 21;

  private static final int LAYOUT_ACTIVITYPERMISSIONLIST = 22;

  private static final int LAYOUT_ACTIVITYREALESTATEANALYSISCONTAINER = 23;

  private static final int LAYOUT_ACTIVITYSECUREMONEYCENTRALOFFICEADDRESS = 24;

  private static final int LAYOUT_ACTIVITYSECURITYFRAGMENTPRO = 25;

  private static final int LAYOUT_ACTIVITYSELECTANALYSISCONRAINER = 26;

  private static final int LAYOUT_ACTIVITYSERVICESITEMSEPARATOR = 27;

  private static final int LAYOUT_ACTIVITYSETTINGSFRAGMENTPRO = 28;

  private static final int LAYOUT_ACTIVITYSTREETVIEW = 29;

  private static final int LAYOUT_ACTIVITYTOUR = 30;

  private static final int LAYOUT_ACTIVITYTOURVISUALIZATION = 31;

  private static final int LAYOUT_APARTMENTCOMPLEXBYLOCATIONVIEW = 32;

  private static final int LAYOUT_APARTMENTCOMPLEXITEM = 33;

  private static final int LAYOUT_APARTMENTCOMPLEXSELECTIONFRAGMENT = 34;

  private static final int LAYOUT_AVAILABLECLASSIFIEDFRAGMENT = 35;

  private static final int LAYOUT_BASICINFORMATIONFRAGMENT = 36;

  private static final int LAYOUT_BOTTOMSHEETFAVORITESEARCHACTION = 37;

  private static final int LAYOUT_BOTTOMSHEETFRAGMENTFAVORITELISTSUCCESS = 38;

  private static final int LAYOUT_BOTTOMSHEETFRAGMENTFAVORITESLIST = 39;

  private static final int LAYOUT_BOTTOMSHEETLISTANDDATE = 40;

  private static final int LAYOUT_BOTTOMSHEETSUCCESS = 41;

  private static final int LAYOUT_BROWSINGCATEGORYSEARCHRESULTITEM = 42;

  private static final int LAYOUT_BROWSINGFRAGMENTFAVORITESEARCHDIALOG = 43;

  private static final int LAYOUT_BULKREPORTITEM = 44;

  private static final int LAYOUT_BUYERCHOICEPHOTOFRAGMENT = 45;

  private static final int LAYOUT_BUYERCHOICEPHOTOITEM = 46;

  private static final int LAYOUT_BUYEROTHERCHOICECOLORITEM = 47;

  private static final int LAYOUT_BUYERREPORTCHOICECOLORITEM = 48;

  private static final int LAYOUT_BUYERREPORTHEADERINFORMATION = 49;

  private static final int LAYOUT_BUYERREPORTINFORMATION = 50;

  /**
   * The array is sized for 652 entries but this class only defines 50 internal IDs, and nothing
   * shown here adds to it. The capacity only reserves room. A resource ID that is missing from the
   * array comes back as SparseIntArray's default of 0, which matches no case, so
   * createBindingForLayout returns null for it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(652);

  /**
   * Builds the binding for a view that has already been inflated. internalId chooses the expected
   * layout, and tag must be the exact root tag string that layout carries. A known ID with the
   * wrong tag throws, while an unknown ID, including 0, returns null. bindingComponent and view
   * are passed to the binding's constructor unchanged and are not checked here.
   */
  public final ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Every case is a block that either returns or throws, so control never falls through into the
    // next case. Only an internalId that matches no label reaches the return null at the end.
    switch(internalId) {
      case  LAYOUT_ACCOUNTMNGSELLERPROFILEACTIONSCONTAINER: {
        // The comparison is written as constant.equals(tag), so a null tag is simply unequal and
        // goes to the exception instead of causing a NullPointerException. The match is exact and
        // case-sensitive. Only the "_0" form of each tag is accepted, so a view whose tag names
        // the same layout with any other suffix is rejected.
        if ("layout/accountmng_seller_profile_actions_container_0".equals(tag)) {
          return new AccountmngSellerProfileActionsContainerBindingImpl(bindingComponent, view);
        }
        // This is reached when internalId names a known layout but the view's tag does not match
        // it. That usually means the view was inflated from a different layout, or its root tag
        // was changed. The received tag, which may print as "null", is included in the message to
        // help trace the mismatch.
        throw new IllegalArgumentException("The tag for accountmng_seller_profile_actions_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTMNGSELLERPROFILECLASSIFIEDS: {
        // Each case follows the same pattern as the first one: an exact tag check, then either the
        // constructor or an IllegalArgumentException. Any new case should keep the tag string, the
        // class name and the name in the error message consistent with each other.
        if ("layout/accountmng_seller_profile_classifieds_0".equals(tag)) {
          return new AccountmngSellerProfileClassifiedsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for accountmng_seller_profile_classifieds is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTMNGSELLERPROFILECOMMENTSCONTAINER: {
        if ("layout/accountmng_seller_profile_comments_container_0".equals(tag)) {
          return new AccountmngSellerProfileCommentsContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for accountmng_seller_profile_comments_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTMNGSELLERPROFILEINFOCONTAINER: {
        if ("layout/accountmng_seller_profile_info_container_0".equals(tag)) {
          return new AccountmngSellerProfileInfoContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for accountmng_seller_profile_info_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTMNGSELLERPROFILENEW: {
        // Other layouts are matched only by their own case, so no broader or partial tag match
        // ever stands in for this one.
        if ("layout/accountmng_seller_profile_new_0".equals(tag)) {
          return new AccountmngSellerProfileNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for accountmng_seller_profile_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTMEMBERSHIPFRAGMENTPRO: {
        if ("layout/activity_account_membership_fragment_pro_0".equals(tag)) {
          return new ActivityAccountMembershipFragmentProBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_membership_fragment_pro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCORPORATEMEMBERSHIPAGREEMENT: {
        if ("layout/activity_corporate_membership_agreement_0".equals(tag)) {
          return new ActivityCorporateMembershipAgreementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_corporate_membership_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEDREPORTS: {
        if ("layout/activity_created_reports_0".equals(tag)) {
          return new ActivityCreatedReportsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_created_reports is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEMANDDETAIL: {
        if ("layout/activity_demand_detail_0".equals(tag)) {
          return new ActivityDemandDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_demand_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIGITALAUTHENTICATION: {
        if ("layout/activity_digital_authentication_0".equals(tag)) {
          return new ActivityDigitalAuthenticationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_digital_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVOURITEFRAGMENTPRO: {
        if ("layout/activity_favourite_fragment_pro_0".equals(tag)) {
          return new ActivityFavouriteFragmentProBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_favourite_fragment_pro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORCEUPDATEINFO: {
        if ("layout/activity_force_update_info_0".equals(tag)) {
          return new ActivityForceUpdateInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_force_update_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRAGMENTCONTAINER: {
        if ("layout/activity_fragment_container_0".equals(tag)) {
          return new ActivityFragmentContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fragment_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLPAGEWEBVIEW: {
        if ("layout/activity_full_page_web_view_0".equals(tag)) {
          return new ActivityFullPageWebViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_page_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOWRESULTLOOK: {
        if ("layout/activity_how_result_look_0".equals(tag)) {
          return new ActivityHowResultLookBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_how_result_look is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINREGISTER: {
        if ("layout/activity_login_register_0".equals(tag)) {
          return new ActivityLoginRegisterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYACCOUNTMEMBERCOMMENT: {
        if ("layout/activity_my_account_member_comment_0".equals(tag)) {
          return new ActivityMyAccountMemberCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_account_member_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYACCOUNTMEMBERFEEDBACKDETAIL: {
        if ("layout/activity_my_account_member_feedback_detail_0".equals(tag)) {
          return new ActivityMyAccountMemberFeedbackDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_account_member_feedback_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYACCOUNTMEMBERFEEDBACKSELLERRATES: {
        if ("layout/activity_my_account_member_feedback_seller_rates_0".equals(tag)) {
          return new ActivityMyAccountMemberFeedbackSellerRatesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_account_member_feedback_seller_rates is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNONLOGINUSERSEARCHRESULT: {
        if ("layout/activity_non_login_user_search_result_0".equals(tag)) {
          return new ActivityNonLoginUserSearchResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_non_login_user_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSIONFRAGMENTPRO: {
        if ("layout/activity_permission_fragment_pro_0".equals(tag)) {
          return new ActivityPermissionFragmentProBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_fragment_pro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSIONLIST: {
        if ("layout/activity_permission_list_0".equals(tag)) {
          return new ActivityPermissionListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALESTATEANALYSISCONTAINER: {
        if ("layout/activity_real_estate_analysis_container_0".equals(tag)) {
          return new ActivityRealEstateAnalysisContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_estate_analysis_container is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECUREMONEYCENTRALOFFICEADDRESS: {
        if ("layout/activity_secure_money_central_office_address_0".equals(tag)) {
          return new ActivitySecureMoneyCentralOfficeAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_secure_money_central_office_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECURITYFRAGMENTPRO: {
        if ("layout/activity_security_fragment_pro_0".equals(tag)) {
          return new ActivitySecurityFragmentProBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_security_fragment_pro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTANALYSISCONRAINER: {
        // The misspelling "conrainer" appears in the constant, the tag string, the class name and
        // the message. All four have to stay identical, because the tag comparison is exact and
        // would fail if only some were corrected.
        if ("layout/activity_select_analysis_conrainer_0".equals(tag)) {
          return new ActivitySelectAnalysisConrainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_analysis_conrainer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICESITEMSEPARATOR: {
        // The tag must match this exact string, including "activity_services_item_separator". A
        // tag for a similarly named layout will not match.
        if ("layout/activity_services_item_separator_0".equals(tag)) {
          return new ActivityServicesItemSeparatorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_services_item_separator is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGSFRAGMENTPRO: {
        if ("layout/activity_settings_fragment_pro_0".equals(tag)) {
          return new ActivitySettingsFragmentProBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_fragment_pro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTREETVIEW: {
        if ("layout/activity_street_view_0".equals(tag)) {
          return new ActivityStreetViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_street_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOUR: {
        // The check uses full-string equality, not a prefix match. So "activity_tour_0" does not
        // accept the tag of activity_tour_visualization, and that layout is handled only by the
        // next case.
        if ("layout/activity_tour_0".equals(tag)) {
          return new ActivityTourBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tour is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOURVISUALIZATION: {
        // This layout has its own constant, 31, and its own full tag. It does not share anything
        // with activity_tour.
        if ("layout/activity_tour_visualization_0".equals(tag)) {
          return new ActivityTourVisualizationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tour_visualization is invalid. Received: " + tag);
      }
      case  LAYOUT_APARTMENTCOMPLEXBYLOCATIONVIEW: {
        if ("layout/apartment_complex_by_location_view_0".equals(tag)) {
          return new ApartmentComplexByLocationViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for apartment_complex_by_location_view is invalid. Received: " + tag);
      }
      case  LAYOUT_APARTMENTCOMPLEXITEM: {
        // apartment_complex_item and apartment_complex_selection_fragment have separate constants,
        // 33 and 34. Each one accepts only its own tag.
        if ("layout/apartment_complex_item_0".equals(tag)) {
          return new ApartmentComplexItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for apartment_complex_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APARTMENTCOMPLEXSELECTIONFRAGMENT: {
        if ("layout/apartment_complex_selection_fragment_0".equals(tag)) {
          return new ApartmentComplexSelectionFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for apartment_complex_selection_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_AVAILABLECLASSIFIEDFRAGMENT: {
        if ("layout/available_classified_fragment_0".equals(tag)) {
          return new AvailableClassifiedFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for available_classified_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BASICINFORMATIONFRAGMENT: {
        if ("layout/basic_information_fragment_0".equals(tag)) {
          return new BasicInformationFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for basic_information_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETFAVORITESEARCHACTION: {
        if ("layout/bottom_sheet_favorite_search_action_0".equals(tag)) {
          return new BottomSheetFavoriteSearchActionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_favorite_search_action is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETFRAGMENTFAVORITELISTSUCCESS: {
        if ("layout/bottom_sheet_fragment_favorite_list_success_0".equals(tag)) {
          return new BottomSheetFragmentFavoriteListSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_fragment_favorite_list_success is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETFRAGMENTFAVORITESLIST: {
        // Compare this with the previous case: "favorite_list_success" and "favorites_list" are
        // different layouts with different classes. Each tag has to go with its own constant.
        if ("layout/bottom_sheet_fragment_favorites_list_0".equals(tag)) {
          return new BottomSheetFragmentFavoritesListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_fragment_favorites_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETLISTANDDATE: {
        if ("layout/bottom_sheet_list_and_date_0".equals(tag)) {
          return new BottomSheetListAndDateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_list_and_date is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSUCCESS: {
        if ("layout/bottom_sheet_success_0".equals(tag)) {
          return new BottomSheetSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_success is invalid. Received: " + tag);
      }
      case  LAYOUT_BROWSINGCATEGORYSEARCHRESULTITEM: {
        if ("layout/browsing_category_search_result_item_0".equals(tag)) {
          return new BrowsingCategorySearchResultItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for browsing_category_search_result_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BROWSINGFRAGMENTFAVORITESEARCHDIALOG: {
        if ("layout/browsing_fragment_favorite_search_dialog_0".equals(tag)) {
          return new BrowsingFragmentFavoriteSearchDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for browsing_fragment_favorite_search_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BULKREPORTITEM: {
        if ("layout/bulk_report_item_0".equals(tag)) {
          return new BulkReportItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bulk_report_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BUYERCHOICEPHOTOFRAGMENT: {
        if ("layout/buyer_choice_photo_fragment_0".equals(tag)) {
          return new BuyerChoicePhotoFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for buyer_choice_photo_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BUYERCHOICEPHOTOITEM: {
        if ("layout/buyer_choice_photo_item_0".equals(tag)) {
          return new BuyerChoicePhotoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for buyer_choice_photo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BUYEROTHERCHOICECOLORITEM: {
        // "buyer_other_choice_color_item" and "buyer_report_choice_color_item" have similar names
        // but are separate layouts. They use constants 47 and 48.
        if ("layout/buyer_other_choice_color_item_0".equals(tag)) {
          return new BuyerOtherChoiceColorItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for buyer_other_choice_color_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BUYERREPORTCHOICECOLORITEM: {
        if ("layout/buyer_report_choice_color_item_0".equals(tag)) {
          return new BuyerReportChoiceColorItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for buyer_report_choice_color_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BUYERREPORTHEADERINFORMATION: {
        // The header-information and information layouts are separate. The first uses constant 49
        // and the second uses constant 50.
        if ("layout/buyer_report_header_information_0".equals(tag)) {
          return new BuyerReportHeaderInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for buyer_report_header_information is invalid. Received: " + tag);
      }
      case  LAYOUT_BUYERREPORTINFORMATION: {
        // This is the last case, with internal ID 50, the highest value defined in this class. If
        // new layouts are added they should continue from 51.
        if ("layout/buyer_report_information_0".equals(tag)) {
          return new BuyerReportInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for buyer_report_information is invalid. Received: " + tag);
      }
    }
    // The method returns null for any internalId that has no case, including 0, the default
    // SparseIntArray returns for a missing key. Callers must treat null as "this mapper does not
    // handle this layout" and must not call anything on the result without checking it.
    return null;
  }

}
