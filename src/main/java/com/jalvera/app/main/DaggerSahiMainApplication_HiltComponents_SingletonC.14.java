package com.jalvera.app.main;

import com.jalvera.classifieddetail.domain.usecase.AdultContentWarningTextUseCase;
import com.jalvera.classifieddetail.domain.usecase.AskQuestionUseCase;
import com.jalvera.classifieddetail.domain.usecase.CheckFavoriteSellerUseCase;
import com.jalvera.classifieddetail.domain.usecase.GetAdultContentApprovedUseCase;
import com.jalvera.classifieddetail.domain.usecase.GetClassifiedDetailUseCase;
import com.jalvera.classifieddetail.domain.usecase.RemoveUserFromBlackListUseCase;
import com.jalvera.classifieddetail.domain.usecase.ReplyAnswerUseCase;
import com.jalvera.classifieddetail.domain.usecase.SaveComplainUseCase;
import com.jalvera.classifieddetail.domain.usecase.comparison.RemoveClassifiedFromComparisonListUseCase;
import com.jalvera.classifieddetail.domain.usecase.discoveryinfluencer.RemoveInfluencerToFavoriteUseCase;
import com.jalvera.classifieddetail.domain.usecase.favorite.RemoveFavoriteClassifiedUseCase;
import com.jalvera.common.domain.usecase.GetClientRouteUseCase;
import com.jalvera.domain.corporaterating.GetCompletedCorporateRatingUseCase;
import com.jalvera.domain.corporaterating.GetWaitingCorporateRatingUseCase;
import com.jalvera.domain.favorite.usecase.RemoveFavoriteSellerUseCase;
import com.jalvera.domain.london.usecase.edr.SendLondonSearchEdrLogUseCase;
import com.jalvera.domain.london.usecase.session.AuctionSessionUseCase;
import com.jalvera.domain.london.usecase.session.InitUserVerificationUseCase;
import com.jalvera.domain.london.usecase.socket.biddingengine.RemoveSocketListenerUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.GetAgreementUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.GetCardTypeUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.InitialParametersUseCase;
import com.jalvera.domain.masterpass.usecase.masterpass.ResendOTPUseCase;
import com.jalvera.domain.mostfavorite.usecase.RemoveFromFavoritesUseCase;
import com.jalvera.domain.offer.usecase.autoreject.AutoRejectMoreUseCase;
import com.jalvera.domain.offer.usecase.autoreject.AutoRejectUseCase;
import com.jalvera.domain.offer.usecase.detail.AutoDeclineOfferUseCase;
import com.jalvera.domain.payment.usecase.payment.CheckIdentityNumberRequiredUseCase;
import com.jalvera.domain.provehicle.usecase.GetVehicleCompetitorAnalysisDataUseCase;
import com.jalvera.domain.provehicle.usecase.GetVehicleCompetitorAnalysisSummaryUseCase;
import com.jalvera.domain.provehicle.usecase.GetVehicleCompetitorAnalysisUpdateFilterUseCase;
import com.jalvera.domain.provehicle.usecase.GetVehicleIndexResultIdByClassifiedIdUseCase;
import com.jalvera.domain.provehicle.usecase.VehicleIndexHistoryUseCase;
import com.jalvera.domain.provehicle.usecase.VehicleIndexLandingPageUseCase;
import com.jalvera.domain.provehicle.usecase.VehicleIndexQueryUseCase;
import com.jalvera.domain.provehicle.usecase.VehicleIndexResultUseCase;
import com.jalvera.domain.sahi360.usecase.Auto360CategoriesEdrLogUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.config.GetConfigUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.edr.VehicleVirtualTourClassifiedEdrUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.edr.VehicleVirtualTourEdrUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.getcapture.GetCaptureFileUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.getclassifieds.GetClassifiedListCacheUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.getclassifieds.GetClassifiedListUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.info.GetVirtualTourShowInfoUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.removeclassified.RemoveClassifiedUseCase;
import com.jalvera.domain.vehiclevirtualtour.usecase.upload.CancelUploadTourUseCase;
import com.jalvera.feature.accountinformation.twofactorverification.TwoFactorVerificationViewModel;
import com.jalvera.feature.classifiedclip.vehicle.editclip.EditVehicleClassifiedClipViewModel;
import com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.DragAndDropClipPhotoViewModel;
import com.jalvera.feature.favoritenotificationpreferences.favoritenotificationpreferences.FavoriteNotificationPreferencesViewModel;
import com.jalvera.feature.london.ui.favorite.FavoriteAuctionsViewModel;
import com.jalvera.feature.london.ui.filter.filterdrawer.FilterDrawerViewModel;
import com.jalvera.feature.london.ui.imageviewer.ImageViewerViewModel;
import com.jalvera.feature.london.ui.sealed.detail.edr.SealedAuctionEdrHelper;
import com.jalvera.feature.masterpass.accountnotexits.AccountNotExitsViewModel;
import com.jalvera.feature.masterpass.addnewcard.AddNewCardViewModel;
import com.jalvera.feature.masterpass.htmlcontentview.HtmlContentViewViewModel;
import com.jalvera.feature.masterpass.unlinkedaccount.UnlinkedAccountViewModel;
import com.jalvera.feature.mostfavorite.view.favoriteDialog.FavoriteDialogViewModel;
import com.jalvera.feature.otobid.ui.expertizeappointment.info.InfoViewModel;
import com.jalvera.feature.otobid.ui.expertizeappointment.locationselection.LocationSelectionViewModel;
import com.jalvera.feature.otobid.ui.vehicleextraattributes.VehicleExtraAttributesViewModel;
import com.jalvera.feature.payment.address.AddressViewModel;
import com.jalvera.feature.provehicle.dopingreports.DopingReportsViewModel;
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.VehicleIndexBasicInfoViewModel;
import com.jalvera.feature.provehicle.vehicleindexcategoryselection.VehicleIndexCategorySelectionViewModel;
import com.jalvera.feature.provehicle.vehicleindexclassifieds.VehicleIndexClassifiedsViewModel;
import com.jalvera.feature.provehicle.vehicleindexhistory.VehicleIndexHistoryViewModel;
import com.jalvera.feature.provehicle.vehicleindexlandingpage.VehicleIndexLandingPageViewModel;
import com.jalvera.feature.provehicle.vehicleindexquery.VehicleIndexQueryViewModel;
import com.jalvera.feature.provehicle.vehicleindexresult.VehicleIndexResultViewModel;
import com.jalvera.feature.unusualaccesserror.UnusualAccessErrorViewModel;
import com.jalvera.ui.publishing.fragment.gallery.VideoCompression;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger component holder for the application's singleton graph. Only the nested view-model-scoped
 * component is shown here.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  /**
   * Per-view-model child component. It keeps one Provider field per binding and exposes static
   * access methods, so that code outside this class can reach its instance members. Renaming or
   * removing a member breaks every caller that goes through the matching access method.
   */
  public static final class ViewModelCImpl extends SahiMainApplication_HiltComponents.ViewModelC {
    /**
     * Raw, untyped Provider fields. Callers must cast the result of get() to the type they expect,
     * and a mismatch only fails at run time with a ClassCastException. The fields are public and
     * not final, so any holder of the instance can reassign them. The access methods return
     * whatever value is current at the moment they are called.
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
    /**
     * Self-reference, kept so that bindings built inside this instance can capture the component
     * explicitly rather than through an implicit outer this.
     */
    public final ViewModelCImpl viewModelCImpl = this;
    /**
     * Parent components. View-model-level factories reach shared singletons through
     * singletonCImpl. These references are final, so a ViewModelCImpl stays tied to the singleton
     * and activity-retained instances it was created with.
     */
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    // Static accessors through which the component's provider classes reach this instance.
    public static GetVehicleCompetitorAnalysisDataUseCase accessGetVehicleCompetitorAnalysisDataUseCase(ViewModelCImpl impl) {
      return impl.getVehicleCompetitorAnalysisDataUseCase();
    }

    /**
     * The inject access methods forward the caller's model to the matching member-injection method
     * and return that method's result. The model must be a constructed instance; the component
     * does not create it.
     */
    public static DopingReportsViewModel accessInjectDopingReportsViewModel(ViewModelCImpl impl, DopingReportsViewModel model) {
      return impl.injectDopingReportsViewModel(model);
    }

    public static TwoFactorVerificationViewModel accessInjectTwoFactorVerificationViewModel(ViewModelCImpl impl,
        TwoFactorVerificationViewModel model) {
      return impl.injectTwoFactorVerificationViewModel(model);
    }

    public static RemoveClassifiedFromComparisonListUseCase accessRemoveClassifiedFromComparisonListUseCase(ViewModelCImpl impl) {
      return impl.removeClassifiedFromComparisonListUseCase();
    }

    public static VehicleIndexHistoryUseCase accessVehicleIndexHistoryUseCase(ViewModelCImpl impl) {
      return impl.vehicleIndexHistoryUseCase();
    }

    /**
     * Returns the current value of provider120. The field is not final, so reading it before it
     * has been assigned yields null.
     */
    public static Provider accessProvider120(ViewModelCImpl impl) {
      return impl.provider120;
    }

    public static Provider accessProvider1(ViewModelCImpl impl) {
      return impl.provider1;
    }

    public static AdultContentWarningTextUseCase accessAdultContentWarningTextUseCase(ViewModelCImpl impl) {
      return impl.adultContentWarningTextUseCase();
    }

    public static GetAdultContentApprovedUseCase accessGetAdultContentApprovedUseCase(ViewModelCImpl impl) {
      return impl.getAdultContentApprovedUseCase();
    }

    public static GetVehicleCompetitorAnalysisSummaryUseCase accessGetVehicleCompetitorAnalysisSummaryUseCase(ViewModelCImpl impl) {
      return impl.getVehicleCompetitorAnalysisSummaryUseCase();
    }

    public static DragAndDropClipPhotoViewModel accessInjectDragAndDropClipPhotoViewModel(ViewModelCImpl impl,
        DragAndDropClipPhotoViewModel model) {
      return impl.injectDragAndDropClipPhotoViewModel(model);
    }

    public static UnlinkedAccountViewModel accessInjectUnlinkedAccountViewModel(ViewModelCImpl impl, UnlinkedAccountViewModel model) {
      return impl.injectUnlinkedAccountViewModel(model);
    }

    public static RemoveClassifiedUseCase accessRemoveClassifiedUseCase(ViewModelCImpl impl) {
      return impl.removeClassifiedUseCase();
    }

    public static VehicleIndexLandingPageUseCase accessVehicleIndexLandingPageUseCase(ViewModelCImpl impl) {
      return impl.vehicleIndexLandingPageUseCase();
    }

    public static Provider accessProvider10(ViewModelCImpl impl) {
      return impl.provider10;
    }

    public static Provider accessProvider109(ViewModelCImpl impl) {
      return impl.provider109;
    }

    public static AskQuestionUseCase accessAskQuestionUseCase(ViewModelCImpl impl) {
      return impl.askQuestionUseCase();
    }

    public static GetAgreementUseCase accessGetAgreementUseCase(ViewModelCImpl impl) {
      return impl.getAgreementUseCase();
    }

    public static GetVehicleCompetitorAnalysisUpdateFilterUseCase accessGetVehicleCompetitorAnalysisUpdateFilterUseCase(
        ViewModelCImpl impl) {
      return impl.getVehicleCompetitorAnalysisUpdateFilterUseCase();
    }

    public static EditVehicleClassifiedClipViewModel accessInjectEditVehicleClassifiedClipViewModel(ViewModelCImpl impl,
        EditVehicleClassifiedClipViewModel model) {
      return impl.injectEditVehicleClassifiedClipViewModel(model);
    }

    public static UnusualAccessErrorViewModel accessInjectUnusualAccessErrorViewModel(ViewModelCImpl impl,
        UnusualAccessErrorViewModel model) {
      return impl.injectUnusualAccessErrorViewModel(model);
    }

    public static RemoveFavoriteClassifiedUseCase accessRemoveFavoriteClassifiedUseCase(ViewModelCImpl impl) {
      return impl.removeFavoriteClassifiedUseCase();
    }

    public static VehicleIndexQueryUseCase accessVehicleIndexQueryUseCase(ViewModelCImpl impl) {
      return impl.vehicleIndexQueryUseCase();
    }

    /**
     * Builds a fresh helper on every call, each wrapping its own new
     * SendLondonSearchEdrLogUseCase. Nothing is cached, so two callers never share a helper
     * instance.
     */
    private SealedAuctionEdrHelper sealedAuctionEdrHelper() {
      return new SealedAuctionEdrHelper(sendLondonSearchEdrLogUseCase());
    }

    public static Provider accessProvider2(ViewModelCImpl impl) {
      return impl.provider2;
    }

    public static Provider accessProvider8(ViewModelCImpl impl) {
      return impl.provider8;
    }

    public static AuctionSessionUseCase accessAuctionSessionUseCase(ViewModelCImpl impl) {
      return impl.auctionSessionUseCase();
    }

    public static GetCaptureFileUseCase accessGetCaptureFileUseCase(ViewModelCImpl impl) {
      return impl.getCaptureFileUseCase();
    }

    public static GetVehicleIndexResultIdByClassifiedIdUseCase accessGetVehicleIndexResultIdByClassifiedIdUseCase(
        ViewModelCImpl impl) {
      return impl.getVehicleIndexResultIdByClassifiedIdUseCase();
    }

    public static FavoriteAuctionsViewModel accessInjectFavoriteAuctionsViewModel(ViewModelCImpl impl,
        FavoriteAuctionsViewModel model) {
      return impl.injectFavoriteAuctionsViewModel(model);
    }

    public static VehicleExtraAttributesViewModel accessInjectVehicleExtraAttributesViewModel(ViewModelCImpl impl,
        VehicleExtraAttributesViewModel model) {
      return impl.injectVehicleExtraAttributesViewModel(model);
    }

    public static RemoveFavoriteSellerUseCase accessRemoveFavoriteSellerUseCase(ViewModelCImpl impl) {
      return impl.removeFavoriteSellerUseCase();
    }

    public static VehicleIndexResultUseCase accessVehicleIndexResultUseCase(ViewModelCImpl impl) {
      return impl.vehicleIndexResultUseCase();
    }

    public static Provider accessProvider98(ViewModelCImpl impl) {
      return impl.provider98;
    }

    public static Provider accessProvider7(ViewModelCImpl impl) {
      return impl.provider7;
    }

    public static Auto360CategoriesEdrLogUseCase accessAuto360CategoriesEdrLogUseCase(ViewModelCImpl impl) {
      return impl.auto360CategoriesEdrLogUseCase();
    }

    public static GetCardTypeUseCase accessGetCardTypeUseCase(ViewModelCImpl impl) {
      return impl.getCardTypeUseCase();
    }

    public static GetVirtualTourShowInfoUseCase accessGetVirtualTourShowInfoUseCase(ViewModelCImpl impl) {
      return impl.getVirtualTourShowInfoUseCase();
    }

    public static FavoriteDialogViewModel accessInjectFavoriteDialogViewModel(ViewModelCImpl impl, FavoriteDialogViewModel model) {
      return impl.injectFavoriteDialogViewModel(model);
    }

    public static VehicleIndexBasicInfoViewModel accessInjectVehicleIndexBasicInfoViewModel(ViewModelCImpl impl,
        VehicleIndexBasicInfoViewModel model) {
      return impl.injectVehicleIndexBasicInfoViewModel(model);
    }

    public static RemoveFromFavoritesUseCase accessRemoveFromFavoritesUseCase(ViewModelCImpl impl) {
      return impl.removeFromFavoritesUseCase();
    }

    public static VehicleVirtualTourClassifiedEdrUseCase accessVehicleVirtualTourClassifiedEdrUseCase(ViewModelCImpl impl) {
      return impl.vehicleVirtualTourClassifiedEdrUseCase();
    }

    public static Provider accessProvider14(ViewModelCImpl impl) {
      return impl.provider14;
    }

    public static Provider accessProvider4(ViewModelCImpl impl) {
      return impl.provider4;
    }

    public static AutoDeclineOfferUseCase accessAutoDeclineOfferUseCase(ViewModelCImpl impl) {
      return impl.autoDeclineOfferUseCase();
    }

    public static GetClassifiedDetailUseCase accessGetClassifiedDetailUseCase(ViewModelCImpl impl) {
      return impl.getClassifiedDetailUseCase();
    }

    public static GetWaitingCorporateRatingUseCase accessGetWaitingCorporateRatingUseCase(ViewModelCImpl impl) {
      return impl.getWaitingCorporateRatingUseCase();
    }

    public static FavoriteNotificationPreferencesViewModel accessInjectFavoriteNotificationPreferencesViewModel(
        ViewModelCImpl impl, FavoriteNotificationPreferencesViewModel model) {
      return impl.injectFavoriteNotificationPreferencesViewModel(model);
    }

    public static VehicleIndexCategorySelectionViewModel accessInjectVehicleIndexCategorySelectionViewModel(
        ViewModelCImpl impl, VehicleIndexCategorySelectionViewModel model) {
      return impl.injectVehicleIndexCategorySelectionViewModel(model);
    }

    public static RemoveInfluencerToFavoriteUseCase accessRemoveInfluencerToFavoriteUseCase(ViewModelCImpl impl) {
      return impl.removeInfluencerToFavoriteUseCase();
    }

    public static VehicleVirtualTourEdrUseCase accessVehicleVirtualTourEdrUseCase(ViewModelCImpl impl) {
      return impl.vehicleVirtualTourEdrUseCase();
    }

    public static Provider accessProvider35(ViewModelCImpl impl) {
      return impl.provider35;
    }

    public static Provider accessProvider3(ViewModelCImpl impl) {
      return impl.provider3;
    }

    public static AutoRejectMoreUseCase accessAutoRejectMoreUseCase(ViewModelCImpl impl) {
      return impl.autoRejectMoreUseCase();
    }

    public static GetClassifiedListCacheUseCase accessGetClassifiedListCacheUseCase(ViewModelCImpl impl) {
      return impl.getClassifiedListCacheUseCase();
    }

    public static InitUserVerificationUseCase accessInitUserVerificationUseCase(ViewModelCImpl impl) {
      return impl.initUserVerificationUseCase();
    }

    public static FilterDrawerViewModel accessInjectFilterDrawerViewModel(ViewModelCImpl impl, FilterDrawerViewModel model) {
      return impl.injectFilterDrawerViewModel(model);
    }

    public static VehicleIndexClassifiedsViewModel accessInjectVehicleIndexClassifiedsViewModel(ViewModelCImpl impl,
        VehicleIndexClassifiedsViewModel model) {
      return impl.injectVehicleIndexClassifiedsViewModel(model);
    }

    public static RemoveSocketListenerUseCase accessRemoveSocketListenerUseCase(ViewModelCImpl impl) {
      return impl.removeSocketListenerUseCase();
    }

    /**
     * Returns the component's VideoCompression binding, a type from the publishing gallery UI
     * package rather than a use case. Whether the value is shared or built anew depends on
     * videoCompression().
     */
    public static VideoCompression accessVideoCompression(ViewModelCImpl impl) {
      return impl.videoCompression();
    }

    public static Provider accessProvider12(ViewModelCImpl impl) {
      return impl.provider12;
    }

    public static Provider accessProvider119(ViewModelCImpl impl) {
      return impl.provider119;
    }

    public static AutoRejectUseCase accessAutoRejectUseCase(ViewModelCImpl impl) {
      return impl.autoRejectUseCase();
    }

    public static GetClassifiedListUseCase accessGetClassifiedListUseCase(ViewModelCImpl impl) {
      return impl.getClassifiedListUseCase();
    }

    public static InitialParametersUseCase accessInitialParametersUseCase(ViewModelCImpl impl) {
      return impl.initialParametersUseCase();
    }

    public static HtmlContentViewViewModel accessInjectHtmlContentViewViewModel(ViewModelCImpl impl,
        HtmlContentViewViewModel model) {
      return impl.injectHtmlContentViewViewModel(model);
    }

    public static VehicleIndexHistoryViewModel accessInjectVehicleIndexHistoryViewModel(ViewModelCImpl impl,
        VehicleIndexHistoryViewModel model) {
      return impl.injectVehicleIndexHistoryViewModel(model);
    }

    public static RemoveUserFromBlackListUseCase accessRemoveUserFromBlackListUseCase(ViewModelCImpl impl) {
      return impl.removeUserFromBlackListUseCase();
    }

    public static Provider accessProvider137(ViewModelCImpl impl) {
      return impl.provider137;
    }

    public static Provider accessProvider13(ViewModelCImpl impl) {
      return impl.provider13;
    }

    public static CancelUploadTourUseCase accessCancelUploadTourUseCase(ViewModelCImpl impl) {
      return impl.cancelUploadTourUseCase();
    }

    /**
     * Forwards to getClientRouteUseCase(), whose type comes from the common domain package rather
     * than a feature module.
     */
    public static GetClientRouteUseCase accessGetClientRouteUseCase(ViewModelCImpl impl) {
      return impl.getClientRouteUseCase();
    }

    public static AccountNotExitsViewModel accessInjectAccountNotExitsViewModel(ViewModelCImpl impl,
        AccountNotExitsViewModel model) {
      return impl.injectAccountNotExitsViewModel(model);
    }

    public static ImageViewerViewModel accessInjectImageViewerViewModel(ViewModelCImpl impl, ImageViewerViewModel model) {
      return impl.injectImageViewerViewModel(model);
    }

    public static VehicleIndexLandingPageViewModel accessInjectVehicleIndexLandingPageViewModel(ViewModelCImpl impl,
        VehicleIndexLandingPageViewModel model) {
      return impl.injectVehicleIndexLandingPageViewModel(model);
    }

    public static ReplyAnswerUseCase accessReplyAnswerUseCase(ViewModelCImpl impl) {
      return impl.replyAnswerUseCase();
    }

    /**
     * Creates a new use case per call from two singleton-scoped dependencies. The dispatcher comes
     * from a raw Provider and is cast to CoroutineDispatcher. If that binding ever yields another
     * type, the cast throws ClassCastException here rather than failing at compile time. The EDR
     * log repository and the dispatcher provider are both read from the parent singleton
     * component, so every instance built here shares them.
     */
    private SendLondonSearchEdrLogUseCase sendLondonSearchEdrLogUseCase() {
      return new SendLondonSearchEdrLogUseCase(SingletonCImpl.accessEdrLogRepository(singletonCImpl),
          (CoroutineDispatcher) SingletonCImpl.accessCoroutineDispatcherProvider(singletonCImpl).get());
    }

    public static Provider accessProvider9(ViewModelCImpl impl) {
      return impl.provider9;
    }

    public static Provider accessProvider116(ViewModelCImpl impl) {
      return impl.provider116;
    }

    /**
     * This returns the classifieddetail CheckFavoriteSellerUseCase, which is the type imported by
     * simple name.
     */
    public static CheckFavoriteSellerUseCase accessCheckFavoriteSellerUseCase(ViewModelCImpl impl) {
      return impl.checkFavoriteSellerUseCase();
    }

    public static GetCompletedCorporateRatingUseCase accessGetCompletedCorporateRatingUseCase(ViewModelCImpl impl) {
      return impl.getCompletedCorporateRatingUseCase();
    }

    public static AddNewCardViewModel accessInjectAddNewCardViewModel(ViewModelCImpl impl, AddNewCardViewModel model) {
      return impl.injectAddNewCardViewModel(model);
    }

    public static InfoViewModel accessInjectInfoViewModel(ViewModelCImpl impl, InfoViewModel model) {
      return impl.injectInfoViewModel(model);
    }

    public static VehicleIndexQueryViewModel accessInjectVehicleIndexQueryViewModel(ViewModelCImpl impl,
        VehicleIndexQueryViewModel model) {
      return impl.injectVehicleIndexQueryViewModel(model);
    }

    public static ResendOTPUseCase accessResendOTPUseCase(ViewModelCImpl impl) {
      return impl.resendOTPUseCase();
    }

    public static Provider accessProvider5(ViewModelCImpl impl) {
      return impl.provider5;
    }

    public static Provider accessProvider11(ViewModelCImpl impl) {
      return impl.provider11;
    }

    public static Provider accessProvider115(ViewModelCImpl impl) {
      return impl.provider115;
    }

    /**
     * A second, distinct CheckFavoriteSellerUseCase from the favorite domain package. It is
     * written fully qualified because its simple name clashes with the imported classifieddetail
     * type. The accessor carries a Favorite prefix so the two methods do not collide. Keep the two
     * separate: swapping them changes which use case a caller receives, and the compiler catches
     * this only where the declared type differs.
     */
    public static com.jalvera.domain.favorite.usecase.CheckFavoriteSellerUseCase accessFavoriteCheckFavoriteSellerUseCase(
        ViewModelCImpl impl) {
      return impl.favoriteCheckFavoriteSellerUseCase();
    }

    public static GetConfigUseCase accessGetConfigUseCase(ViewModelCImpl impl) {
      return impl.getConfigUseCase();
    }

    public static AddressViewModel accessInjectAddressViewModel(ViewModelCImpl impl, AddressViewModel model) {
      return impl.injectAddressViewModel(model);
    }

    public static LocationSelectionViewModel accessInjectLocationSelectionViewModel(ViewModelCImpl impl,
        LocationSelectionViewModel model) {
      return impl.injectLocationSelectionViewModel(model);
    }

    public static VehicleIndexResultViewModel accessInjectVehicleIndexResultViewModel(ViewModelCImpl impl,
        VehicleIndexResultViewModel model) {
      return impl.injectVehicleIndexResultViewModel(model);
    }

    public static SaveComplainUseCase accessSaveComplainUseCase(ViewModelCImpl impl) {
      return impl.saveComplainUseCase();
    }

    public static Provider accessProvider6(ViewModelCImpl impl) {
      return impl.provider6;
    }

    public static Provider accessProvider110(ViewModelCImpl impl) {
      return impl.provider110;
    }

    public static Provider accessProvider129(ViewModelCImpl impl) {
      return impl.provider129;
    }

    /**
     * Forwards to checkIdentityNumberRequiredUseCase() from the payment domain. Like the other use
     * case accessors, it returns whatever instance that method produces, whether new or shared.
     */
    public static CheckIdentityNumberRequiredUseCase accessCheckIdentityNumberRequiredUseCase(ViewModelCImpl impl) {
      return impl.checkIdentityNumberRequiredUseCase();
    }
  }
}
