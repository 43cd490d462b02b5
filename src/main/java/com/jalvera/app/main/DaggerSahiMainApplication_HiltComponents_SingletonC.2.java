package com.jalvera.app.main;
import com.jalvera.arch.domain.account.impl.CheckFavoriteSellerUseCaseImp;
import com.jalvera.arch.domain.account.impl.CheckForceUpdateInfoUseCaseImpl;
import com.jalvera.arch.domain.account.impl.MyAccountSellerProfileUseCaseImpl;
import com.jalvera.arch.domain.account.impl.MyStatRequestTriggerUseCaseImpl;
import com.jalvera.arch.domain.account.impl.RemoveFavoriteSellerUseCaseImp;
import com.jalvera.arch.domain.account.impl.TraceRegisterFunnelEdrUseCaseImpl;
import com.jalvera.arch.domain.classified.classifiedReport.impl.ClassifiedCompliantReasonUseCaseImpl;
import com.jalvera.arch.domain.classified.impl.WatchedClassifiedClipEdrUseCaseImpl;
import com.jalvera.arch.domain.digitalauthentication.impl.DigitalAuthenticationEdrUseCaseImpl;
import com.jalvera.arch.domain.digitalauthentication.impl.VerifyUserLivelinessUseCaseImpl;
import com.jalvera.arch.domain.digitalauthentication.impl.VerifyUsernameUseCaseImpl;
import com.jalvera.arch.domain.doping.impl.ClassifiedDopingsUseCaseImpl;
import com.jalvera.arch.domain.doping.impl.DopingsAgreementUseCaseImpl;
import com.jalvera.arch.domain.estateproject.impl.GetProjectStatusUseCaseImpl;
import com.jalvera.arch.domain.forgetpassword.impl.ResetPasswordUseCaseImpl;
import com.jalvera.arch.domain.forgetpassword.impl.ResetPasswordWithOldPasswordUseCaseImpl;
import com.jalvera.arch.domain.image.impl.RotationCorrectorUseCaseImpl;
import com.jalvera.arch.domain.london.otobidlandingpage.OtoBidLandingPageUseCaseImpl;
import com.jalvera.arch.domain.pro.impl.ClassifiedCountCategoryReportUseCaseImpl;
import com.jalvera.arch.domain.pro.impl.ClassifiedCountReportBySaleTypeUseCaseImpl;
import com.jalvera.arch.domain.pro.impl.ClassifiedLifeCycleMarketReportUseCaseImpl;
import com.jalvera.arch.domain.pro.impl.GetLoginUrlWithSSOUseCaseImpl;
import com.jalvera.arch.domain.pro.impl.VisitorsPerHourUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.checkgimbalupdate.CheckGimbalUpdateUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.edr.TourTraceViewEdrUseCaseCaseImpl;
import com.jalvera.arch.domain.pro.tour.getgimbals.GetGimbalsUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.getpresentation.GetPresentationUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.gimbaltraining.GetGimbalTrainingsUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.myclassified.GetMyClassifiedsUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.removetourfromclassified.RemoveTourFromClassifiedUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.renametour.RenameTourUseCaseImpl;
import com.jalvera.arch.domain.pro.tour.resettourareaimages.ResetTourAreaImagesUseCaseImpl;
import com.jalvera.arch.domain.search.compare.ClassifiedComparisionUseCase;
import com.jalvera.arch.domain.search.filter.impl.ReverseGeocodingUseCaseImpl;
import com.jalvera.arch.domain.services.commentmanagement.impl.MyBoughtFeedbackUseCaseImpl;
import com.jalvera.arch.domain.services.commentmanagement.impl.MySingleFeedbackUseCaseImpl;
import com.jalvera.arch.domain.services.commentmanagement.impl.MySoldFeedbackUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositInformationUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositLastVisitedClassifiedsUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositNotificationUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositRejectBySellerUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositRejectBySellerWithReasonUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositSaveBasketUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositSaveRejectedReasonByBuyerUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositTransactionsUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositUpdateBasketUseCaseImpl;
import com.jalvera.arch.domain.services.deposit.impl.DepositUserMessageUseCaseImpl;
import com.jalvera.arch.domain.services.impl.CheckQuotaUseCaseImpl;
import com.jalvera.arch.domain.services.impl.GetReiSummaryUseCaseImpl;
import com.jalvera.arch.domain.services.impl.GetReiUsageHistoryUseCaseImpl;
import com.jalvera.arch.domain.services.impl.NearestCouriersUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.GetMetaDataForCategoryUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.GetRealEstateCustomerUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.JalveraAcademyUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.SaveCustomerGroupUseCaseImpl;
import com.jalvera.arch.domain.services.realestate.imp.SaveCustomerRequestUseCaseImpl;
import com.jalvera.arch.domain.shopping.impl.CheckEligibilityUseCaseImpl;
import com.jalvera.arch.domain.shopping.impl.MyAccountShoppingVerifyUseCaseImpl;
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.CheckSsnVerificationUseCaseImpl;
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.MyMobilePhoneInitUseCaseImpl;
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.MyMobilePhoneVerifyCodeUseCaseImpl;
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.TwoFactorAuthEmailCodeUseCaseImpl;
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.TwoFactorAuthMobileCodeUseCaseImpl;
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.TwoFactorAuthRemoveSessionUseCaseImpl;
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.TwoFactorAuthRevertSessionUseCaseImpl;
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.TwoFactorAuthSendCodeUseCaseImpl;
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.TwoFactorAuthToLoginRedirectionUseCaseImpl;
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.TwoFactorAuthVerifyCodeUseCaseImpl;
import com.jalvera.arch.domain.supplementary.mobileapprovement.impl.VerifyVerificationCodeUseCaseImpl;
import com.jalvera.arch.domain.user.impl.MyInfoUseCaseImpl;
import com.jalvera.arch.ui.london.ui.offeringbidding.useCase.OfferingBiddingUseCaseImpl;
import com.jalvera.common.logger.domain.usecase.SaveAnalyticLogUseCase;
import com.jalvera.common.security.domain.usecase.GetHashedUserIdUseCase;
import com.jalvera.common.session.domain.usecase.GetFeatureFlagsUseCase;
import com.jalvera.common.session.domain.usecase.UpdateAuthTokenUseCase;
import com.jalvera.common.session.domain.usecase.UpdateFeatureFlagsUseCase;
import com.jalvera.common.session.domain.usecase.UpdateFullNameUseCase;
import com.jalvera.common.session.domain.usecase.UpdateIdEncryptedForGAUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

