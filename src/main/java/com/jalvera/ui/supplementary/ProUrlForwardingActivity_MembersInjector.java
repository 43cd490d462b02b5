/*
 * Injects six dependencies into a ProUrlForwardingActivity by assigning its fields directly. The
 * constructor keeps one Provider per dependency. injectMembers asks each provider for a value and
 * hands it to the matching static setter, in a fixed order. The static setters can also be called
 * alone to set a single field. Because they assign the fields directly, those fields must stay
 * visible from this package.
 */
package com.jalvera.ui.supplementary;

import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCase;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.arch.domain.london.edr.legacy.LondonLegacyEdrUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.feature.london.ui.sealed.detail.edr.SealedAuctionEdrHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProUrlForwardingActivity_MembersInjector implements MembersInjector<ProUrlForwardingActivity> {
  private final Provider<LoginFunnelEdrUseCase> loginFunnelEdrUseCaseProvider;

  private final Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;

  private final Provider<MyInfoUseCase> myInfoUseCaseProvider;

  private final Provider<LondonLegacyEdrUseCase> londonLegacyEdrUseCaseProvider;

  private final Provider<SealedAuctionEdrHelper> sealedAuctionEdrHelperProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  /**
   * Stores providers rather than values, so no dependency is resolved until injectMembers runs.
   * Each call of injectMembers calls get on every provider again.
   */
  public ProUrlForwardingActivity_MembersInjector(
      Provider<LoginFunnelEdrUseCase> loginFunnelEdrUseCaseProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<MyInfoUseCase> myInfoUseCaseProvider,
      Provider<LondonLegacyEdrUseCase> londonLegacyEdrUseCaseProvider,
      Provider<SealedAuctionEdrHelper> sealedAuctionEdrHelperProvider,
      Provider<AppConfigProvider> appConfigProvider) {
    this.loginFunnelEdrUseCaseProvider = loginFunnelEdrUseCaseProvider;
    this.featureFlagUseCaseProvider = featureFlagUseCaseProvider;
    this.myInfoUseCaseProvider = myInfoUseCaseProvider;
    this.londonLegacyEdrUseCaseProvider = londonLegacyEdrUseCaseProvider;
    this.sealedAuctionEdrHelperProvider = sealedAuctionEdrHelperProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Fills the fields in declaration order. If any provider's get throws, the fields after it are
   * left unset.
   */
  @Override
  public void injectMembers(ProUrlForwardingActivity instance) {
    injectLoginFunnelEdrUseCase(instance, loginFunnelEdrUseCaseProvider.get());
    injectFeatureFlagUseCase(instance, featureFlagUseCaseProvider.get());
    injectMyInfoUseCase(instance, myInfoUseCaseProvider.get());
    injectLondonLegacyEdrUseCase(instance, londonLegacyEdrUseCaseProvider.get());
    injectSealedAuctionEdrHelper(instance, sealedAuctionEdrHelperProvider.get());
    injectAppConfigProvider(instance, appConfigProvider.get());
  }

  public static void injectLoginFunnelEdrUseCase(ProUrlForwardingActivity instance,
      LoginFunnelEdrUseCase loginFunnelEdrUseCase) {
    instance.loginFunnelEdrUseCase = loginFunnelEdrUseCase;
  }

  public static void injectFeatureFlagUseCase(ProUrlForwardingActivity instance,
      FeatureFlagUseCase featureFlagUseCase) {
    // The value goes into featureFlagUseCase2, whose name differs from this setter's. A rename on
    // either side has to keep the two in step.
    instance.featureFlagUseCase2 = featureFlagUseCase;
  }

  public static void injectMyInfoUseCase(ProUrlForwardingActivity instance,
      MyInfoUseCase myInfoUseCase) {
    instance.myInfoUseCase = myInfoUseCase;
  }

  public static void injectLondonLegacyEdrUseCase(ProUrlForwardingActivity instance,
      LondonLegacyEdrUseCase londonLegacyEdrUseCase) {
    instance.londonLegacyEdrUseCase = londonLegacyEdrUseCase;
  }

  public static void injectSealedAuctionEdrHelper(ProUrlForwardingActivity instance,
      SealedAuctionEdrHelper sealedAuctionEdrHelper) {
    instance.sealedAuctionEdrHelper = sealedAuctionEdrHelper;
  }

  public static void injectAppConfigProvider(ProUrlForwardingActivity instance,
      AppConfigProvider appConfigProvider) {
    // Writes to appConfigProvider4, which is named differently from both the setter and the
    // provider field.
    instance.appConfigProvider4 = appConfigProvider;
  }
}
