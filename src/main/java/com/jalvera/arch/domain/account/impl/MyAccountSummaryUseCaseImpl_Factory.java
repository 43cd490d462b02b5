/*
 * Dagger factory for MyAccountSummaryUseCaseImpl, which needs no dependencies. get() delegates to
 * newInstance(), which calls the no-argument constructor, so every call returns a fresh object.
 */
package com.jalvera.arch.domain.account.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAccountSummaryUseCaseImpl_Factory implements Factory<MyAccountSummaryUseCaseImpl> {
  @Override
  public MyAccountSummaryUseCaseImpl get() {
    return newInstance();
  }

  public static MyAccountSummaryUseCaseImpl newInstance() {
    return new MyAccountSummaryUseCaseImpl();
  }

  // Holds one shared factory instance, created when InstanceHolder is first loaded, so callers can
  // reuse a single factory.
  public static final class InstanceHolder {
    public static final MyAccountSummaryUseCaseImpl_Factory INSTANCE = new MyAccountSummaryUseCaseImpl_Factory();
  }
}