/**
 * Dagger builds and maintains this class, so a binding change made by hand here can be lost;
 * change the module or injected constructor it comes from instead.
 */
@DaggerGenerated
public final class DaggerSahiMainApplication_HiltComponents_SingletonC {

  /**
   * Holds the application-wide bindings. Every Provider field is public and non-final, so other
   * classes can read it directly, and each one stays null until it is assigned.
   */
  public static final class SingletonCImpl extends SahiMainApplication_HiltComponents.SingletonC {
    /**
     * These fields use the raw dagger.internal.Provider type, so get() returns Object. Each caller
     * must cast to the type it expects, and a wrong cast fails only at run time with
     * ClassCastException.
     */
    public Provider providerA1;
    public Provider providerC1;
    public Provider providerD0;
    public Provider providerD1;
    public Provider providerF1;
    public Provider providerG1;
    public Provider providerH;
    public Provider providerI1;
    public Provider providerJ1;
    public Provider providerK;
    public Provider providerK1;
    public Provider providerL1;
    public Provider providerM;
    public Provider providerM0;
    public Provider providerO0;
    public Provider providerQ;
    public Provider providerQ1;
    public Provider providerR1;
    public Provider providerS0;
    public Provider providerW;
    public Provider providerW0;
    public Provider providerW1;
    public Provider providerX;
    public Provider providerX0;
    public Provider providerX1;
    public Provider providerY;
    public Provider providerY0;
    public Provider providerY1;
    public Provider providerZ;
    public Provider providerZ0;
    public Provider providerZ1;
    public Provider providera0;
    public Provider providera1;
    public Provider providera2;
    public Provider providerb0;
    public Provider providerb1;
    public Provider providerb2;
    public Provider providerc0;
    public Provider providerc1;
    public Provider providerc2;
    public Provider providerd0;
    public Provider providerd1;
    public Provider providerd2;
    public Provider providere;
    public Provider providere0;
    public Provider providere1;
    public Provider providere2;
    public Provider providerf;
    public Provider providerf0;
    public Provider providerf1;
    public Provider providerf2;
    public Provider providerg;
    public Provider providerg0;
    public Provider providerg1;
    public Provider providerg2;
    public Provider providerh;
    public Provider providerh0;
    public Provider providerh1;
    public Provider providerh2;
    public Provider provideri;
    public Provider provideri0;
    public Provider provideri1;
    public Provider providerj1;
    public Provider providerl2;
    public Provider providero;
    public Provider providerp;
    public Provider providerp0;
    public Provider providerp1;
    public Provider providerq0;
    public Provider providerr1;
    public Provider providert;
    public Provider providerx;

