/*
 * Creates a MasterPassServices object from an Android Context by delegating to
 * ApiModule.INSTANCE.createMasterPassServices; get() takes the Context from contextProvider on
 * every call.
 */
package com.jalvera.arch.di;

import android.content.Context;

import cardtek.masterpass.MasterPassServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideMasterPassServicesFactory implements Factory<MasterPassServices> {
  public Provider<Context> contextProvider;

  @Override
  public MasterPassServices get() {
    return provideMasterPassServices(contextProvider.get());
  }

  public static MasterPassServices provideMasterPassServices(Context context) {
    // This factory keeps no result of its own, so each call asks the module method again; a null
    // return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createMasterPassServices(context));
  }
}
