package com.jalvera.arch.ui.account.myaccount;

import com.jalvera.arch.data.source.ServicesDataSource;
import com.jalvera.arch.domain.account.impl.LoginFunnelEdrUseCase;
import com.jalvera.arch.domain.application.FeatureFlagUseCase;
import com.jalvera.data.london.repo.socket.BiddingEngineSocketUtil;
import com.jalvera.feature.london.ui.seller.detail.edr.SellerDetailEdrHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata({})
@DaggerGenerated
public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  // Each static inject method assigns one field directly, so the target field must stay
  // non-private for this class to compile; nothing here checks for null.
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

  // Injected into the fragment alongside the bidding socket util; the order of these methods does
  // not set any order of injection.
  public static void injectSellerDetailEdrHelper(MyAccountFragment instance,
      SellerDetailEdrHelper sellerDetailEdrHelper) {
    instance.sellerDetailEdrHelper = sellerDetailEdrHelper;
  }
}
