/*
 * Dagger factory for SellerFeedbackViewModel: get delegates to newInstance, which builds a new
 * view model on every call because the constructor takes no dependencies.
 */
package com.jalvera.arch.ui.account.myaccount.memberprofile.feedback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SellerFeedbackViewModel_Factory implements Factory<SellerFeedbackViewModel> {
  @Override
  public SellerFeedbackViewModel get() {
    return newInstance();
  }

  public static SellerFeedbackViewModel newInstance() {
    return new SellerFeedbackViewModel();
  }

  public static final class InstanceHolder {
    /**
     * One shared factory is enough because it holds no state.
     */
    public static final SellerFeedbackViewModel_Factory INSTANCE = new SellerFeedbackViewModel_Factory();
  }
}