    // Static accessors that expose this component's providers and use cases to other generated classes.

    public static TourTraceViewEdrUseCaseCaseImpl accessTourTraceViewEdrUseCaseCaseImpl(SingletonCImpl impl) {
      // Each accessor is static and takes the component as an argument, so other classes can reach
      // its members without a field of their own. A null impl throws NullPointerException at the
      // first dereference.
      return impl.tourTraceViewEdrUseCaseCaseImpl();
    }

    public static VerifyUserLivelinessUseCaseImpl accessVerifyUserLivelinessUseCaseImpl(SingletonCImpl impl) {
      return impl.verifyUserLivelinessUseCaseImpl();
    }

    /**
     * The Provider accessors return the field as it stands and build nothing. If one is called
     * before its field is assigned, it returns null rather than failing, and the error only shows
     * when the caller invokes get().
     */
    public static Provider accessProviderr1(SingletonCImpl impl) {
      return impl.providerr1;
    }

    public static Provider accessProvidert(SingletonCImpl impl) {
      return impl.providert;
    }

    public static CheckEligibilityUseCaseImpl accessCheckEligibilityUseCaseImpl(SingletonCImpl impl) {
      return impl.checkEligibilityUseCaseImpl();
    }

    public static DepositInformationUseCaseImpl accessDepositInformationUseCaseImpl(SingletonCImpl impl) {
      return impl.depositInformationUseCaseImpl();
    }

    public static GetFeatureFlagsUseCase accessGetFeatureFlagsUseCase(SingletonCImpl impl) {
      return impl.getFeatureFlagsUseCase();
    }

    public static MyAccountSellerProfileUseCaseImpl accessMyAccountSellerProfileUseCaseImpl(SingletonCImpl impl) {
      return impl.myAccountSellerProfileUseCaseImpl();
    }

    public static RemoveFavoriteSellerUseCaseImp accessRemoveFavoriteSellerUseCaseImp(SingletonCImpl impl) {
      return impl.removeFavoriteSellerUseCaseImp();
    }

    public static TraceRegisterFunnelEdrUseCaseImpl accessTraceRegisterFunnelEdrUseCaseImpl(SingletonCImpl impl) {
      return impl.traceRegisterFunnelEdrUseCaseImpl();
    }

    public static VerifyUsernameUseCaseImpl accessVerifyUsernameUseCaseImpl(SingletonCImpl impl) {
      return impl.verifyUsernameUseCaseImpl();
    }

    public static Provider accessProviderI1(SingletonCImpl impl) {
      return impl.providerI1;
    }

    public static Provider accessProviderG1(SingletonCImpl impl) {
      return impl.providerG1;
    }

    public static CheckFavoriteSellerUseCaseImp accessCheckFavoriteSellerUseCaseImp(SingletonCImpl impl) {
      return impl.checkFavoriteSellerUseCaseImp();
    }

