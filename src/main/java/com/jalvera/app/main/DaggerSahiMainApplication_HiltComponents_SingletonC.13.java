package com.jalvera.app.main;

import com.jalvera.arch.domain.user.impl.UsageReportUseCaseImpl;
import com.jalvera.arch.ui.shopping.shoppingverification.ShoppingVerificationViewModel;
import com.jalvera.classifieddetail.domain.usecase.AddUserToBlackListUseCase;
import com.jalvera.classifieddetail.domain.usecase.GetSimilarClassifiedsUseCase;
import com.jalvera.classifieddetail.domain.usecase.QuestionActionsListUseCase;
import com.jalvera.classifieddetail.domain.usecase.RefreshQuestionAnswerUseCase;
import com.jalvera.classifieddetail.domain.usecase.comparison.AddClassifiedToComparisonListUseCase;
import com.jalvera.classifieddetail.domain.usecase.comparison.RemoveAllFromComparisonListUseCase;
import com.jalvera.classifieddetail.domain.usecase.discoveryinfluencer.AddInfluencerToFavoriteUseCase;
import com.jalvera.classifieddetail.domain.usecase.favorite.AddFavoriteFolderUseCase;
import com.jalvera.classifieddetail.domain.usecase.favorite.seller.AddFavoriteSellerUseCase;
import com.jalvera.classifieddetail.domain.usecase.offer.PostOfferUseCase;
import com.jalvera.classifieddetail.domain.usecase.offer.ValidateClassifiedDetailUseCase;
import com.jalvera.classifieddetail.ui.discoveryInfluencer.DiscoveryInfluencerViewModel;
import com.jalvera.common.domain.usecase.GDPRViewedV2UseCase;
import com.jalvera.common.domain.usecase.GetUniqueTrackIdUseCase;
import com.jalvera.common.shorturl.domain.usecase.GenerateShortUrlUseCase;
import com.jalvera.data.sahi360.local.typeconverter.QuickLinkListConverter;
import com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip.FetchVehicleClassifiedClipMusicsUseCase;
import com.jalvera.domain.classifiedclip.vehicle.usecase.updateclip.FetchVehicleClassifiedClipUseCase;
import com.jalvera.domain.london.usecase.socket.biddingengine.AddSocketListenerUseCase;
import com.jalvera.domain.london.usecase.storevalidation.AcceptTenderAddonAgreementUseCase;
import com.jalvera.domain.london.usecase.storevalidation.GetStoreValidationStatusUseCase;
import com.jalvera.domain.london.usecase.storevalidation.GetTenderAddonAgreementUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.FormDataUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.PaymentFinalizeUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.PurchaseSelectedCardMasterPassUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.RegisterAndPurchaseUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.RegisterCardUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.ValidateTransactionUseCase;
import com.jalvera.domain.notificationpreferences.usecase.FetchNotificationPreferencesUseCase;
import com.jalvera.domain.offer.usecase.detail.AcceptOfferUseCase;
import com.jalvera.domain.offer.usecase.offerlist.FetchOfferTabDetailsUseCase;
import com.jalvera.domain.offer.usecase.sellerbestoffers.FetchMoreSellerBestOffersUseCase;
import com.jalvera.domain.offer.usecase.sellerbestoffers.FetchSellerBestOffersUseCase;
import com.jalvera.domain.payment.usecase.payment.GetAddressDetailUseCase;
import com.jalvera.domain.payment.usecase.payment.GetAddressesUseCase;
import com.jalvera.domain.payment.usecase.payment.GetTaxOfficeInformationUseCase;
import com.jalvera.domain.payment.usecase.payment.ParisPaymentPurchaseUseCase;
import com.jalvera.domain.provehicle.usecase.VehicleCitiesUseCase;
import com.jalvera.domain.provehicle.usecase.VehicleColorUseCase;
import com.jalvera.domain.provehicle.usecase.VehicleIndexBasicInfoCreateIndexUseCase;
import com.jalvera.domain.provehicle.usecase.VehicleIndexBasicInfoUseCase;
import com.jalvera.domain.provehicle.usecase.VehicleIndexCategorySelectionUseCase;
import com.jalvera.domain.provehicle.usecase.VehicleIndexClassifiedsUseCase;
import com.jalvera.domain.sahi360.usecase.GetSahi360ServiceListUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.addclassified.AddClassifiedUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.getupload.GetUploadStateUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.intro.GetShowIntroScreenUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.previewrotation.GetShowPreviewRotationInfoUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.tours.GetToursUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.upload.UploadTourUseCase;
import com.jalvera.feature.classifiedclip.vehicle.createclip.CreateVehicleClassifiedClipViewModel;
import com.jalvera.feature.corporaterating.create.CorporateRatingCreateViewModel;
import com.jalvera.feature.corporaterating.myratings.CorporateRatingMyRatingsCompletedViewModel;
import com.jalvera.feature.corporaterating.myratings.CorporateRatingMyRatingsViewModel;
import com.jalvera.feature.corporaterating.myratings.CorporateRatingMyRatingsWaitingViewModel;
import com.jalvera.feature.london.ui.seller.payment.information.SellerPaymentInfoViewModel;
import com.jalvera.feature.london.ui.seller.payment.result.SellerPaymentResultViewModel;
import com.jalvera.feature.london.ui.seller.payment.secure.SellerPayment3DSecureViewModel;
import com.jalvera.feature.london.ui.servicefee.ServiceFeeViewModel;
import com.jalvera.feature.masterpass.threedsecure.ThreeDSecureViewModel;
import com.jalvera.feature.otobid.ui.expertizeappointment.dateselection.DateSelectionViewModel;
import com.jalvera.feature.otobid.ui.expertizeappointment.success.SuccessViewModel;
import com.jalvera.feature.provehicle.competitoranalysis.reports.messagereply.CompetitorAnalysisMessageReplyReportViewModel;
import com.jalvera.feature.provehicle.competitoranalysis.reports.viewcountbyclassified.CompetitorAnalysisViewCountByClassifiedReportViewModel;
import com.jalvera.feature.provehicle.competitoranalysis.summary.CompetitorAnalysisSummaryViewModel;
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper;
import com.jalvera.feature.provehicle.vehiclemarket.countrywide.CountryWideVehicleMarketViewModel;
import com.jalvera.feature.showlogs.logdetail.ShowLogDetailViewModel;
import com.jalvera.feature.showlogs.loglist.ShowLogListViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  /**
   * View-model-scoped component. It holds one Provider field per binding and exposes them, plus
   * use-case factories and member injectors, through static access methods. Every accessor needs a
   * non-null ViewModelCImpl; passing null throws a NullPointerException when the instance member
   * is read or called.
   */
  public static final class ViewModelCImpl extends SahiMainApplication_HiltComponents.ViewModelC {
    /**
     * The providers are raw-typed, so callers get no type checking from them. The value a provider
     * yields must be cast to the type expected by whichever accessor or caller uses it. The number
     * in each field name carries no meaning beyond telling the fields apart, so renumbering breaks
     * every accessor that names a field.
     */
    public Provider provider1;
    public Provider provider2;
    public Provider provider3;
    public Provider provider4;
    public Provider provider5;
    public Provider provider6;
    public Provider provider7;
    public Provider provider8;
    public Provider provider9;
    public Provider provider10;
    public Provider provider11;
    public Provider provider12;
    public Provider provider13;
    public Provider provider14;
    public Provider provider15;
    public Provider provider16;
    public Provider provider17;
    public Provider provider18;
    public Provider provider19;
    public Provider provider20;
    public Provider provider21;
    public Provider provider22;
    public Provider provider23;
    public Provider provider24;
    public Provider provider25;
    public Provider provider26;
    public Provider provider27;
    public Provider provider28;
    public Provider provider29;
    public Provider provider30;
    public Provider provider31;
    public Provider provider32;
    public Provider provider33;
    public Provider provider34;
    public Provider provider35;
    public Provider provider36;
    public Provider provider37;
    public Provider provider38;
    public Provider provider39;
    public Provider provider40;
    public Provider provider41;
    public Provider provider42;
    public Provider provider43;
    public Provider provider44;
    public Provider provider45;
    public Provider provider46;
    public Provider provider47;
    public Provider provider48;
    public Provider provider49;
    public Provider provider50;
    public Provider provider51;
    public Provider provider52;
    public Provider provider53;
    public Provider provider54;
    public Provider provider55;
    public Provider provider56;
    public Provider provider57;
    public Provider provider58;
    public Provider provider59;
    public Provider provider60;
    public Provider provider61;
    public Provider provider62;
    public Provider provider63;
    public Provider provider64;
    public Provider provider65;
    public Provider provider66;
    public Provider provider67;
    public Provider provider68;
    public Provider provider69;
    public Provider provider70;
    public Provider provider71;
    public Provider provider72;
    public Provider provider73;
    public Provider provider74;
    public Provider provider75;
    public Provider provider76;
    public Provider provider77;
    public Provider provider78;
    public Provider provider79;
    public Provider provider80;
    public Provider provider81;
    public Provider provider82;
    public Provider provider83;
    public Provider provider84;
    public Provider provider85;
    public Provider provider86;
    public Provider provider87;
    public Provider provider88;
    public Provider provider89;
    public Provider provider90;
    public Provider provider91;
    public Provider provider92;
    public Provider provider93;
    public Provider provider94;
    public Provider provider95;
    public Provider provider96;
    public Provider provider97;
    public Provider provider98;
    public Provider provider99;
    public Provider provider100;
    public Provider provider101;
    public Provider provider102;
    public Provider provider103;
    public Provider provider104;
    public Provider provider105;
    public Provider provider106;
    public Provider provider107;
    public Provider provider108;
    public Provider provider109;
    public Provider provider110;
    public Provider provider111;
    public Provider provider112;
    public Provider provider113;
    public Provider provider114;
    public Provider provider115;
    public Provider provider116;
    public Provider provider117;
    public Provider provider118;
    public Provider provider119;
    public Provider provider120;
    public Provider provider121;
    public Provider provider122;
    public Provider provider123;
    public Provider provider124;
    public Provider provider125;
    public Provider provider126;
    public Provider provider127;
    public Provider provider128;
    public Provider provider129;
    public Provider provider130;
    public Provider provider131;
    public Provider provider132;
    public Provider provider133;
    public Provider provider134;
    public Provider provider135;
    public Provider provider136;
    public Provider provider137;
    public Provider provider138;
    public Provider provider139;

    // Static accessors handing out this component's providers, use cases and injected view models.

    public static CompetitorAnalysisMessageReplyReportViewModel accessInjectCompetitorAnalysisMessageReplyReportViewModel(
        ViewModelCImpl impl, CompetitorAnalysisMessageReplyReportViewModel model) {
      // Member-injection entry point. The view model passed in is handed to the instance injector,
      // and whatever that injector returns is given back. Callers should keep using the returned
      // reference rather than assuming anything about the argument.
      return impl.injectCompetitorAnalysisMessageReplyReportViewModel(model);
    }

    /**
     * Fully qualified because a second class named SellerListViewModel may exist elsewhere in the
     * app. Only this offer-list seller screen model is accepted here.
     */
    public static com.jalvera.feature.offer.list.flow.subscreen.seller.SellerListViewModel accessInjectOfferSellerListViewModel(
        ViewModelCImpl impl, com.jalvera.feature.offer.list.flow.subscreen.seller.SellerListViewModel model) {
      return impl.injectOfferSellerListViewModel(model);
    }

    /**
     * Use-case accessors take no model. Each call asks the instance method again, so whether a
     * caller gets a shared or fresh use case depends on that method, not on this wrapper.
     */
    public static ParisPaymentPurchaseUseCase accessParisPaymentPurchaseUseCase(ViewModelCImpl impl) {
      return impl.parisPaymentPurchaseUseCase();
    }

    public static UploadTourUseCase accessUploadTourUseCase(ViewModelCImpl impl) {
      return impl.uploadTourUseCase();
    }

    /**
     * Provider accessors return the field as it is at the moment of the call. They do not call
     * get(), so the dependency is only built when the caller asks the provider for it. If the
     * field has not been assigned yet, the caller receives null.
     */
    public static Provider accessProvider113(ViewModelCImpl impl) {
      return impl.provider113;
    }

    /**
     * This is the same pattern as the other provider accessors. It reads the field directly, with
     * no synchronisation and no null check.
     */
    public static Provider accessProvider1(ViewModelCImpl impl) {
      return impl.provider1;
    }

    public static AcceptOfferUseCase accessAcceptOfferUseCase(ViewModelCImpl impl) {
      return impl.acceptOfferUseCase();
    }

    public static FetchMoreSellerBestOffersUseCase accessFetchMoreSellerBestOffersUseCase(ViewModelCImpl impl) {
      return impl.fetchMoreSellerBestOffersUseCase();
    }

    public static GetSahi360ServiceListUseCase accessGetSahi360ServiceListUseCase(ViewModelCImpl impl) {
      return impl.getSahi360ServiceListUseCase();
    }

    public static CompetitorAnalysisSummaryViewModel accessInjectCompetitorAnalysisSummaryViewModel(ViewModelCImpl impl,
        CompetitorAnalysisSummaryViewModel model) {
      return impl.injectCompetitorAnalysisSummaryViewModel(model);
    }

    public static SellerPayment3DSecureViewModel accessInjectSellerPayment3DSecureViewModel(ViewModelCImpl impl,
        SellerPayment3DSecureViewModel model) {
      return impl.injectSellerPayment3DSecureViewModel(model);
    }

    public static PaymentFinalizeUseCase accessPaymentFinalizeUseCase(ViewModelCImpl impl) {
      return impl.paymentFinalizeUseCase();
    }

    public static UsageReportUseCaseImpl accessUsageReportUseCaseImpl(ViewModelCImpl impl) {
      return impl.usageReportUseCaseImpl();
    }

    public static Provider accessProvider119(ViewModelCImpl impl) {
      return impl.provider119;
    }

    public static Provider accessProvider111(ViewModelCImpl impl) {
      return impl.provider111;
    }

    public static AcceptTenderAddonAgreementUseCase accessAcceptTenderAddonAgreementUseCase(ViewModelCImpl impl) {
      return impl.acceptTenderAddonAgreementUseCase();
    }

    public static FetchNotificationPreferencesUseCase accessFetchNotificationPreferencesUseCase(ViewModelCImpl impl) {
      return impl.fetchNotificationPreferencesUseCase();
    }

    public static GetShowIntroScreenUseCase accessGetShowIntroScreenUseCase(ViewModelCImpl impl) {
      return impl.getShowIntroScreenUseCase();
    }

    public static CompetitorAnalysisViewCountByClassifiedReportViewModel accessInjectCompetitorAnalysisViewCountByClassifiedReportViewModel(
        ViewModelCImpl impl, CompetitorAnalysisViewCountByClassifiedReportViewModel model) {
      return impl.injectCompetitorAnalysisViewCountByClassifiedReportViewModel(model);
    }

    public static SellerPaymentInfoViewModel accessInjectSellerPaymentInfoViewModel(ViewModelCImpl impl,
        SellerPaymentInfoViewModel model) {
      return impl.injectSellerPaymentInfoViewModel(model);
    }

    public static PostOfferUseCase accessPostOfferUseCase(ViewModelCImpl impl) {
      return impl.postOfferUseCase();
    }

    public static ValidateClassifiedDetailUseCase accessValidateClassifiedDetailUseCase(ViewModelCImpl impl) {
      return impl.validateClassifiedDetailUseCase();
    }

    public static Provider accessProvider133(ViewModelCImpl impl) {
      return impl.provider133;
    }

    public static Provider accessProvider2(ViewModelCImpl impl) {
      return impl.provider2;
    }

    public static AddClassifiedToComparisonListUseCase accessAddClassifiedToComparisonListUseCase(ViewModelCImpl impl) {
      return impl.addClassifiedToComparisonListUseCase();
    }

    public static FetchOfferTabDetailsUseCase accessFetchOfferTabDetailsUseCase(ViewModelCImpl impl) {
      return impl.fetchOfferTabDetailsUseCase();
    }

    public static GetShowPreviewRotationInfoUseCase accessGetShowPreviewRotationInfoUseCase(ViewModelCImpl impl) {
      return impl.getShowPreviewRotationInfoUseCase();
    }

    public static CorporateRatingCreateViewModel accessInjectCorporateRatingCreateViewModel(ViewModelCImpl impl,
        CorporateRatingCreateViewModel model) {
      return impl.injectCorporateRatingCreateViewModel(model);
    }

    public static SellerPaymentResultViewModel accessInjectSellerPaymentResultViewModel(ViewModelCImpl impl,
        SellerPaymentResultViewModel model) {
      return impl.injectSellerPaymentResultViewModel(model);
    }

    /**
     * Fully qualified because the classified-detail package also declares a PostOfferUseCase,
     * imported above and returned by accessPostOfferUseCase. The two accessors are not
     * interchangeable; this one returns the offer-detail variant.
     */
    public static com.jalvera.domain.offer.usecase.detail.PostOfferUseCase accessOfferPostOfferUseCase(ViewModelCImpl impl) {
      return impl.offerPostOfferUseCase();
    }

    public static ValidateTransactionUseCase accessValidateTransactionUseCase(ViewModelCImpl impl) {
      return impl.validateTransactionUseCase();
    }

    public static Provider accessProvider103(ViewModelCImpl impl) {
      return impl.provider103;
    }

    public static Provider accessProvider112(ViewModelCImpl impl) {
      return impl.provider112;
    }

    public static AddClassifiedUseCase accessAddClassifiedUseCase(ViewModelCImpl impl) {
      return impl.addClassifiedUseCase();
    }

    public static FetchSellerBestOffersUseCase accessFetchSellerBestOffersUseCase(ViewModelCImpl impl) {
      return impl.fetchSellerBestOffersUseCase();
    }

    public static GetSimilarClassifiedsUseCase accessGetSimilarClassifiedsUseCase(ViewModelCImpl impl) {
      return impl.getSimilarClassifiedsUseCase();
    }

    public static CorporateRatingMyRatingsCompletedViewModel accessInjectCorporateRatingMyRatingsCompletedViewModel(
        ViewModelCImpl impl, CorporateRatingMyRatingsCompletedViewModel model) {
      return impl.injectCorporateRatingMyRatingsCompletedViewModel(model);
    }

    public static ServiceFeeViewModel accessInjectServiceFeeViewModel(ViewModelCImpl impl, ServiceFeeViewModel model) {
      return impl.injectServiceFeeViewModel(model);
    }

    public static PurchaseSelectedCardMasterPassUseCase accessPurchaseSelectedCardMasterPassUseCase(ViewModelCImpl impl) {
      return impl.purchaseSelectedCardMasterPassUseCase();
    }

    /**
     * This returns a helper rather than a use case. The same rule applies: the instance method
     * decides how the helper is built, and this wrapper adds nothing.
     */
    public static VehicleAnalyticsHelper accessVehicleAnalyticsHelper(ViewModelCImpl impl) {
      return impl.vehicleAnalyticsHelper();
    }

    public static Provider accessProvider89(ViewModelCImpl impl) {
      return impl.provider89;
    }

    public static Provider accessProvider3(ViewModelCImpl impl) {
      return impl.provider3;
    }

    public static AddFavoriteFolderUseCase accessAddFavoriteFolderUseCase(ViewModelCImpl impl) {
      return impl.addFavoriteFolderUseCase();
    }

    public static FetchVehicleClassifiedClipMusicsUseCase accessFetchVehicleClassifiedClipMusicsUseCase(ViewModelCImpl impl) {
      return impl.fetchVehicleClassifiedClipMusicsUseCase();
    }

    public static GetStoreValidationStatusUseCase accessGetStoreValidationStatusUseCase(ViewModelCImpl impl) {
      return impl.getStoreValidationStatusUseCase();
    }

    public static CorporateRatingMyRatingsViewModel accessInjectCorporateRatingMyRatingsViewModel(ViewModelCImpl impl,
        CorporateRatingMyRatingsViewModel model) {
      return impl.injectCorporateRatingMyRatingsViewModel(model);
    }

    public static ShoppingVerificationViewModel accessInjectShoppingVerificationViewModel(ViewModelCImpl impl,
        ShoppingVerificationViewModel model) {
      return impl.injectShoppingVerificationViewModel(model);
    }

    public static QuestionActionsListUseCase accessQuestionActionsListUseCase(ViewModelCImpl impl) {
      return impl.questionActionsListUseCase();
    }

    public static VehicleCitiesUseCase accessVehicleCitiesUseCase(ViewModelCImpl impl) {
      return impl.vehicleCitiesUseCase();
    }

    public static Provider accessProvider124(ViewModelCImpl impl) {
      return impl.provider124;
    }

    public static Provider accessProvider105(ViewModelCImpl impl) {
      return impl.provider105;
    }

    /**
     * Fully qualified because the classified-detail favorite package also has an
     * AddFavoriteFolderUseCase, returned by accessAddFavoriteFolderUseCase. The method name
     * carries the mostFavorite prefix to keep the two apart.
     */
    public static com.jalvera.domain.mostfavorite.usecase.AddFavoriteFolderUseCase accessMostFavoriteAddFavoriteFolderUseCase(
        ViewModelCImpl impl) {
      return impl.mostFavoriteAddFavoriteFolderUseCase();
    }

    public static FetchVehicleClassifiedClipUseCase accessFetchVehicleClassifiedClipUseCase(ViewModelCImpl impl) {
      return impl.fetchVehicleClassifiedClipUseCase();
    }

    public static GetTaxOfficeInformationUseCase accessGetTaxOfficeInformationUseCase(ViewModelCImpl impl) {
      return impl.getTaxOfficeInformationUseCase();
    }

    public static CorporateRatingMyRatingsWaitingViewModel accessInjectCorporateRatingMyRatingsWaitingViewModel(
        ViewModelCImpl impl, CorporateRatingMyRatingsWaitingViewModel model) {
      return impl.injectCorporateRatingMyRatingsWaitingViewModel(model);
    }

    public static ShowLogDetailViewModel accessInjectShowLogDetailViewModel(ViewModelCImpl impl,
        ShowLogDetailViewModel model) {
      return impl.injectShowLogDetailViewModel(model);
    }

    /**
     * This hands out the room-style type converter for quick-link lists through the same
     * component. Code that converts quick-link lists can therefore share whatever the component
     * wires into it.
     */
    public static QuickLinkListConverter accessQuickLinkListConverter(ViewModelCImpl impl) {
      return impl.quickLinkListConverter();
    }

    public static VehicleColorUseCase accessVehicleColorUseCase(ViewModelCImpl impl) {
      return impl.vehicleColorUseCase();
    }

    public static Provider accessProvider17(ViewModelCImpl impl) {
      return impl.provider17;
    }

    public static Provider accessProvider104(ViewModelCImpl impl) {
      return impl.provider104;
    }

    public static AddFavoriteSellerUseCase accessAddFavoriteSellerUseCase(ViewModelCImpl impl) {
      return impl.addFavoriteSellerUseCase();
    }

    public static FormDataUseCase accessFormDataUseCase(ViewModelCImpl impl) {
      return impl.formDataUseCase();
    }

    public static GetTenderAddonAgreementUseCase accessGetTenderAddonAgreementUseCase(ViewModelCImpl impl) {
      return impl.getTenderAddonAgreementUseCase();
    }

    public static CountryWideVehicleMarketViewModel accessInjectCountryWideVehicleMarketViewModel(ViewModelCImpl impl,
        CountryWideVehicleMarketViewModel model) {
      return impl.injectCountryWideVehicleMarketViewModel(model);
    }

    public static ShowLogListViewModel accessInjectShowLogListViewModel(ViewModelCImpl impl, ShowLogListViewModel model) {
      return impl.injectShowLogListViewModel(model);
    }

    public static RefreshQuestionAnswerUseCase accessRefreshQuestionAnswerUseCase(ViewModelCImpl impl) {
      return impl.refreshQuestionAnswerUseCase();
    }

    public static VehicleIndexBasicInfoCreateIndexUseCase accessVehicleIndexBasicInfoCreateIndexUseCase(ViewModelCImpl impl) {
      return impl.vehicleIndexBasicInfoCreateIndexUseCase();
    }

    public static Provider accessProvider102(ViewModelCImpl impl) {
      return impl.provider102;
    }

    public static Provider accessProvider137(ViewModelCImpl impl) {
      return impl.provider137;
    }

    /**
     * Fully qualified because another AddFavoriteSellerUseCase lives in the classified-detail
     * seller package, returned by accessAddFavoriteSellerUseCase. This one comes from the favorite
     * domain package.
     */
    public static com.jalvera.domain.favorite.usecase.AddFavoriteSellerUseCase accessFavoriteAddFavoriteSellerUseCase(
        ViewModelCImpl impl) {
      return impl.favoriteAddFavoriteSellerUseCase();
    }

    public static GDPRViewedV2UseCase accessGdprViewedV2UseCase(ViewModelCImpl impl) {
      return impl.gdprViewedV2UseCase();
    }

    public static GetToursUseCase accessGetToursUseCase(ViewModelCImpl impl) {
      return impl.getToursUseCase();
    }

    public static CreateVehicleClassifiedClipViewModel accessInjectCreateVehicleClassifiedClipViewModel(ViewModelCImpl impl,
        CreateVehicleClassifiedClipViewModel model) {
      return impl.injectCreateVehicleClassifiedClipViewModel(model);
    }

    /**
     * SuccessViewModel here is the expertize-appointment one imported at the top. The payment
     * success screen uses a different class with the same simple name, injected through
     * accessInjectPaymentSuccessViewModel.
     */
    public static SuccessViewModel accessInjectExpertizeAppointmentSuccessViewModel(ViewModelCImpl impl,
        SuccessViewModel model) {
      return impl.injectExpertizeAppointmentSuccessViewModel(model);
    }

    public static RegisterAndPurchaseUseCase accessRegisterAndPurchaseUseCase(ViewModelCImpl impl) {
      return impl.registerAndPurchaseUseCase();
    }

    public static VehicleIndexBasicInfoUseCase accessVehicleIndexBasicInfoUseCase(ViewModelCImpl impl) {
      return impl.vehicleIndexBasicInfoUseCase();
    }

    public static Provider accessProvider110(ViewModelCImpl impl) {
      return impl.provider110;
    }

    public static Provider accessProvider138(ViewModelCImpl impl) {
      return impl.provider138;
    }

    public static AddInfluencerToFavoriteUseCase accessAddInfluencerToFavoriteUseCase(ViewModelCImpl impl) {
      return impl.addInfluencerToFavoriteUseCase();
    }

    public static GenerateShortUrlUseCase accessGenerateShortUrlUseCase(ViewModelCImpl impl) {
      return impl.generateShortUrlUseCase();
    }

    public static GetUniqueTrackIdUseCase accessGetUniqueTrackIdUseCase(ViewModelCImpl impl) {
      return impl.getUniqueTrackIdUseCase();
    }

    public static DateSelectionViewModel accessInjectDateSelectionViewModel(ViewModelCImpl impl,
        DateSelectionViewModel model) {
      return impl.injectDateSelectionViewModel(model);
    }

    /**
     * Fully qualified to tell the payment success model apart from the imported
     * expertize-appointment SuccessViewModel. Passing the wrong one does not compile, since the
     * parameter types differ.
     */
    public static com.jalvera.feature.payment.success.SuccessViewModel accessInjectPaymentSuccessViewModel(
        ViewModelCImpl impl, com.jalvera.feature.payment.success.SuccessViewModel model) {
      return impl.injectPaymentSuccessViewModel(model);
    }

    public static RegisterCardUseCase accessRegisterCardUseCase(ViewModelCImpl impl) {
      return impl.registerCardUseCase();
    }

    public static VehicleIndexCategorySelectionUseCase accessVehicleIndexCategorySelectionUseCase(ViewModelCImpl impl) {
      return impl.vehicleIndexCategorySelectionUseCase();
    }

    public static Provider accessProvider11(ViewModelCImpl impl) {
      return impl.provider11;
    }

    public static Provider accessProvider139(ViewModelCImpl impl) {
      return impl.provider139;
    }

    public static AddSocketListenerUseCase accessAddSocketListenerUseCase(ViewModelCImpl impl) {
      return impl.addSocketListenerUseCase();
    }

    public static GetAddressDetailUseCase accessGetAddressDetailUseCase(ViewModelCImpl impl) {
      return impl.getAddressDetailUseCase();
    }

    public static GetUploadStateUseCase accessGetUploadStateUseCase(ViewModelCImpl impl) {
      return impl.getUploadStateUseCase();
    }

    public static DiscoveryInfluencerViewModel accessInjectDiscoveryInfluencerViewModel(ViewModelCImpl impl,
        DiscoveryInfluencerViewModel model) {
      return impl.injectDiscoveryInfluencerViewModel(model);
    }

    /**
     * Injects the masterpass 3-D Secure screen model. It is a different class from
     * SellerPayment3DSecureViewModel, which has its own accessor.
     */
    public static ThreeDSecureViewModel accessInjectThreeDSecureViewModel(ViewModelCImpl impl, ThreeDSecureViewModel model) {
      return impl.injectThreeDSecureViewModel(model);
    }

    public static RemoveAllFromComparisonListUseCase accessRemoveAllFromComparisonListUseCase(ViewModelCImpl impl) {
      return impl.removeAllFromComparisonListUseCase();
    }

    public static VehicleIndexClassifiedsUseCase accessVehicleIndexClassifiedsUseCase(ViewModelCImpl impl) {
      return impl.vehicleIndexClassifiedsUseCase();
    }

    public static Provider accessProvider118(ViewModelCImpl impl) {
      return impl.provider118;
    }

    public static Provider accessProvider136(ViewModelCImpl impl) {
      return impl.provider136;
    }

    /**
     * This is the last accessor in the class. Accessors are not grouped by feature, so search by
     * method name rather than by position when adding or removing a binding.
     */
    public static AddUserToBlackListUseCase accessAddUserToBlackListUseCase(ViewModelCImpl impl) {
      return impl.addUserToBlackListUseCase();
    }

    public static GetAddressesUseCase accessGetAddressesUseCase(ViewModelCImpl impl) {
      return impl.getAddressesUseCase();
    }
  }
}
