package com.jalvera;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvera.databinding.BuyerReportInformationImageItemBindingImpl;
import com.jalvera.databinding.BuyerReportKeepYourHandBindingImpl;
import com.jalvera.databinding.CarExpertiseStateBottomSheetFragmentBindingImpl;
import com.jalvera.databinding.CardDetectionFragmentBindingImpl;
import com.jalvera.databinding.CardItemSimilarClassifiedBindingImpl;
import com.jalvera.databinding.CategorySelectItemBindingImpl;
import com.jalvera.databinding.CheckProgressFragmentBindingImpl;
import com.jalvera.databinding.ChosenPdfFragmentBindingImpl;
import com.jalvera.databinding.ClassifiedReportReasonsBindingImpl;
import com.jalvera.databinding.ClassifiedmngRejectDetailImageItemBindingImpl;
import com.jalvera.databinding.CommonBottomSheetFragmentBindingImpl;
import com.jalvera.databinding.ComponentBannerWithTabsBindingImpl;
import com.jalvera.databinding.ComponentCarExpertiseClassifiedViewBindingImpl;
import com.jalvera.databinding.ComponentCargoItemViewBindingImpl;
import com.jalvera.databinding.ComponentCourierItemViewBindingImpl;
import com.jalvera.databinding.ComponentDeliveryAddressViewBindingImpl;
import com.jalvera.databinding.ComponentExpandableMessageViewBindingImpl;
import com.jalvera.databinding.ComponentReturnItemViewBindingImpl;
import com.jalvera.databinding.ComponentSecureMoneyButtonWithFooterViewBindingImpl;
import com.jalvera.databinding.ComponentSecureMoneyClassifiedItemViewBindingImpl;
import com.jalvera.databinding.ComponentSecureMoneyClassifiedSummaryViewBindingImpl;
import com.jalvera.databinding.ComponentTransactionTrackingBindingImpl;
import com.jalvera.databinding.CreateBuyerFragmentBindingImpl;
import com.jalvera.databinding.CreateBuyerHeaderItemBindingImpl;
import com.jalvera.databinding.CreateBuyerItemBindingImpl;
import com.jalvera.databinding.CreatePasswordFragmentBindingImpl;
import com.jalvera.databinding.CreatedReportListItemBindingImpl;
import com.jalvera.databinding.DataPermissionFragmentBindingImpl;
import com.jalvera.databinding.DemandDetailCommunicationDateItemBindingImpl;
import com.jalvera.databinding.DemandDetailConnectItemBindingImpl;
import com.jalvera.databinding.DemandDetailConnectStoreNoteItemBindingImpl;
import com.jalvera.databinding.DemandDetailConnectSystemNoteItemBindingImpl;
import com.jalvera.databinding.DemandListFragmentBindingImpl;
import com.jalvera.databinding.DemandListItemBindingImpl;
import com.jalvera.databinding.DemographicReportChartGraphsBindingImpl;
import com.jalvera.databinding.DialogAddNewCustomerGroupBindingImpl;
import com.jalvera.databinding.DialogAddressInformingBindingImpl;
import com.jalvera.databinding.DialogBottomSheetDemandListItemBindingImpl;
import com.jalvera.databinding.DialogBottomSheetDemandProBindingImpl;
import com.jalvera.databinding.DialogBottomSheetSearchFilterProBindingImpl;
import com.jalvera.databinding.DialogFragmentEstateProjectGeneralLayoutZoomBindingImpl;
import com.jalvera.databinding.DialogFragmentStartEndDateBindingImpl;
import com.jalvera.databinding.DialogFragmentVehicleDamageInquiryBindingImpl;
import com.jalvera.databinding.DialogMultiChoiceAdapterItemBindingImpl;
import com.jalvera.databinding.DialogMultiChoiceBindingImpl;
import com.jalvera.databinding.DialogNativeAdCallUserBindingImpl;
import com.jalvera.databinding.DialogPhoneBindingImpl;
import com.jalvera.databinding.DialogSearchTaxOfficeBindingImpl;
import com.jalvera.databinding.DialogTourBasicBindingImpl;
import com.jalvera.databinding.DialogTourBottomSheetListBindingImpl;