    public static DepositLastVisitedClassifiedsUseCaseImpl accessDepositLastVisitedClassifiedsUseCaseImpl(SingletonCImpl impl) {
      return impl.depositLastVisitedClassifiedsUseCaseImpl();
    }

    public static GetGimbalTrainingsUseCaseImpl accessGetGimbalTrainingsUseCaseImpl(SingletonCImpl impl) {
      return impl.getGimbalTrainingsUseCaseImpl();
    }

    public static MyAccountShoppingVerifyUseCaseImpl accessMyAccountShoppingVerifyUseCaseImpl(SingletonCImpl impl) {
      return impl.myAccountShoppingVerifyUseCaseImpl();
    }

    public static RemoveTourFromClassifiedUseCaseImpl accessRemoveTourFromClassifiedUseCaseImpl(SingletonCImpl impl) {
      return impl.removeTourFromClassifiedUseCaseImpl();
    }

    public static TwoFactorAuthEmailCodeUseCaseImpl accessTwoFactorAuthEmailCodeUseCaseImpl(SingletonCImpl impl) {
      return impl.twoFactorAuthEmailCodeUseCaseImpl();
    }

    public static VerifyVerificationCodeUseCaseImpl accessVerifyVerificationCodeUseCaseImpl(SingletonCImpl impl) {
      return impl.verifyVerificationCodeUseCaseImpl();
    }

    /**
     * Returns providerJ1. accessProviderj1 further down returns the lower-case providerj1, so
     * callers must pick the accessor by exact case.
     */
    public static Provider accessProviderJ1(SingletonCImpl impl) {
      return impl.providerJ1;
    }

    public static Provider accessProviderp1(SingletonCImpl impl) {
      return impl.providerp1;
    }

    public static CheckForceUpdateInfoUseCaseImpl accessCheckForceUpdateInfoUseCaseImpl(SingletonCImpl impl) {
      return impl.checkForceUpdateInfoUseCaseImpl();
    }

    public static DepositNotificationUseCaseImpl accessDepositNotificationUseCaseImpl(SingletonCImpl impl) {
      return impl.depositNotificationUseCaseImpl();
    }

    public static GetGimbalsUseCaseImpl accessGetGimbalsUseCaseImpl(SingletonCImpl impl) {
      return impl.getGimbalsUseCaseImpl();
    }

    public static MyBoughtFeedbackUseCaseImpl accessMyBoughtFeedbackUseCaseImpl(SingletonCImpl impl) {
      return impl.myBoughtFeedbackUseCaseImpl();
    }

    public static RenameTourUseCaseImpl accessRenameTourUseCaseImpl(SingletonCImpl impl) {
      return impl.renameTourUseCaseImpl();
    }

    public static TwoFactorAuthMobileCodeUseCaseImpl accessTwoFactorAuthMobileCodeUseCaseImpl(SingletonCImpl impl) {
      return impl.twoFactorAuthMobileCodeUseCaseImpl();
    }

    /**
     * Both the forgetpassword and the mobileapprovement packages have a class named
     * VerifyVerificationCodeUseCaseImpl. The import at the top binds the short name to the
     * mobileapprovement one, so this type has to stay fully qualified. Shortening it would
     * silently return the wrong class or fail to compile.
     */
    public static com.jalvera.arch.domain.forgetpassword.impl.VerifyVerificationCodeUseCaseImpl accessForgetPasswordVerifyVerificationCodeUseCaseImpl(SingletonCImpl impl) {
      return impl.forgetPasswordVerifyVerificationCodeUseCaseImpl();
    }

    /**
     * Returns providerM0, not providerm0 or providerM; each of those is a separate field.
     */
    public static Provider accessProviderM0(SingletonCImpl impl) {
      return impl.providerM0;
    }

    public static Provider accessProviderK1(SingletonCImpl impl) {
      return impl.providerK1;
    }

