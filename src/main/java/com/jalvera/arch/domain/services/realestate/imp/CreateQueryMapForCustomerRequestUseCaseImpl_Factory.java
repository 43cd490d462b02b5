/*
 * Dagger factory for CreateQueryMapForCustomerRequestUseCaseImpl, which takes no dependencies: get
 * and newInstance both just call the no-argument constructor and return a new object each time.
 */
package com.jalvera.arch.domain.services.realestate.imp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateQueryMapForCustomerRequestUseCaseImpl_Factory implements Factory<CreateQueryMapForCustomerRequestUseCaseImpl> {
  @Override
  public CreateQueryMapForCustomerRequestUseCaseImpl get() {
    return newInstance();
  }

  public static CreateQueryMapForCustomerRequestUseCaseImpl newInstance() {
    return new CreateQueryMapForCustomerRequestUseCaseImpl();
  }

  /**
   * Holds one shared factory, created when this holder class is first used; the factory has no
   * fields, so one copy serves every caller.
   */
  public static final class InstanceHolder {
    public static final CreateQueryMapForCustomerRequestUseCaseImpl_Factory INSTANCE = new CreateQueryMapForCustomerRequestUseCaseImpl_Factory();
  }
}
