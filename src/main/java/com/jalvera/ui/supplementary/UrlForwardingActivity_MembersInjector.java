/*
 * Injects five dependencies into an UrlForwardingActivity by assigning its fields directly. The
 * constructor keeps one Provider per dependency. injectMembers calls each provider's get and
 * passes the result to the matching static setter, in a fixed order. The setters can also be used
 * one at a time, and because they write the fields directly, those fields must stay visible from
 * this package.
 */
package com.jalvera.ui.supplementary;

import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCase;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.domain.london.edr.legacy.LondonLegacyEdrUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;
import com.jalvera.feature.london.ui.sealed.detail.edr.SealedAuctionEdrHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UrlForwardingActivity_MembersInjector implements MembersInjector<UrlForwardingActivity> {
  private final Provider<LoginFunnelEdrUseCase> loginFunnelEdrUseCaseProvider;

  private final Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  private final Provider<MyInfoUseCase> myInfoUseCaseProvider;

  private final Provider<LondonLegacyEdrUseCase> londonLegacyEdrUseCaseProvider;

  private final Provider<SealedAuctionEdrHelper> sealedAuctionEdrHelperProvider;

  /**
   * Only the providers are kept, so dependencies are resolved when injectMembers runs, not when
   * this injector is built.
   */
  public UrlForwardingActivity_MembersInjector(
      Provider<LoginFunnelEdrUseCase> loginFunnelEdrUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<MyInfoUseCase> myInfoUseCaseProvider,
      Provider<LondonLegacyEdrUseCase> londonLegacyEdrUseCaseProvider,
      Provider<SealedAuctionEdrHelper> sealedAuctionEdrHelperProvider) {
    this.loginFunnelEdrUseCaseProvider = loginFunnelEdrUseCaseProvider;
    this.featureFlagUseCaseProvider = featureFlagUseCaseProvider;
    this.myInfoUseCaseProvider = myInfoUseCaseProvider;
    this.londonLegacyEdrUseCaseProvider = londonLegacyEdrUseCaseProvider;
    this.sealedAuctionEdrHelperProvider = sealedAuctionEdrHelperProvider;
  }

  /**
   * Assigns the fields in declaration order. An exception from any provider leaves every later
   * field unset.
   */
  @Override
  public void injectMembers(UrlForwardingActivity instance) {
    injectLoginFunnelEdrUseCase(instance, loginFunnelEdrUseCaseProvider.get());
    injectFeatureFlagUseCase(instance, featureFlagUseCaseProvider.get());
    injectMyInfoUseCase(instance, myInfoUseCaseProvider.get());
    injectLondonLegacyEdrUseCase(instance, londonLegacyEdrUseCaseProvider.get());
    injectSealedAuctionEdrHelper(instance, sealedAuctionEdrHelperProvider.get());
  }

  public static void injectLoginFunnelEdrUseCase(UrlForwardingActivity instance,
      LoginFunnelEdrUseCase loginFunnelEdrUseCase) {
    instance.loginFunnelEdrUseCase = loginFunnelEdrUseCase;
  }

  public static void injectFeatureFlagUseCase(UrlForwardingActivity instance,
      FeatureFlagUseCase featureFlagUseCase) {
    // The value lands in featureFlagUseCase3, not in a field named after the setter. A rename on
    // either side must keep the two matched.
    instance.featureFlagUseCase3 = featureFlagUseCase;
  }

  public static void injectMyInfoUseCase(UrlForwardingActivity instance,
      MyInfoUseCase myInfoUseCase) {
    instance.myInfoUseCase = myInfoUseCase;
  }

  public static void injectLondonLegacyEdrUseCase(UrlForwardingActivity instance,
      LondonLegacyEdrUseCase londonLegacyEdrUseCase) {
    instance.londonLegacyEdrUseCase = londonLegacyEdrUseCase;
  }

  public static void injectSealedAuctionEdrHelper(UrlForwardingActivity instance,
      SealedAuctionEdrHelper sealedAuctionEdrHelper) {
    instance.sealedAuctionEdrHelper = sealedAuctionEdrHelper;
  }
}