    public static CheckGimbalUpdateUseCaseImpl accessCheckGimbalUpdateUseCaseImpl(SingletonCImpl impl) {
      return impl.checkGimbalUpdateUseCaseImpl();
    }

    public static DepositRejectBySellerUseCaseImpl accessDepositRejectBySellerUseCaseImpl(SingletonCImpl impl) {
      return impl.depositRejectBySellerUseCaseImpl();
    }

    public static GetHashedUserIdUseCase accessGetHashedUserIdUseCase(SingletonCImpl impl) {
      return impl.getHashedUserIdUseCase();
    }

    public static MyInfoUseCaseImpl accessMyInfoUseCaseImpl(SingletonCImpl impl) {
      return impl.myInfoUseCaseImpl();
    }

    public static ResetPasswordUseCaseImpl accessResetPasswordUseCaseImpl(SingletonCImpl impl) {
      return impl.resetPasswordUseCaseImpl();
    }

    public static TwoFactorAuthRemoveSessionUseCaseImpl accessTwoFactorAuthRemoveSessionUseCaseImpl(SingletonCImpl impl) {
      return impl.twoFactorAuthRemoveSessionUseCaseImpl();
    }

    public static VisitorsPerHourUseCaseImpl accessVisitorsPerHourUseCaseImpl(SingletonCImpl impl) {
      return impl.visitorsPerHourUseCaseImpl();
    }

    /**
     * Returns providerM, the field with no suffix. accessProviderM0 above returns a different
     * field.
     */
    public static Provider accessProviderM(SingletonCImpl impl) {
      return impl.providerM;
    }

    public static Provider accessProviderF1(SingletonCImpl impl) {
      return impl.providerF1;
    }

    public static CheckQuotaUseCaseImpl accessCheckQuotaUseCaseImpl(SingletonCImpl impl) {
      return impl.checkQuotaUseCaseImpl();
    }

    public static DepositRejectBySellerWithReasonUseCaseImpl accessDepositRejectBySellerWithReasonUseCaseImpl(SingletonCImpl impl) {
      return impl.depositRejectBySellerWithReasonUseCaseImpl();
    }

    public static GetLoginUrlWithSSOUseCaseImpl accessGetLoginUrlWithSSOUseCaseImpl(SingletonCImpl impl) {
      return impl.getLoginUrlWithSSOUseCaseImpl();
    }

    public static MyMobilePhoneInitUseCaseImpl accessMyMobilePhoneInitUseCaseImpl(SingletonCImpl impl) {
      return impl.myMobilePhoneInitUseCaseImpl();
    }

    public static ResetPasswordWithOldPasswordUseCaseImpl accessResetPasswordWithOldPasswordUseCaseImpl(SingletonCImpl impl) {
      return impl.resetPasswordWithOldPasswordUseCaseImpl();
    }

    public static TwoFactorAuthRevertSessionUseCaseImpl accessTwoFactorAuthRevertSessionUseCaseImpl(SingletonCImpl impl) {
      return impl.twoFactorAuthRevertSessionUseCaseImpl();
    }

    public static WatchedClassifiedClipEdrUseCaseImpl accessWatchedClassifiedClipEdrUseCaseImpl(SingletonCImpl impl) {
      return impl.watchedClassifiedClipEdrUseCaseImpl();
    }

    /**
     * Returns the upper-case providerD0. The lower-case providerd0 is a separate field with no
     * accessor here.
     */
    public static Provider accessProviderD0(SingletonCImpl impl) {
      return impl.providerD0;
    }

    public static Provider accessProviderC1(SingletonCImpl impl) {
      return impl.providerC1;
    }

    public static CheckSsnVerificationUseCaseImpl accessCheckSsnVerificationUseCaseImpl(SingletonCImpl impl) {
      return impl.checkSsnVerificationUseCaseImpl();
    }

    public static DepositSaveBasketUseCaseImpl accessDepositSaveBasketUseCaseImpl(SingletonCImpl impl) {
      return impl.depositSaveBasketUseCaseImpl();
    }

