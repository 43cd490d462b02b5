/*
 * Builds AddBillOrResidenceViewModel from an Application. get takes one value from
 * applicationProvider and passes it to newInstance, which calls the constructor. The public
 * provider field must be assigned before get is called, or get throws a NullPointerException.
 */
package com.jalvera.arch.ui.digitalauthentication.addbillresidence;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddBillOrResidenceViewModel_Factory implements Factory<AddBillOrResidenceViewModel> {
  public Provider<Application> applicationProvider;

  @Override
  public AddBillOrResidenceViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static AddBillOrResidenceViewModel newInstance(Application application) {
    return new AddBillOrResidenceViewModel(application);
  }
}
