package com.jalvera.app.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Marker annotation from the Dagger runtime. The types nested below are lookup tables used at run
 * time; they carry no logic of their own.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {
  /**
   * Implementation of the ViewModel-level component declared in
   * SahiMainApplication_HiltComponents.ViewModelC. LazyClassKeyProvider sits inside it because the
   * view model class keys belong to this component.
   */
  public static final class ViewModelCImpl extends SahiMainApplication_HiltComponents.ViewModelC {
    /**
     * Fully qualified view model class names used as lazy class keys.
     */
    @IdentifierNameString
    public static final class LazyClassKeyProvider {
      public static String com_jalvera_arch_ui_corporate_realestateassistant_group_CustomerGroupViewModel = "com.jalvera.arch.ui.corporate.realestateassistant.group.CustomerGroupViewModel";

      public static String com_jalvera_arch_ui_services_realestateindex_detail_locationlist_LocationListViewModel = "com.jalvera.arch.ui.services.realestateindex.detail.locationlist.LocationListViewModel";

      public static String com_jalvera_feature_london_ui_favorite_FavoriteAuctionsViewModel = "com.jalvera.feature.london.ui.favorite.FavoriteAuctionsViewModel";

      public static String com_jalvera_arch_ui_projects_detail_EstateProjectsDetailViewModel = "com.jalvera.arch.ui.projects.detail.EstateProjectsDetailViewModel";

      public static String com_jalvera_feature_london_ui_buyer_list_BuyerSearchViewModel = "com.jalvera.feature.london.ui.buyer.list.BuyerSearchViewModel";

      /**
       * The value mirrors the package segment exactly as it is declared, "waitingapprovel", letter
       * for letter. The string is matched against the real class name, so changing its spelling
       * here alone would break the match.
       */
      public static String com_jalvera_arch_ui_digitalauthentication_waitingapprovel_WaitingApprovalViewModel = "com.jalvera.arch.ui.digitalauthentication.waitingapprovel.WaitingApprovalViewModel";

      public static String com_jalvera_arch_ui_account_securemoney_SecureMoneyTransactionsViewModel = "com.jalvera.arch.ui.account.securemoney.SecureMoneyTransactionsViewModel";

      public static String com_jalvera_arch_ui_supplementary_mobileapprovement_MobileApprovementMsisdnInUseViewModel = "com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementMsisdnInUseViewModel";

      public static String com_jalvera_arch_ui_digitalauthentication_hologram_HologramViewModel = "com.jalvera.arch.ui.digitalauthentication.hologram.HologramViewModel";

      public static String com_jalvera_feature_classifiedclip_vehicle_editclip_selectmusic_SelectMusicViewModel = "com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic.SelectMusicViewModel";

      public static String com_jalvera_feature_otobid_ui_expertizeappointment_info_InfoViewModel = "com.jalvera.feature.otobid.ui.expertizeappointment.info.InfoViewModel";

      public static String com_jalvera_arch_ui_pro_revt_tour_area_chooser_TourAreaChooserViewModel = "com.jalvera.arch.ui.pro.revt.tour.area.chooser.TourAreaChooserViewModel";

      public static String com_jalvera_arch_ui_publishing_eids_EidsViewModel = "com.jalvera.arch.ui.publishing.eids.EidsViewModel";

      public static String com_jalvera_arch_ui_account_commentmanagement_main_CommentManagementViewModel = "com.jalvera.arch.ui.account.commentmanagement.main.CommentManagementViewModel";

      public static String com_jalvera_arch_ui_projects_requestphonecall_vm_RequestPhoneCallEPViewModel = "com.jalvera.arch.ui.projects.requestphonecall.vm.RequestPhoneCallEPViewModel";

      public static String com_jalvera_arch_ui_account_myaccount_memberprofile_profile_MyAccountMemberViewModel = "com.jalvera.arch.ui.account.myaccount.memberprofile.profile.MyAccountMemberViewModel";

      public static String com_jalvera_arch_ui_supplementary_mobileapprovement_twofactorauth_MobileApprovementTwoFactorAuthViewModel = "com.jalvera.arch.ui.supplementary.mobileapprovement.twofactorauth.MobileApprovementTwoFactorAuthViewModel";

      public static String com_jalvera_arch_ui_pro_navigationDrawer_membership_MembershipFragmentProViewModel = "com.jalvera.arch.ui.pro.navigationDrawer.membership.MembershipFragmentProViewModel";

      /**
       * Not every key lives under "arch.ui" or "feature". Keys cover any package in the app, here
       * "ui.browsing.detail", and the table does not depend on the package layout.
       */
      public static String com_jalvera_ui_browsing_detail_ClassifiedDetailViewModel = "com.jalvera.ui.browsing.detail.ClassifiedDetailViewModel";

      public static String com_jalvera_arch_ui_account_login_logincreatepassword_LoginCreatePasswordViewModel = "com.jalvera.arch.ui.account.login.logincreatepassword.LoginCreatePasswordViewModel";

      public static String com_jalvera_feature_vehiclevirtualtour_preview_VehicleVirtualPreviewViewModel = "com.jalvera.feature.vehiclevirtualtour.preview.VehicleVirtualPreviewViewModel";

      public static String com_jalvera_arch_ui_supplementary_mobileapprovement_mobilephoneupdate_phoneupdate_MobilePhoneUpdateViewModel = "com.jalvera.arch.ui.supplementary.mobileapprovement.mobilephoneupdate.phoneupdate.MobilePhoneUpdateViewModel";

      public static String com_jalvera_arch_ui_account_securemoneydetail_SecureMoneyDetailViewModel = "com.jalvera.arch.ui.account.securemoneydetail.SecureMoneyDetailViewModel";

      public static String com_jalvera_feature_otobid_ui_expertizeappointment_citytownselection_CityTownSelectionViewModel = "com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection.CityTownSelectionViewModel";

      public static String com_jalvera_feature_accountinformation_blockeduser_BlockedUserViewModel = "com.jalvera.feature.accountinformation.blockeduser.BlockedUserViewModel";

      public static String com_jalvera_feature_provehicle_competitoranalysis_reports_classifiedlifecycle_CompetitorAnalysisClassifiedLifecycleReportViewModel = "com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedlifecycle.CompetitorAnalysisClassifiedLifecycleReportViewModel";

      public static String com_jalvera_feature_offer_detail_flow_OfferDetailViewModel = "com.jalvera.feature.offer.detail.flow.OfferDetailViewModel";

      public static String com_jalvera_arch_ui_services_project360_bottomsheets_realestateindex_RealEstateIndexBottomSheetsViewModel = "com.jalvera.arch.ui.services.project360.bottomsheets.realestateindex.RealEstateIndexBottomSheetsViewModel";

      public static String com_jalvera_arch_ui_nearestcouriers_NearestCouriersViewModel = "com.jalvera.arch.ui.nearestcouriers.NearestCouriersViewModel";

      public static String com_jalvera_arch_ui_classified_bankoffer_bankofferform_BankOfferFormViewModel = "com.jalvera.arch.ui.classified.bankoffer.bankofferform.BankOfferFormViewModel";

      public static String com_jalvera_classifieddetail_ui_bottomsheet_questionanswer_ClassifiedQuestionActionMainScreenViewModel = "com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.ClassifiedQuestionActionMainScreenViewModel";

      public static String com_jalvera_ui_publishing_fragment_gallery_MediaViewModel = "com.jalvera.ui.publishing.fragment.gallery.MediaViewModel";

      /**
       * This key names a class in the base package rather than a screen package. A class key only
       * needs to identify the class; where the class sits does not matter.
       */
      public static String com_jalvera_base_PagedListViewModel = "com.jalvera.base.PagedListViewModel";

      public static String com_jalvera_feature_london_ui_auctionhistory_AuctionHistoryViewModel = "com.jalvera.feature.london.ui.auctionhistory.AuctionHistoryViewModel";

      public static String com_jalvera_arch_ui_services_realestateindex_RealEstateIndexViewModel = "com.jalvera.arch.ui.services.realestateindex.RealEstateIndexViewModel";

      public static String com_jalvera_arch_ui_digitalauthentication_chosenpdf_ChosenPdfViewModel = "com.jalvera.arch.ui.digitalauthentication.chosenpdf.ChosenPdfViewModel";

      public static String com_jalvera_arch_ui_services_realestateindex_detail_lastindexes_LastIndexesViewModel = "com.jalvera.arch.ui.services.realestateindex.detail.lastindexes.LastIndexesViewModel";

      public static String com_jalvera_arch_ui_pro_store_information_fragment_storeContent_StoreContentViewModel = "com.jalvera.arch.ui.pro.store.information.fragment.storeContent.StoreContentViewModel";

      public static String com_jalvera_arch_ui_pro_report_competitoranalysis_CompetitorAnalysisViewModel = "com.jalvera.arch.ui.pro.report.competitoranalysis.CompetitorAnalysisViewModel";

      public static String com_jalvera_arch_ui_account_productsalescontract_ProductSalesContractViewModel = "com.jalvera.arch.ui.account.productsalescontract.ProductSalesContractViewModel";

      public static String com_jalvera_arch_ui_supplementary_mobileapprovement_MobileApprovementSmsValidationViewModel = "com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementSmsValidationViewModel";

      public static String com_jalvera_feature_london_ui_buyer_detail_BuyerDetailViewModel = "com.jalvera.feature.london.ui.buyer.detail.BuyerDetailViewModel";

      public static String com_jalvera_feature_vehiclevirtualtour_terms_VehicleVirtualTourTermsViewModel = "com.jalvera.feature.vehiclevirtualtour.terms.VehicleVirtualTourTermsViewModel";

      public static String com_jalvera_feature_payment_bottomsheet_paymentoptions_PaymentOptionsViewModel = "com.jalvera.feature.payment.bottomsheet.paymentoptions.PaymentOptionsViewModel";

      public static String com_jalvera_arch_ui_pro_revt_tour_area_create_TourAreaCreateViewModel = "com.jalvera.arch.ui.pro.revt.tour.area.create.TourAreaCreateViewModel";

      public static String com_jalvera_feature_sahi360_services_Sahi360ServicesViewModel = "com.jalvera.feature.sahi360.services.Sahi360ServicesViewModel";

      public static String com_jalvera_classifieddetail_ui_bottomsheet_questionanswer_threadaction_ClassifiedThreadActionMainScreenViewModel = "com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction.ClassifiedThreadActionMainScreenViewModel";

      public static String com_jalvera_arch_ui_pro_revt_tour_enterance_TourEntranceViewModel = "com.jalvera.arch.ui.pro.revt.tour.enterance.TourEntranceViewModel";

      public static String com_jalvera_feature_london_ui_myoffers_OfferedAuctionsViewModel = "com.jalvera.feature.london.ui.myoffers.OfferedAuctionsViewModel";

      public static String com_jalvera_arch_ui_pro_report_realestateanalysis_BuyerReportContainerViewModel = "com.jalvera.arch.ui.pro.report.realestateanalysis.BuyerReportContainerViewModel";

      public static String com_jalvera_feature_payment_basket_BasketViewModel = "com.jalvera.feature.payment.basket.BasketViewModel";

      public static String com_jalvera_feature_masterpass_otpverification_OTPVerificationViewModel = "com.jalvera.feature.masterpass.otpverification.OTPVerificationViewModel";

      public static String com_jalvera_arch_ui_services_deposit_lastvisit_DepositInformationViewModel = "com.jalvera.arch.ui.services.deposit.lastvisit.DepositInformationViewModel";

      public static String com_jalvera_arch_ui_account_securemoneyseller_SecureMoneySellerViewModel = "com.jalvera.arch.ui.account.securemoneyseller.SecureMoneySellerViewModel";

      public static String com_jalvera_feature_vehiclevirtualtour_classifiedlist_pager_VehicleVirtualTourClassifiedListPagerViewModel = "com.jalvera.feature.vehiclevirtualtour.classifiedlist.pager.VehicleVirtualTourClassifiedListPagerViewModel";

      public static String com_jalvera_feature_provehicle_vehicleindexlandingpage_VehicleIndexLandingPageViewModel = "com.jalvera.feature.provehicle.vehicleindexlandingpage.VehicleIndexLandingPageViewModel";

      public static String com_jalvera_arch_ui_classified_report_ClassifiedReportViewModel = "com.jalvera.arch.ui.classified.report.ClassifiedReportViewModel";

      public static String com_jalvera_arch_ui_services_deposit_depositDetail_DepositDetailViewModel = "com.jalvera.arch.ui.services.deposit.depositDetail.DepositDetailViewModel";

      public static String com_jalvera_arch_ui_pro_report_realestateanalysis_photochoice_BuyerChoicePhotoViewModel = "com.jalvera.arch.ui.pro.report.realestateanalysis.photochoice.BuyerChoicePhotoViewModel";

      public static String com_jalvera_arch_ui_account_forgetpassword_MyAccountForgetPasswordNewViewModel = "com.jalvera.arch.ui.account.forgetpassword.MyAccountForgetPasswordNewViewModel";

      public static String com_jalvera_arch_ui_publishing_verification_success_SsnVerificationSuccessViewModel = "com.jalvera.arch.ui.publishing.verification.success.SsnVerificationSuccessViewModel";

      public static String com_jalvera_arch_ui_browsing_keywordsearch_CategorySuggestionViewModel = "com.jalvera.arch.ui.browsing.keywordsearch.CategorySuggestionViewModel";

      public static String com_jalvera_arch_ui_account_myaccount_MyAccountViewModel = "com.jalvera.arch.ui.account.myaccount.MyAccountViewModel";

      public static String com_jalvera_feature_provehicle_competitoranalysis_reports_messagereply_CompetitorAnalysisMessageReplyReportViewModel = "com.jalvera.feature.provehicle.competitoranalysis.reports.messagereply.CompetitorAnalysisMessageReplyReportViewModel";

      public static String com_jalvera_feature_accountinformation_personalinformation_PersonalInformationViewModel = "com.jalvera.feature.accountinformation.personalinformation.PersonalInformationViewModel";

      public static String com_jalvera_feature_showlogs_loglist_ShowLogListViewModel = "com.jalvera.feature.showlogs.loglist.ShowLogListViewModel";

      public static String com_jalvera_feature_masterpass_unlinkedaccount_UnlinkedAccountViewModel = "com.jalvera.feature.masterpass.unlinkedaccount.UnlinkedAccountViewModel";

      public static String com_jalvera_arch_ui_projects_list_classifieds_pager_EstateProjectsClassifiedsPagerViewModel = "com.jalvera.arch.ui.projects.list.classifieds.pager.EstateProjectsClassifiedsPagerViewModel";

      public static String com_jalvera_feature_london_ui_filter_filterdrawer_FilterDrawerViewModel = "com.jalvera.feature.london.ui.filter.filterdrawer.FilterDrawerViewModel";

      public static String com_jalvera_arch_ui_pro_demand_detail_DemandDetailViewModel = "com.jalvera.arch.ui.pro.demand.detail.DemandDetailViewModel";

      public static String com_jalvera_arch_ui_pro_report_competitoranalysis_messagingmarketreport_MessagingMarketReportViewModel = "com.jalvera.arch.ui.pro.report.competitoranalysis.messagingmarketreport.MessagingMarketReportViewModel";

      public static String com_jalvera_arch_ui_projects_list_EstateProjectsListViewModel = "com.jalvera.arch.ui.projects.list.EstateProjectsListViewModel";

      public static String com_jalvera_arch_ui_projects_search_EstateProjectSearchViewModel = "com.jalvera.arch.ui.projects.search.EstateProjectSearchViewModel";

      public static String com_jalvera_arch_ui_publishing_florence_FlorenceLandingViewModel = "com.jalvera.arch.ui.publishing.florence.FlorenceLandingViewModel";

      public static String com_jalvera_feature_offer_list_flow_subscreen_buyer_BuyerListViewModel = "com.jalvera.feature.offer.list.flow.subscreen.buyer.BuyerListViewModel";

      public static String com_jalvera_arch_ui_corporate_usagereport_UsageReportViewModel = "com.jalvera.arch.ui.corporate.usagereport.UsageReportViewModel";

      public static String com_jalvera_arch_ui_pro_report_visitorsperhour_VisitorsPerHourViewModel = "com.jalvera.arch.ui.pro.report.visitorsperhour.VisitorsPerHourViewModel";

      public static String com_jalvera_arch_ui_services_deposit_amountcontact_DepositContactInfoViewModel = "com.jalvera.arch.ui.services.deposit.amountcontact.DepositContactInfoViewModel";

      public static String com_jalvera_feature_masterpass_addnewcard_AddNewCardViewModel = "com.jalvera.feature.masterpass.addnewcard.AddNewCardViewModel";

      public static String com_jalvera_feature_mostfavorite_MostFavoriteViewModel = "com.jalvera.feature.mostfavorite.MostFavoriteViewModel";

      public static String com_jalvera_ui_browsing_fragment_ImageDetailViewModel = "com.jalvera.ui.browsing.fragment.ImageDetailViewModel";

      public static String com_jalvera_arch_ui_pro_revt_gimbal_gimbalintro_GimbalIntroViewModel = "com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.GimbalIntroViewModel";

      public static String com_jalvera_arch_ui_services_realestateindex_detail_demographic_DemographicInfoViewModel = "com.jalvera.arch.ui.services.realestateindex.detail.demographic.DemographicInfoViewModel";

      public static String com_jalvera_arch_ui_publishing_eids_userconfirmation_secondstep_EidsUserConfirmationSecondStepViewModel = "com.jalvera.arch.ui.publishing.eids.userconfirmation.secondstep.EidsUserConfirmationSecondStepViewModel";

      public static String com_jalvera_arch_ui_publishing_eids_webview_EidsWebViewViewModel = "com.jalvera.arch.ui.publishing.eids.webview.EidsWebViewViewModel";

      public static String com_jalvera_arch_ui_projects_list_pager_EstateProjectListPagerViewModel = "com.jalvera.arch.ui.projects.list.pager.EstateProjectListPagerViewModel";

      public static String com_jalvera_feature_london_ui_otp_OtpValidationViewModel = "com.jalvera.feature.london.ui.otp.OtpValidationViewModel";

      public static String com_jalvera_feature_london_ui_session_AuctionSessionViewModel = "com.jalvera.feature.london.ui.session.AuctionSessionViewModel";

      public static String com_jalvera_classifieddetail_ui_questionthreadlist_QuestionThreadListViewModel = "com.jalvera.classifieddetail.ui.questionthreadlist.QuestionThreadListViewModel";

      public static String com_jalvera_feature_payment_address_AddressViewModel = "com.jalvera.feature.payment.address.AddressViewModel";

      public static String com_jalvera_arch_ui_account_forgetpassword_emaildelivery_EmailDeliveryViewModel = "com.jalvera.arch.ui.account.forgetpassword.emaildelivery.EmailDeliveryViewModel";

      public static String com_jalvera_arch_ui_account_securemoneycorporateseller_SecureMoneyCorporateSellerViewModel = "com.jalvera.arch.ui.account.securemoneycorporateseller.SecureMoneyCorporateSellerViewModel";

      public static String com_jalvera_arch_ui_services_vehicledamageinquiry_usepackage_VehicleDamageUsePackageViewModel = "com.jalvera.arch.ui.services.vehicledamageinquiry.usepackage.VehicleDamageUsePackageViewModel";

      public static String com_jalvera_ui_browsing_detail_realestatedirectory_RealEstateDirectoryViewModel = "com.jalvera.ui.browsing.detail.realestatedirectory.RealEstateDirectoryViewModel";

      public static String com_jalvera_arch_ui_pro_report_performance_PerformanceReportViewModel = "com.jalvera.arch.ui.pro.report.performance.PerformanceReportViewModel";

      public static String com_jalvera_feature_vehiclevirtualtour_entrance_VehicleVirtualTourEntranceViewModel = "com.jalvera.feature.vehiclevirtualtour.entrance.VehicleVirtualTourEntranceViewModel";

      public static String com_jalvera_feature_provehicle_vehicleindexclassifieds_VehicleIndexClassifiedsViewModel = "com.jalvera.feature.provehicle.vehicleindexclassifieds.VehicleIndexClassifiedsViewModel";

      public static String com_jalvera_feature_mostfavorite_view_favoriteDialog_FavoriteDialogViewModel = "com.jalvera.feature.mostfavorite.view.favoriteDialog.FavoriteDialogViewModel";

      public static String com_jalvera_arch_ui_services_vehicledamageinquiry_bundle_VehicleDamageBundleViewModel = "com.jalvera.arch.ui.services.vehicledamageinquiry.bundle.VehicleDamageBundleViewModel";

      public static String com_jalvera_feature_unusualaccesserror_UnusualAccessErrorViewModel = "com.jalvera.feature.unusualaccesserror.UnusualAccessErrorViewModel";

      public static String com_jalvera_arch_ui_account_sellerprofile_SellerProfileViewModel = "com.jalvera.arch.ui.account.sellerprofile.SellerProfileViewModel";

      public static String com_jalvera_arch_ui_services_deposit_processcompletion_DepositProcessCompletionViewModel = "com.jalvera.arch.ui.services.deposit.processcompletion.DepositProcessCompletionViewModel";

      public static String com_jalvera_arch_ui_pro_report_subuser_list_UserReportListViewModel = "com.jalvera.arch.ui.pro.report.subuser.list.UserReportListViewModel";

      public static String com_jalvera_arch_ui_pro_report_competitoranalysis_classifiedlifecyclemarketreport_ClassifiedLifeCycleMarketReportViewModel = "com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedlifecyclemarketreport.ClassifiedLifeCycleMarketReportViewModel";

      public static String com_jalvera_arch_ui_corporate_realestateassistant_RealEstateAssistantViewModel = "com.jalvera.arch.ui.corporate.realestateassistant.RealEstateAssistantViewModel";

      public static String com_jalvera_arch_ui_search_filter_townselection_MultipleTownSelectionViewModel = "com.jalvera.arch.ui.search.filter.townselection.MultipleTownSelectionViewModel";

      public static String com_jalvera_arch_ui_account_securemoneyreturn_SecureMoneyReturnViewModel = "com.jalvera.arch.ui.account.securemoneyreturn.SecureMoneyReturnViewModel";

      /**
       * The package segment "calculatedditionalprice" differs from the class name's
       * "CalculateAdditionalPrice". The string must follow the declared package, not the class
       * name, or the key will not resolve.
       */
      public static String com_jalvera_arch_ui_publishing_calculatedditionalprice_CalculateAdditionalPriceInfoViewModel = "com.jalvera.arch.ui.publishing.calculatedditionalprice.CalculateAdditionalPriceInfoViewModel";

      public static String com_jalvera_arch_ui_services_project360_Project360ServicesViewModel = "com.jalvera.arch.ui.services.project360.Project360ServicesViewModel";

      public static String com_jalvera_arch_ui_digitalauthentication_selectbillresidence_SelectBillOrResidenceViewModel = "com.jalvera.arch.ui.digitalauthentication.selectbillresidence.SelectBillOrResidenceViewModel";

      public static String com_jalvera_arch_ui_account_securemoneytransactiontracking_SecureMoneyTransactionTrackingViewModel = "com.jalvera.arch.ui.account.securemoneytransactiontracking.SecureMoneyTransactionTrackingViewModel";

      public static String com_jalvera_feature_masterpass_accountnotexits_AccountNotExitsViewModel = "com.jalvera.feature.masterpass.accountnotexits.AccountNotExitsViewModel";

      public static String com_jalvera_arch_ui_corporate_realestateassistant_group_groupdetail_CustomerGroupDetailViewModel = "com.jalvera.arch.ui.corporate.realestateassistant.group.groupdetail.CustomerGroupDetailViewModel";

      public static String com_jalvera_arch_ui_corporate_realestateassistant_customer_customerdetail_requestform_CustomerRequestViewModel = "com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.CustomerRequestViewModel";

      public static String com_jalvera_classifieddetail_ui_questionlist_QuestionListViewModel = "com.jalvera.classifieddetail.ui.questionlist.QuestionListViewModel";

      public static String com_jalvera_arch_ui_digitalauthentication_error_DigitalAuthenticationErrorViewModel = "com.jalvera.arch.ui.digitalauthentication.error.DigitalAuthenticationErrorViewModel";

      public static String com_jalvera_feature_offer_autoreject_AutoRejectOffersViewModel = "com.jalvera.feature.offer.autoreject.AutoRejectOffersViewModel";

      public static String com_jalvera_feature_vehiclevirtualtour_naming_VehicleVirtualTourNamingViewModel = "com.jalvera.feature.vehiclevirtualtour.naming.VehicleVirtualTourNamingViewModel";

      public static String com_jalvera_arch_ui_pro_revt_tour_termsofuse_TourTermsOfUseViewModel = "com.jalvera.arch.ui.pro.revt.tour.termsofuse.TourTermsOfUseViewModel";

      public static String com_jalvera_arch_ui_account_forgetpassword_createpassword_CreatePasswordViewModel = "com.jalvera.arch.ui.account.forgetpassword.createpassword.CreatePasswordViewModel";

      public static String com_jalvera_arch_ui_digitalauthentication_selectidentificationcard_SelectIdentificationCardViewModel = "com.jalvera.arch.ui.digitalauthentication.selectidentificationcard.SelectIdentificationCardViewModel";

      public static String com_jalvera_feature_vehiclevirtualtour_tourlist_VehicleVirtualTourListViewModel = "com.jalvera.feature.vehiclevirtualtour.tourlist.VehicleVirtualTourListViewModel";

      public static String com_jalvera_arch_ui_pro_revt_tour_naming_TourNamingViewModel = "com.jalvera.arch.ui.pro.revt.tour.naming.TourNamingViewModel";

      public static String com_jalvera_arch_ui_account_securemoneybuyer_SecureMoneyBuyerViewModel = "com.jalvera.arch.ui.account.securemoneybuyer.SecureMoneyBuyerViewModel";

      public static String com_jalvera_arch_ui_pro_report_competitoranalysis_classifiedcountreportbysaletype_ClassifiedCountReportBySaleTypeViewModel = "com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountreportbysaletype.ClassifiedCountReportBySaleTypeViewModel";

      public static String com_jalvera_arch_ui_digitalauthentication_datapermission_DataPermissionViewModel = "com.jalvera.arch.ui.digitalauthentication.datapermission.DataPermissionViewModel";

      public static String com_jalvera_arch_ui_corporate_realestateassistant_customer_customerdetail_requests_CustomerRequestsViewModel = "com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requests.CustomerRequestsViewModel";

      public static String com_jalvera_arch_ui_digitalauthentication_namecheck_NameCheckViewModel = "com.jalvera.arch.ui.digitalauthentication.namecheck.NameCheckViewModel";

      public static String com_jalvera_feature_corporaterating_myratings_CorporateRatingMyRatingsViewModel = "com.jalvera.feature.corporaterating.myratings.CorporateRatingMyRatingsViewModel";

      public static String com_jalvera_ui_accountmng_messages_AccountMngAllMessagesViewModel = "com.jalvera.ui.accountmng.messages.AccountMngAllMessagesViewModel";

      public static String com_jalvera_arch_ui_services_vehicledamageinquiry_VehicleDamageInquiryViewModel = "com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleDamageInquiryViewModel";

      public static String com_jalvera_arch_ui_publishing_payment_MasterPassViewModel = "com.jalvera.arch.ui.publishing.payment.MasterPassViewModel";

      public static String com_jalvera_arch_ui_shopping_fragment_search_ShoppingListSearchViewModel = "com.jalvera.arch.ui.shopping.fragment.search.ShoppingListSearchViewModel";

      public static String com_jalvera_arch_ui_services_landregistryexpertise_bottomsheet_LandRegistryExpertiseBottomSheetViewModel = "com.jalvera.arch.ui.services.landregistryexpertise.bottomsheet.LandRegistryExpertiseBottomSheetViewModel";

      public static String com_jalvera_arch_ui_pro_report_realestateanalysis_preview_ReportPreviewViewModel = "com.jalvera.arch.ui.pro.report.realestateanalysis.preview.ReportPreviewViewModel";

      public static String com_jalvera_arch_ui_pro_revt_visualization_TourVisualizationViewModel = "com.jalvera.arch.ui.pro.revt.visualization.TourVisualizationViewModel";

      public static String com_jalvera_arch_ui_pro_revt_tour_launch_TourLaunchViewModel = "com.jalvera.arch.ui.pro.revt.tour.launch.TourLaunchViewModel";

      public static String com_jalvera_arch_ui_services_realestatecreditoffers_bottomsheets_RealEstateCreditOffersBottomSheetViewModel = "com.jalvera.arch.ui.services.realestatecreditoffers.bottomsheets.RealEstateCreditOffersBottomSheetViewModel";

      /**
       * Two classes share the simple name SuccessViewModel, this one and the payment one on the
       * next field. Keys and field names include the full package, so both can sit in the same
       * table without clashing. Shortening either name to the simple class name would make the two
       * collide.
       */
      public static String com_jalvera_feature_otobid_ui_expertizeappointment_success_SuccessViewModel = "com.jalvera.feature.otobid.ui.expertizeappointment.success.SuccessViewModel";

      /**
       * This is the second SuccessViewModel; see the field above. Its package,
       * "feature.payment.success", keeps it apart from the otobid one.
       */
      public static String com_jalvera_feature_payment_success_SuccessViewModel = "com.jalvera.feature.payment.success.SuccessViewModel";

      public static String com_jalvera_ui_browsing_search_SearchViewModel = "com.jalvera.ui.browsing.search.SearchViewModel";

      public static String com_jalvera_arch_ui_services_bottomsheets_newcar_NewCarBottomSheetViewModel = "com.jalvera.arch.ui.services.bottomsheets.newcar.NewCarBottomSheetViewModel";

      public static String com_jalvera_arch_ui_account_forgetpassword_smsdelivery_SmsDeliveryViewModel = "com.jalvera.arch.ui.account.forgetpassword.smsdelivery.SmsDeliveryViewModel";

      public static String com_jalvera_arch_ui_priceHistory_PriceHistoryViewModel = "com.jalvera.arch.ui.priceHistory.PriceHistoryViewModel";

      public static String com_jalvera_feature_vehiclevirtualtour_intro_VehicleVirtualTourIntroViewModel = "com.jalvera.feature.vehiclevirtualtour.intro.VehicleVirtualTourIntroViewModel";

      /**
       * This London auction class sits under "arch.ui.london". The other London view models in
       * this table sit under "feature.london". These are separate packages, so this key does not
       * stand in for any "feature.london" class.
       */
      public static String com_jalvera_arch_ui_london_ui_offeringbidding_vm_OfferingAuctionViewModel = "com.jalvera.arch.ui.london.ui.offeringbidding.vm.OfferingAuctionViewModel";

      public static String com_jalvera_arch_ui_pro_revt_tour_info_TourInfoViewModel = "com.jalvera.arch.ui.pro.revt.tour.info.TourInfoViewModel";

      public static String com_jalvera_feature_provehicle_competitoranalysis_reports_viewcountbyclassified_CompetitorAnalysisViewCountByClassifiedReportViewModel = "com.jalvera.feature.provehicle.competitoranalysis.reports.viewcountbyclassified.CompetitorAnalysisViewCountByClassifiedReportViewModel";

      public static String com_jalvera_feature_provehicle_vehicleindexcategoryselection_VehicleIndexCategorySelectionViewModel = "com.jalvera.feature.provehicle.vehicleindexcategoryselection.VehicleIndexCategorySelectionViewModel";

      public static String com_jalvera_arch_ui_search_filter_apartmentcomplexselection_ApartmentComplexByLocationViewModel = "com.jalvera.arch.ui.search.filter.apartmentcomplexselection.ApartmentComplexByLocationViewModel";

      public static String com_jalvera_arch_ui_pro_revt_tourpicturetaking_TourPictureTakingViewModel = "com.jalvera.arch.ui.pro.revt.tourpicturetaking.TourPictureTakingViewModel";

      public static String com_jalvera_arch_ui_publish_address_ApartmentComplexSelectionViewModel = "com.jalvera.arch.ui.publish.address.ApartmentComplexSelectionViewModel";

      public static String com_jalvera_arch_ui_digitalauthentication_stepdescription_StepDescriptionViewModel = "com.jalvera.arch.ui.digitalauthentication.stepdescription.StepDescriptionViewModel";

      public static String com_jalvera_arch_ui_pro_revt_tour_classifieds_myclassified_page_TourMyClassifiedPageViewModel = "com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified.page.TourMyClassifiedPageViewModel";

      public static String com_jalvera_arch_ui_pro_report_realestateanalysis_basicinformation_BasicInformationViewModel = "com.jalvera.arch.ui.pro.report.realestateanalysis.basicinformation.BasicInformationViewModel";

      public static String com_jalvera_arch_ui_pro_report_realestateanalysis_buyer_similar_NearbyClassifiedMapViewModel = "com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.similar.NearbyClassifiedMapViewModel";

      public static String com_jalvera_feature_provehicle_vehicleindexbasicinfo_cities_CitiesViewModel = "com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.CitiesViewModel";

      public static String com_jalvera_arch_ui_pro_report_market_MarketReportViewModel = "com.jalvera.arch.ui.pro.report.market.MarketReportViewModel";

      public static String com_jalvera_feature_london_ui_offeringbidding_AuctionListOfferingBiddingAgreementViewModel = "com.jalvera.feature.london.ui.offeringbidding.AuctionListOfferingBiddingAgreementViewModel";

      public static String com_jalvera_ui_browsing_videoplayer_VideoPlayerViewModel = "com.jalvera.ui.browsing.videoplayer.VideoPlayerViewModel";

      public static String com_jalvera_arch_ui_services_vehiclevaluation_VehicleValuationViewModel = "com.jalvera.arch.ui.services.vehiclevaluation.VehicleValuationViewModel";

      public static String com_jalvera_feature_classifiedclip_vehicle_editclip_clippreview_ClassifiedClipPreviewViewModel = "com.jalvera.feature.classifiedclip.vehicle.editclip.clippreview.ClassifiedClipPreviewViewModel";

      public static String com_jalvera_arch_ui_account_commitment_commitmentconfirm_CommitmentConfirmViewModel = "com.jalvera.arch.ui.account.commitment.commitmentconfirm.CommitmentConfirmViewModel";

      public static String com_jalvera_arch_ui_pro_report_realestateanalysis_otherchoice_SellerOtherChoiceViewModel = "com.jalvera.arch.ui.pro.report.realestateanalysis.otherchoice.SellerOtherChoiceViewModel";

      public static String com_jalvera_feature_provehicle_dopingreports_DopingReportsViewModel = "com.jalvera.feature.provehicle.dopingreports.DopingReportsViewModel";

      public static String com_jalvera_feature_otobid_ui_phoneverification_code_PhoneVerificationCodeViewModel = "com.jalvera.feature.otobid.ui.phoneverification.code.PhoneVerificationCodeViewModel";

      public static String com_jalvera_feature_classifiedclip_vehicle_editclip_draganddropclipphoto_DragAndDropClipPhotoViewModel = "com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.DragAndDropClipPhotoViewModel";

      public static String com_jalvera_arch_ui_digitalauthentication_checkprogress_CheckProgressViewModel = "com.jalvera.arch.ui.digitalauthentication.checkprogress.CheckProgressViewModel";

      public static String com_jalvera_arch_ui_bottomsheet_contactinfo_ContactInfoBottomSheetViewModel = "com.jalvera.arch.ui.bottomsheet.contactinfo.ContactInfoBottomSheetViewModel";

      public static String com_jalvera_arch_ui_services_realestateindex_detail_RealEstateViewModel = "com.jalvera.arch.ui.services.realestateindex.detail.RealEstateViewModel";

      public static String com_jalvera_arch_ui_publishing_eids_userconfirmation_firststep_EidsUserConfirmationFirstStepViewModel = "com.jalvera.arch.ui.publishing.eids.userconfirmation.firststep.EidsUserConfirmationFirstStepViewModel";

      public static String com_jalvera_feature_vehiclevirtualtour_classifiedlist_VehicleVirtualTourClassifiedListViewModel = "com.jalvera.feature.vehiclevirtualtour.classifiedlist.VehicleVirtualTourClassifiedListViewModel";

      public static String com_jalvera_feature_london_ui_seller_detail_SellerDetailViewModel = "com.jalvera.feature.london.ui.seller.detail.SellerDetailViewModel";

      public static String com_jalvera_arch_ui_account_other_about_AboutViewModel = "com.jalvera.arch.ui.account.other.about.AboutViewModel";

      public static String com_jalvera_arch_ui_corporate_classifiedreports_ClassifiedReportsViewModel = "com.jalvera.arch.ui.corporate.classifiedreports.ClassifiedReportsViewModel";

      public static String com_jalvera_arch_ui_digitalauthentication_camera_DigitalAuthCameraViewModel = "com.jalvera.arch.ui.digitalauthentication.camera.DigitalAuthCameraViewModel";

      public static String com_jalvera_arch_ui_services_project360_bottomsheets_expertise_VehicleExpertiseViewModel = "com.jalvera.arch.ui.services.project360.bottomsheets.expertise.VehicleExpertiseViewModel";

      public static String com_jalvera_arch_ui_pro_report_realestateanalysis_realestateanalysis_RealEstateAnalysisViewModel = "com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis.RealEstateAnalysisViewModel";

      public static String com_jalvera_arch_ui_account_login_logincreateuser_SocialRegisterConfirmViewModel = "com.jalvera.arch.ui.account.login.logincreateuser.SocialRegisterConfirmViewModel";

      public static String com_jalvera_arch_ui_campaignsplash_CampaignSplashViewModel = "com.jalvera.arch.ui.campaignsplash.CampaignSplashViewModel";

      public static String com_jalvera_arch_ui_services_deposit_success_DepositSuccessViewModel = "com.jalvera.arch.ui.services.deposit.success.DepositSuccessViewModel";

      /**
       * Order in this table carries no meaning, and new entries can go anywhere. Each entry must
       * be unique: one field per view model class, matched by full name.
       */
      public static String com_jalvera_feature_london_ui_servicefee_ServiceFeeViewModel = "com.jalvera.feature.london.ui.servicefee.ServiceFeeViewModel";
    }
  }
}
