package com.jalvera.app.main;

import com.jalvera.arch.data.source.remote.ClassifiedRemoteDataSource;
import com.jalvera.arch.domain.classified.classifiedReport.impl.ClassifiedReportUseCaseImpl;
import com.jalvera.arch.domain.classified.impl.ClassifiedPriceHistoryUseCaseImpl;
import com.jalvera.arch.domain.classified.impl.ClassifiedRecommendationsUseCaseImpl;
import com.jalvera.arch.domain.classified.impl.ClassifiedReportsUseCaseImpl;
import com.jalvera.arch.domain.classified.impl.ClassifiedStatsUseCaseImpl;
import com.jalvera.arch.domain.classified.impl.ParisPurchaseFunnelEdrUseCaseImpl;
import com.jalvera.arch.domain.classified.impl.SearchMyClassifiedsUseCaseImpl;
import com.jalvera.arch.domain.digitalauthentication.impl.ConfirmBiometricDataProcessingUseCaseImpl;
import com.jalvera.arch.domain.digitalauthentication.impl.SelectVerificationBranchUseCaseImpl;
import com.jalvera.arch.domain.doping.impl.DopingsUseCaseImpl;
import com.jalvera.arch.domain.eids.impl.EidsConfirmationDetailUseCaseImpl;
import com.jalvera.arch.domain.eids.impl.EidsCreateTransactionUseCaseImpl;
import com.jalvera.arch.domain.eids.impl.EidsGovernmentTraceEdrUseCaseImpl;
import com.jalvera.arch.domain.eids.impl.EidsTextInfoUserUseCaseImpl;
import com.jalvera.arch.domain.eids.impl.EidsVerifyUserUseCaseImpl;
import com.jalvera.arch.domain.estateproject.impl.EstateDetailEdrUseCaseImpl;
import com.jalvera.arch.domain.estateproject.impl.EstateProjectClassifiedCountUseCaseImpl;
import com.jalvera.arch.domain.estateproject.impl.EstateProjectClassifiedListUseCaseImpl;
import com.jalvera.arch.domain.estateproject.impl.EstateProjectCountUseCaseImpl;
import com.jalvera.arch.domain.estateproject.impl.GetRoomCountUseCaseImpl;
import com.jalvera.arch.domain.forgetpassword.impl.GetRemainingTimeUseCaseImpl;
import com.jalvera.arch.domain.pro.impl.ClassifiedViewCountReportUseCaseImpl;
import com.jalvera.arch.domain.pro.impl.CompetitorAnalysisUseCaseImpl;
import com.jalvera.arch.domain.pro.impl.SellerReportUseCaseImp;
import com.jalvera.arch.domain.pro.tour.classifieds.GetTourClassifiedListUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.getroomswithstatus.GetTourDetailWithStatusUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.gettermsofuse.GetTermsOfUseUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.gettourinfo.GetTourInfoUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.gettourinfodata.GetTourInfoDataUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.tourlist.GetTourListUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.updateareaname.UpdateTourAreaNameUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.updateroomstate.UpdateRoomStateUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.updateroomstates.UpdateRoomStatesUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.updatetourareatype.UpdateTourAreaTypeUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.updateuserareatype.UpdateUserTourAreaTypeUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.uploadtourphotos.UploadTourPhotosUseCaseImpl;
import com.jalvera.arch.domain.search.SellerClassifiedsUseCaseImp;
import com.jalvera.arch.domain.services.commentmanagement.impl.SellerProfileTraceUseCaseImpl;
import com.jalvera.arch.domain.services.impl.ContactAgreementUseCaseImpl;
import com.jalvera.arch.domain.services.impl.GetSecureTradeUseCaseImpl;
import com.jalvera.arch.domain.services.impl.SelectedLocationsUseCaseImpl;
import com.jalvera.arch.domain.services.impl.SendCampaignClickedUseCaseImpl;
import com.jalvera.arch.domain.services.impl.UploadPhotoToWebUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.ClientManagementUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.GetShowingDetailUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.SaveCustomerShowingUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.SaveCustomerUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.SearchTaxOfficeUseCaseImpl;
import com.jalvera.arch.domain.services.securemoney.impl.ParisApproveReturnUseCaseImpl;
import com.jalvera.arch.domain.services.securemoney.impl.ParisApproveUseCaseImpl;
import com.jalvera.arch.domain.services.securemoney.impl.ParisCancelUseCaseImpl;
import com.jalvera.arch.domain.services.securemoney.impl.ParisConfirmSaleUseCaseImpl;
import com.jalvera.arch.domain.services.securemoney.impl.ParisCorporateTransactionsListUseCaseImpl;
import com.jalvera.arch.domain.services.securemoney.impl.ParisDeleteInvoiceUseCaseImpl;
import com.jalvera.arch.domain.services.securemoney.impl.ParisDownloadInvoiceUseCaseImpl;
import com.jalvera.arch.domain.services.securemoney.impl.ParisExtendCargoDurationUseCaseImpl;
import com.jalvera.arch.domain.services.securemoney.impl.ParisFunnelFormUseCaseImpl;
import com.jalvera.arch.domain.services.securemoney.impl.ParisFunnelTriggerFormUseCaseImpl;
import com.jalvera.arch.domain.services.services360edr.impl.Estate360BottomSheetsTraceFunnelUseCaseImpl;
import com.jalvera.arch.domain.services.services360edr.impl.Estate360CreditOffersFunnelEdrUseCaseImpl;
import com.jalvera.arch.domain.services.services360edr.impl.Estate360TraceFunnelUseCaseImpl;
import com.jalvera.arch.domain.shopping.impl.GetShoppingChildBannerUseCaseImpl;
import com.jalvera.arch.domain.shopping.impl.GetShoppingElementListUseCaseImpl;
import com.jalvera.arch.domain.user.impl.CommitmentEdrUseCaseImpl;
import com.jalvera.arch.domain.user.impl.GetSocialMediaUrlForFavoriteListUseCaseImpl;
import com.jalvera.arch.domain.user.impl.PackageReportsUseCaseImpPro;
import com.jalvera.arch.domain.user.impl.PackageReportsUseCaseImpl;
import com.jalvera.arch.domain.user.impl.SaveFavoriteUseCaseImpl;
import com.jalvera.arch.domain.user.impl.SearchWithPhotoSelectPhotoUseCaseImpl;
import com.jalvera.arch.domain.user.impl.UserCommitmentUseCaseImpl;
import com.jalvera.common.logger.domain.usecase.ClearAnalyticLogsUseCase;
import com.jalvera.common.session.domain.usecase.SaveUserSessionUseCase;
import com.jalvera.common.session.domain.usecase.UpdateMobileApproveUseCase;
import com.jalvera.common.session.domain.usecase.UpdatePrettyNameUseCase;
import com.jalvera.common.session.domain.usecase.UpdateProfileNameUseCase;
import com.jalvera.common.session.domain.usecase.UpdateShowMessageTemplatesUseCase;
import com.jalvera.common.session.domain.usecase.UpdateUserImageUrlUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

