package com.jalvera;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvera.databinding.FragmentRealEstateIndexFilterBottomSheetDialogBindingImpl;
import com.jalvera.databinding.FragmentRegionBindingImpl;
import com.jalvera.databinding.FragmentRegisterBindingImpl;
import com.jalvera.databinding.FragmentRegisterLastStepBindingImpl;
import com.jalvera.databinding.FragmentRequestInformationEpBindingImpl;
import com.jalvera.databinding.FragmentResetPasswordBindingImpl;
import com.jalvera.databinding.FragmentSearchNotFoundBindingImpl;
import com.jalvera.databinding.FragmentSearchShoppingBindingImpl;
import com.jalvera.databinding.FragmentSearchWithPhotoSelectPhotoBindingImpl;
import com.jalvera.databinding.FragmentSearchWithPhotoSuccessBindingImpl;
import com.jalvera.databinding.FragmentSearchWithPhotoUploadPhotoBindingImpl;
import com.jalvera.databinding.FragmentSecureMoneyBuyerBindingImpl;
import com.jalvera.databinding.FragmentSecureMoneyCorporateSellerBindingImpl;
import com.jalvera.databinding.FragmentSecureMoneyDetailBindingImpl;
import com.jalvera.databinding.FragmentSecureMoneyDetailBottomSheetBindingImpl;
import com.jalvera.databinding.FragmentSecureMoneyReturnBindingImpl;
import com.jalvera.databinding.FragmentSecureMoneySellerBindingImpl;
import com.jalvera.databinding.FragmentSecureMoneyTransactionsBindingImpl;
import com.jalvera.databinding.FragmentSecureMoneyTransacyionTrackingBindingImpl;
import com.jalvera.databinding.FragmentSelectBillOrResidenceBindingImpl;
import com.jalvera.databinding.FragmentSelectableListWithActionButtonBottomSheetBindingImpl;
import com.jalvera.databinding.FragmentSellerOtherChoiceBindingImpl;
import com.jalvera.databinding.FragmentSellerProfileBindingImpl;
import com.jalvera.databinding.FragmentSellerProfileBottomSheetBindingImpl;
import com.jalvera.databinding.FragmentSellerReportBindingImpl;
import com.jalvera.databinding.FragmentSendFeedbackBindingImpl;
import com.jalvera.databinding.FragmentShareClassifiedDialogBindingImpl;
import com.jalvera.databinding.FragmentShareFavoriteListBindingImpl;
import com.jalvera.databinding.FragmentShoppingCampaignBindingImpl;
import com.jalvera.databinding.FragmentShoppingListBindingImpl;
import com.jalvera.databinding.FragmentShoppingUserVerificationBindingImpl;
import com.jalvera.databinding.FragmentSicilyPostClassifiedBindingImpl;
import com.jalvera.databinding.FragmentSimilarClassifiedsMapBindingImpl;
import com.jalvera.databinding.FragmentSingleChoiceListBottomSheetBindingImpl;
import com.jalvera.databinding.FragmentSmsDeliveryBindingImpl;
import com.jalvera.databinding.FragmentSocialRegisterConfirmBindingImpl;
import com.jalvera.databinding.FragmentSsnVerificationBindingImpl;
import com.jalvera.databinding.FragmentSsnVerificationInfoBindingImpl;
import com.jalvera.databinding.FragmentSsnVerificationSuccessBottomSheetBindingImpl;
import com.jalvera.databinding.FragmentStoreContentBindingImpl;
import com.jalvera.databinding.FragmentSuitableClassifiedsForRequestBindingImpl;
import com.jalvera.databinding.FragmentTokenExpiredBindingImpl;
import com.jalvera.databinding.FragmentTourAreaChooserBindingImpl;
import com.jalvera.databinding.FragmentTourAreaChooserSubListBindingImpl;
import com.jalvera.databinding.FragmentTourAreaCreateBindingImpl;
import com.jalvera.databinding.FragmentTourClassifiedListBindingImpl;
import com.jalvera.databinding.FragmentTourInfoBindingImpl;
import com.jalvera.databinding.FragmentTourIntroBindingImpl;
import com.jalvera.databinding.FragmentTourLaunchBindingImpl;
import com.jalvera.databinding.FragmentTourListBindingImpl;

