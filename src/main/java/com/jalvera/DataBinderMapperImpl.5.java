package com.jalvera;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvera.databinding.RowDeliveryAddressBindingImpl;
import com.jalvera.databinding.RowEmailSuggestionBindingImpl;
import com.jalvera.databinding.RowExpandableMessageViewBindingImpl;
import com.jalvera.databinding.RowMetaDataBindingImpl;
import com.jalvera.databinding.RowOptionSelectionItemBindingImpl;
import com.jalvera.databinding.RowPriceHistoryBindingImpl;
import com.jalvera.databinding.RowPriceHistoryCustomTextBindingImpl;
import com.jalvera.databinding.RowPriceHistoryEmptyBindingImpl;
import com.jalvera.databinding.RowProject360SubcategoryBindingImpl;
import com.jalvera.databinding.RowReturnItemBindingImpl;
import com.jalvera.databinding.RowSecureMoneyButtonWithFooterBindingImpl;
import com.jalvera.databinding.RowSecureMoneyClassifiedItemBindingImpl;
import com.jalvera.databinding.RowSecureMoneyClassifiedSummaryBindingImpl;
import com.jalvera.databinding.RowSecureMoneyMessageCentralOfficeAddressSpinnerBindingImpl;
import com.jalvera.databinding.RowShareClassifiedDialogBindingImpl;
import com.jalvera.databinding.RowTaxOfficeBindingImpl;
import com.jalvera.databinding.RowTransactionTrackingBindingImpl;
import com.jalvera.databinding.RowUnreadExpandableMessageViewBindingImpl;
import com.jalvera.databinding.SelectAnalysisCategoryFragmentBindingImpl;
import com.jalvera.databinding.SelectIdentificationCardFragmentBindingImpl;
import com.jalvera.databinding.SelfieFragmentBindingImpl;
import com.jalvera.databinding.SellerOtherChoiceColorItemBindingImpl;
import com.jalvera.databinding.SellerRatingBottomSheetFragmentBindingImpl;
import com.jalvera.databinding.SellerReportChoiceColorItemBindingImpl;
import com.jalvera.databinding.SellerReportCustomerBindingImpl;
import com.jalvera.databinding.SellerReportInformationBindingImpl;
import com.jalvera.databinding.SellerReportNeigborhoodIndexBindingImpl;
import com.jalvera.databinding.SellerReportPriceBindingImpl;
import com.jalvera.databinding.SellerReportStateItemBindingImpl;
import com.jalvera.databinding.SellerReportStoreStatisticsBindingImpl;
import com.jalvera.databinding.SellerReportUserStatisticsBindingImpl;
import com.jalvera.databinding.SettingsSwitchLayoutBindingImpl;
import com.jalvera.databinding.SheetListAndDateItemBindingImpl;
import com.jalvera.databinding.SimilarMarkerBindingImpl;
import com.jalvera.databinding.StepDescriptionFragmentBindingImpl;
import com.jalvera.databinding.StepIntroductionFragmentBindingImpl;
import com.jalvera.databinding.StepIntroductionItemBindingImpl;
import com.jalvera.databinding.StopAuthInfoFragmentBindingImpl;
import com.jalvera.databinding.StoreBusinessInformationFragmentBindingImpl;
import com.jalvera.databinding.StoreBusinessInformationHeaderItemBindingImpl;
import com.jalvera.databinding.StoreBusinessInformationInfoBindingImpl;
import com.jalvera.databinding.StoreBusinessInformationItemBindingImpl;
import com.jalvera.databinding.StoreBusinessInformationMapBindingImpl;
import com.jalvera.databinding.StoreContentItemBindingImpl;
import com.jalvera.databinding.StoreFragmentBindingImpl;
import com.jalvera.databinding.StoreInformationFragmentBindingImpl;
import com.jalvera.databinding.StoreInformationListItemBindingImpl;
import com.jalvera.databinding.StoreListItemBindingImpl;
import com.jalvera.databinding.StoreUsersFragmentBindingImpl;
import com.jalvera.databinding.StoreUsersListHeaderItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ROWDELIVERYADDRESS = 501;

  private static final int LAYOUT_ROWEMAILSUGGESTION = 502;

  private static final int LAYOUT_ROWEXPANDABLEMESSAGEVIEW = 503;

  private static final int LAYOUT_ROWMETADATA = 504;

  private static final int LAYOUT_ROWOPTIONSELECTIONITEM = 505;

  private static final int LAYOUT_ROWPRICEHISTORY = 506;

  private static final int LAYOUT_ROWPRICEHISTORYCUSTOMTEXT = 507;

  private static final int LAYOUT_ROWPRICEHISTORYEMPTY = 508;

  private static final int LAYOUT_ROWPROJECT360SUBCATEGORY = 509;

  private static final int LAYOUT_ROWRETURNITEM = 510;

  private static final int LAYOUT_ROWSECUREMONEYBUTTONWITHFOOTER = 511;

  private static final int LAYOUT_ROWSECUREMONEYCLASSIFIEDITEM = 512;

  private static final int LAYOUT_ROWSECUREMONEYCLASSIFIEDSUMMARY = 513;

  private static final int LAYOUT_ROWSECUREMONEYMESSAGECENTRALOFFICEADDRESSSPINNER = 514;

  private static final int LAYOUT_ROWSHARECLASSIFIEDDIALOG = 515;

  private static final int LAYOUT_ROWTAXOFFICE = 516;

  private static final int LAYOUT_ROWTRANSACTIONTRACKING = 517;

  private static final int LAYOUT_ROWUNREADEXPANDABLEMESSAGEVIEW = 518;

  private static final int LAYOUT_SELECTANALYSISCATEGORYFRAGMENT = 519;

  private static final int LAYOUT_SELECTIDENTIFICATIONCARDFRAGMENT = 520;

  private static final int LAYOUT_SELFIEFRAGMENT = 521;

  private static final int LAYOUT_SELLEROTHERCHOICECOLORITEM = 522;

  private static final int LAYOUT_SELLERRATINGBOTTOMSHEETFRAGMENT = 523;

  private static final int LAYOUT_SELLERREPORTCHOICECOLORITEM = 524;

  private static final int LAYOUT_SELLERREPORTCUSTOMER = 525;

  private static final int LAYOUT_SELLERREPORTINFORMATION = 526;

  private static final int LAYOUT_SELLERREPORTNEIGBORHOODINDEX = 527;

  private static final int LAYOUT_SELLERREPORTPRICE = 528;

  private static final int LAYOUT_SELLERREPORTSTATEITEM = 529;

  private static final int LAYOUT_SELLERREPORTSTORESTATISTICS = 530;

  private static final int LAYOUT_SELLERREPORTUSERSTATISTICS = 531;

  private static final int LAYOUT_SETTINGSSWITCHLAYOUT = 532;

  private static final int LAYOUT_SHEETLISTANDDATEITEM = 533;

  private static final int LAYOUT_SIMILARMARKER = 534;

  private static final int LAYOUT_STEPDESCRIPTIONFRAGMENT = 535;

  private static final int LAYOUT_STEPINTRODUCTIONFRAGMENT = 536;

  private static final int LAYOUT_STEPINTRODUCTIONITEM = 537;

  private static final int LAYOUT_STOPAUTHINFOFRAGMENT = 538;

  private static final int LAYOUT_STOREBUSINESSINFORMATIONFRAGMENT = 539;

  private static final int LAYOUT_STOREBUSINESSINFORMATIONHEADERITEM = 540;

  private static final int LAYOUT_STOREBUSINESSINFORMATIONINFO = 541;

  private static final int LAYOUT_STOREBUSINESSINFORMATIONITEM = 542;

  private static final int LAYOUT_STOREBUSINESSINFORMATIONMAP = 543;

  private static final int LAYOUT_STORECONTENTITEM = 544;

  private static final int LAYOUT_STOREFRAGMENT = 545;

  private static final int LAYOUT_STOREINFORMATIONFRAGMENT = 546;

  private static final int LAYOUT_STOREINFORMATIONLISTITEM = 547;

  private static final int LAYOUT_STORELISTITEM = 548;

  private static final int LAYOUT_STOREUSERSFRAGMENT = 549;

  private static final int LAYOUT_STOREUSERSLISTHEADERITEM = 550;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(652);

  public final ViewDataBinding createBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch (internalId) {
           case  LAYOUT_ROWDELIVERYADDRESS:
           if ("layout/row_delivery_address_0".equals(tag)) {
              return new RowDeliveryAddressBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for row_delivery_address is invalid. Received: " + tag);
           case  LAYOUT_ROWEMAILSUGGESTION:
           if ("layout/row_email_suggestion_0".equals(tag)) {
              return new RowEmailSuggestionBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for row_email_suggestion is invalid. Received: " + tag);
           case  LAYOUT_ROWEXPANDABLEMESSAGEVIEW:
           if ("layout/row_expandable_message_view_0".equals(tag)) {
              return new RowExpandableMessageViewBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for row_expandable_message_view is invalid. Received: " + tag);
           case  LAYOUT_ROWMETADATA:
           if ("layout/row_meta_data_0".equals(tag)) {
              return new RowMetaDataBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for row_meta_data is invalid. Received: " + tag);
           case  LAYOUT_ROWOPTIONSELECTIONITEM:
           if ("layout/row_option_selection_item_0".equals(tag)) {
              return new RowOptionSelectionItemBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for row_option_selection_item is invalid. Received: " + tag);
           case  LAYOUT_ROWPRICEHISTORY:
           if ("layout/row_price_history_0".equals(tag)) {
              return new RowPriceHistoryBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for row_price_history is invalid. Received: " + tag);
           case  LAYOUT_ROWPRICEHISTORYCUSTOMTEXT:
           if ("layout/row_price_history_custom_text_0".equals(tag)) {
              return new RowPriceHistoryCustomTextBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for row_price_history_custom_text is invalid. Received: " + tag);
           case  LAYOUT_ROWPRICEHISTORYEMPTY:
           if ("layout/row_price_history_empty_0".equals(tag)) {
              return new RowPriceHistoryEmptyBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for row_price_history_empty is invalid. Received: " + tag);
           case  LAYOUT_ROWPROJECT360SUBCATEGORY:
           if ("layout/row_project360_subcategory_0".equals(tag)) {
              return new RowProject360SubcategoryBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for row_project360_subcategory is invalid. Received: " + tag);
           case  LAYOUT_ROWRETURNITEM:
           if ("layout/row_return_item_0".equals(tag)) {
              return new RowReturnItemBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for row_return_item is invalid. Received: " + tag);
           case  LAYOUT_ROWSECUREMONEYBUTTONWITHFOOTER:
           if ("layout/row_secure_money_button_with_footer_0".equals(tag)) {
              return new RowSecureMoneyButtonWithFooterBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for row_secure_money_button_with_footer is invalid. Received: " + tag);
           case  LAYOUT_ROWSECUREMONEYCLASSIFIEDITEM:
           if ("layout/row_secure_money_classified_item_0".equals(tag)) {
              return new RowSecureMoneyClassifiedItemBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for row_secure_money_classified_item is invalid. Received: " + tag);
           case  LAYOUT_ROWSECUREMONEYCLASSIFIEDSUMMARY:
           if ("layout/row_secure_money_classified_summary_0".equals(tag)) {
              return new RowSecureMoneyClassifiedSummaryBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for row_secure_money_classified_summary is invalid. Received: " + tag);
           case  LAYOUT_ROWSECUREMONEYMESSAGECENTRALOFFICEADDRESSSPINNER:
           if ("layout/row_secure_money_message_central_office_address_spinner_0".equals(tag)) {
              return new RowSecureMoneyMessageCentralOfficeAddressSpinnerBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for row_secure_money_message_central_office_address_spinner is invalid. Received: " + tag);
           case  LAYOUT_ROWSHARECLASSIFIEDDIALOG:
           if ("layout/row_share_classified_dialog_0".equals(tag)) {
              return new RowShareClassifiedDialogBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for row_share_classified_dialog is invalid. Received: " + tag);
           case  LAYOUT_ROWTAXOFFICE:
           if ("layout/row_tax_office_0".equals(tag)) {
              return new RowTaxOfficeBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for row_tax_office is invalid. Received: " + tag);
           case  LAYOUT_ROWTRANSACTIONTRACKING:
           if ("layout/row_transaction_tracking_0".equals(tag)) {
              return new RowTransactionTrackingBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for row_transaction_tracking is invalid. Received: " + tag);
           case  LAYOUT_ROWUNREADEXPANDABLEMESSAGEVIEW:
           if ("layout/row_unread_expandable_message_view_0".equals(tag)) {
              return new RowUnreadExpandableMessageViewBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for row_unread_expandable_message_view is invalid. Received: " + tag);
           case  LAYOUT_SELECTANALYSISCATEGORYFRAGMENT:
           if ("layout/select_analysis_category_fragment_0".equals(tag)) {
              return new SelectAnalysisCategoryFragmentBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for select_analysis_category_fragment is invalid. Received: " + tag);
           case  LAYOUT_SELECTIDENTIFICATIONCARDFRAGMENT:
           if ("layout/select_identification_card_fragment_0".equals(tag)) {
              return new SelectIdentificationCardFragmentBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for select_identification_card_fragment is invalid. Received: " + tag);
           case  LAYOUT_SELFIEFRAGMENT:
           if ("layout/selfie_fragment_0".equals(tag)) {
              return new SelfieFragmentBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for selfie_fragment is invalid. Received: " + tag);
           case  LAYOUT_SELLEROTHERCHOICECOLORITEM:
           if ("layout/seller_other_choice_color_item_0".equals(tag)) {
              return new SellerOtherChoiceColorItemBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for seller_other_choice_color_item is invalid. Received: " + tag);
           case  LAYOUT_SELLERRATINGBOTTOMSHEETFRAGMENT:
           if ("layout/seller_rating_bottom_sheet_fragment_0".equals(tag)) {
              return new SellerRatingBottomSheetFragmentBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for seller_rating_bottom_sheet_fragment is invalid. Received: " + tag);
           case  LAYOUT_SELLERREPORTCHOICECOLORITEM:
           if ("layout/seller_report_choice_color_item_0".equals(tag)) {
              return new SellerReportChoiceColorItemBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for seller_report_choice_color_item is invalid. Received: " + tag);
           case  LAYOUT_SELLERREPORTCUSTOMER:
           if ("layout/seller_report_customer_0".equals(tag)) {
              return new SellerReportCustomerBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for seller_report_customer is invalid. Received: " + tag);
           case  LAYOUT_SELLERREPORTINFORMATION:
           if ("layout/seller_report_information_0".equals(tag)) {
              return new SellerReportInformationBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for seller_report_information is invalid. Received: " + tag);
           case  LAYOUT_SELLERREPORTNEIGBORHOODINDEX:
           if ("layout/seller_report_neigborhood_index_0".equals(tag)) {
              return new SellerReportNeigborhoodIndexBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for seller_report_neigborhood_index is invalid. Received: " + tag);
           case  LAYOUT_SELLERREPORTPRICE:
           if ("layout/seller_report_price_0".equals(tag)) {
              return new SellerReportPriceBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for seller_report_price is invalid. Received: " + tag);
           case  LAYOUT_SELLERREPORTSTATEITEM:
           if ("layout/seller_report_state_item_0".equals(tag)) {
              return new SellerReportStateItemBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for seller_report_state_item is invalid. Received: " + tag);
           case  LAYOUT_SELLERREPORTSTORESTATISTICS:
           if ("layout/seller_report_store_statistics_0".equals(tag)) {
              return new SellerReportStoreStatisticsBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for seller_report_store_statistics is invalid. Received: " + tag);
           case  LAYOUT_SELLERREPORTUSERSTATISTICS:
           if ("layout/seller_report_user_statistics_0".equals(tag)) {
              return new SellerReportUserStatisticsBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for seller_report_user_statistics is invalid. Received: " + tag);
           case  LAYOUT_SETTINGSSWITCHLAYOUT:
           if ("layout/settings_switch_layout_0".equals(tag)) {
              return new SettingsSwitchLayoutBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for settings_switch_layout is invalid. Received: " + tag);
           case  LAYOUT_SHEETLISTANDDATEITEM:
           if ("layout/sheet_list_and_date_item_0".equals(tag)) {
              return new SheetListAndDateItemBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for sheet_list_and_date_item is invalid. Received: " + tag);
           case  LAYOUT_SIMILARMARKER:
           if ("layout/similar_marker_0".equals(tag)) {
              return new SimilarMarkerBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for similar_marker is invalid. Received: " + tag);
           case  LAYOUT_STEPDESCRIPTIONFRAGMENT:
           if ("layout/step_description_fragment_0".equals(tag)) {
              return new StepDescriptionFragmentBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for step_description_fragment is invalid. Received: " + tag);
           case  LAYOUT_STEPINTRODUCTIONFRAGMENT:
           if ("layout/step_introduction_fragment_0".equals(tag)) {
              return new StepIntroductionFragmentBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for step_introduction_fragment is invalid. Received: " + tag);
           case  LAYOUT_STEPINTRODUCTIONITEM:
           if ("layout/step_introduction_item_0".equals(tag)) {
              return new StepIntroductionItemBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for step_introduction_item is invalid. Received: " + tag);
           case  LAYOUT_STOPAUTHINFOFRAGMENT:
           if ("layout/stop_auth_info_fragment_0".equals(tag)) {
              return new StopAuthInfoFragmentBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for stop_auth_info_fragment is invalid. Received: " + tag);
           case  LAYOUT_STOREBUSINESSINFORMATIONFRAGMENT:
           if ("layout/store_business_information_fragment_0".equals(tag)) {
              return new StoreBusinessInformationFragmentBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for store_business_information_fragment is invalid. Received: " + tag);
           case  LAYOUT_STOREBUSINESSINFORMATIONHEADERITEM:
           if ("layout/store_business_information_header_item_0".equals(tag)) {
              return new StoreBusinessInformationHeaderItemBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for store_business_information_header_item is invalid. Received: " + tag);
           case  LAYOUT_STOREBUSINESSINFORMATIONINFO:
           if ("layout/store_business_information_info_0".equals(tag)) {
              return new StoreBusinessInformationInfoBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for store_business_information_info is invalid. Received: " + tag);
           case  LAYOUT_STOREBUSINESSINFORMATIONITEM:
           if ("layout/store_business_information_item_0".equals(tag)) {
              return new StoreBusinessInformationItemBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for store_business_information_item is invalid. Received: " + tag);
           case  LAYOUT_STOREBUSINESSINFORMATIONMAP:
           if ("layout/store_business_information_map_0".equals(tag)) {
              return new StoreBusinessInformationMapBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for store_business_information_map is invalid. Received: " + tag);
           case  LAYOUT_STORECONTENTITEM:
           if ("layout/store_content_item_0".equals(tag)) {
              return new StoreContentItemBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for store_content_item is invalid. Received: " + tag);
           case  LAYOUT_STOREFRAGMENT:
           if ("layout/store_fragment_0".equals(tag)) {
              return new StoreFragmentBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for store_fragment is invalid. Received: " + tag);
           case  LAYOUT_STOREINFORMATIONFRAGMENT:
           if ("layout/store_information_fragment_0".equals(tag)) {
              return new StoreInformationFragmentBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for store_information_fragment is invalid. Received: " + tag);
           case  LAYOUT_STOREINFORMATIONLISTITEM:
           if ("layout/store_information_list_item_0".equals(tag)) {
              return new StoreInformationListItemBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for store_information_list_item is invalid. Received: " + tag);
           case  LAYOUT_STORELISTITEM:
           if ("layout/store_list_item_0".equals(tag)) {
              return new StoreListItemBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for store_list_item is invalid. Received: " + tag);
           case  LAYOUT_STOREUSERSFRAGMENT:
           if ("layout/store_users_fragment_0".equals(tag)) {
              return new StoreUsersFragmentBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for store_users_fragment is invalid. Received: " + tag);
           case  LAYOUT_STOREUSERSLISTHEADERITEM:
           if ("layout/store_users_list_header_item_0".equals(tag)) {
              return new StoreUsersListHeaderItemBindingImpl(component, view);
           }
           throw new IllegalArgumentException("The tag for store_users_list_header_item is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return (String) InnerBrLookup.keys.get(localId);
  }
}
