/*
 * Fills five fields of a MyAccountFragment from Providers captured at construction. injectMembers
 * asks each Provider for one value, in a fixed order, and hands it to a static inject method that
 * does a plain field assignment. Those static methods can also be called directly with values
 * already in hand. The injector keeps no other state, so one object can fill any number of
 * fragments, and each fragment gets whatever its Providers return at that moment.
 */
package com.jalvera.arch.ui.account.myaccount;

import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCase;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.data.london.repo.socket.BiddingEngineSocketUtil;
import com.jalvera.feature.london.ui.seller.detail.edr.SellerDetailEdrHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  // These Providers are set once in the constructor and are asked again on every injectMembers
  // call, so a value is never reused from an earlier injection unless the Provider itself reuses
  // it.
  private final Provider<ServicesDataSource> servicesDataSourceProvider;
  private final Provider<FeatureFlagUseCase> featureFlagUseCaseProvider;
  private final Provider<LoginFunnelEdrUseCase> loginFunnelEdrUseCaseProvider;
  private final Provider<BiddingEngineSocketUtil> biddingEngineSocketUtilProvider;
  private final Provider<SellerDetailEdrHelper> sellerDetailEdrHelperProvider;

  public MyAccountFragment_MembersInjector(Provider<ServicesDataSource> servicesDataSourceProvider,
      Provider<FeatureFlagUseCase> featureFlagUseCaseProvider,
      Provider<LoginFunnelEdrUseCase> loginFunnelEdrUseCaseProvider,
      Provider<BiddingEngineSocketUtil> biddingEngineSocketUtilProvider,
      Provider<SellerDetailEdrHelper> sellerDetailEdrHelperProvider) {
    this.servicesDataSourceProvider = servicesDataSourceProvider;
    this.featureFlagUseCaseProvider = featureFlagUseCaseProvider;
    this.loginFunnelEdrUseCaseProvider = loginFunnelEdrUseCaseProvider;
    this.biddingEngineSocketUtilProvider = biddingEngineSocketUtilProvider;
    this.sellerDetailEdrHelperProvider = sellerDetailEdrHelperProvider;
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    // Each get() runs here, at injection time, from servicesDataSource first to
    // sellerDetailEdrHelper last. If one Provider throws, the fields before it are already
    // assigned and the ones after it stay untouched.
    injectServicesDataSource(instance, servicesDataSourceProvider.get());
    injectFeatureFlagUseCase(instance, featureFlagUseCaseProvider.get());
    injectLoginFunnelEdrUseCase(instance, loginFunnelEdrUseCaseProvider.get());
    injectBiddingEngineSocketUtil(instance, biddingEngineSocketUtilProvider.get());
    injectSellerDetailEdrHelper(instance, sellerDetailEdrHelperProvider.get());
  }

  // A direct assignment with no null check, so passing null leaves the fragment's field null. The
  // field has to be reachable from this package for the assignment to compile.
  public static void injectServicesDataSource(MyAccountFragment instance,
      ServicesDataSource servicesDataSource) {
    instance.servicesDataSource = servicesDataSource;
  }

  public static void injectFeatureFlagUseCase(MyAccountFragment instance,
      FeatureFlagUseCase featureFlagUseCase) {
    instance.featureFlagUseCase = featureFlagUseCase;
  }

  public static void injectLoginFunnelEdrUseCase(MyAccountFragment instance,
      LoginFunnelEdrUseCase loginFunnelEdrUseCase) {
    instance.loginFunnelEdrUseCase = loginFunnelEdrUseCase;
  }

  public static void injectBiddingEngineSocketUtil(MyAccountFragment instance,
      BiddingEngineSocketUtil biddingEngineSocketUtil) {
    instance.biddingEngineSocketUtil = biddingEngineSocketUtil;
  }

  public static void injectSellerDetailEdrHelper(MyAccountFragment instance,
      SellerDetailEdrHelper sellerDetailEdrHelper) {
    instance.sellerDetailEdrHelper = sellerDetailEdrHelper;
  }
}