/**
 * This mapper turns an internal layout id and a root-view tag into the matching generated binding.
 * The constants below are the ids it recognizes, and getDataBinder3 is the lookup for them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The ids run one per layout from 251 to 300 with no gaps, in the same alphabetical order as the
   * layout names. Each value must be distinct, because two equal constants would be duplicate case
   * labels and would fail to compile. Each value must also equal the id the caller passes for that
   * layout, or the lookup returns null or throws for a layout that does exist.
   */
  private static final int LAYOUT_FRAGMENTREALESTATEINDEXFILTERBOTTOMSHEETDIALOG = 251;

  private static final int LAYOUT_FRAGMENTREGION = 252;

  private static final int LAYOUT_FRAGMENTREGISTER = 253;

  private static final int LAYOUT_FRAGMENTREGISTERLASTSTEP = 254;

  private static final int LAYOUT_FRAGMENTREQUESTINFORMATIONEP = 255;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 256;

  private static final int LAYOUT_FRAGMENTSEARCHNOTFOUND = 257;

  private static final int LAYOUT_FRAGMENTSEARCHSHOPPING = 258;

  private static final int LAYOUT_FRAGMENTSEARCHWITHPHOTOSELECTPHOTO = 259;

  private static final int LAYOUT_FRAGMENTSEARCHWITHPHOTOSUCCESS = 260;

  private static final int LAYOUT_FRAGMENTSEARCHWITHPHOTOUPLOADPHOTO = 261;

  private static final int LAYOUT_FRAGMENTSECUREMONEYBUYER = 262;

  private static final int LAYOUT_FRAGMENTSECUREMONEYCORPORATESELLER = 263;

  private static final int LAYOUT_FRAGMENTSECUREMONEYDETAIL = 264;

  private static final int LAYOUT_FRAGMENTSECUREMONEYDETAILBOTTOMSHEET = 265;

  private static final int LAYOUT_FRAGMENTSECUREMONEYRETURN = 266;

  private static final int LAYOUT_FRAGMENTSECUREMONEYSELLER = 267;

  private static final int LAYOUT_FRAGMENTSECUREMONEYTRANSACTIONS = 268;

  private static final int LAYOUT_FRAGMENTSECUREMONEYTRANSACYIONTRACKING = 269;

  private static final int LAYOUT_FRAGMENTSELECTBILLORRESIDENCE = 270;

  private static final int LAYOUT_FRAGMENTSELECTABLELISTWITHACTIONBUTTONBOTTOMSHEET = 271;

  private static final int LAYOUT_FRAGMENTSELLEROTHERCHOICE = 272;

  private static final int LAYOUT_FRAGMENTSELLERPROFILE = 273;

  private static final int LAYOUT_FRAGMENTSELLERPROFILEBOTTOMSHEET = 274;

  private static final int LAYOUT_FRAGMENTSELLERREPORT = 275;

  private static final int LAYOUT_FRAGMENTSENDFEEDBACK = 276;

  private static final int LAYOUT_FRAGMENTSHARECLASSIFIEDDIALOG = 277;

  private static final int LAYOUT_FRAGMENTSHAREFAVORITELIST = 278;

  private static final int LAYOUT_FRAGMENTSHOPPINGCAMPAIGN = 279;

  private static final int LAYOUT_FRAGMENTSHOPPINGLIST = 280;

  private static final int LAYOUT_FRAGMENTSHOPPINGUSERVERIFICATION = 281;

  private static final int LAYOUT_FRAGMENTSICILYPOSTCLASSIFIED = 282;

  private static final int LAYOUT_FRAGMENTSIMILARCLASSIFIEDSMAP = 283;

  private static final int LAYOUT_FRAGMENTSINGLECHOICELISTBOTTOMSHEET = 284;

  private static final int LAYOUT_FRAGMENTSMSDELIVERY = 285;

  private static final int LAYOUT_FRAGMENTSOCIALREGISTERCONFIRM = 286;

  private static final int LAYOUT_FRAGMENTSSNVERIFICATION = 287;

  private static final int LAYOUT_FRAGMENTSSNVERIFICATIONINFO = 288;

  private static final int LAYOUT_FRAGMENTSSNVERIFICATIONSUCCESSBOTTOMSHEET = 289;

  private static final int LAYOUT_FRAGMENTSTORECONTENT = 290;

  private static final int LAYOUT_FRAGMENTSUITABLECLASSIFIEDSFORREQUEST = 291;

  private static final int LAYOUT_FRAGMENTTOKENEXPIRED = 292;

  private static final int LAYOUT_FRAGMENTTOURAREACHOOSER = 293;

  private static final int LAYOUT_FRAGMENTTOURAREACHOOSERSUBLIST = 294;

  private static final int LAYOUT_FRAGMENTTOURAREACREATE = 295;

  private static final int LAYOUT_FRAGMENTTOURCLASSIFIEDLIST = 296;

  private static final int LAYOUT_FRAGMENTTOURINFO = 297;

  private static final int LAYOUT_FRAGMENTTOURINTRO = 298;

  private static final int LAYOUT_FRAGMENTTOURLAUNCH = 299;

  /**
   * 300 is the highest id handled here. Together with 251 it bounds the ids this method can return
   * a binding for: 300 - 251 + 1 = 50 layouts, one case each.
   */
  private static final int LAYOUT_FRAGMENTTOURLIST = 300;

  // Builds the binding for an internal layout id after checking the root view's tag.
  public final ViewDataBinding getDataBinder3(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Each case handles one layout id, and each case body either returns a new binding or throws,
    // so no case falls through into the next. A new layout added here needs its own constant, its
    // own case, its own tag literal and its own binding class, kept in step.
    switch(internalId) {
      case  LAYOUT_FRAGMENTREALESTATEINDEXFILTERBOTTOMSHEETDIALOG: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw below instead of causing a NullPointerException. The trailing "_0" is part of the
        // tag the root view carries, so the comparison has to match exactly, suffix included.
        if ("layout/fragment_real_estate_index_filter_bottom_sheet_dialog_0".equals(tag)) {
          // The binding is built only after the tag matches, so a view inflated from some other
          // layout is never wrapped by a binding class that expects a different view tree.
          return new FragmentRealEstateIndexFilterBottomSheetDialogBindingImpl(bindingComponent, view);
        }
        // String concatenation turns a null tag into the text "null", so the message still reads
        // cleanly when the view carries no tag at all. The IllegalArgumentException reaches the
        // caller because nothing in this method catches it.
        throw new IllegalArgumentException("The tag for fragment_real_estate_index_filter_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGION: {
        // The tag format is "layout/" + layout name + "_0". For example, the region layout is
        // expected to carry "layout/fragment_region_0". Any other value, including
        // "fragment_region_0" without the prefix, is rejected.
        if ("layout/fragment_region_0".equals(tag)) {
          return new FragmentRegionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_region is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERLASTSTEP: {
        if ("layout/fragment_register_last_step_0".equals(tag)) {
          return new FragmentRegisterLastStepBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_last_step is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTINFORMATIONEP: {
        if ("layout/fragment_request_information_ep_0".equals(tag)) {
          return new FragmentRequestInformationEpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_information_ep is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHNOTFOUND: {
        if ("layout/fragment_search_not_found_0".equals(tag)) {
          return new FragmentSearchNotFoundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_not_found is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHSHOPPING: {
        if ("layout/fragment_search_shopping_0".equals(tag)) {
          return new FragmentSearchShoppingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_shopping is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHWITHPHOTOSELECTPHOTO: {
        if ("layout/fragment_search_with_photo_select_photo_0".equals(tag)) {
          return new FragmentSearchWithPhotoSelectPhotoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_with_photo_select_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHWITHPHOTOSUCCESS: {
        if ("layout/fragment_search_with_photo_success_0".equals(tag)) {
          return new FragmentSearchWithPhotoSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_with_photo_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHWITHPHOTOUPLOADPHOTO: {
        if ("layout/fragment_search_with_photo_upload_photo_0".equals(tag)) {
          return new FragmentSearchWithPhotoUploadPhotoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_with_photo_upload_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECUREMONEYBUYER: {
        if ("layout/fragment_secure_money_buyer_0".equals(tag)) {
          return new FragmentSecureMoneyBuyerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_secure_money_buyer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECUREMONEYCORPORATESELLER: {
        if ("layout/fragment_secure_money_corporate_seller_0".equals(tag)) {
          return new FragmentSecureMoneyCorporateSellerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_secure_money_corporate_seller is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECUREMONEYDETAIL: {
        if ("layout/fragment_secure_money_detail_0".equals(tag)) {
          return new FragmentSecureMoneyDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_secure_money_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECUREMONEYDETAILBOTTOMSHEET: {
        if ("layout/fragment_secure_money_detail_bottom_sheet_0".equals(tag)) {
          return new FragmentSecureMoneyDetailBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_secure_money_detail_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECUREMONEYRETURN: {
        if ("layout/fragment_secure_money_return_0".equals(tag)) {
          return new FragmentSecureMoneyReturnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_secure_money_return is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECUREMONEYSELLER: {
        if ("layout/fragment_secure_money_seller_0".equals(tag)) {
          return new FragmentSecureMoneySellerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_secure_money_seller is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECUREMONEYTRANSACTIONS: {
        if ("layout/fragment_secure_money_transactions_0".equals(tag)) {
          return new FragmentSecureMoneyTransactionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_secure_money_transactions is invalid. Received: " + tag);
      }
      // As with every case, the constant's value, not its name, picks this branch, so changing 269
      // without changing the caller sends this layout to a different case or to the null return.
      case  LAYOUT_FRAGMENTSECUREMONEYTRANSACYIONTRACKING: {
        // The tag literal, the constant name and the binding class all spell the layout name the
        // same way. If one is renamed, the others must be renamed with it, or the tag check fails
        // at runtime and throws for this layout.
        if ("layout/fragment_secure_money_transacyion_tracking_0".equals(tag)) {
          return new FragmentSecureMoneyTransacyionTrackingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_secure_money_transacyion_tracking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTBILLORRESIDENCE: {
        if ("layout/fragment_select_bill_or_residence_0".equals(tag)) {
          return new FragmentSelectBillOrResidenceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_bill_or_residence is invalid. Received: " + tag);
      }
      // Long layout names get no special handling. The whole name appears in the tag literal and
      // in the message, and only an exact, case-sensitive match is accepted.
      case  LAYOUT_FRAGMENTSELECTABLELISTWITHACTIONBUTTONBOTTOMSHEET: {
        if ("layout/fragment_selectable_list_with_action_button_bottom_sheet_0".equals(tag)) {
          return new FragmentSelectableListWithActionButtonBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selectable_list_with_action_button_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELLEROTHERCHOICE: {
        if ("layout/fragment_seller_other_choice_0".equals(tag)) {
          return new FragmentSellerOtherChoiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_other_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELLERPROFILE: {
        if ("layout/fragment_seller_profile_0".equals(tag)) {
          return new FragmentSellerProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELLERPROFILEBOTTOMSHEET: {
        if ("layout/fragment_seller_profile_bottom_sheet_0".equals(tag)) {
          return new FragmentSellerProfileBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_profile_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELLERREPORT: {
        if ("layout/fragment_seller_report_0".equals(tag)) {
          return new FragmentSellerReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDFEEDBACK: {
        if ("layout/fragment_send_feedback_0".equals(tag)) {
          return new FragmentSendFeedbackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHARECLASSIFIEDDIALOG: {
        if ("layout/fragment_share_classified_dialog_0".equals(tag)) {
          return new FragmentShareClassifiedDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_classified_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREFAVORITELIST: {
        if ("layout/fragment_share_favorite_list_0".equals(tag)) {
          return new FragmentShareFavoriteListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_favorite_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPINGCAMPAIGN: {
        if ("layout/fragment_shopping_campaign_0".equals(tag)) {
          return new FragmentShoppingCampaignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_campaign is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPINGLIST: {
        if ("layout/fragment_shopping_list_0".equals(tag)) {
          return new FragmentShoppingListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPINGUSERVERIFICATION: {
        if ("layout/fragment_shopping_user_verification_0".equals(tag)) {
          return new FragmentShoppingUserVerificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_user_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSICILYPOSTCLASSIFIED: {
        if ("layout/fragment_sicily_post_classified_0".equals(tag)) {
          return new FragmentSicilyPostClassifiedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sicily_post_classified is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIMILARCLASSIFIEDSMAP: {
        if ("layout/fragment_similar_classifieds_map_0".equals(tag)) {
          return new FragmentSimilarClassifiedsMapBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_similar_classifieds_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSINGLECHOICELISTBOTTOMSHEET: {
        if ("layout/fragment_single_choice_list_bottom_sheet_0".equals(tag)) {
          return new FragmentSingleChoiceListBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_choice_list_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMSDELIVERY: {
        if ("layout/fragment_sms_delivery_0".equals(tag)) {
          return new FragmentSmsDeliveryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sms_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIALREGISTERCONFIRM: {
        if ("layout/fragment_social_register_confirm_0".equals(tag)) {
          return new FragmentSocialRegisterConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_register_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSSNVERIFICATION: {
        if ("layout/fragment_ssn_verification_0".equals(tag)) {
          return new FragmentSsnVerificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ssn_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSSNVERIFICATIONINFO: {
        if ("layout/fragment_ssn_verification_info_0".equals(tag)) {
          return new FragmentSsnVerificationInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ssn_verification_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSSNVERIFICATIONSUCCESSBOTTOMSHEET: {
        if ("layout/fragment_ssn_verification_success_bottom_sheet_0".equals(tag)) {
          return new FragmentSsnVerificationSuccessBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ssn_verification_success_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORECONTENT: {
        if ("layout/fragment_store_content_0".equals(tag)) {
          return new FragmentStoreContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUITABLECLASSIFIEDSFORREQUEST: {
        if ("layout/fragment_suitable_classifieds_for_request_0".equals(tag)) {
          return new FragmentSuitableClassifiedsForRequestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_suitable_classifieds_for_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOKENEXPIRED: {
        if ("layout/fragment_token_expired_0".equals(tag)) {
          return new FragmentTokenExpiredBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_token_expired is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOURAREACHOOSER: {
        if ("layout/fragment_tour_area_chooser_0".equals(tag)) {
          return new FragmentTourAreaChooserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tour_area_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOURAREACHOOSERSUBLIST: {
        if ("layout/fragment_tour_area_chooser_sub_list_0".equals(tag)) {
          return new FragmentTourAreaChooserSubListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tour_area_chooser_sub_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOURAREACREATE: {
        if ("layout/fragment_tour_area_create_0".equals(tag)) {
          return new FragmentTourAreaCreateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tour_area_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOURCLASSIFIEDLIST: {
        if ("layout/fragment_tour_classified_list_0".equals(tag)) {
          return new FragmentTourClassifiedListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tour_classified_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOURINFO: {
        if ("layout/fragment_tour_info_0".equals(tag)) {
          return new FragmentTourInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tour_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOURINTRO: {
        if ("layout/fragment_tour_intro_0".equals(tag)) {
          return new FragmentTourIntroBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tour_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOURLAUNCH: {
        if ("layout/fragment_tour_launch_0".equals(tag)) {
          return new FragmentTourLaunchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tour_launch is invalid. Received: " + tag);
      }
      // This is the last case. Ids above 300 skip every case and reach the null return, just like
      // ids below 251.
      case  LAYOUT_FRAGMENTTOURLIST: {
        if ("layout/fragment_tour_list_0".equals(tag)) {
          return new FragmentTourListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tour_list is invalid. Received: " + tag);
      }
    }
    // Any internalId outside 251 to 300 matches no case and ends up here, so null means "no layout
    // of this group has that id", not a failed binding. Callers must check for null before using
    // the result. A matching id with a wrong tag never reaches this line, because every case
    // either returns or throws.
    return null;
  }

}