    public static GetMetaDataForCategoryUseCaseImpl accessGetMetaDataForCategoryUseCaseImpl(SingletonCImpl impl) {
      return impl.getMetaDataForCategoryUseCaseImpl();
    }

    public static MyMobilePhoneVerifyCodeUseCaseImpl accessMyMobilePhoneVerifyCodeUseCaseImpl(SingletonCImpl impl) {
      return impl.myMobilePhoneVerifyCodeUseCaseImpl();
    }

    public static ResetTourAreaImagesUseCaseImpl accessResetTourAreaImagesUseCaseImpl(SingletonCImpl impl) {
      return impl.resetTourAreaImagesUseCaseImpl();
    }

    public static TwoFactorAuthSendCodeUseCaseImpl accessTwoFactorAuthSendCodeUseCaseImpl(SingletonCImpl impl) {
      return impl.twoFactorAuthSendCodeUseCaseImpl();
    }

    /**
     * Returns the lower-case providerc0. accessProviderC1 above returns the upper-case providerC1.
     */
    public static Provider accessProviderc0(SingletonCImpl impl) {
      return impl.providerc0;
    }

    public static Provider accessProviderL1(SingletonCImpl impl) {
      return impl.providerL1;
    }

    /**
     * This is the only comparison use case reached through this class. Its accessor name keeps the
     * spelling of the type it returns, so renaming one means renaming both.
     */
    public static ClassifiedComparisionUseCase accessClassifiedComparisionUseCase(SingletonCImpl impl) {
      return impl.classifiedComparisionUseCase();
    }

    public static DepositSaveRejectedReasonByBuyerUseCaseImpl accessDepositSaveRejectedReasonByBuyerUseCaseImpl(SingletonCImpl impl) {
      return impl.depositSaveRejectedReasonByBuyerUseCaseImpl();
    }

    public static GetMyClassifiedsUseCaseImpl accessGetMyClassifiedsUseCaseImpl(SingletonCImpl impl) {
      return impl.getMyClassifiedsUseCaseImpl();
    }

    public static MySingleFeedbackUseCaseImpl accessMySingleFeedbackUseCaseImpl(SingletonCImpl impl) {
      return impl.mySingleFeedbackUseCaseImpl();
    }

    public static ReverseGeocodingUseCaseImpl accessReverseGeocodingUseCaseImpl(SingletonCImpl impl) {
      return impl.reverseGeocodingUseCaseImpl();
    }

    public static TwoFactorAuthToLoginRedirectionUseCaseImpl accessTwoFactorAuthToLoginRedirectionUseCaseImpl(SingletonCImpl impl) {
      return impl.twoFactorAuthToLoginRedirectionUseCaseImpl();
    }

    /**
     * Returns the lower-case providerx. The upper-case providerX is a separate field.
     */
    public static Provider accessProviderx(SingletonCImpl impl) {
      return impl.providerx;
    }

    public static Provider accessProviderl2(SingletonCImpl impl) {
      return impl.providerl2;
    }

    public static ClassifiedCompliantReasonUseCaseImpl accessClassifiedCompliantReasonUseCaseImpl(SingletonCImpl impl) {
      return impl.classifiedCompliantReasonUseCaseImpl();
    }

    public static DepositTransactionsUseCaseImpl accessDepositTransactionsUseCaseImpl(SingletonCImpl impl) {
      return impl.depositTransactionsUseCaseImpl();
    }

    public static GetPresentationUseCaseImpl accessGetPresentationUseCaseImpl(SingletonCImpl impl) {
      return impl.getPresentationUseCaseImpl();
    }

    public static MySoldFeedbackUseCaseImpl accessMySoldFeedbackUseCaseImpl(SingletonCImpl impl) {
      return impl.mySoldFeedbackUseCaseImpl();
    }

    public static RotationCorrectorUseCaseImpl accessRotationCorrectorUseCaseImpl(SingletonCImpl impl) {
      return impl.rotationCorrectorUseCaseImpl();
    }

