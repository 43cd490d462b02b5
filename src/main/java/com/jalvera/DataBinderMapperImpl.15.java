package com.jalvera;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvera.databinding.LayoutGimbalItemViewBindingImpl;
import com.jalvera.databinding.LayoutGimbalUpdateItemViewBindingImpl;
import com.jalvera.databinding.LayoutTourListItemViewBindingImpl;
import com.jalvera.databinding.LoginCreatePasswordFragmentBindingImpl;
import com.jalvera.databinding.LoginRegisterFragmentBindingImpl;
import com.jalvera.databinding.MarketReportFragmentBindingImpl;
import com.jalvera.databinding.MarketReportFragmentCriteriaItemBindingImpl;
import com.jalvera.databinding.MasterPassCartItemBindingImpl;
import com.jalvera.databinding.MasterPassOtpActivityBindingImpl;
import com.jalvera.databinding.MasterPassPaymentCardBindingImpl;
import com.jalvera.databinding.MasterPassPaymentCardListBindingImpl;
import com.jalvera.databinding.MasterPassPaymentOtherCardBindingImpl;
import com.jalvera.databinding.MasterPassPaymentTreeSecureDialogBindingImpl;
import com.jalvera.databinding.MasterPassPaymentVerificationItemBindingImpl;
import com.jalvera.databinding.NameCheckFragmentBindingImpl;
import com.jalvera.databinding.NavigationDrawerProHeaderBindingImpl;
import com.jalvera.databinding.NavigationDrawerProInfoItemBindingImpl;
import com.jalvera.databinding.NavigationDrawerProItemBindingImpl;
import com.jalvera.databinding.NearbyMarkerBindingImpl;
import com.jalvera.databinding.PackageReportDetailFragmentProBindingImpl;
import com.jalvera.databinding.PackageReportDetailItemBindingImpl;
import com.jalvera.databinding.PackageReportPieChartItemBindingImpl;
import com.jalvera.databinding.PackageReportProFragmentBindingImpl;
import com.jalvera.databinding.PackageReportUserDetailFragmentProBindingImpl;
import com.jalvera.databinding.PackageReportUserDetailItemBindingImpl;
import com.jalvera.databinding.PerformanceReportFragmentBindingImpl;
import com.jalvera.databinding.PerformanceReportItemBindingImpl;
import com.jalvera.databinding.PerformanceReportMonthDisplayTextViewBindingImpl;
import com.jalvera.databinding.PersistentLoginDialogBindingImpl;
import com.jalvera.databinding.PublishingFragmentAddressInfoMapBindingImpl;
import com.jalvera.databinding.PublishingFragmentCategoryByWordBindingImpl;
import com.jalvera.databinding.PublishingFragmentCategoryByWordGroupBindingImpl;
import com.jalvera.databinding.PublishingFragmentMasterPassPaymentBindingImpl;
import com.jalvera.databinding.PublishingFragmentXClassifiedWebviewBindingImpl;
import com.jalvera.databinding.PublishingGalleryImageItemBindingImpl;
import com.jalvera.databinding.PublishingGalleryVideoItemBindingImpl;
import com.jalvera.databinding.PublishingProgressStepsBindingImpl;
import com.jalvera.databinding.PublishingUpdateStockQuantityParisDialogBindingImpl;
import com.jalvera.databinding.RealEstateAnalysisFragmentBindingImpl;
import com.jalvera.databinding.RealEstateDirectoryDialogFragmentBindingImpl;
import com.jalvera.databinding.RealEstateDirectoryDialogItemBindingImpl;
import com.jalvera.databinding.RealEstateStateItemBindingImpl;
import com.jalvera.databinding.ReportsListItemBindingImpl;
import com.jalvera.databinding.RowCargoItemBindingImpl;
import com.jalvera.databinding.RowCargoItemViewBindingImpl;
import com.jalvera.databinding.RowCommentItemBindingImpl;
import com.jalvera.databinding.RowCommentManagementListBindingImpl;
import com.jalvera.databinding.RowCourierItemBindingImpl;
import com.jalvera.databinding.RowCustomerBindingImpl;
import com.jalvera.databinding.RowCustomerGroupBindingImpl;
import com.jalvera.databinding.RowCustomerRequestBindingImpl;
import com.jalvera.databinding.RowCustomerShowingBindingImpl;
import com.jalvera.databinding.ViewClassifiedMinimumOfferPriceItemBindingImpl;
import com.jalvera.databinding.ViewClassifiedOfferFlagItemBindingImpl;
import com.jalvera.databinding.ViewIntroBindingImpl;
import com.jalvera.databinding.ViewTourEmptyBindingImpl;
import com.jalvera.databinding.ViewTourProgressBindingImpl;
import com.jalvera.databinding.ViewTourStatusBindingImpl;
import com.jalvera.databinding.ViewTourToastBindingImpl;
import java.util.HashMap;

