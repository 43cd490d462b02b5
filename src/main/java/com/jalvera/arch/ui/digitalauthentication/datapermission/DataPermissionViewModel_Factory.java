/*
 * Builds DataPermissionViewModel instances for Dagger from three providers: the Application, a
 * ConfirmBiometricDataProcessingUseCase and a ChangeToBillStateUseCase. get reads each provider
 * and passes the values to newInstance, which calls the constructor directly.
 */
package com.jalvera.arch.ui.digitalauthentication.datapermission;

import android.app.Application;

import com.jalvera.arch.domain.digitalauthentication.ChangeToBillStateUseCase;
import com.jalvera.arch.domain.digitalauthentication.ConfirmBiometricDataProcessingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataPermissionViewModel_Factory implements Factory<DataPermissionViewModel> {
  public Provider<Application> applicationProvider;

  public Provider<ConfirmBiometricDataProcessingUseCase> confirmBiometricDataProcessingUseCaseProvider;

  public Provider<ChangeToBillStateUseCase> changeToBillStateUseCaseProvider;

  @Override
  public DataPermissionViewModel get() {
    // The providers are read in constructor order, application first. Every call builds a fresh
    // view model from whatever each provider returns at that moment.
    return newInstance(applicationProvider.get(), confirmBiometricDataProcessingUseCaseProvider.get(), changeToBillStateUseCaseProvider.get());
  }

  /**
   * This builds the view model from plain values without any providers; the parameter order
   * mirrors the constructor's.
   */
  public static DataPermissionViewModel newInstance(Application application,
      ConfirmBiometricDataProcessingUseCase confirmBiometricDataProcessingUseCase,
      ChangeToBillStateUseCase changeToBillStateUseCase) {
    return new DataPermissionViewModel(application, confirmBiometricDataProcessingUseCase, changeToBillStateUseCase);
  }
}