    public static TwoFactorAuthVerifyCodeUseCaseImpl accessTwoFactorAuthVerifyCodeUseCaseImpl(SingletonCImpl impl) {
      return impl.twoFactorAuthVerifyCodeUseCaseImpl();
    }

    /**
     * Returns providerS0. Like the other Provider accessors, it does not check whether the field
     * was set.
     */
    public static Provider accessProviderS0(SingletonCImpl impl) {
      return impl.providerS0;
    }

    /**
     * Returns providerQ, the field with no suffix. accessProviderQ1 further down returns a
     * different field.
     */
    public static Provider accessProviderQ(SingletonCImpl impl) {
      return impl.providerQ;
    }

    /**
     * Returns the upper-case providerR1. accessProviderr1 near the top returns the lower-case
     * providerr1.
     */
    public static Provider accessProviderR1(SingletonCImpl impl) {
      return impl.providerR1;
    }

    public static ClassifiedCountCategoryReportUseCaseImpl accessClassifiedCountCategoryReportUseCaseImpl(SingletonCImpl impl) {
      return impl.classifiedCountCategoryReportUseCaseImpl();
    }

    public static DepositUpdateBasketUseCaseImpl accessDepositUpdateBasketUseCaseImpl(SingletonCImpl impl) {
      return impl.depositUpdateBasketUseCaseImpl();
    }

    public static GetProjectStatusUseCaseImpl accessGetProjectStatusUseCaseImpl(SingletonCImpl impl) {
      return impl.getProjectStatusUseCaseImpl();
    }

    public static MyStatRequestTriggerUseCaseImpl accessMyStatRequestTriggerUseCaseImpl(SingletonCImpl impl) {
      return impl.myStatRequestTriggerUseCaseImpl();
    }

    public static JalveraAcademyUseCaseImpl accessJalveraAcademyUseCaseImpl(SingletonCImpl impl) {
      return impl.jalveraAcademyUseCaseImpl();
    }

    public static UpdateAuthTokenUseCase accessUpdateAuthTokenUseCase(SingletonCImpl impl) {
      return impl.updateAuthTokenUseCase();
    }

    /**
     * Returns the lower-case providerj1. Compare accessProviderJ1 above, which returns the
     * upper-case field.
     */
    public static Provider accessProviderj1(SingletonCImpl impl) {
      return impl.providerj1;
    }

    /**
     * Returns providerK, the field with no suffix. providerK1 is reached through accessProviderK1.
     */
    public static Provider accessProviderK(SingletonCImpl impl) {
      return impl.providerK;
    }

    public static Provider accessProviderQ1(SingletonCImpl impl) {
      return impl.providerQ1;
    }

    public static ClassifiedCountReportBySaleTypeUseCaseImpl accessClassifiedCountReportBySaleTypeUseCaseImpl(SingletonCImpl impl) {
      return impl.classifiedCountReportBySaleTypeUseCaseImpl();
    }

    public static DepositUserMessageUseCaseImpl accessDepositUserMessageUseCaseImpl(SingletonCImpl impl) {
      return impl.depositUserMessageUseCaseImpl();
    }

    public static GetRealEstateCustomerUseCaseImpl accessGetRealEstateCustomerUseCaseImpl(SingletonCImpl impl) {
      return impl.getRealEstateCustomerUseCaseImpl();
    }

    public static NearestCouriersUseCaseImpl accessNearestCouriersUseCaseImpl(SingletonCImpl impl) {
      return impl.nearestCouriersUseCaseImpl();
    }

    public static SaveAnalyticLogUseCase accessSaveAnalyticLogUseCase(SingletonCImpl impl) {
      return impl.saveAnalyticLogUseCase();
    }

    public static UpdateFeatureFlagsUseCase accessUpdateFeatureFlagsUseCase(SingletonCImpl impl) {
      return impl.updateFeatureFlagsUseCase();
    }

    /**
     * Returns the upper-case providerD1. The lower-case providerd1 is a separate field.
     */
    public static Provider accessProviderD1(SingletonCImpl impl) {
      return impl.providerD1;
    }

