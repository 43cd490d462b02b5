package com.jalvera.app.main;
import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Dagger produced this file from the Hilt component graph. Hand edits are lost at the next build,
 * so change the annotated sources instead.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  /**
   * This is the activity-scoped component. The view-model name keys below sit inside it, so they
   * are resolved in activity scope and not in singleton scope.
   */
  public static final class ActivityCImpl extends SahiMainApplication_HiltComponents.ActivityC {
    /**
     * Class names of view models, used as lazy class keys for view model lookup.
     */
    @IdentifierNameString
    public static final class LazyClassKeyProvider {
      /**
       * Every field name is its string value with each '.' turned into '_'. A lookup that rebuilds
       * a name from a class has to follow this same mapping. For example,
       * CategorySuggestionViewModel in package com.jalvera.arch.ui.browsing.keywordsearch gives
       * com_jalvera_arch_ui_browsing_keywordsearch_CategorySuggestionViewModel.
       */
      public static String com_jalvera_arch_ui_browsing_keywordsearch_CategorySuggestionViewModel = "com.jalvera.arch.ui.browsing.keywordsearch.CategorySuggestionViewModel";

      /**
       * Each value must be the exact fully qualified binary name of a class that exists. A typo or
       * a stale package gives a key that no view model matches, and the map lookup fails at run
       * time without any compile error.
       */
      public static String com_jalvera_arch_ui_pro_report_competitoranalysis_classifiedlifecyclemarketreport_ClassifiedLifeCycleMarketReportViewModel = "com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedlifecyclemarketreport.ClassifiedLifeCycleMarketReportViewModel";

      public static String com_jalvera_arch_ui_supplementary_mobileapprovement_MobileApprovementMsisdnInUseViewModel = "com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementMsisdnInUseViewModel";

      public static String com_jalvera_feature_mostfavorite_MostFavoriteViewModel = "com.jalvera.feature.mostfavorite.MostFavoriteViewModel";

      public static String com_jalvera_arch_ui_account_productsalescontract_ProductSalesContractViewModel = "com.jalvera.arch.ui.account.productsalescontract.ProductSalesContractViewModel";

      public static String com_jalvera_arch_ui_services_vehiclecreditoffers_bottomsheets_VehicleCreditOffersBottomSheetViewModel = "com.jalvera.arch.ui.services.vehiclecreditoffers.bottomsheets.VehicleCreditOffersBottomSheetViewModel";

      public static String com_jalvera_arch_ui_pro_report_visitorsperhour_VisitorsPerHourViewModel = "com.jalvera.arch.ui.pro.report.visitorsperhour.VisitorsPerHourViewModel";

      public static String com_jalvera_ui_accountmng_AccountMngSecureTradeOperationsDetailViewModel = "com.jalvera.ui.accountmng.AccountMngSecureTradeOperationsDetailViewModel";

      public static String com_jalvera_feature_provehicle_competitoranalysis_filter_CompetitorAnalysisFilterScreenViewModel = "com.jalvera.feature.provehicle.competitoranalysis.filter.CompetitorAnalysisFilterScreenViewModel";

      public static String com_jalvera_arch_ui_services_deposit_success_DepositSuccessViewModel = "com.jalvera.arch.ui.services.deposit.success.DepositSuccessViewModel";

      public static String com_jalvera_arch_ui_publishing_payment_otp_MasterPassOtpViewModel = "com.jalvera.arch.ui.publishing.payment.otp.MasterPassOtpViewModel";

      public static String com_jalvera_arch_ui_pro_revt_tour_classifieds_TourClassifiedListViewModel = "com.jalvera.arch.ui.pro.revt.tour.classifieds.TourClassifiedListViewModel";

      public static String com_jalvera_feature_london_ui_sealed_detail_SealedAuctionDetailViewModel = "com.jalvera.feature.london.ui.sealed.detail.SealedAuctionDetailViewModel";

      public static String com_jalvera_arch_ui_corporate_realestateassistant_customer_CustomerViewModel = "com.jalvera.arch.ui.corporate.realestateassistant.customer.CustomerViewModel";

      public static String com_jalvera_arch_ui_pro_revt_tour_area_list_AreaListViewModel = "com.jalvera.arch.ui.pro.revt.tour.area.list.AreaListViewModel";

      public static String com_jalvera_ui_browsing_videoplayer_VideoPlayerViewModel = "com.jalvera.ui.browsing.videoplayer.VideoPlayerViewModel";

      public static String com_jalvera_feature_otobid_ui_otobidlanding_OtobidLandingViewModel = "com.jalvera.feature.otobid.ui.otobidlanding.OtobidLandingViewModel";

      public static String com_jalvera_feature_vehiclevirtualtour_terms_VehicleVirtualTourTermsViewModel = "com.jalvera.feature.vehiclevirtualtour.terms.VehicleVirtualTourTermsViewModel";

      public static String com_jalvera_feature_sahi360_categories_Sahi360CategoriesViewModel = "com.jalvera.feature.sahi360.categories.Sahi360CategoriesViewModel";

      public static String com_jalvera_arch_ui_corporate_usagereport_UsageReportViewModel = "com.jalvera.arch.ui.corporate.usagereport.UsageReportViewModel";

      public static String com_jalvera_feature_vehiclevirtualtour_preview_VehicleVirtualPreviewViewModel = "com.jalvera.feature.vehiclevirtualtour.preview.VehicleVirtualPreviewViewModel";

      public static String com_jalvera_feature_favoritenotificationpreferences_favoritenotificationpreferences_FavoriteNotificationPreferencesViewModel = "com.jalvera.feature.favoritenotificationpreferences.favoritenotificationpreferences.FavoriteNotificationPreferencesViewModel";

      public static String com_jalvera_arch_ui_pro_revt_visualization_TourVisualizationViewModel = "com.jalvera.arch.ui.pro.revt.visualization.TourVisualizationViewModel";

      /**
       * This simple name, SuccessViewModel, appears again under the otobid expertizeappointment
       * package. The keys stay distinct only because they include the whole package, so nothing
       * here may be shortened to the simple name.
       */
      public static String com_jalvera_feature_payment_success_SuccessViewModel = "com.jalvera.feature.payment.success.SuccessViewModel";

      /**
       * The package segment depositDetail is mixed case. It is kept exactly as written because
       * class names are case-sensitive and the string must match the class.
       */
      public static String com_jalvera_arch_ui_services_deposit_depositDetail_DepositDetailViewModel = "com.jalvera.arch.ui.services.deposit.depositDetail.DepositDetailViewModel";

      public static String com_jalvera_feature_london_ui_blacklist_BlackListMessageViewModel = "com.jalvera.feature.london.ui.blacklist.BlackListMessageViewModel";

      public static String com_jalvera_arch_ui_account_forgetpassword_MyAccountForgetPasswordNewViewModel = "com.jalvera.arch.ui.account.forgetpassword.MyAccountForgetPasswordNewViewModel";

      public static String com_jalvera_arch_ui_services_deposit_processcompletion_DepositProcessCompletionViewModel = "com.jalvera.arch.ui.services.deposit.processcompletion.DepositProcessCompletionViewModel";

      public static String com_jalvera_arch_ui_account_commitment_commitmentconfirm_CommitmentConfirmViewModel = "com.jalvera.arch.ui.account.commitment.commitmentconfirm.CommitmentConfirmViewModel";

      /**
       * The package segment calculatedditionalprice is copied exactly as it is spelled. Changing
       * the spelling here alone would point the key at a class that does not exist.
       */
      public static String com_jalvera_arch_ui_publishing_calculatedditionalprice_CalculateAdditionalPriceInfoViewModel = "com.jalvera.arch.ui.publishing.calculatedditionalprice.CalculateAdditionalPriceInfoViewModel";

      public static String com_jalvera_arch_ui_shopping_shoppingverification_ShoppingVerificationViewModel = "com.jalvera.arch.ui.shopping.shoppingverification.ShoppingVerificationViewModel";

      public static String com_jalvera_arch_ui_account_forgetpassword_emaildelivery_EmailDeliveryViewModel = "com.jalvera.arch.ui.account.forgetpassword.emaildelivery.EmailDeliveryViewModel";

      public static String com_jalvera_arch_ui_pro_report_realestateanalysis_createdReports_CreatedReportsViewModel = "com.jalvera.arch.ui.pro.report.realestateanalysis.createdReports.CreatedReportsViewModel";

      public static String com_jalvera_feature_london_ui_servicefee_ServiceFeeViewModel = "com.jalvera.feature.london.ui.servicefee.ServiceFeeViewModel";

      public static String com_jalvera_arch_ui_digitalauthentication_chosenpdf_ChosenPdfViewModel = "com.jalvera.arch.ui.digitalauthentication.chosenpdf.ChosenPdfViewModel";

      public static String com_jalvera_arch_ui_publishing_florence_FlorenceLandingViewModel = "com.jalvera.arch.ui.publishing.florence.FlorenceLandingViewModel";

      public static String com_jalvera_arch_ui_pro_report_subuser_detail_UserReportDetailViewModel = "com.jalvera.arch.ui.pro.report.subuser.detail.UserReportDetailViewModel";

      public static String com_jalvera_feature_payment_basket_BasketViewModel = "com.jalvera.feature.payment.basket.BasketViewModel";

      public static String com_jalvera_arch_ui_services_vehicledamageinquiry_pastqueries_MyPastQueriesViewModel = "com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries.MyPastQueriesViewModel";

      public static String com_jalvera_arch_ui_services_realestateindex_detail_demographic_locationpopulationlist_LocationPopulationViewModel = "com.jalvera.arch.ui.services.realestateindex.detail.demographic.locationpopulationlist.LocationPopulationViewModel";

      public static String com_jalvera_arch_ui_digitalauthentication_carddetection_CardDetectionViewModel = "com.jalvera.arch.ui.digitalauthentication.carddetection.CardDetectionViewModel";

      public static String com_jalvera_arch_ui_services_vehiclevaluation_ValuationResultViewModel = "com.jalvera.arch.ui.services.vehiclevaluation.ValuationResultViewModel";

      public static String com_jalvera_feature_payment_address_AddressViewModel = "com.jalvera.feature.payment.address.AddressViewModel";

      public static String com_jalvera_arch_ui_supplementary_mobileapprovement_MobileApprovementEnterPhoneViewModel = "com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementEnterPhoneViewModel";

      public static String com_jalvera_arch_ui_account_myaccount_memberprofile_comment_MemberCommentViewModel = "com.jalvera.arch.ui.account.myaccount.memberprofile.comment.MemberCommentViewModel";

      public static String com_jalvera_feature_london_ui_offer_AuctionOfferViewModel = "com.jalvera.feature.london.ui.offer.AuctionOfferViewModel";

      public static String com_jalvera_feature_london_ui_seller_detail_SellerDetailViewModel = "com.jalvera.feature.london.ui.seller.detail.SellerDetailViewModel";

      public static String com_jalvera_feature_vehiclevirtualtour_core_VehicleVirtualTourSharedViewModel = "com.jalvera.feature.vehiclevirtualtour.core.VehicleVirtualTourSharedViewModel";

      public static String com_jalvera_feature_provehicle_competitoranalysis_reports_classifiedlifecycle_CompetitorAnalysisClassifiedLifecycleReportViewModel = "com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedlifecycle.CompetitorAnalysisClassifiedLifecycleReportViewModel";

      public static String com_jalvera_arch_ui_services_sendfeedback_SendFeedbackViewModel = "com.jalvera.arch.ui.services.sendfeedback.SendFeedbackViewModel";

      public static String com_jalvera_feature_london_ui_imageviewer_ImageViewerViewModel = "com.jalvera.feature.london.ui.imageviewer.ImageViewerViewModel";

      public static String com_jalvera_feature_london_ui_agreement_AuctionAgreementViewModel = "com.jalvera.feature.london.ui.agreement.AuctionAgreementViewModel";

      public static String com_jalvera_arch_ui_publishing_payment_MasterPassViewModel = "com.jalvera.arch.ui.publishing.payment.MasterPassViewModel";

      public static String com_jalvera_feature_provehicle_competitoranalysis_reports_classifiedcount_CompetitorAnalysisClassifiedCountReportViewModel = "com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedcount.CompetitorAnalysisClassifiedCountReportViewModel";

      public static String com_jalvera_arch_ui_pro_report_competitoranalysis_classifiedviewcountreport_ClassifiedViewCountReportViewModel = "com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedviewcountreport.ClassifiedViewCountReportViewModel";

      public static String com_jalvera_arch_ui_pro_revt_gimbal_update_GimbalUpdateViewModel = "com.jalvera.arch.ui.pro.revt.gimbal.update.GimbalUpdateViewModel";

      public static String com_jalvera_feature_showlogs_loglist_ShowLogListViewModel = "com.jalvera.feature.showlogs.loglist.ShowLogListViewModel";

      public static String com_jalvera_classifieddetail_ui_questionlist_QuestionListViewModel = "com.jalvera.classifieddetail.ui.questionlist.QuestionListViewModel";

      public static String com_jalvera_ui_publishing_fragment_gallery_MediaViewModel = "com.jalvera.ui.publishing.fragment.gallery.MediaViewModel";

      public static String com_jalvera_arch_ui_shopping_shoppingverification_verification_ShoppingUserVerificationViewModel = "com.jalvera.arch.ui.shopping.shoppingverification.verification.ShoppingUserVerificationViewModel";

      public static String com_jalvera_arch_ui_projects_EstateProjectsViewModel = "com.jalvera.arch.ui.projects.EstateProjectsViewModel";

      public static String com_jalvera_arch_ui_services_vehicledamageinquiry_bundle_VehicleDamageBundleViewModel = "com.jalvera.arch.ui.services.vehicledamageinquiry.bundle.VehicleDamageBundleViewModel";

      public static String com_jalvera_arch_ui_pro_revt_tour_info_TourInfoViewModel = "com.jalvera.arch.ui.pro.revt.tour.info.TourInfoViewModel";

      public static String com_jalvera_arch_ui_corporate_realestateassistant_customer_customerdetail_requestform_suitableclassifiedsforrequest_SuitableClassifiedsForRequestViewModel = "com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.suitableclassifiedsforrequest.SuitableClassifiedsForRequestViewModel";

      public static String com_jalvera_arch_ui_publish_address_ApartmentComplexSelectionViewModel = "com.jalvera.arch.ui.publish.address.ApartmentComplexSelectionViewModel";

      public static String com_jalvera_feature_provehicle_vehicleindexresult_VehicleIndexResultViewModel = "com.jalvera.feature.provehicle.vehicleindexresult.VehicleIndexResultViewModel";

      /**
       * This key is in the same list as the feature view models even though its package is
       * com.jalvera.base. A view model in any package gets an entry as long as it is part of
       * this component's lookup.
       */
      public static String com_jalvera_base_PagedListViewModel = "com.jalvera.base.PagedListViewModel";

      public static String com_jalvera_feature_london_ui_auctionhistory_AuctionHistoryViewModel = "com.jalvera.feature.london.ui.auctionhistory.AuctionHistoryViewModel";

      public static String com_jalvera_feature_otobid_ui_categoryselection_CategorySelectionViewModel = "com.jalvera.feature.otobid.ui.categoryselection.CategorySelectionViewModel";

      public static String com_jalvera_arch_ui_projects_requestphonecall_vm_RequestPhoneCallEPViewModel = "com.jalvera.arch.ui.projects.requestphonecall.vm.RequestPhoneCallEPViewModel";

      public static String com_jalvera_arch_ui_projects_search_EstateProjectSearchViewModel = "com.jalvera.arch.ui.projects.search.EstateProjectSearchViewModel";

      public static String com_jalvera_arch_ui_account_frameagreement_FrameAgreementViewModel = "com.jalvera.arch.ui.account.frameagreement.FrameAgreementViewModel";

      public static String com_jalvera_feature_london_ui_seller_payment_result_SellerPaymentResultViewModel = "com.jalvera.feature.london.ui.seller.payment.result.SellerPaymentResultViewModel";

      public static String com_jalvera_arch_ui_search_compare_ClassifiedComparisonViewModel = "com.jalvera.arch.ui.search.compare.ClassifiedComparisonViewModel";

      public static String com_jalvera_feature_vehiclevirtualtour_previewfull_VehicleVirtualPreviewFullViewModel = "com.jalvera.feature.vehiclevirtualtour.previewfull.VehicleVirtualPreviewFullViewModel";

      public static String com_jalvera_arch_ui_services_deposit_finalization_DepositFinalizationViewModel = "com.jalvera.arch.ui.services.deposit.finalization.DepositFinalizationViewModel";

      public static String com_jalvera_arch_ui_digitalauthentication_addbillresidence_AddBillOrResidenceViewModel = "com.jalvera.arch.ui.digitalauthentication.addbillresidence.AddBillOrResidenceViewModel";

      public static String com_jalvera_arch_ui_services_vehicledamageinquiry_display_VehicleInquiryResultDisplayViewModel = "com.jalvera.arch.ui.services.vehicledamageinquiry.display.VehicleInquiryResultDisplayViewModel";

      public static String com_jalvera_arch_ui_account_performancereports_detail_PerformanceReportsDetailViewModel = "com.jalvera.arch.ui.account.performancereports.detail.PerformanceReportsDetailViewModel";

      public static String com_jalvera_feature_classifiedclip_vehicle_editclip_EditVehicleClassifiedClipViewModel = "com.jalvera.feature.classifiedclip.vehicle.editclip.EditVehicleClassifiedClipViewModel";

      public static String com_jalvera_feature_classifiedclip_vehicle_editclip_draganddropclipphoto_DragAndDropClipPhotoViewModel = "com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.DragAndDropClipPhotoViewModel";

      public static String com_jalvera_arch_ui_pro_navigationDrawer_membership_MembershipFragmentProViewModel = "com.jalvera.arch.ui.pro.navigationDrawer.membership.MembershipFragmentProViewModel";

      public static String com_jalvera_feature_provehicle_vehicleindexclassifieds_VehicleIndexClassifiedsViewModel = "com.jalvera.feature.provehicle.vehicleindexclassifieds.VehicleIndexClassifiedsViewModel";

      public static String com_jalvera_arch_ui_digitalauthentication_waitingapprovel_WaitingApprovalViewModel = "com.jalvera.arch.ui.digitalauthentication.waitingapprovel.WaitingApprovalViewModel";

      public static String com_jalvera_arch_ui_corporate_multipledoping_MultipleDopingViewModel = "com.jalvera.arch.ui.corporate.multipledoping.MultipleDopingViewModel";

      public static String com_jalvera_feature_vehiclevirtualtour_classifiedlist_pager_VehicleVirtualTourClassifiedListPagerViewModel = "com.jalvera.feature.vehiclevirtualtour.classifiedlist.pager.VehicleVirtualTourClassifiedListPagerViewModel";

      public static String com_jalvera_arch_ui_services_realestateindex_detail_importantplaces_ImportantPlacesViewModel = "com.jalvera.arch.ui.services.realestateindex.detail.importantplaces.ImportantPlacesViewModel";

      public static String com_jalvera_arch_ui_digitalauthentication_hologram_HologramViewModel = "com.jalvera.arch.ui.digitalauthentication.hologram.HologramViewModel";

      public static String com_jalvera_feature_london_ui_filter_filterdrawer_FilterDrawerViewModel = "com.jalvera.feature.london.ui.filter.filterdrawer.FilterDrawerViewModel";

      public static String com_jalvera_arch_ui_pro_revt_tour_termsofuse_TourTermsOfUseViewModel = "com.jalvera.arch.ui.pro.revt.tour.termsofuse.TourTermsOfUseViewModel";

      public static String com_jalvera_ui_browsing_detail_realestatedirectory_RealEstateDirectoryViewModel = "com.jalvera.ui.browsing.detail.realestatedirectory.RealEstateDirectoryViewModel";

      public static String com_jalvera_arch_ui_account_photoupload_UserPhotoUploadViewModel = "com.jalvera.arch.ui.account.photoupload.UserPhotoUploadViewModel";

      public static String com_jalvera_feature_myclassifieds_MyClassifiedsViewModel = "com.jalvera.feature.myclassifieds.MyClassifiedsViewModel";

      public static String com_jalvera_arch_ui_pro_revt_gimbal_deviceselection_GimbalDeviceSelectionViewModel = "com.jalvera.arch.ui.pro.revt.gimbal.deviceselection.GimbalDeviceSelectionViewModel";

      public static String com_jalvera_ui_browsing_fragment_ImageDetailViewModel = "com.jalvera.ui.browsing.fragment.ImageDetailViewModel";

      public static String com_jalvera_feature_provehicle_vehicleindexlandingpage_VehicleIndexLandingPageViewModel = "com.jalvera.feature.provehicle.vehicleindexlandingpage.VehicleIndexLandingPageViewModel";

      /**
       * The class name MermbershipViewModel keeps its unusual spelling because the key has to
       * match the real class name character for character.
       */
      public static String com_jalvera_arch_ui_account_membership_MermbershipViewModel = "com.jalvera.arch.ui.account.membership.MermbershipViewModel";

      public static String com_jalvera_arch_ui_digitalauthentication_stopauthinfo_StopAuthInfoViewModel = "com.jalvera.arch.ui.digitalauthentication.stopauthinfo.StopAuthInfoViewModel";

      public static String com_jalvera_arch_ui_pro_store_information_fragment_StoreInformationViewModel = "com.jalvera.arch.ui.pro.store.information.fragment.StoreInformationViewModel";

      public static String com_jalvera_arch_ui_pro_revt_tour_naming_TourNamingViewModel = "com.jalvera.arch.ui.pro.revt.tour.naming.TourNamingViewModel";

      public static String com_jalvera_arch_ui_pro_report_region_fragment_RegionViewModel = "com.jalvera.arch.ui.pro.report.region.fragment.RegionViewModel";

      public static String com_jalvera_feature_otobid_ui_phoneverification_code_PhoneVerificationCodeViewModel = "com.jalvera.feature.otobid.ui.phoneverification.code.PhoneVerificationCodeViewModel";

      public static String com_jalvera_feature_london_ui_pro_touchpoint_LondonProTouchPointViewModel = "com.jalvera.feature.london.ui.pro.touchpoint.LondonProTouchPointViewModel";

      public static String com_jalvera_feature_classifiedclip_vehicle_editclip_selectmusic_SelectMusicViewModel = "com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic.SelectMusicViewModel";

      public static String com_jalvera_feature_masterpass_unlinkedaccount_UnlinkedAccountViewModel = "com.jalvera.feature.masterpass.unlinkedaccount.UnlinkedAccountViewModel";

      public static String com_jalvera_arch_ui_pro_report_competitoranalysis_classifiedcountreportbysaletype_ClassifiedCountReportBySaleTypeViewModel = "com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountreportbysaletype.ClassifiedCountReportBySaleTypeViewModel";

      public static String com_jalvera_feature_corporaterating_myratings_CorporateRatingMyRatingsViewModel = "com.jalvera.feature.corporaterating.myratings.CorporateRatingMyRatingsViewModel";

      public static String com_jalvera_arch_ui_account_securemoneytransactiontracking_SecureMoneyTransactionTrackingViewModel = "com.jalvera.arch.ui.account.securemoneytransactiontracking.SecureMoneyTransactionTrackingViewModel";

      public static String com_jalvera_arch_ui_pro_revt_tour_TourViewModel = "com.jalvera.arch.ui.pro.revt.tour.TourViewModel";

      public static String com_jalvera_arch_ui_digitalauthentication_stepintroduction_StepIntroductionViewModel = "com.jalvera.arch.ui.digitalauthentication.stepintroduction.StepIntroductionViewModel";

      public static String com_jalvera_feature_offer_detail_flow_OfferDetailViewModel = "com.jalvera.feature.offer.detail.flow.OfferDetailViewModel";

      public static String com_jalvera_arch_ui_pro_report_realestateanalysis_SellerReportContainerViewModel = "com.jalvera.arch.ui.pro.report.realestateanalysis.SellerReportContainerViewModel";

      public static String com_jalvera_feature_offer_autoreject_AutoRejectOffersViewModel = "com.jalvera.feature.offer.autoreject.AutoRejectOffersViewModel";

      public static String com_jalvera_arch_ui_shopping_fragment_search_ShoppingListSearchViewModel = "com.jalvera.arch.ui.shopping.fragment.search.ShoppingListSearchViewModel";

      public static String com_jalvera_arch_ui_publishing_eids_webview_EidsWebViewViewModel = "com.jalvera.arch.ui.publishing.eids.webview.EidsWebViewViewModel";

      public static String com_jalvera_arch_ui_bottomsheet_common_CommonBottomSheetViewModel = "com.jalvera.arch.ui.bottomsheet.common.CommonBottomSheetViewModel";

      public static String com_jalvera_arch_ui_supplementary_mobileapprovement_MobileApprovementSmsValidationViewModel = "com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementSmsValidationViewModel";

      public static String com_jalvera_arch_ui_pro_revt_tour_enterance_TourEntranceViewModel = "com.jalvera.arch.ui.pro.revt.tour.enterance.TourEntranceViewModel";

      public static String com_jalvera_arch_ui_browsing_bottomsheets_favoritesearchaction_FavoriteSearchActionSheetViewModel = "com.jalvera.arch.ui.browsing.bottomsheets.favoritesearchaction.FavoriteSearchActionSheetViewModel";

      public static String com_jalvera_arch_ui_services_searchwithphoto_uploadphoto_SearchWithPhotoUploadPhotoViewModel = "com.jalvera.arch.ui.services.searchwithphoto.uploadphoto.SearchWithPhotoUploadPhotoViewModel";

      public static String com_jalvera_feature_london_ui_regular_detail_AuctionDetailViewModel = "com.jalvera.feature.london.ui.regular.detail.AuctionDetailViewModel";

      /**
       * This entry sits under com.jalvera.arch.ui.london, while the other london entries sit
       * under com.jalvera.feature.london. The two package trees are separate, and each key
       * follows its own class.
       */
      public static String com_jalvera_arch_ui_london_ui_offeringbidding_otobidlandingpage_OtoBidLandingPageViewModel = "com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.OtoBidLandingPageViewModel";

      public static String com_jalvera_feature_provehicle_vehiclemarket_countrywide_CountryWideVehicleMarketViewModel = "com.jalvera.feature.provehicle.vehiclemarket.countrywide.CountryWideVehicleMarketViewModel";

      public static String com_jalvera_arch_ui_nearestcouriers_NearestCouriersViewModel = "com.jalvera.arch.ui.nearestcouriers.NearestCouriersViewModel";

      public static String com_jalvera_arch_ui_digitalauthentication_selectidentificationcard_SelectIdentificationCardViewModel = "com.jalvera.arch.ui.digitalauthentication.selectidentificationcard.SelectIdentificationCardViewModel";

      public static String com_jalvera_arch_ui_digitalauthentication_DigitalAuthenticationViewModel = "com.jalvera.arch.ui.digitalauthentication.DigitalAuthenticationViewModel";

      public static String com_jalvera_arch_ui_services_landregistryexpertise_bottomsheet_LandRegistryExpertiseBottomSheetViewModel = "com.jalvera.arch.ui.services.landregistryexpertise.bottomsheet.LandRegistryExpertiseBottomSheetViewModel";

      public static String com_jalvera_feature_provehicle_competitoranalysis_reports_viewcountbyclassified_CompetitorAnalysisViewCountByClassifiedReportViewModel = "com.jalvera.feature.provehicle.competitoranalysis.reports.viewcountbyclassified.CompetitorAnalysisViewCountByClassifiedReportViewModel";

      public static String com_jalvera_feature_payment_bottomsheet_paymentoptions_PaymentOptionsViewModel = "com.jalvera.feature.payment.bottomsheet.paymentoptions.PaymentOptionsViewModel";

      public static String com_jalvera_feature_classifiedclip_vehicle_createclip_CreateVehicleClassifiedClipViewModel = "com.jalvera.feature.classifiedclip.vehicle.createclip.CreateVehicleClassifiedClipViewModel";

      public static String com_jalvera_arch_ui_digitalauthentication_namecheck_NameCheckViewModel = "com.jalvera.arch.ui.digitalauthentication.namecheck.NameCheckViewModel";

      public static String com_jalvera_arch_ui_supplementary_mobileapprovement_MobileApprovementCrossVerificationViewModel = "com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationViewModel";

      public static String com_jalvera_arch_ui_pro_revt_tour_classifieds_myclassified_TourMyClassifiedViewModel = "com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified.TourMyClassifiedViewModel";

      public static String com_jalvera_arch_ui_account_securemoneycorporateseller_SecureMoneyCorporateSellerViewModel = "com.jalvera.arch.ui.account.securemoneycorporateseller.SecureMoneyCorporateSellerViewModel";

      public static String com_jalvera_arch_ui_account_securemoney_SecureMoneyTransactionsViewModel = "com.jalvera.arch.ui.account.securemoney.SecureMoneyTransactionsViewModel";

      public static String com_jalvera_arch_ui_pro_report_realestateanalysis_buyer_similar_SimilarClassifiedMapViewModel = "com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.similar.SimilarClassifiedMapViewModel";

      public static String com_jalvera_arch_ui_pro_report_realestateanalysis_BuyerReportContainerViewModel = "com.jalvera.arch.ui.pro.report.realestateanalysis.BuyerReportContainerViewModel";

      public static String com_jalvera_feature_london_ui_buynow_detail_BuyNowDetailViewModel = "com.jalvera.feature.london.ui.buynow.detail.BuyNowDetailViewModel";

      public static String com_jalvera_arch_ui_services_searchwithphoto_notfound_SearchNotFoundViewModel = "com.jalvera.arch.ui.services.searchwithphoto.notfound.SearchNotFoundViewModel";

      public static String com_jalvera_arch_ui_corporate_classifiedstats_ClassifiedStatsViewModel = "com.jalvera.arch.ui.corporate.classifiedstats.ClassifiedStatsViewModel";

      public static String com_jalvera_feature_otobid_ui_painteddamaged_PaintedDamagedViewModel = "com.jalvera.feature.otobid.ui.painteddamaged.PaintedDamagedViewModel";

      public static String com_jalvera_feature_unusualaccesserror_UnusualAccessErrorViewModel = "com.jalvera.feature.unusualaccesserror.UnusualAccessErrorViewModel";

      public static String com_jalvera_arch_ui_account_cargoagreement_CargoAgreementViewModel = "com.jalvera.arch.ui.account.cargoagreement.CargoAgreementViewModel";

      public static String com_jalvera_arch_ui_pro_report_realestateanalysis_buyer_BuyerReportViewModel = "com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.BuyerReportViewModel";

      public static String com_jalvera_arch_ui_shopping_shoppingverification_webview_VerificationWebViewViewModel = "com.jalvera.arch.ui.shopping.shoppingverification.webview.VerificationWebViewViewModel";

      public static String com_jalvera_feature_vehiclevirtualtour_classifiedlist_VehicleVirtualTourClassifiedListViewModel = "com.jalvera.feature.vehiclevirtualtour.classifiedlist.VehicleVirtualTourClassifiedListViewModel";

      public static String com_jalvera_arch_ui_supplementary_mobileapprovement_MobileApprovementChangePhoneViewModel = "com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementChangePhoneViewModel";

      public static String com_jalvera_arch_ui_account_login_LoginRegisterRootViewModel = "com.jalvera.arch.ui.account.login.LoginRegisterRootViewModel";

      public static String com_jalvera_arch_ui_classified_bankoffer_bankoffersuccess_BankOfferSuccessViewModel = "com.jalvera.arch.ui.classified.bankoffer.bankoffersuccess.BankOfferSuccessViewModel";

      public static String com_jalvera_arch_ui_digitalauthentication_datapermission_DataPermissionViewModel = "com.jalvera.arch.ui.digitalauthentication.datapermission.DataPermissionViewModel";

      public static String com_jalvera_arch_ui_corporate_realestateassistant_group_groupdetail_CustomerGroupDetailViewModel = "com.jalvera.arch.ui.corporate.realestateassistant.group.groupdetail.CustomerGroupDetailViewModel";

      public static String com_jalvera_arch_ui_digitalauthentication_selectbillresidence_SelectBillOrResidenceViewModel = "com.jalvera.arch.ui.digitalauthentication.selectbillresidence.SelectBillOrResidenceViewModel";

      public static String com_jalvera_feature_otobid_ui_vehiclevaluationsuccess_VehicleValuationSuccessViewModel = "com.jalvera.feature.otobid.ui.vehiclevaluationsuccess.VehicleValuationSuccessViewModel";

      public static String com_jalvera_ui_browsing_search_SearchViewModel = "com.jalvera.ui.browsing.search.SearchViewModel";

      public static String com_jalvera_feature_vehiclevirtualtour_tourlist_VehicleVirtualTourListViewModel = "com.jalvera.feature.vehiclevirtualtour.tourlist.VehicleVirtualTourListViewModel";

      public static String com_jalvera_feature_masterpass_otpverification_OTPVerificationViewModel = "com.jalvera.feature.masterpass.otpverification.OTPVerificationViewModel";

      public static String com_jalvera_arch_ui_services_deposit_mydeposit_MyDepositTransactionsViewModel = "com.jalvera.arch.ui.services.deposit.mydeposit.MyDepositTransactionsViewModel";

      /**
       * Long field names such as this one are simply the flattened package path. Java sets no
       * limit on identifier length, so deep packages need no abbreviation.
       */
      public static String com_jalvera_classifieddetail_ui_bottomsheet_questionanswer_threadaction_ClassifiedThreadActionMainScreenViewModel = "com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.threadaction.ClassifiedThreadActionMainScreenViewModel";

      public static String com_jalvera_classifieddetail_ui_questionthreadlist_QuestionThreadListViewModel = "com.jalvera.classifieddetail.ui.questionthreadlist.QuestionThreadListViewModel";

      public static String com_jalvera_feature_london_ui_regular_list_AuctionListViewModel = "com.jalvera.feature.london.ui.regular.list.AuctionListViewModel";

      public static String com_jalvera_arch_ui_account_login_logincreateuser_SocialRegisterConfirmViewModel = "com.jalvera.arch.ui.account.login.logincreateuser.SocialRegisterConfirmViewModel";

      public static String com_jalvera_arch_ui_account_myaccount_MyAccountViewModel = "com.jalvera.arch.ui.account.myaccount.MyAccountViewModel";

      public static String com_jalvera_arch_ui_pro_store_information_fragment_users_StoreUsersViewModel = "com.jalvera.arch.ui.pro.store.information.fragment.users.StoreUsersViewModel";

      public static String com_jalvera_feature_london_ui_otp_OtpValidationViewModel = "com.jalvera.feature.london.ui.otp.OtpValidationViewModel";

      public static String com_jalvera_arch_ui_pro_report_performance_PerformanceReportViewModel = "com.jalvera.arch.ui.pro.report.performance.PerformanceReportViewModel";

      public static String com_jalvera_arch_ui_corporate_realestateassistant_RealEstateAssistantViewModel = "com.jalvera.arch.ui.corporate.realestateassistant.RealEstateAssistantViewModel";

      public static String com_jalvera_arch_ui_account_commentmanagement_list_CommentManagementListViewModel = "com.jalvera.arch.ui.account.commentmanagement.list.CommentManagementListViewModel";

      public static String com_jalvera_arch_ui_services_deposit_amountcontact_DepositContactInfoViewModel = "com.jalvera.arch.ui.services.deposit.amountcontact.DepositContactInfoViewModel";

      public static String com_jalvera_arch_ui_corporate_realestateassistant_customer_customerdetail_showings_CustomerShowingsViewModel = "com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showings.CustomerShowingsViewModel";

      public static String com_jalvera_arch_ui_digitalauthentication_error_DigitalAuthenticationErrorViewModel = "com.jalvera.arch.ui.digitalauthentication.error.DigitalAuthenticationErrorViewModel";

      public static String com_jalvera_arch_ui_account_securetradeserviceform_SecureTradeServiceFormViewModel = "com.jalvera.arch.ui.account.securetradeserviceform.SecureTradeServiceFormViewModel";

      public static String com_jalvera_arch_ui_pro_revt_tour_area_chooser_sublist_TourAreaChooserSubListViewModel = "com.jalvera.arch.ui.pro.revt.tour.area.chooser.sublist.TourAreaChooserSubListViewModel";

      public static String com_jalvera_arch_ui_publishing_eids_validation_EidsValidationViewModel = "com.jalvera.arch.ui.publishing.eids.validation.EidsValidationViewModel";

      public static String com_jalvera_arch_ui_corporate_classifiedreports_ClassifiedReportsViewModel = "com.jalvera.arch.ui.corporate.classifiedreports.ClassifiedReportsViewModel";

      public static String com_jalvera_feature_vehiclevirtualtour_intro_VehicleVirtualTourIntroViewModel = "com.jalvera.feature.vehiclevirtualtour.intro.VehicleVirtualTourIntroViewModel";

      /**
       * This is the second SuccessViewModel, the one under otobid. See the earlier one under
       * feature.payment.success: each has its own key, and merging them would send one screen the
       * other's view model.
       */
      public static String com_jalvera_feature_otobid_ui_expertizeappointment_success_SuccessViewModel = "com.jalvera.feature.otobid.ui.expertizeappointment.success.SuccessViewModel";

      public static String com_jalvera_feature_vehiclevirtualtour_entrance_VehicleVirtualTourEntranceViewModel = "com.jalvera.feature.vehiclevirtualtour.entrance.VehicleVirtualTourEntranceViewModel";

      public static String com_jalvera_feature_classifiedclip_vehicle_editclip_selectclipphoto_SelectClipPhotoViewModel = "com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto.SelectClipPhotoViewModel";

      public static String com_jalvera_arch_ui_services_vehicledamageinquiry_usepackage_VehicleDamageUsePackageViewModel = "com.jalvera.arch.ui.services.vehicledamageinquiry.usepackage.VehicleDamageUsePackageViewModel";

      public static String com_jalvera_feature_london_ui_seller_payment_secure_SellerPayment3DSecureViewModel = "com.jalvera.feature.london.ui.seller.payment.secure.SellerPayment3DSecureViewModel";

      public static String com_jalvera_arch_ui_pro_report_doping_BulkDopingReportViewModel = "com.jalvera.arch.ui.pro.report.doping.BulkDopingReportViewModel";

      /**
       * The fields are in no sorted order, and nothing here depends on their order. A new view
       * model can take a new field anywhere, as long as the field name and value follow the same
       * mapping.
       */
      public static String com_jalvera_arch_ui_pro_report_market_MarketReportViewModel = "com.jalvera.arch.ui.pro.report.market.MarketReportViewModel";
    }
  }
}
