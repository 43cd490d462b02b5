/*
 * Dagger factory that exposes the connection spec list from ApiModule.INSTANCE. Both get() and the
 * static provideConnectionSpecs return the module's list after a non-null check. The factory needs
 * no inputs, so InstanceHolder keeps one shared instance of it.
 */
package com.jalvera.arch.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import okhttp3.ConnectionSpec;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideConnectionSpecsFactory implements Factory<List<ConnectionSpec>> {
  @Override
  public List<ConnectionSpec> get() {
    return provideConnectionSpecs();
  }

  public static List<ConnectionSpec> provideConnectionSpecs() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null list.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideConnectionSpecs());
  }

  public static final class InstanceHolder {
    public static final ApiModule_ProvideConnectionSpecsFactory INSTANCE = new ApiModule_ProvideConnectionSpecsFactory();
  }
}
