/*
 * Lets Dagger call the companion object's provides method through a Factory: get takes a Context
 * from contextProvider and forwards it to the static providesLanraliaSDKManager.
 */
package com.jalvera.common.feedback.di;

import android.content.Context;

import co.lanralia.feedback.managers.LanraliaSDKManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for the LanraliaSDKManager binding declared on the module's companion object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbackModule_Companion_ProvidesLanraliaSDKManagerFactory implements Factory<LanraliaSDKManager> {
  public Provider<Context> contextProvider;

  @Override
  public LanraliaSDKManager get() {
    return providesLanraliaSDKManager(contextProvider.get());
  }

  public static LanraliaSDKManager providesLanraliaSDKManager(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // manager returned from here is never null.
    return (LanraliaSDKManager) Preconditions.checkNotNullFromProvides(FeedbackModule.Companion.providesLanraliaSDKManager(context));
  }
}