/**
 * Maps a layout's internal index to its generated binding class. Each case checks the root view's
 * tag before constructing, so a view must have been inflated from exactly the layout its id names.
 * For example, id 97 accepts only the tag "layout/dialog_phone_0" and returns a
 * DialogPhoneBindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // internalId is the mapper's internal layout index, tag the root view's layout tag
  public final ViewDataBinding createBinding(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Only internal ids 51 through 100 are handled here. Any other id skips every case and reaches
    // the null return below, while a known id with the wrong tag throws, so callers see two
    // different outcomes for these two kinds of mismatch.
    switch (internalId) {
      // Each case pairs one id with one tag string and one binding class, and the three must
      // change together. Renumbering an id without moving its tag and class makes views from one
      // layout check against another layout's tag and throw.
      case 51: {
        // The literal is the receiver of equals, so a null tag compares false and falls through to
        // the exception instead of throwing NullPointerException. The match is exact and
        // case-sensitive: the "layout/" prefix and the "_0" suffix must both be present, and any
        // other suffix on the same layout name is rejected.
        if ("layout/buyer_report_information_image_item_0".equals(tag)) {
          return new BuyerReportInformationImageItemBindingImpl(component, view);
        }
        // The message appends the received tag, so a null tag prints as "Received: null". Every
        // case uses this same pattern, which keeps a bad tag from ever silently producing a
        // binding of the wrong class for the view.
        throw new IllegalArgumentException("The tag for buyer_report_information_image_item is invalid. Received: " + tag);
      }
      // Ids run consecutively with no gaps between 51 and 100, one per imported binding class. A
      // layout added in this range must take an unused id, or it will shadow an existing case and
      // the compiler will reject the duplicate label.
      case 52: {
        if ("layout/buyer_report_keep_your_hand_0".equals(tag)) {
          return new BuyerReportKeepYourHandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buyer_report_keep_your_hand is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/car_expertise_state_bottom_sheet_fragment_0".equals(tag)) {
          return new CarExpertiseStateBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_expertise_state_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/card_detection_fragment_0".equals(tag)) {
          return new CardDetectionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_detection_fragment is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/card_item_similar_classified_0".equals(tag)) {
          return new CardItemSimilarClassifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_item_similar_classified is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/category_select_item_0".equals(tag)) {
          return new CategorySelectItemBindingImpl(component, view);
        }
        // The tag names the layout file, while the error message uses the bare layout name without
        // the prefix and suffix. Keep the two in step when renaming a layout so the message still
        // points at the file whose tag failed.
        throw new IllegalArgumentException("The tag for category_select_item is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/check_progress_fragment_0".equals(tag)) {
          return new CheckProgressFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_progress_fragment is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/chosen_pdf_fragment_0".equals(tag)) {
          return new ChosenPdfFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chosen_pdf_fragment is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/classified_report_reasons_0".equals(tag)) {
          return new ClassifiedReportReasonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for classified_report_reasons is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/classifiedmng_reject_detail_image_item_0".equals(tag)) {
          return new ClassifiedmngRejectDetailImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for classifiedmng_reject_detail_image_item is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/common_bottom_sheet_fragment_0".equals(tag)) {
          return new CommonBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/component_banner_with_tabs_0".equals(tag)) {
          return new ComponentBannerWithTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_banner_with_tabs is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/component_car_expertise_classified_view_0".equals(tag)) {
          return new ComponentCarExpertiseClassifiedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_car_expertise_classified_view is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/component_cargo_item_view_0".equals(tag)) {
          return new ComponentCargoItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_cargo_item_view is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/component_courier_item_view_0".equals(tag)) {
          return new ComponentCourierItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_courier_item_view is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/component_delivery_address_view_0".equals(tag)) {
          return new ComponentDeliveryAddressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_delivery_address_view is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/component_expandable_message_view_0".equals(tag)) {
          return new ComponentExpandableMessageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_expandable_message_view is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/component_return_item_view_0".equals(tag)) {
          return new ComponentReturnItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_return_item_view is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/component_secure_money_button_with_footer_view_0".equals(tag)) {
          return new ComponentSecureMoneyButtonWithFooterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_secure_money_button_with_footer_view is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/component_secure_money_classified_item_view_0".equals(tag)) {
          return new ComponentSecureMoneyClassifiedItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_secure_money_classified_item_view is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/component_secure_money_classified_summary_view_0".equals(tag)) {
          return new ComponentSecureMoneyClassifiedSummaryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_secure_money_classified_summary_view is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/component_transaction_tracking_0".equals(tag)) {
          return new ComponentTransactionTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_transaction_tracking is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/create_buyer_fragment_0".equals(tag)) {
          return new CreateBuyerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_buyer_fragment is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/create_buyer_header_item_0".equals(tag)) {
          return new CreateBuyerHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_buyer_header_item is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/create_buyer_item_0".equals(tag)) {
          return new CreateBuyerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_buyer_item is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/create_password_fragment_0".equals(tag)) {
          return new CreatePasswordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_password_fragment is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/created_report_list_item_0".equals(tag)) {
          return new CreatedReportListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for created_report_list_item is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/data_permission_fragment_0".equals(tag)) {
          return new DataPermissionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_permission_fragment is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/demand_detail_communication_date_item_0".equals(tag)) {
          return new DemandDetailCommunicationDateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for demand_detail_communication_date_item is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/demand_detail_connect_item_0".equals(tag)) {
          return new DemandDetailConnectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for demand_detail_connect_item is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/demand_detail_connect_store_note_item_0".equals(tag)) {
          return new DemandDetailConnectStoreNoteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for demand_detail_connect_store_note_item is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/demand_detail_connect_system_note_item_0".equals(tag)) {
          return new DemandDetailConnectSystemNoteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for demand_detail_connect_system_note_item is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/demand_list_fragment_0".equals(tag)) {
          return new DemandListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for demand_list_fragment is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/demand_list_item_0".equals(tag)) {
          return new DemandListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for demand_list_item is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/demographic_report_chart_graphs_0".equals(tag)) {
          return new DemographicReportChartGraphsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for demographic_report_chart_graphs is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/dialog_add_new_customer_group_0".equals(tag)) {
          return new DialogAddNewCustomerGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_new_customer_group is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/dialog_address_informing_0".equals(tag)) {
          return new DialogAddressInformingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address_informing is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/dialog_bottom_sheet_demand_list_item_0".equals(tag)) {
          return new DialogBottomSheetDemandListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_demand_list_item is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/dialog_bottom_sheet_demand_pro_0".equals(tag)) {
          return new DialogBottomSheetDemandProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_demand_pro is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/dialog_bottom_sheet_search_filter_pro_0".equals(tag)) {
          return new DialogBottomSheetSearchFilterProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_search_filter_pro is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/dialog_fragment_estate_project_general_layout_zoom_0".equals(tag)) {
          return new DialogFragmentEstateProjectGeneralLayoutZoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_estate_project_general_layout_zoom is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/dialog_fragment_start_end_date_0".equals(tag)) {
          return new DialogFragmentStartEndDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_start_end_date is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/dialog_fragment_vehicle_damage_inquiry_0".equals(tag)) {
          return new DialogFragmentVehicleDamageInquiryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_vehicle_damage_inquiry is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/dialog_multi_choice_0".equals(tag)) {
          return new DialogMultiChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_multi_choice is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/dialog_multi_choice_adapter_item_0".equals(tag)) {
          return new DialogMultiChoiceAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_multi_choice_adapter_item is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/dialog_native_ad_call_user_0".equals(tag)) {
          return new DialogNativeAdCallUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_native_ad_call_user is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/dialog_phone_0".equals(tag)) {
          return new DialogPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/dialog_search_tax_office_0".equals(tag)) {
          return new DialogSearchTaxOfficeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_tax_office is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/dialog_tour_basic_0".equals(tag)) {
          return new DialogTourBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tour_basic is invalid. Received: " + tag);
      }
      // This is the highest id in the switch. An id of 101 or above is not an error here; it
      // returns null like any other unhandled id.
      case 100: {
        // A new binding is constructed on every call. Calling this twice for the same view builds
        // two separate binding objects rather than returning the first one.
        if ("layout/dialog_tour_bottom_sheet_list_0".equals(tag)) {
          return new DialogTourBottomSheetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tour_bottom_sheet_list is invalid. Received: " + tag);
      }
    }
    // An id with no case here yields null rather than an exception. A caller must treat null as
    // "this mapper has no binding for the id", not as a failed inflation, or it will lose the
    // difference between an unknown layout and a broken tag.
    return null;
  }
}
