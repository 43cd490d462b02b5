/*
 * Builds ClassifiedDetailViewModel for Dagger from forty-two providers. get() resolves forty of
 * them, left to right in constructor order, and passes the values to newInstance, which only calls
 * the constructor. It then resolves the remaining two, CheckFeatureFlagUseCase and
 * RenewSlsUseCase, and sets them on the new instance through SahiViewModel_MembersInjector before
 * returning it. Because the constructor arguments are positional, the field list, the argument
 * list in get() and the parameter list of newInstance must stay aligned. Apart from the provider
 * references themselves, no state is kept between calls.
 */
package com.jalvera.classifieddetail.ui;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.classifieddetail.data.mapper.questionListMapper.QuestionAnswersItemMapper;
import com.jalvera.classifieddetail.data.mapper.questionListMapper.QuestionListMapper;
import com.jalvera.classifieddetail.domain.usecase.AdultContentWarningTextUseCase;
import com.jalvera.classifieddetail.domain.usecase.AskQuestionUseCase;
import com.jalvera.classifieddetail.domain.usecase.CheckFavoriteSellerUseCase;
import com.jalvera.classifieddetail.domain.usecase.ClassifiedDetailScreenData;
import com.jalvera.classifieddetail.domain.usecase.CreateCheckSecureMoneyStatusUseCase;
import com.jalvera.classifieddetail.domain.usecase.DecryptPhoneUseCase;
import com.jalvera.classifieddetail.domain.usecase.GetAdultContentApprovedUseCase;
import com.jalvera.classifieddetail.domain.usecase.GetClassifiedDetailUseCase;
import com.jalvera.classifieddetail.domain.usecase.GetMyInfoUseCase;
import com.jalvera.classifieddetail.domain.usecase.GetMyTopicsUseCase;
import com.jalvera.classifieddetail.domain.usecase.GetSimilarClassifiedsUseCase;
import com.jalvera.classifieddetail.domain.usecase.RefreshQuestionAnswerUseCase;
import com.jalvera.classifieddetail.domain.usecase.ReplyAnswerUseCase;
import com.jalvera.classifieddetail.domain.usecase.SendCallClickUseCase;
import com.jalvera.classifieddetail.domain.usecase.SetAdultContentApproveUseCase;
import com.jalvera.classifieddetail.domain.usecase.SetClassifiedVisitedUseCase;
import com.jalvera.classifieddetail.domain.usecase.comparison.AddClassifiedToComparisonListUseCase;
import com.jalvera.classifieddetail.domain.usecase.comparison.IsInComparisonListUseCase;
import com.jalvera.classifieddetail.domain.usecase.comparison.RemoveAllFromComparisonListUseCase;
import com.jalvera.classifieddetail.domain.usecase.comparison.RemoveClassifiedFromComparisonListUseCase;
import com.jalvera.classifieddetail.domain.usecase.favorite.AddFavoriteFolderUseCase;
import com.jalvera.classifieddetail.domain.usecase.favorite.CreateFavoriteFolderAndAddClassifiedUseCase;
import com.jalvera.classifieddetail.domain.usecase.favorite.GetFavoriteListUseCase;
import com.jalvera.classifieddetail.domain.usecase.favorite.RemoveFavoriteClassifiedUseCase;
import com.jalvera.classifieddetail.domain.usecase.favorite.seller.AddFavoriteSellerUseCase;
import com.jalvera.classifieddetail.domain.usecase.favorite.seller.DeleteFavoriteSellerUseCase;
import com.jalvera.classifieddetail.domain.usecase.offer.PostOfferUseCase;
import com.jalvera.classifieddetail.domain.usecase.offer.ValidateClassifiedDetailUseCase;
import com.jalvera.classifieddetail.ui.helper.EdrAndAnalyticsLogger;
import com.jalvera.classifieddetail.util.common.ResourcesProvider;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.LegacyAppBridgeProvider;
import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.featurediscovery.utils.FeatureDiscoveryShowCaseManager;
import com.jalvera.common.session.SahiSession;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.common.shorturl.domain.usecase.GenerateShortUrlUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * Implements Factory so that get() can be called whenever a ClassifiedDetailViewModel is needed,
 * and each call constructs a new view model with new.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassifiedDetailViewModel_Factory implements Factory<ClassifiedDetailViewModel> {
  /**
   * Supplies the SavedStateHandle, which is the first constructor argument. It is resolved again
   * on every get(), so each view model receives whatever handle the provider returns at that
   * moment.
   */
  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<EdrAndAnalyticsLogger> edrAndAnalyticsLoggerProvider;

  public Provider<Json> jsonProvider;

  /**
   * The doubled Provider in the name comes from wrapping a ResourcesProvider dependency in a
   * Provider; this field holds a provider of a single ResourcesProvider.
   */
  public Provider<ResourcesProvider> resourcesProviderProvider;

  /**
   * This field and the ones after it, down to setClassifiedVisitedUseCaseProvider, are passed only
   * as constructor arguments; the factory never calls the objects they yield.
   */
  public Provider<GetClassifiedDetailUseCase> getClassifiedDetailUseCaseProvider;

  public Provider<GetSimilarClassifiedsUseCase> getSimilarClassifiedsUseCaseProvider;

  public Provider<CreateCheckSecureMoneyStatusUseCase> createCheckSecureMoneyStatusUseCaseProvider;

  /**
   * Passed as argument eight, while AddFavoriteSellerUseCase and DeleteFavoriteSellerUseCase come
   * later as arguments eighteen and nineteen.
   */
  public Provider<CheckFavoriteSellerUseCase> checkFavoriteSellerUseCaseProvider;

  public Provider<IsInComparisonListUseCase> isInComparisonListUseCaseProvider;

  public Provider<AddClassifiedToComparisonListUseCase> addClassifiedToComparisonListUseCaseProvider;

  public Provider<RemoveClassifiedFromComparisonListUseCase> removeClassifiedFromComparisonListUseCaseProvider;

  public Provider<RemoveAllFromComparisonListUseCase> removeAllFromComparisonListUseCaseProvider;

  public Provider<GetMyInfoUseCase> getMyInfoUseCaseProvider;

  public Provider<GetMyTopicsUseCase> getMyTopicsUseCaseProvider;

  public Provider<GetFavoriteListUseCase> getFavoriteListUseCaseProvider;

  public Provider<CreateFavoriteFolderAndAddClassifiedUseCase> createFavoriteFolderAndAddClassifiedUseCaseProvider;

  public Provider<AddFavoriteFolderUseCase> addFavoriteFolderUseCaseProvider;

  public Provider<AddFavoriteSellerUseCase> addFavoriteSellerUseCaseProvider;

  public Provider<DeleteFavoriteSellerUseCase> deleteFavoriteSellerUseCaseProvider;

  public Provider<RemoveFavoriteClassifiedUseCase> removeFavoriteClassifiedUseCaseProvider;

  public Provider<DecryptPhoneUseCase> decryptPhoneUseCaseProvider;

  public Provider<SendCallClickUseCase> sendCallClickUseCaseProvider;

  public Provider<ClassifiedDetailScreenData> classifiedDetailScreenDataProvider;

  public Provider<GenerateShortUrlUseCase> generateShortUrlUseCaseProvider;

  public Provider<ReplyAnswerUseCase> replyAnswerUseCaseProvider;

  public Provider<AskQuestionUseCase> askQuestionUseCaseProvider;

  /**
   * This is the first of two QuestionAnswersItemMapper providers and feeds argument twenty-seven,
   * while secondQuestionAnswersItemMapperProvider feeds argument twenty-nine. Both have the same
   * type, so the compiler would not catch the two being swapped in get() or newInstance.
   */
  public Provider<QuestionAnswersItemMapper> questionAnswersItemMapperProvider;

  public Provider<RefreshQuestionAnswerUseCase> refreshQuestionAnswerUseCaseProvider;

  /**
   * A separate provider of the same mapper type. Whether it yields the same object as
   * questionAnswersItemMapperProvider depends on the bindings behind the two providers, not on
   * this factory.
   */
  public Provider<QuestionAnswersItemMapper> secondQuestionAnswersItemMapperProvider;

  public Provider<QuestionListMapper> questionListMapperProvider;

  /**
   * SahiSession is a constructor argument here, unlike the two dependencies that are injected
   * after construction.
   */
  public Provider<SahiSession> sahiSessionProvider;

  public Provider<AdultContentWarningTextUseCase> adultContentWarningTextUseCaseProvider;

  public Provider<SetAdultContentApproveUseCase> setAdultContentApproveUseCaseProvider;

  public Provider<GetAdultContentApprovedUseCase> getAdultContentApprovedUseCaseProvider;

  /**
   * PostOfferUseCase and ValidateClassifiedDetailUseCase are the same types that the offer
   * factories construct from a repository and a dispatcher.
   */
  public Provider<PostOfferUseCase> postOfferUseCaseProvider;

  public Provider<ValidateClassifiedDetailUseCase> validateClassifiedDetailUseCaseProvider;

  public Provider<FeatureDiscoveryShowCaseManager> featureDiscoveryShowCaseManagerProvider;

  public Provider<SetClassifiedVisitedUseCase> setClassifiedVisitedUseCaseProvider;

  /**
   * The app config provider and the legacy bridge provider are the last two constructor
   * dependencies and close the forty-argument list.
   */
  public Provider<AppConfigProvider> appConfigProviderProvider;

  public Provider<LegacyAppBridgeProvider> legacyAppBridgeProviderProvider;

  /**
   * Not part of newInstance. get() sets this use case on the created view model after
   * construction, through SahiViewModel_MembersInjector.
   */
  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  /**
   * The second member set after construction, injected right after the feature flag use case and
   * before get() returns.
   */
  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  /**
   * Each call resolves every provider once more and returns a new view model. A provider that
   * fails among the first forty stops construction, while a failure in the last two leaves the
   * built instance unreturned.
   */
  @Override
  public ClassifiedDetailViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in parameter
    // order, from savedStateHandle first to legacyAppBridgeProvider last. The resulting values are
    // only handed over, and none is checked for null here.
    ClassifiedDetailViewModel instance = newInstance(savedStateHandleProvider.get(), edrAndAnalyticsLoggerProvider.get(), jsonProvider.get(), resourcesProviderProvider.get(), getClassifiedDetailUseCaseProvider.get(), getSimilarClassifiedsUseCaseProvider.get(), createCheckSecureMoneyStatusUseCaseProvider.get(), checkFavoriteSellerUseCaseProvider.get(), isInComparisonListUseCaseProvider.get(), addClassifiedToComparisonListUseCaseProvider.get(), removeClassifiedFromComparisonListUseCaseProvider.get(), removeAllFromComparisonListUseCaseProvider.get(), getMyInfoUseCaseProvider.get(), getMyTopicsUseCaseProvider.get(), getFavoriteListUseCaseProvider.get(), createFavoriteFolderAndAddClassifiedUseCaseProvider.get(), addFavoriteFolderUseCaseProvider.get(), addFavoriteSellerUseCaseProvider.get(), deleteFavoriteSellerUseCaseProvider.get(), removeFavoriteClassifiedUseCaseProvider.get(), decryptPhoneUseCaseProvider.get(), sendCallClickUseCaseProvider.get(), classifiedDetailScreenDataProvider.get(), generateShortUrlUseCaseProvider.get(), replyAnswerUseCaseProvider.get(), askQuestionUseCaseProvider.get(), questionAnswersItemMapperProvider.get(), refreshQuestionAnswerUseCaseProvider.get(), secondQuestionAnswersItemMapperProvider.get(), questionListMapperProvider.get(), sahiSessionProvider.get(), adultContentWarningTextUseCaseProvider.get(), setAdultContentApproveUseCaseProvider.get(), getAdultContentApprovedUseCaseProvider.get(), postOfferUseCaseProvider.get(), validateClassifiedDetailUseCaseProvider.get(), featureDiscoveryShowCaseManagerProvider.get(), setClassifiedVisitedUseCaseProvider.get(), appConfigProviderProvider.get(), legacyAppBridgeProviderProvider.get());
    // Member injection has to follow construction because it needs the instance. These two
    // dependencies are set through SahiViewModel_MembersInjector rather than through the
    // constructor.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    // The instance is returned only after both injections, so callers of get() never receive a
    // view model without CheckFeatureFlagUseCase and RenewSlsUseCase set.
    return instance;
  }

  /**
   * Builds the view model from values that are already resolved and only calls the constructor. A
   * caller that uses it directly, without get(), must set CheckFeatureFlagUseCase and
   * RenewSlsUseCase itself if the view model needs them.
   */
  public static ClassifiedDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      EdrAndAnalyticsLogger edrAndAnalyticsLogger, Json json, ResourcesProvider resourcesProvider,
      GetClassifiedDetailUseCase getClassifiedDetailUseCase,
      GetSimilarClassifiedsUseCase getSimilarClassifiedsUseCase,
      CreateCheckSecureMoneyStatusUseCase createCheckSecureMoneyStatusUseCase,
      CheckFavoriteSellerUseCase checkFavoriteSellerUseCase,
      IsInComparisonListUseCase isInComparisonListUseCase,
      AddClassifiedToComparisonListUseCase addClassifiedToComparisonListUseCase,
      RemoveClassifiedFromComparisonListUseCase removeClassifiedFromComparisonListUseCase,
      RemoveAllFromComparisonListUseCase removeAllFromComparisonListUseCase,
      GetMyInfoUseCase getMyInfoUseCase, GetMyTopicsUseCase getMyTopicsUseCase,
      GetFavoriteListUseCase getFavoriteListUseCase,
      CreateFavoriteFolderAndAddClassifiedUseCase createFavoriteFolderAndAddClassifiedUseCase,
      AddFavoriteFolderUseCase addFavoriteFolderUseCase,
      AddFavoriteSellerUseCase addFavoriteSellerUseCase,
      DeleteFavoriteSellerUseCase deleteFavoriteSellerUseCase,
      RemoveFavoriteClassifiedUseCase removeFavoriteClassifiedUseCase,
      DecryptPhoneUseCase decryptPhoneUseCase, SendCallClickUseCase sendCallClickUseCase,
      ClassifiedDetailScreenData classifiedDetailScreenData,
      GenerateShortUrlUseCase generateShortUrlUseCase, ReplyAnswerUseCase replyAnswerUseCase,
      AskQuestionUseCase askQuestionUseCase, QuestionAnswersItemMapper questionAnswersItemMapper,
      RefreshQuestionAnswerUseCase refreshQuestionAnswerUseCase,
      QuestionAnswersItemMapper questionAnswersItemMapper2,
      QuestionListMapper questionListMapper, SahiSession sahiSession,
      AdultContentWarningTextUseCase adultContentWarningTextUseCase,
      SetAdultContentApproveUseCase setAdultContentApproveUseCase,
      GetAdultContentApprovedUseCase getAdultContentApprovedUseCase,
      PostOfferUseCase postOfferUseCase,
      ValidateClassifiedDetailUseCase validateClassifiedDetailUseCase,
      FeatureDiscoveryShowCaseManager featureDiscoveryShowCaseManager,
      SetClassifiedVisitedUseCase setClassifiedVisitedUseCase,
      AppConfigProvider appConfigProvider, LegacyAppBridgeProvider legacyAppBridgeProvider) {
    // Arguments are passed by position in exactly the parameter order. Adding or removing a
    // constructor dependency therefore needs matching changes to the fields, to get() and to this
    // call.
    return new ClassifiedDetailViewModel(savedStateHandle, edrAndAnalyticsLogger, json, resourcesProvider, getClassifiedDetailUseCase, getSimilarClassifiedsUseCase, createCheckSecureMoneyStatusUseCase, checkFavoriteSellerUseCase, isInComparisonListUseCase, addClassifiedToComparisonListUseCase, removeClassifiedFromComparisonListUseCase, removeAllFromComparisonListUseCase, getMyInfoUseCase, getMyTopicsUseCase, getFavoriteListUseCase, createFavoriteFolderAndAddClassifiedUseCase, addFavoriteFolderUseCase, addFavoriteSellerUseCase, deleteFavoriteSellerUseCase, removeFavoriteClassifiedUseCase, decryptPhoneUseCase, sendCallClickUseCase, classifiedDetailScreenData, generateShortUrlUseCase, replyAnswerUseCase, askQuestionUseCase, questionAnswersItemMapper, refreshQuestionAnswerUseCase, questionAnswersItemMapper2, questionListMapper, sahiSession, adultContentWarningTextUseCase, setAdultContentApproveUseCase, getAdultContentApprovedUseCase, postOfferUseCase, validateClassifiedDetailUseCase, featureDiscoveryShowCaseManager, setClassifiedVisitedUseCase, appConfigProvider, legacyAppBridgeProvider);
  }
}