/**
 * Root container of a Hilt dependency graph built by Dagger. The code here only holds providers
 * and exposes static access helpers; it builds no objects itself.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

    /**
     * The singleton-scope component of this graph. Its fields and helpers are public and static,
     * so code outside this class can reach graph state through the helpers below without holding a
     * typed reference to each binding.
     */
    public static final class SingletonCImpl extends SahiMainApplication_HiltComponents.SingletonC {
        /**
         * The Provider fields have no type argument, so each get() returns Object. Callers must
         * cast to the bound type, and a cast to the wrong type fails only at runtime. The field
         * names give an order, not a binding, so the name alone does not tell which type a field
         * supplies.
         */
        public Provider firstProvider;
        public Provider secondProvider;
        public Provider thirdProvider;
        public Provider fourthProvider;
        public Provider fifthProvider;
        public Provider sixthProvider;
        public Provider seventhProvider;
        public Provider eighthProvider;
        public Provider ninthProvider;
        public Provider tenthProvider;
        public Provider eleventhProvider;
        public Provider twelfthProvider;
        public Provider thirteenthProvider;
        public Provider fourteenthProvider;
        public Provider fifteenthProvider;
        public Provider sixteenthProvider;
        public Provider seventeenthProvider;
        public Provider eighteenthProvider;
        public Provider nineteenthProvider;
        public Provider twentiethProvider;
        public Provider twentyFirstProvider;
        public Provider twentySecondProvider;
        public Provider twentyThirdProvider;
        public Provider twentyFourthProvider;
        public Provider twentyFifthProvider;
        public Provider twentySixthProvider;
        public Provider twentySeventhProvider;
        public Provider twentyEighthProvider;
        public Provider twentyNinthProvider;
        public Provider thirtiethProvider;
        public Provider thirtyFirstProvider;
        public Provider thirtySecondProvider;
        public Provider thirtyThirdProvider;
        public Provider thirtyFourthProvider;
        public Provider thirtyFifthProvider;
        public Provider thirtySixthProvider;
        public Provider thirtySeventhProvider;
        public Provider thirtyEighthProvider;
        public Provider thirtyNinthProvider;
        public Provider fortiethProvider;
        public Provider fortyFirstProvider;
        public Provider fortySecondProvider;
        public Provider fortyThirdProvider;
        public Provider fortyFourthProvider;
        public Provider fortyFifthProvider;
        public Provider fortySixthProvider;
        public Provider fortySeventhProvider;
        public Provider fortyEighthProvider;
        public Provider fortyNinthProvider;
        public Provider fiftiethProvider;
        public Provider fiftyFirstProvider;
        public Provider fiftySecondProvider;
        public Provider fiftyThirdProvider;
        public Provider fiftyFourthProvider;
        public Provider fiftyFifthProvider;
        public Provider fiftySixthProvider;
        public Provider fiftySeventhProvider;
        public Provider fiftyEighthProvider;
        public Provider fiftyNinthProvider;
        public Provider sixtiethProvider;
        public Provider sixtyFirstProvider;
        public Provider sixtySecondProvider;
        public Provider sixtyThirdProvider;
        public Provider sixtyFourthProvider;
        public Provider sixtyFifthProvider;
        public Provider sixtySixthProvider;
        public Provider sixtySeventhProvider;
        public Provider sixtyEighthProvider;
        public Provider sixtyNinthProvider;
        public Provider seventiethProvider;
        public Provider seventyFirstProvider;
        public Provider seventySecondProvider;
        public Provider seventyThirdProvider;
        public Provider seventyFourthProvider;
        public Provider seventyFifthProvider;
        public Provider seventySixthProvider;
        public Provider seventySeventhProvider;
        public Provider seventyEighthProvider;
        public Provider seventyNinthProvider;
        public Provider eightiethProvider;
        public Provider eightyFirstProvider;
        /**
         * Final, so it is set once and every access helper returns the same module instance for
         * the life of this component. It is the only field here that cannot be swapped after
         * construction.
         */
        public final ApplicationContextModule applicationContextModule;

        /**
         * Every access helper below follows one pattern. It takes the component as an explicit
         * argument and either delegates to an instance factory method or reads a field. Passing
         * null for impl throws NullPointerException at the dereference, and none of them checks
         * for it.
         */
        public static ClassifiedPriceHistoryUseCaseImpl accessClassifiedPriceHistoryUseCaseImpl(SingletonCImpl impl) {
            // Delegates to the instance method instead of reading a cached field, so whether each
            // call returns a new object or a shared one depends on that factory method, not on
            // this helper.
            return impl.classifiedPriceHistoryUseCaseImpl();
        }

        public static DopingsUseCaseImpl accessDopingsUseCaseImpl(SingletonCImpl impl) {
            return impl.dopingsUseCaseImpl();
        }

        public static GetRemainingTimeUseCaseImpl accessGetRemainingTimeUseCaseImpl(SingletonCImpl impl) {
            return impl.getRemainingTimeUseCaseImpl();
        }

        public static PackageReportsUseCaseImpPro accessPackageReportsUseCaseImpPro(SingletonCImpl impl) {
            return impl.packageReportsUseCaseImpPro();
        }

        public static SaveCustomerShowingUseCaseImpl accessSaveCustomerShowingUseCaseImpl(SingletonCImpl impl) {
            return impl.saveCustomerShowingUseCaseImpl();
        }

        /**
         * Use cases from the session package are returned the same way as the arch-domain
         * implementations. The helper does not tell scoped bindings apart from unscoped ones.
         */
        public static UpdateMobileApproveUseCase accessUpdateMobileApproveUseCase(SingletonCImpl impl) {
            return impl.updateMobileApproveUseCase();
        }

        /**
         * Returns the final module field directly. Unlike the Provider helpers, the value here
         * cannot change between calls on the same component.
         */
        public static ApplicationContextModule accessApplicationContextModule(SingletonCImpl impl) {
            return impl.applicationContextModule;
        }

        /**
         * Provider helpers return the field as it currently is, and they run no factory. If the
         * field has not been assigned yet, or was reassigned because it is public, the caller gets
         * that value, which may be null.
         */
        public static Provider accessTenthProvider(SingletonCImpl impl) {
            // Reads the field on each call instead of capturing it once, so later writes to the
            // public field are seen by later callers.
            return impl.tenthProvider;
        }

        /**
         * The Provider helpers are not declared in numeric order, and only some fields have one.
         * Providers without a helper, such as thirtieth through forty-first, can only be read
         * directly through their public field.
         */
        public static Provider accessFiftiethProvider(SingletonCImpl impl) {
            return impl.fiftiethProvider;
        }

        public static ClassifiedRecommendationsUseCaseImpl accessClassifiedRecommendationsUseCaseImpl(SingletonCImpl impl) {
            return impl.classifiedRecommendationsUseCaseImpl();
        }

        public static EidsConfirmationDetailUseCaseImpl accessEidsConfirmationDetailUseCaseImpl(SingletonCImpl impl) {
            return impl.eidsConfirmationDetailUseCaseImpl();
        }

        public static GetRoomCountUseCaseImpl accessGetRoomCountUseCaseImpl(SingletonCImpl impl) {
            return impl.getRoomCountUseCaseImpl();
        }

        public static PackageReportsUseCaseImpl accessPackageReportsUseCaseImpl(SingletonCImpl impl) {
            return impl.packageReportsUseCaseImpl();
        }

        public static SaveCustomerUseCaseImpl accessSaveCustomerUseCaseImpl(SingletonCImpl impl) {
            return impl.saveCustomerUseCaseImpl();
        }

        public static UpdatePrettyNameUseCase accessUpdatePrettyNameUseCase(SingletonCImpl impl) {
            return impl.updatePrettyNameUseCase();
        }

        /**
         * The raw Provider type is returned here too, so the unchecked cast moves to the caller at
         * each use site.
         */
        public static Provider accessSixteenthProvider(SingletonCImpl impl) {
            return impl.sixteenthProvider;
        }

        public static Provider accessNinthProvider(SingletonCImpl impl) {
            return impl.ninthProvider;
        }

        public static Provider accessFifteenthProvider(SingletonCImpl impl) {
            return impl.fifteenthProvider;
        }

        /**
         * This helper returns a remote data source instead of a use case. Callers get whatever
         * that factory method builds, and no caching happens in this helper.
         */
        public static ClassifiedRemoteDataSource accessClassifiedRemoteDataSource(SingletonCImpl impl) {
            return impl.classifiedRemoteDataSource();
        }

        public static EidsCreateTransactionUseCaseImpl accessEidsCreateTransactionUseCaseImpl(SingletonCImpl impl) {
            return impl.eidsCreateTransactionUseCaseImpl();
        }

        public static GetSecureTradeUseCaseImpl accessGetSecureTradeUseCaseImpl(SingletonCImpl impl) {
            return impl.getSecureTradeUseCaseImpl();
        }

        public static ParisApproveReturnUseCaseImpl accessParisApproveReturnUseCaseImpl(SingletonCImpl impl) {
            return impl.parisApproveReturnUseCaseImpl();
        }

        public static SaveFavoriteUseCaseImpl accessSaveFavoriteUseCaseImpl(SingletonCImpl impl) {
            return impl.saveFavoriteUseCaseImpl();
        }

        public static UpdateProfileNameUseCase accessUpdateProfileNameUseCase(SingletonCImpl impl) {
            return impl.updateProfileNameUseCase();
        }

        public static Provider accessSeventeenthProvider(SingletonCImpl impl) {
            return impl.seventeenthProvider;
        }

        public static Provider accessFifthProvider(SingletonCImpl impl) {
            return impl.fifthProvider;
        }

        public static Provider accessThirdProvider(SingletonCImpl impl) {
            return impl.thirdProvider;
        }

        public static ClassifiedReportUseCaseImpl accessClassifiedReportUseCaseImpl(SingletonCImpl impl) {
            return impl.classifiedReportUseCaseImpl();
        }

        public static EidsGovernmentTraceEdrUseCaseImpl accessEidsGovernmentTraceEdrUseCaseImpl(SingletonCImpl impl) {
            return impl.eidsGovernmentTraceEdrUseCaseImpl();
        }

        public static GetShoppingChildBannerUseCaseImpl accessGetShoppingChildBannerUseCaseImpl(SingletonCImpl impl) {
            return impl.getShoppingChildBannerUseCaseImpl();
        }

        public static ParisApproveUseCaseImpl accessParisApproveUseCaseImpl(SingletonCImpl impl) {
            return impl.parisApproveUseCaseImpl();
        }

        /**
         * Session-saving use case. Like the others, it is built through the instance method on
         * every call to this helper, with no local caching.
         */
        public static SaveUserSessionUseCase accessSaveUserSessionUseCase(SingletonCImpl impl) {
            return impl.saveUserSessionUseCase();
        }

        public static UpdateRoomStateUseCaseImpl accessUpdateRoomStateUseCaseImpl(SingletonCImpl impl) {
            return impl.updateRoomStateUseCaseImpl();
        }

        public static Provider accessTwentySixthProvider(SingletonCImpl impl) {
            return impl.twentySixthProvider;
        }

        public static Provider accessSixthProvider(SingletonCImpl impl) {
            return impl.sixthProvider;
        }

        /**
         * fortySixth, fortySeventh and fortyEighth each have a helper, but the providers between
         * them do not. Adding a binding needs both a field and a helper before external code can
         * reach it this way.
         */
        public static Provider accessFortySeventhProvider(SingletonCImpl impl) {
            return impl.fortySeventhProvider;
        }

        public static ClassifiedReportsUseCaseImpl accessClassifiedReportsUseCaseImpl(SingletonCImpl impl) {
            return impl.classifiedReportsUseCaseImpl();
        }

        public static EidsTextInfoUserUseCaseImpl accessEidsTextInfoUserUseCaseImpl(SingletonCImpl impl) {
            return impl.eidsTextInfoUserUseCaseImpl();
        }

        public static GetShoppingElementListUseCaseImpl accessGetShoppingElementListUseCaseImpl(SingletonCImpl impl) {
            return impl.getShoppingElementListUseCaseImpl();
        }

        public static ParisCancelUseCaseImpl accessParisCancelUseCaseImpl(SingletonCImpl impl) {
            return impl.parisCancelUseCaseImpl();
        }

        public static SearchMyClassifiedsUseCaseImpl accessSearchMyClassifiedsUseCaseImpl(SingletonCImpl impl) {
            return impl.searchMyClassifiedsUseCaseImpl();
        }

        public static UpdateRoomStatesUseCaseImpl accessUpdateRoomStatesUseCaseImpl(SingletonCImpl impl) {
            return impl.updateRoomStatesUseCaseImpl();
        }

        public static Provider accessFortySecondProvider(SingletonCImpl impl) {
            return impl.fortySecondProvider;
        }

        public static Provider accessFortySixthProvider(SingletonCImpl impl) {
            return impl.fortySixthProvider;
        }

        public static Provider accessFortyEighthProvider(SingletonCImpl impl) {
            return impl.fortyEighthProvider;
        }

        public static ClassifiedStatsUseCaseImpl accessClassifiedStatsUseCaseImpl(SingletonCImpl impl) {
            return impl.classifiedStatsUseCaseImpl();
        }

        public static EidsVerifyUserUseCaseImpl accessEidsVerifyUserUseCaseImpl(SingletonCImpl impl) {
            return impl.eidsVerifyUserUseCaseImpl();
        }

        public static GetShowingDetailUseCaseImpl accessGetShowingDetailUseCaseImpl(SingletonCImpl impl) {
            return impl.getShowingDetailUseCaseImpl();
        }

        public static ParisConfirmSaleUseCaseImpl accessParisConfirmSaleUseCaseImpl(SingletonCImpl impl) {
            return impl.parisConfirmSaleUseCaseImpl();
        }

        public static SearchTaxOfficeUseCaseImpl accessSearchTaxOfficeUseCaseImpl(SingletonCImpl impl) {
            return impl.searchTaxOfficeUseCaseImpl();
        }

        public static UpdateShowMessageTemplatesUseCase accessUpdateShowMessageTemplatesUseCase(SingletonCImpl impl) {
            return impl.updateShowMessageTemplatesUseCase();
        }

        public static Provider accessSeventyFourthProvider(SingletonCImpl impl) {
            return impl.seventyFourthProvider;
        }

        public static Provider accessEighteenthProvider(SingletonCImpl impl) {
            return impl.eighteenthProvider;
        }

        public static Provider accessTwelfthProvider(SingletonCImpl impl) {
            return impl.twelfthProvider;
        }

        public static ClassifiedViewCountReportUseCaseImpl accessClassifiedViewCountReportUseCaseImpl(SingletonCImpl impl) {
            return impl.classifiedViewCountReportUseCaseImpl();
        }

        public static Estate360BottomSheetsTraceFunnelUseCaseImpl accessEstate360BottomSheetsTraceFunnelUseCaseImpl(SingletonCImpl impl) {
            return impl.estate360BottomSheetsTraceFunnelUseCaseImpl();
        }

        public static GetSocialMediaUrlForFavoriteListUseCaseImpl accessGetSocialMediaUrlForFavoriteListUseCaseImpl(SingletonCImpl impl) {
            return impl.getSocialMediaUrlForFavoriteListUseCaseImpl();
        }

        public static ParisCorporateTransactionsListUseCaseImpl accessParisCorporateTransactionsListUseCaseImpl(SingletonCImpl impl) {
            return impl.parisCorporateTransactionsListUseCaseImpl();
        }

        public static SearchWithPhotoSelectPhotoUseCaseImpl accessSearchWithPhotoSelectPhotoUseCaseImpl(SingletonCImpl impl) {
            return impl.searchWithPhotoSelectPhotoUseCaseImpl();
        }

        public static UpdateTourAreaNameUseCaseImpl accessUpdateTourAreaNameUseCaseImpl(SingletonCImpl impl) {
            return impl.updateTourAreaNameUseCaseImpl();
        }

        /**
         * eightieth and eightyFirst are the last declared providers. Each new Provider field
         * widens this fixed set, and the ordinal names imply nothing about dependency order.
         */
        public static Provider accessEightiethProvider(SingletonCImpl impl) {
            return impl.eightiethProvider;
        }

        public static Provider accessEighthProvider(SingletonCImpl impl) {
            return impl.eighthProvider;
        }

        public static Provider accessFourthProvider(SingletonCImpl impl) {
            return impl.fourthProvider;
        }

        /**
         * This helper returns a use case that clears analytic logs. Every call goes through the
         * component's factory method, so repeated calls do not reuse a result held here.
         */
        public static ClearAnalyticLogsUseCase accessClearAnalyticLogsUseCase(SingletonCImpl impl) {
            return impl.clearAnalyticLogsUseCase();
        }

        public static Estate360CreditOffersFunnelEdrUseCaseImpl accessEstate360CreditOffersFunnelEdrUseCaseImpl(SingletonCImpl impl) {
            return impl.estate360CreditOffersFunnelEdrUseCaseImpl();
        }

        public static GetTermsOfUseUseCaseImpl accessGetTermsOfUseUseCaseImpl(SingletonCImpl impl) {
            return impl.getTermsOfUseUseCaseImpl();
        }

        public static ParisDeleteInvoiceUseCaseImpl accessParisDeleteInvoiceUseCaseImpl(SingletonCImpl impl) {
            return impl.parisDeleteInvoiceUseCaseImpl();
        }

        public static SelectVerificationBranchUseCaseImpl accessSelectVerificationBranchUseCaseImpl(SingletonCImpl impl) {
            return impl.selectVerificationBranchUseCaseImpl();
        }

        public static UpdateTourAreaTypeUseCaseImpl accessUpdateTourAreaTypeUseCaseImpl(SingletonCImpl impl) {
            return impl.updateTourAreaTypeUseCaseImpl();
        }

        public static Provider accessSeventySixthProvider(SingletonCImpl impl) {
            return impl.seventySixthProvider;
        }

        public static Provider accessTwentiethProvider(SingletonCImpl impl) {
            return impl.twentiethProvider;
        }

        public static Provider accessThirteenthProvider(SingletonCImpl impl) {
            return impl.thirteenthProvider;
        }

        public static ClientManagementUseCaseImpl accessClientManagementUseCaseImpl(SingletonCImpl impl) {
            return impl.clientManagementUseCaseImpl();
        }

        public static Estate360TraceFunnelUseCaseImpl accessEstate360TraceFunnelUseCaseImpl(SingletonCImpl impl) {
            return impl.estate360TraceFunnelUseCaseImpl();
        }

        public static GetTourClassifiedListUseCaseImpl accessGetTourClassifiedListUseCaseImpl(SingletonCImpl impl) {
            return impl.getTourClassifiedListUseCaseImpl();
        }

        public static ParisDownloadInvoiceUseCaseImpl accessParisDownloadInvoiceUseCaseImpl(SingletonCImpl impl) {
            return impl.parisDownloadInvoiceUseCaseImpl();
        }

        public static SelectedLocationsUseCaseImpl accessSelectedLocationsUseCaseImpl(SingletonCImpl impl) {
            return impl.selectedLocationsUseCaseImpl();
        }

        public static UpdateUserImageUrlUseCase accessUpdateUserImageUrlUseCase(SingletonCImpl impl) {
            return impl.updateUserImageUrlUseCase();
        }

        public static Provider accessTwentyFirstProvider(SingletonCImpl impl) {
            return impl.twentyFirstProvider;
        }

        public static Provider accessTwentyFourthProvider(SingletonCImpl impl) {
            return impl.twentyFourthProvider;
        }

        public static Provider accessEleventhProvider(SingletonCImpl impl) {
            return impl.eleventhProvider;
        }

        public static CommitmentEdrUseCaseImpl accessCommitmentEdrUseCaseImpl(SingletonCImpl impl) {
            return impl.commitmentEdrUseCaseImpl();
        }

        public static EstateDetailEdrUseCaseImpl accessEstateDetailEdrUseCaseImpl(SingletonCImpl impl) {
            return impl.estateDetailEdrUseCaseImpl();
        }

        public static GetTourDetailWithStatusUseCaseImpl accessGetTourDetailWithStatusUseCaseImpl(SingletonCImpl impl) {
            return impl.getTourDetailWithStatusUseCaseImpl();
        }

        public static ParisExtendCargoDurationUseCaseImpl accessParisExtendCargoDurationUseCaseImpl(SingletonCImpl impl) {
            return impl.parisExtendCargoDurationUseCaseImpl();
        }

        /**
         * Kept under the "UseCaseImp" spelling, matching the imported class name. Renaming the
         * helper or the type would break callers compiled against this signature.
         */
        public static SellerClassifiedsUseCaseImp accessSellerClassifiedsUseCaseImp(SingletonCImpl impl) {
            return impl.sellerClassifiedsUseCaseImp();
        }

        public static UpdateUserTourAreaTypeUseCaseImpl accessUpdateUserTourAreaTypeUseCaseImpl(SingletonCImpl impl) {
            return impl.updateUserTourAreaTypeUseCaseImpl();
        }

        /**
         * The Provider helpers here only pass the stored reference through. Thread safety and
         * caching come from the Provider implementation assigned to the field, not from this
         * method.
         */
        public static Provider accessSecondProvider(SingletonCImpl impl) {
            return impl.secondProvider;
        }

        public static Provider accessTwentySecondProvider(SingletonCImpl impl) {
            return impl.twentySecondProvider;
        }

        public static Provider accessFirstProvider(SingletonCImpl impl) {
            return impl.firstProvider;
        }

        public static CompetitorAnalysisUseCaseImpl accessCompetitorAnalysisUseCaseImpl(SingletonCImpl impl) {
            return impl.competitorAnalysisUseCaseImpl();
        }

        public static EstateProjectClassifiedCountUseCaseImpl accessEstateProjectClassifiedCountUseCaseImpl(SingletonCImpl impl) {
            return impl.estateProjectClassifiedCountUseCaseImpl();
        }

        public static GetTourInfoDataUseCaseImpl accessGetTourInfoDataUseCaseImpl(SingletonCImpl impl) {
            return impl.getTourInfoDataUseCaseImpl();
        }

        public static ParisFunnelFormUseCaseImpl accessParisFunnelFormUseCaseImpl(SingletonCImpl impl) {
            return impl.parisFunnelFormUseCaseImpl();
        }

        public static SellerProfileTraceUseCaseImpl accessSellerProfileTraceUseCaseImpl(SingletonCImpl impl) {
            return impl.sellerProfileTraceUseCaseImpl();
        }

        public static UploadPhotoToWebUseCaseImpl accessUploadPhotoToWebUseCaseImpl(SingletonCImpl impl) {
            return impl.uploadPhotoToWebUseCaseImpl();
        }

        public static Provider accessTwentyThirdProvider(SingletonCImpl impl) {
            return impl.twentyThirdProvider;
        }

        public static Provider accessFiftyFirstProvider(SingletonCImpl impl) {
            return impl.fiftyFirstProvider;
        }

        public static Provider accessTwentyFifthProvider(SingletonCImpl impl) {
            return impl.twentyFifthProvider;
        }

        /**
         * This helper returns the biometric-processing confirmation use case through the same
         * unchecked, uncached delegation as the other use-case helpers.
         */
        public static ConfirmBiometricDataProcessingUseCaseImpl accessConfirmBiometricDataProcessingUseCaseImpl(SingletonCImpl impl) {
            return impl.confirmBiometricDataProcessingUseCaseImpl();
        }

        public static EstateProjectClassifiedListUseCaseImpl accessEstateProjectClassifiedListUseCaseImpl(SingletonCImpl impl) {
            return impl.estateProjectClassifiedListUseCaseImpl();
        }

        public static GetTourInfoUseCaseImpl accessGetTourInfoUseCaseImpl(SingletonCImpl impl) {
            return impl.getTourInfoUseCaseImpl();
        }

        public static ParisFunnelTriggerFormUseCaseImpl accessParisFunnelTriggerFormUseCaseImpl(SingletonCImpl impl) {
            return impl.parisFunnelTriggerFormUseCaseImpl();
        }

        public static SellerReportUseCaseImp accessSellerReportUseCaseImp(SingletonCImpl impl) {
            return impl.sellerReportUseCaseImp();
        }

        public static UploadTourPhotosUseCaseImpl accessUploadTourPhotosUseCaseImpl(SingletonCImpl impl) {
            return impl.uploadTourPhotosUseCaseImpl();
        }

        public static Provider accessSixtySeventhProvider(SingletonCImpl impl) {
            return impl.sixtySeventhProvider;
        }

        /**
         * Provider for the eighty-first slot, the highest ordinal declared. It is exposed the same
         * way as the lower ones, with no bounds or null check.
         */
        public static Provider accessEightyFirstProvider(SingletonCImpl impl) {
            return impl.eightyFirstProvider;
        }

        public static Provider accessTwentySeventhProvider(SingletonCImpl impl) {
            return impl.twentySeventhProvider;
        }

        public static ContactAgreementUseCaseImpl accessContactAgreementUseCaseImpl(SingletonCImpl impl) {
            return impl.contactAgreementUseCaseImpl();
        }

        public static EstateProjectCountUseCaseImpl accessEstateProjectCountUseCaseImpl(SingletonCImpl impl) {
            return impl.estateProjectCountUseCaseImpl();
        }

        public static GetTourListUseCaseImpl accessGetTourListUseCaseImpl(SingletonCImpl impl) {
            return impl.getTourListUseCaseImpl();
        }

        public static ParisPurchaseFunnelEdrUseCaseImpl accessParisPurchaseFunnelEdrUseCaseImpl(SingletonCImpl impl) {
            return impl.parisPurchaseFunnelEdrUseCaseImpl();
        }

        public static SendCampaignClickedUseCaseImpl accessSendCampaignClickedUseCaseImpl(SingletonCImpl impl) {
            return impl.sendCampaignClickedUseCaseImpl();
        }

        public static UserCommitmentUseCaseImpl accessUserCommitmentUseCaseImpl(SingletonCImpl impl) {
            return impl.userCommitmentUseCaseImpl();
        }

        public static Provider accessFourteenthProvider(SingletonCImpl impl) {
            return impl.fourteenthProvider;
        }

        public static Provider accessSeventhProvider(SingletonCImpl impl) {
            return impl.seventhProvider;
        }

        /**
         * The last helper in the class. Together these static methods form the only typed surface
         * for the use cases; the raw Provider fields are untyped.
         */
        public static Provider accessNineteenthProvider(SingletonCImpl impl) {
            return impl.nineteenthProvider;
        }
    }
}
