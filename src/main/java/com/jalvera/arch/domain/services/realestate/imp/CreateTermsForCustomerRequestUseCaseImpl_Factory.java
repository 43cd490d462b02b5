/*
 * Dagger factory for CreateTermsForCustomerRequestUseCaseImpl, which needs no dependencies: get
 * and newInstance both call the no-argument constructor, returning a new object on each call.
 */
package com.jalvera.arch.domain.services.realestate.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateTermsForCustomerRequestUseCaseImpl_Factory implements Factory<CreateTermsForCustomerRequestUseCaseImpl> {
  @Override
  public CreateTermsForCustomerRequestUseCaseImpl get() {
    return newInstance();
  }

  public static CreateTermsForCustomerRequestUseCaseImpl newInstance() {
    return new CreateTermsForCustomerRequestUseCaseImpl();
  }

  /**
   * One shared factory, created when this holder class is first used; with no fields, a single
   * copy serves all callers.
   */
  public static final class InstanceHolder {
    public static final CreateTermsForCustomerRequestUseCaseImpl_Factory INSTANCE = new CreateTermsForCustomerRequestUseCaseImpl_Factory();
  }
}
