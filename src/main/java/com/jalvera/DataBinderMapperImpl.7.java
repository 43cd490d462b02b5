package com.jalvera;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvera.databinding.ViewDefaultLineChartMarkerItemBindingImpl;
import com.jalvera.databinding.ViewDefaultLineChartMounthBindingImpl;
import com.jalvera.databinding.ViewDefaultPieChartLegendItemBindingImpl;
import com.jalvera.databinding.ViewDefaultPieChartLegendItemHorizontalBindingImpl;
import com.jalvera.databinding.ViewEasyClassifiedEditCurrencySpinnerItemBindingImpl;
import com.jalvera.databinding.ViewEasyClassifiedEditSpinnerItemBindingImpl;
import com.jalvera.databinding.ViewEasyClassifiedEditSpinnerItemDropdownBindingImpl;
import com.jalvera.databinding.ViewEidsUserConfirmationContractItemBindingImpl;
import com.jalvera.databinding.ViewEstateProjectContactPoiContainerBindingImpl;
import com.jalvera.databinding.ViewGimbalIntroSelectionItemBindingImpl;
import com.jalvera.databinding.ViewIntroBindingImpl;
import com.jalvera.databinding.ViewLinkClassifiedInfoItemBindingImpl;
import com.jalvera.databinding.ViewNumberClassifiedInfoItemBindingImpl;
import com.jalvera.databinding.ViewParisCorporateCommisionRateCalculationBindingImpl;
import com.jalvera.databinding.ViewParisShippingAdapterHeaderBindingImpl;
import com.jalvera.databinding.ViewParisShippingCargoInformationExpandableBindingImpl;
import com.jalvera.databinding.ViewParisShippingCheckBoxItemDesignABindingImpl;
import com.jalvera.databinding.ViewParisShippingCheckBoxItemDesignBBindingImpl;
import com.jalvera.databinding.ViewParisShippingInformationListItemBindingImpl;
import com.jalvera.databinding.ViewParisShippingInformationListItemWithoutImageBindingImpl;
import com.jalvera.databinding.ViewPerformanceReportChartBindingImpl;
import com.jalvera.databinding.ViewPhotoCropBindingImpl;
import com.jalvera.databinding.ViewPriceClassifiedInfoItemBindingImpl;
import com.jalvera.databinding.ViewRealEstateCreditOffersPriceItemBindingImpl;
import com.jalvera.databinding.ViewRealEstateCreditOffersSpinnerDropdownItemBindingImpl;
import com.jalvera.databinding.ViewRealEstateCreditOffersSpinnerItemBindingImpl;
import com.jalvera.databinding.ViewReportBasicInfoBindingImpl;
import com.jalvera.databinding.ViewSecureMoneyTransactionMenuItemBindingImpl;
import com.jalvera.databinding.ViewSicilyAgreementLinkClassifiedDetailItemBindingImpl;
import com.jalvera.databinding.ViewSicilyEditWithButtonDetailItemBindingImpl;
import com.jalvera.databinding.ViewSicilyInfoDetailItemBindingImpl;
import com.jalvera.databinding.ViewSicilyPriceEvaluationCardviewBindingImpl;
import com.jalvera.databinding.ViewSicilyPriceEvaluationDescriptionItemBindingImpl;
import com.jalvera.databinding.ViewSicilyRadioDetailItemBindingImpl;
import com.jalvera.databinding.ViewSpinnerClassifiedInfoItemNewBindingImpl;
import com.jalvera.databinding.ViewSpinnerDropdownItemBindingImpl;
import com.jalvera.databinding.ViewSpinnerFieldItemBindingImpl;
import com.jalvera.databinding.ViewSuitableClassifiedsForRequestItemBindingImpl;
import com.jalvera.databinding.ViewTextClassifiedInfoItemBindingImpl;
import com.jalvera.databinding.ViewTopAlertBindingImpl;
import com.jalvera.databinding.ViewTourAreaBindingImpl;
import com.jalvera.databinding.ViewTourEmptyBindingImpl;
import com.jalvera.databinding.ViewTourProgressBindingImpl;
import com.jalvera.databinding.ViewTourStatusBindingImpl;
import com.jalvera.databinding.ViewTourToastBindingImpl;
import com.jalvera.databinding.ViewTourTutorialsAndSettingsContainerItemBindingImpl;
import com.jalvera.databinding.ViewTourTutorialsAndSettingsTextItemBindingImpl;
import com.jalvera.databinding.ViewVehicleCreditOffersPriceItemBindingImpl;
import com.jalvera.databinding.ViewVehicleCreditOffersSpinnerDropdownItemBindingImpl;
import com.jalvera.databinding.ViewVehicleCreditOffersSpinnerItemBindingImpl;
import com.jalvera.databinding.ViewVideoCoverBindingImpl;
import com.jalvera.databinding.WaitingApprovalFragmentBindingImpl;

