/*
 * Builds GimbalUpdateViewModel instances. get() pulls an Application and a SavedStateHandle from
 * its two providers, in that order, and passes them to newInstance, which calls the constructor
 * with the same argument order.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.update;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GimbalUpdateViewModel_Factory implements Factory<GimbalUpdateViewModel> {
  /**
   * Both provider fields must be assigned before get() is called, because get() reads them with no
   * null check.
   */
  public Provider<Application> applicationProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  @Override
  public GimbalUpdateViewModel get() {
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static, so callers that already hold both values can build the view model without a factory
   * instance or its providers.
   */
  public static GimbalUpdateViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle) {
    return new GimbalUpdateViewModel(application, savedStateHandle);
  }
}