/**
 * Maps a local layout number and the root view's tag to the matching generated binding class.
 * Every case checks that the tag names the expected layout before it constructs the binding. Each
 * constant must be unique, because the switches use them as case labels and a duplicate would not
 * compile.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers are not contiguous: 441 and 442 are followed by 451, and 500 is followed by
   * 595. They must equal the values stored in INTERNAL_LAYOUT_ID_LOOKUP, or the switches will
   * never match them.
   */
  private static final int LAYOUT_LAYOUTGIMBALITEMVIEW = 441;

  private static final int LAYOUT_LAYOUTGIMBALUPDATEITEMVIEW = 442;

  private static final int LAYOUT_LAYOUTTOURLISTITEMVIEW = 451;

  private static final int LAYOUT_LOGINCREATEPASSWORDFRAGMENT = 452;

  private static final int LAYOUT_LOGINREGISTERFRAGMENT = 453;

  private static final int LAYOUT_MARKETREPORTFRAGMENT = 454;

  private static final int LAYOUT_MARKETREPORTFRAGMENTCRITERIAITEM = 455;

  private static final int LAYOUT_MASTERPASSCARTITEM = 456;

  private static final int LAYOUT_MASTERPASSOTPACTIVITY = 457;

  private static final int LAYOUT_MASTERPASSPAYMENTCARD = 458;

  private static final int LAYOUT_MASTERPASSPAYMENTCARDLIST = 459;

  private static final int LAYOUT_MASTERPASSPAYMENTOTHERCARD = 460;

  private static final int LAYOUT_MASTERPASSPAYMENTTREESECUREDIALOG = 461;

  private static final int LAYOUT_MASTERPASSPAYMENTVERIFICATIONITEM = 462;

  private static final int LAYOUT_NAMECHECKFRAGMENT = 463;

  private static final int LAYOUT_NAVIGATIONDRAWERPROHEADER = 464;

  private static final int LAYOUT_NAVIGATIONDRAWERPROINFOITEM = 465;

  private static final int LAYOUT_NAVIGATIONDRAWERPROITEM = 466;

  private static final int LAYOUT_NEARBYMARKER = 467;

  private static final int LAYOUT_PACKAGEREPORTDETAILFRAGMENTPRO = 468;

  private static final int LAYOUT_PACKAGEREPORTDETAILITEM = 469;

  private static final int LAYOUT_PACKAGEREPORTPIECHARTITEM = 470;

  private static final int LAYOUT_PACKAGEREPORTPROFRAGMENT = 471;

  private static final int LAYOUT_PACKAGEREPORTUSERDETAILFRAGMENTPRO = 472;

  private static final int LAYOUT_PACKAGEREPORTUSERDETAILITEM = 473;

  private static final int LAYOUT_PERFORMANCEREPORTFRAGMENT = 474;

  private static final int LAYOUT_PERFORMANCEREPORTITEM = 475;

  private static final int LAYOUT_PERFORMANCEREPORTMONTHDISPLAYTEXTVIEW = 476;

  private static final int LAYOUT_PERSISTENTLOGINDIALOG = 477;

  private static final int LAYOUT_PUBLISHINGFRAGMENTADDRESSINFOMAP = 478;

  private static final int LAYOUT_PUBLISHINGFRAGMENTCATEGORYBYWORD = 479;

  private static final int LAYOUT_PUBLISHINGFRAGMENTCATEGORYBYWORDGROUP = 480;

  private static final int LAYOUT_PUBLISHINGFRAGMENTMASTERPASSPAYMENT = 481;

  private static final int LAYOUT_PUBLISHINGFRAGMENTXCLASSIFIEDWEBVIEW = 482;

  private static final int LAYOUT_PUBLISHINGGALLERYIMAGEITEM = 483;

  private static final int LAYOUT_PUBLISHINGGALLERYVIDEOITEM = 484;

  private static final int LAYOUT_PUBLISHINGPROGRESSSTEPS = 485;

  private static final int LAYOUT_PUBLISHINGUPDATESTOCKQUANTITYPARISDIALOG = 486;

  private static final int LAYOUT_REALESTATEANALYSISFRAGMENT = 487;

  private static final int LAYOUT_REALESTATEDIRECTORYDIALOGFRAGMENT = 488;

  private static final int LAYOUT_REALESTATEDIRECTORYDIALOGITEM = 489;

  private static final int LAYOUT_REALESTATESTATEITEM = 490;

  private static final int LAYOUT_REPORTSLISTITEM = 491;

  private static final int LAYOUT_ROWCARGOITEM = 492;

  private static final int LAYOUT_ROWCARGOITEMVIEW = 493;

  private static final int LAYOUT_ROWCOMMENTITEM = 494;

  private static final int LAYOUT_ROWCOMMENTMANAGEMENTLIST = 495;

  private static final int LAYOUT_ROWCOURIERITEM = 496;

  private static final int LAYOUT_ROWCUSTOMER = 497;

  private static final int LAYOUT_ROWCUSTOMERGROUP = 498;

  private static final int LAYOUT_ROWCUSTOMERREQUEST = 499;

  private static final int LAYOUT_ROWCUSTOMERSHOWING = 500;

  private static final int LAYOUT_VIEWCLASSIFIEDMINIMUMOFFERPRICEITEM = 595;

  private static final int LAYOUT_VIEWCLASSIFIEDOFFERFLAGITEM = 596;

  private static final int LAYOUT_VIEWINTRO = 611;

  private static final int LAYOUT_VIEWTOUREMPTY = 642;

  private static final int LAYOUT_VIEWTOURPROGRESS = 643;

  private static final int LAYOUT_VIEWTOURSTATUS = 644;

  private static final int LAYOUT_VIEWTOURTOAST = 645;

  // Maps resource layout ids to the local layout numbers used in the switches.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(652);

  /**
   * Resolves one root view by local layout number and tag. It returns null for numbers it does not
   * handle and throws IllegalArgumentException when the tag does not match the expected layout.
   */
  public final ViewDataBinding getDataBinderForView(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The switch value is a local layout number, the same kind of value stored in
    // INTERNAL_LAYOUT_ID_LOOKUP, not a raw resource id. A number without a case here returns null
    // instead of throwing.
    switch(layoutId) {
      case  LAYOUT_LAYOUTTOURLISTITEMVIEW: {
        // The tag must be exactly the layout path plus the "_0" suffix. A null tag or any other
        // value fails equals() and reaches the throw below, so a mismatched inflation is reported
        // rather than bound.
        if ("layout/layout_tour_list_item_view_0".equals(tag)) {
          // This layout's binding takes a View array even on this single-view path. The one view
          // is wrapped so the same constructor serves this path and the multi-view path below.
          return new LayoutTourListItemViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_tour_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINCREATEPASSWORDFRAGMENT: {
        if ("layout/login_create_password_fragment_0".equals(tag)) {
          return new LoginCreatePasswordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_create_password_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINREGISTERFRAGMENT: {
        if ("layout/login_register_fragment_0".equals(tag)) {
          return new LoginRegisterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_register_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETREPORTFRAGMENT: {
        if ("layout/market_report_fragment_0".equals(tag)) {
          return new MarketReportFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_report_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKETREPORTFRAGMENTCRITERIAITEM: {
        if ("layout/market_report_fragment_criteria_item_0".equals(tag)) {
          return new MarketReportFragmentCriteriaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for market_report_fragment_criteria_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MASTERPASSCARTITEM: {
        if ("layout/master_pass_cart_item_0".equals(tag)) {
          return new MasterPassCartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for master_pass_cart_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MASTERPASSOTPACTIVITY: {
        if ("layout/master_pass_otp_activity_0".equals(tag)) {
          return new MasterPassOtpActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for master_pass_otp_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MASTERPASSPAYMENTCARD: {
        if ("layout/master_pass_payment_card_0".equals(tag)) {
          return new MasterPassPaymentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for master_pass_payment_card is invalid. Received: " + tag);
      }
      case  LAYOUT_MASTERPASSPAYMENTCARDLIST: {
        if ("layout/master_pass_payment_card_list_0".equals(tag)) {
          return new MasterPassPaymentCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for master_pass_payment_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MASTERPASSPAYMENTOTHERCARD: {
        if ("layout/master_pass_payment_other_card_0".equals(tag)) {
          return new MasterPassPaymentOtherCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for master_pass_payment_other_card is invalid. Received: " + tag);
      }
      case  LAYOUT_MASTERPASSPAYMENTTREESECUREDIALOG: {
        if ("layout/master_pass_payment_tree_secure_dialog_0".equals(tag)) {
          return new MasterPassPaymentTreeSecureDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for master_pass_payment_tree_secure_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MASTERPASSPAYMENTVERIFICATIONITEM: {
        if ("layout/master_pass_payment_verification_item_0".equals(tag)) {
          return new MasterPassPaymentVerificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for master_pass_payment_verification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NAMECHECKFRAGMENT: {
        if ("layout/name_check_fragment_0".equals(tag)) {
          return new NameCheckFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for name_check_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONDRAWERPROHEADER: {
        if ("layout/navigation_drawer_pro_header_0".equals(tag)) {
          return new NavigationDrawerProHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_drawer_pro_header is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONDRAWERPROINFOITEM: {
        if ("layout/navigation_drawer_pro_info_item_0".equals(tag)) {
          return new NavigationDrawerProInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_drawer_pro_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONDRAWERPROITEM: {
        if ("layout/navigation_drawer_pro_item_0".equals(tag)) {
          return new NavigationDrawerProItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_drawer_pro_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEARBYMARKER: {
        if ("layout/nearby_marker_0".equals(tag)) {
          return new NearbyMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nearby_marker is invalid. Received: " + tag);
      }
      case  LAYOUT_PACKAGEREPORTDETAILFRAGMENTPRO: {
        if ("layout/package_report_detail_fragment_pro_0".equals(tag)) {
          return new PackageReportDetailFragmentProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for package_report_detail_fragment_pro is invalid. Received: " + tag);
      }
      case  LAYOUT_PACKAGEREPORTDETAILITEM: {
        if ("layout/package_report_detail_item_0".equals(tag)) {
          return new PackageReportDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for package_report_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PACKAGEREPORTPIECHARTITEM: {
        if ("layout/package_report_pie_chart_item_0".equals(tag)) {
          return new PackageReportPieChartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for package_report_pie_chart_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PACKAGEREPORTPROFRAGMENT: {
        if ("layout/package_report_pro_fragment_0".equals(tag)) {
          return new PackageReportProFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for package_report_pro_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PACKAGEREPORTUSERDETAILFRAGMENTPRO: {
        if ("layout/package_report_user_detail_fragment_pro_0".equals(tag)) {
          return new PackageReportUserDetailFragmentProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for package_report_user_detail_fragment_pro is invalid. Received: " + tag);
      }
      case  LAYOUT_PACKAGEREPORTUSERDETAILITEM: {
        if ("layout/package_report_user_detail_item_0".equals(tag)) {
          return new PackageReportUserDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for package_report_user_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PERFORMANCEREPORTFRAGMENT: {
        if ("layout/performance_report_fragment_0".equals(tag)) {
          return new PerformanceReportFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for performance_report_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PERFORMANCEREPORTITEM: {
        if ("layout/performance_report_item_0".equals(tag)) {
          return new PerformanceReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for performance_report_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PERFORMANCEREPORTMONTHDISPLAYTEXTVIEW: {
        if ("layout/performance_report_month_display_text_view_0".equals(tag)) {
          return new PerformanceReportMonthDisplayTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for performance_report_month_display_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSISTENTLOGINDIALOG: {
        if ("layout/persistent_login_dialog_0".equals(tag)) {
          return new PersistentLoginDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for persistent_login_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHINGFRAGMENTADDRESSINFOMAP: {
        if ("layout/publishing_fragment_address_info_map_0".equals(tag)) {
          return new PublishingFragmentAddressInfoMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for publishing_fragment_address_info_map is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHINGFRAGMENTCATEGORYBYWORD: {
        if ("layout/publishing_fragment_category_by_word_0".equals(tag)) {
          return new PublishingFragmentCategoryByWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for publishing_fragment_category_by_word is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHINGFRAGMENTCATEGORYBYWORDGROUP: {
        if ("layout/publishing_fragment_category_by_word_group_0".equals(tag)) {
          return new PublishingFragmentCategoryByWordGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for publishing_fragment_category_by_word_group is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHINGFRAGMENTMASTERPASSPAYMENT: {
        if ("layout/publishing_fragment_master_pass_payment_0".equals(tag)) {
          return new PublishingFragmentMasterPassPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for publishing_fragment_master_pass_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHINGFRAGMENTXCLASSIFIEDWEBVIEW: {
        if ("layout/publishing_fragment_x_classified_webview_0".equals(tag)) {
          return new PublishingFragmentXClassifiedWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for publishing_fragment_x_classified_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHINGGALLERYIMAGEITEM: {
        if ("layout/publishing_gallery_image_item_0".equals(tag)) {
          return new PublishingGalleryImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for publishing_gallery_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHINGGALLERYVIDEOITEM: {
        if ("layout/publishing_gallery_video_item_0".equals(tag)) {
          return new PublishingGalleryVideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for publishing_gallery_video_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHINGPROGRESSSTEPS: {
        if ("layout/publishing_progress_steps_0".equals(tag)) {
          return new PublishingProgressStepsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for publishing_progress_steps is invalid. Received: " + tag);
      }
      case  LAYOUT_PUBLISHINGUPDATESTOCKQUANTITYPARISDIALOG: {
        if ("layout/publishing_update_stock_quantity_paris_dialog_0".equals(tag)) {
          return new PublishingUpdateStockQuantityParisDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for publishing_update_stock_quantity_paris_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REALESTATEANALYSISFRAGMENT: {
        if ("layout/real_estate_analysis_fragment_0".equals(tag)) {
          return new RealEstateAnalysisFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for real_estate_analysis_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REALESTATEDIRECTORYDIALOGFRAGMENT: {
        if ("layout/real_estate_directory_dialog_fragment_0".equals(tag)) {
          return new RealEstateDirectoryDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for real_estate_directory_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REALESTATEDIRECTORYDIALOGITEM: {
        if ("layout/real_estate_directory_dialog_item_0".equals(tag)) {
          return new RealEstateDirectoryDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for real_estate_directory_dialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REALESTATESTATEITEM: {
        if ("layout/real_estate_state_item_0".equals(tag)) {
          return new RealEstateStateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for real_estate_state_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTSLISTITEM: {
        if ("layout/reports_list_item_0".equals(tag)) {
          return new ReportsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reports_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCARGOITEM: {
        if ("layout/row_cargo_item_0".equals(tag)) {
          return new RowCargoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_cargo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCARGOITEMVIEW: {
        if ("layout/row_cargo_item_view_0".equals(tag)) {
          return new RowCargoItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_cargo_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMENTITEM: {
        if ("layout/row_comment_item_0".equals(tag)) {
          return new RowCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMMENTMANAGEMENTLIST: {
        if ("layout/row_comment_management_list_0".equals(tag)) {
          return new RowCommentManagementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_comment_management_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOURIERITEM: {
        if ("layout/row_courier_item_0".equals(tag)) {
          return new RowCourierItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_courier_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCUSTOMER: {
        if ("layout/row_customer_0".equals(tag)) {
          return new RowCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCUSTOMERGROUP: {
        if ("layout/row_customer_group_0".equals(tag)) {
          return new RowCustomerGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_customer_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCUSTOMERREQUEST: {
        if ("layout/row_customer_request_0".equals(tag)) {
          return new RowCustomerRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_customer_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCUSTOMERSHOWING: {
        if ("layout/row_customer_showing_0".equals(tag)) {
          return new RowCustomerShowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_customer_showing is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched the local number.
    return null;
  }

  /**
   * Resolves a binding for one or more root views by their resource layout id. The id is first
   * translated to a local number through INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty view array returns null rather than throwing, so callers must handle a null
    // binding.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The lookup returns 0 for a resource id it does not hold, so only positive local numbers
    // count as known layouts. Any id outside the table skips the tag check and ends in a null
    // result.
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. The other views in the array are passed to the
      // binding without inspection.
      final Object tag = views[0].getTag();
      // A known layout whose root has no tag fails here with a generic RuntimeException, before
      // any layout-specific check runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch covers only the layouts that take the whole views array. A known local number
      // not listed here, such as the single-view fragment layouts, falls through to the null at
      // the end.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTGIMBALITEMVIEW: {
          if ("layout/layout_gimbal_item_view_0".equals(tag)) {
            return new LayoutGimbalItemViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_gimbal_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGIMBALUPDATEITEMVIEW: {
          if ("layout/layout_gimbal_update_item_view_0".equals(tag)) {
            return new LayoutGimbalUpdateItemViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_gimbal_update_item_view is invalid. Received: " + tag);
        }
        // The same local number also has a case in getDataBinderForView, so both entry points can
        // build this binding. Each path passes its views in array form.
        case  LAYOUT_LAYOUTTOURLISTITEMVIEW: {
          if ("layout/layout_tour_list_item_view_0".equals(tag)) {
            return new LayoutTourListItemViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_tour_list_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINTRO: {
          if ("layout/view_intro_0".equals(tag)) {
            return new ViewIntroBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCLASSIFIEDMINIMUMOFFERPRICEITEM: {
          if ("layout/view_classified_minimum_offer_price_item_0".equals(tag)) {
            return new ViewClassifiedMinimumOfferPriceItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_classified_minimum_offer_price_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCLASSIFIEDOFFERFLAGITEM: {
          if ("layout/view_classified_offer_flag_item_0".equals(tag)) {
            return new ViewClassifiedOfferFlagItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_classified_offer_flag_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOUREMPTY: {
          if ("layout/view_tour_empty_0".equals(tag)) {
            return new ViewTourEmptyBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_tour_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOURPROGRESS: {
          if ("layout/view_tour_progress_0".equals(tag)) {
            return new ViewTourProgressBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_tour_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOURSTATUS: {
          if ("layout/view_tour_status_0".equals(tag)) {
            return new ViewTourStatusBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_tour_status is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOURTOAST: {
          if ("layout/view_tour_toast_0".equals(tag)) {
            return new ViewTourToastBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_tour_toast is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layouts, and known layouts that this switch does not list, both end here with null.
    return null;
  }

  /**
   * Holds a static key table with an initial capacity of 653. It is filled once, when the class is
   * first initialized.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap sKeys = new HashMap<>(653);

    // The layout keys are registered by two static helpers of the mapper.
    static {
      // The two helpers run in this order, so entries from the first call are added before entries
      // from the second. A key written by both calls keeps the second call's value.
      putFirstLayoutKeys();
      putRemainingLayoutKeys();
    }
  }
}