/**
 * Maps a layout id and its root view's tag to the matching binding class. Each id is paired with
 * exactly one tag string, so the id and the tag must agree, or the call fails instead of binding
 * the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 601..650; null for any other id.
  public final ViewDataBinding createViewBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case below either returns a binding or throws, so no case can fall through into the
    // next one. Only ids outside 601..650 reach the final return.
    switch(layoutId) {
    case  601: {
      // The tag is compared from the literal side, so a null tag simply fails the match and ends
      // in the exception rather than a NullPointerException. The "_0" suffix has to match the tag
      // on the inflated root exactly, including the layout folder prefix.
      if ("layout/view_default_line_chart_marker_item_0".equals(tag)) {
        return new ViewDefaultLineChartMarkerItemBindingImpl(component, view);
      }
      // A known id with a mismatched tag is treated as an error rather than returning null. Null
      // is kept to mean "id not handled here", so callers can tell the two cases apart.
      throw new IllegalArgumentException("The tag for view_default_line_chart_marker_item is invalid. Received: " + tag);
    }
    case  602: {
      if ("layout/view_default_line_chart_mounth_0".equals(tag)) {
        return new ViewDefaultLineChartMounthBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_default_line_chart_mounth is invalid. Received: " + tag);
    }
    case  603: {
      if ("layout/view_default_pie_chart_legend_item_0".equals(tag)) {
        return new ViewDefaultPieChartLegendItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_default_pie_chart_legend_item is invalid. Received: " + tag);
    }
    case  604: {
      if ("layout/view_default_pie_chart_legend_item_horizontal_0".equals(tag)) {
        return new ViewDefaultPieChartLegendItemHorizontalBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_default_pie_chart_legend_item_horizontal is invalid. Received: " + tag);
    }
    case  605: {
      if ("layout/view_easy_classified_edit_currency_spinner_item_0".equals(tag)) {
        return new ViewEasyClassifiedEditCurrencySpinnerItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_easy_classified_edit_currency_spinner_item is invalid. Received: " + tag);
    }
    case  606: {
      if ("layout/view_easy_classified_edit_spinner_item_0".equals(tag)) {
        return new ViewEasyClassifiedEditSpinnerItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_easy_classified_edit_spinner_item is invalid. Received: " + tag);
    }
    case  607: {
      if ("layout/view_easy_classified_edit_spinner_item_dropdown_0".equals(tag)) {
        return new ViewEasyClassifiedEditSpinnerItemDropdownBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_easy_classified_edit_spinner_item_dropdown is invalid. Received: " + tag);
    }
    case  608: {
      if ("layout/view_eids_user_confirmation_contract_item_0".equals(tag)) {
        return new ViewEidsUserConfirmationContractItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_eids_user_confirmation_contract_item is invalid. Received: " + tag);
    }
    case  609: {
      if ("layout/view_estate_project_contact_poi_container_0".equals(tag)) {
        return new ViewEstateProjectContactPoiContainerBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_estate_project_contact_poi_container is invalid. Received: " + tag);
    }
    case  610: {
      if ("layout/view_gimbal_intro_selection_item_0".equals(tag)) {
        return new ViewGimbalIntroSelectionItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_gimbal_intro_selection_item is invalid. Received: " + tag);
    }
    case  611: {
      if ("layout/view_intro_0".equals(tag)) {
        // This constructor takes an array of root views rather than a single view. The single root
        // is wrapped in a one-element array to match that signature.
        return new ViewIntroBindingImpl(component, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for view_intro is invalid. Received: " + tag);
    }
    case  612: {
      if ("layout/view_link_classified_info_item_0".equals(tag)) {
        return new ViewLinkClassifiedInfoItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_link_classified_info_item is invalid. Received: " + tag);
    }
    case  613: {
      if ("layout/view_number_classified_info_item_0".equals(tag)) {
        return new ViewNumberClassifiedInfoItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_number_classified_info_item is invalid. Received: " + tag);
    }
    case  614: {
      if ("layout/view_paris_corporate_commision_rate_calculation_0".equals(tag)) {
        return new ViewParisCorporateCommisionRateCalculationBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_paris_corporate_commision_rate_calculation is invalid. Received: " + tag);
    }
    case  615: {
      if ("layout/view_paris_shipping_adapter_header_0".equals(tag)) {
        return new ViewParisShippingAdapterHeaderBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_paris_shipping_adapter_header is invalid. Received: " + tag);
    }
    case  616: {
      if ("layout/view_paris_shipping_cargo_information_expandable_0".equals(tag)) {
        return new ViewParisShippingCargoInformationExpandableBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_paris_shipping_cargo_information_expandable is invalid. Received: " + tag);
    }
    case  617: {
      if ("layout/view_paris_shipping_check_box_item_design_a_0".equals(tag)) {
        return new ViewParisShippingCheckBoxItemDesignABindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_paris_shipping_check_box_item_design_a is invalid. Received: " + tag);
    }
    case  618: {
      if ("layout/view_paris_shipping_check_box_item_design_b_0".equals(tag)) {
        return new ViewParisShippingCheckBoxItemDesignBBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_paris_shipping_check_box_item_design_b is invalid. Received: " + tag);
    }
    case  619: {
      if ("layout/view_paris_shipping_information_list_item_0".equals(tag)) {
        return new ViewParisShippingInformationListItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_paris_shipping_information_list_item is invalid. Received: " + tag);
    }
    case  620: {
      if ("layout/view_paris_shipping_information_list_item_without_image_0".equals(tag)) {
        return new ViewParisShippingInformationListItemWithoutImageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_paris_shipping_information_list_item_without_image is invalid. Received: " + tag);
    }
    case  621: {
      if ("layout/view_performance_report_chart_0".equals(tag)) {
        return new ViewPerformanceReportChartBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_performance_report_chart is invalid. Received: " + tag);
    }
    case  622: {
      if ("layout/view_photo_crop_0".equals(tag)) {
        return new ViewPhotoCropBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_photo_crop is invalid. Received: " + tag);
    }
    case  623: {
      if ("layout/view_price_classified_info_item_0".equals(tag)) {
        return new ViewPriceClassifiedInfoItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_price_classified_info_item is invalid. Received: " + tag);
    }
    case  624: {
      if ("layout/view_real_estate_credit_offers_price_item_0".equals(tag)) {
        return new ViewRealEstateCreditOffersPriceItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_real_estate_credit_offers_price_item is invalid. Received: " + tag);
    }
    case  625: {
      if ("layout/view_real_estate_credit_offers_spinner_dropdown_item_0".equals(tag)) {
        return new ViewRealEstateCreditOffersSpinnerDropdownItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_real_estate_credit_offers_spinner_dropdown_item is invalid. Received: " + tag);
    }
    case  626: {
      if ("layout/view_real_estate_credit_offers_spinner_item_0".equals(tag)) {
        return new ViewRealEstateCreditOffersSpinnerItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_real_estate_credit_offers_spinner_item is invalid. Received: " + tag);
    }
    case  627: {
      if ("layout/view_report_basic_info_0".equals(tag)) {
        return new ViewReportBasicInfoBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_report_basic_info is invalid. Received: " + tag);
    }
    case  628: {
      if ("layout/view_secure_money_transaction_menu_item_0".equals(tag)) {
        return new ViewSecureMoneyTransactionMenuItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_secure_money_transaction_menu_item is invalid. Received: " + tag);
    }
    case  629: {
      if ("layout/view_sicily_agreement_link_classified_detail_item_0".equals(tag)) {
        return new ViewSicilyAgreementLinkClassifiedDetailItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_sicily_agreement_link_classified_detail_item is invalid. Received: " + tag);
    }
    case  630: {
      if ("layout/view_sicily_edit_with_button_detail_item_0".equals(tag)) {
        return new ViewSicilyEditWithButtonDetailItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_sicily_edit_with_button_detail_item is invalid. Received: " + tag);
    }
    case  631: {
      if ("layout/view_sicily_info_detail_item_0".equals(tag)) {
        return new ViewSicilyInfoDetailItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_sicily_info_detail_item is invalid. Received: " + tag);
    }
    case  632: {
      if ("layout/view_sicily_price_evaluation_cardview_0".equals(tag)) {
        return new ViewSicilyPriceEvaluationCardviewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_sicily_price_evaluation_cardview is invalid. Received: " + tag);
    }
    case  633: {
      if ("layout/view_sicily_price_evaluation_description_item_0".equals(tag)) {
        return new ViewSicilyPriceEvaluationDescriptionItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_sicily_price_evaluation_description_item is invalid. Received: " + tag);
    }
    case  634: {
      if ("layout/view_sicily_radio_detail_item_0".equals(tag)) {
        return new ViewSicilyRadioDetailItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_sicily_radio_detail_item is invalid. Received: " + tag);
    }
    case  635: {
      if ("layout/view_spinner_classified_info_item_new_0".equals(tag)) {
        return new ViewSpinnerClassifiedInfoItemNewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_spinner_classified_info_item_new is invalid. Received: " + tag);
    }
    case  636: {
      if ("layout/view_spinner_dropdown_item_0".equals(tag)) {
        return new ViewSpinnerDropdownItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_spinner_dropdown_item is invalid. Received: " + tag);
    }
    case  637: {
      if ("layout/view_spinner_field_item_0".equals(tag)) {
        return new ViewSpinnerFieldItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_spinner_field_item is invalid. Received: " + tag);
    }
    case  638: {
      if ("layout/view_suitable_classifieds_for_request_item_0".equals(tag)) {
        return new ViewSuitableClassifiedsForRequestItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_suitable_classifieds_for_request_item is invalid. Received: " + tag);
    }
    case  639: {
      if ("layout/view_text_classified_info_item_0".equals(tag)) {
        return new ViewTextClassifiedInfoItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_text_classified_info_item is invalid. Received: " + tag);
    }
    case  640: {
      if ("layout/view_top_alert_0".equals(tag)) {
        return new ViewTopAlertBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_top_alert is invalid. Received: " + tag);
    }
    case  641: {
      if ("layout/view_tour_area_0".equals(tag)) {
        return new ViewTourAreaBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_tour_area is invalid. Received: " + tag);
    }
    case  642: {
      if ("layout/view_tour_empty_0".equals(tag)) {
        // Like view_intro, this binding's constructor takes an array of root views, so the single
        // view is wrapped in a one-element array.
        return new ViewTourEmptyBindingImpl(component, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for view_tour_empty is invalid. Received: " + tag);
    }
    case  643: {
      if ("layout/view_tour_progress_0".equals(tag)) {
        // This case also needs the one-element root array for the same reason as view_tour_empty.
        return new ViewTourProgressBindingImpl(component, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for view_tour_progress is invalid. Received: " + tag);
    }
    case  644: {
      if ("layout/view_tour_status_0".equals(tag)) {
        // This binding's constructor likewise takes a root array, so the single view is wrapped in
        // a one-element array.
        return new ViewTourStatusBindingImpl(component, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for view_tour_status is invalid. Received: " + tag);
    }
    case  645: {
      if ("layout/view_tour_toast_0".equals(tag)) {
        // This binding's constructor takes a root array as well; passing the bare view would not
        // match the constructor.
        return new ViewTourToastBindingImpl(component, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for view_tour_toast is invalid. Received: " + tag);
    }
    case  646: {
      if ("layout/view_tour_tutorials_and_settings_container_item_0".equals(tag)) {
        return new ViewTourTutorialsAndSettingsContainerItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_tour_tutorials_and_settings_container_item is invalid. Received: " + tag);
    }
    case  647: {
      if ("layout/view_tour_tutorials_and_settings_text_item_0".equals(tag)) {
        return new ViewTourTutorialsAndSettingsTextItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_tour_tutorials_and_settings_text_item is invalid. Received: " + tag);
    }
    case  648: {
      if ("layout/view_vehicle_credit_offers_price_item_0".equals(tag)) {
        return new ViewVehicleCreditOffersPriceItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_vehicle_credit_offers_price_item is invalid. Received: " + tag);
    }
    case  649: {
      if ("layout/view_vehicle_credit_offers_spinner_dropdown_item_0".equals(tag)) {
        return new ViewVehicleCreditOffersSpinnerDropdownItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_vehicle_credit_offers_spinner_dropdown_item is invalid. Received: " + tag);
    }
    case  650: {
      if ("layout/view_vehicle_credit_offers_spinner_item_0".equals(tag)) {
        return new ViewVehicleCreditOffersSpinnerItemBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_vehicle_credit_offers_spinner_item is invalid. Received: " + tag);
    }
    }
    // Ids not listed above land here. The null result tells the caller that this mapper does not
    // own the layout.
    return null;
  }

  // Creates the binding for layout ids 651 and 652; null for any other id.
  public final ViewDataBinding createFragmentBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The same rules apply here as in createViewBinding: the id and the tag must agree, a mismatch
    // throws, and an id this switch does not handle yields null.
    switch(layoutId) {
    case  651: {
      // As above, a null tag does not match and falls through to the exception.
      if ("layout/view_video_cover_0".equals(tag)) {
        return new ViewVideoCoverBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_video_cover is invalid. Received: " + tag);
    }
    case  652: {
      if ("layout/waiting_approval_fragment_0".equals(tag)) {
        return new WaitingApprovalFragmentBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for waiting_approval_fragment is invalid. Received: " + tag);
    }
    }
    // Any id other than 651 or 652 is not handled by this method, so it returns null.
    return null;
  }

}