    /**
     * Returns the lower-case providerp0. providerp and providerp1 have their own accessors.
     */
    public static Provider accessProviderp0(SingletonCImpl impl) {
      return impl.providerp0;
    }

    public static Provider accessProviderA1(SingletonCImpl impl) {
      return impl.providerA1;
    }

    public static ClassifiedDopingsUseCaseImpl accessClassifiedDopingsUseCaseImpl(SingletonCImpl impl) {
      return impl.classifiedDopingsUseCaseImpl();
    }

    public static DigitalAuthenticationEdrUseCaseImpl accessDigitalAuthenticationEdrUseCaseImpl(SingletonCImpl impl) {
      return impl.digitalAuthenticationEdrUseCaseImpl();
    }

    public static GetReiSummaryUseCaseImpl accessGetReiSummaryUseCaseImpl(SingletonCImpl impl) {
      return impl.getReiSummaryUseCaseImpl();
    }

    public static OfferingBiddingUseCaseImpl accessOfferingBiddingUseCaseImpl(SingletonCImpl impl) {
      return impl.offeringBiddingUseCaseImpl();
    }

    public static SaveCustomerGroupUseCaseImpl accessSaveCustomerGroupUseCaseImpl(SingletonCImpl impl) {
      return impl.saveCustomerGroupUseCaseImpl();
    }

    public static UpdateFullNameUseCase accessUpdateFullNameUseCase(SingletonCImpl impl) {
      return impl.updateFullNameUseCase();
    }

    /**
     * Returns the lower-case providero. The upper-case providerO0 is reached through
     * accessProviderO0.
     */
    public static Provider accessProvidero(SingletonCImpl impl) {
      return impl.providero;
    }

    /**
     * Returns the lower-case providera1. The upper-case providerA1 is reached through
     * accessProviderA1.
     */
    public static Provider accessProvidera1(SingletonCImpl impl) {
      return impl.providera1;
    }

    public static Provider accessProviderq0(SingletonCImpl impl) {
      return impl.providerq0;
    }

    public static ClassifiedLifeCycleMarketReportUseCaseImpl accessClassifiedLifeCycleMarketReportUseCaseImpl(SingletonCImpl impl) {
      return impl.classifiedLifeCycleMarketReportUseCaseImpl();
    }

    public static DopingsAgreementUseCaseImpl accessDopingsAgreementUseCaseImpl(SingletonCImpl impl) {
      return impl.dopingsAgreementUseCaseImpl();
    }

    public static GetReiUsageHistoryUseCaseImpl accessGetReiUsageHistoryUseCaseImpl(SingletonCImpl impl) {
      return impl.getReiUsageHistoryUseCaseImpl();
    }

    public static OtoBidLandingPageUseCaseImpl accessOtoBidLandingPageUseCaseImpl(SingletonCImpl impl) {
      return impl.otoBidLandingPageUseCaseImpl();
    }

    public static SaveCustomerRequestUseCaseImpl accessSaveCustomerRequestUseCaseImpl(SingletonCImpl impl) {
      return impl.saveCustomerRequestUseCaseImpl();
    }

    public static UpdateIdEncryptedForGAUseCase accessUpdateIdEncryptedForGAUseCase(SingletonCImpl impl) {
      return impl.updateIdEncryptedForGAUseCase();
    }

    /**
     * Returns providerp, the field with no suffix. accessProviderp0 and accessProviderp1 return
     * different fields.
     */
    public static Provider accessProviderp(SingletonCImpl impl) {
      return impl.providerp;
    }

    /**
     * Returns the upper-case providerO0. Do not confuse it with providero or the lower-case fields
     * ending in 0.
     */
    public static Provider accessProviderO0(SingletonCImpl impl) {
      return impl.providerO0;
    }

    /**
     * Returns the upper-case providerH. The lower-case providerh is a separate field with no
     * accessor here.
     */
    public static Provider accessProviderH(SingletonCImpl impl) {
      return impl.providerH;
    }
  }
}
