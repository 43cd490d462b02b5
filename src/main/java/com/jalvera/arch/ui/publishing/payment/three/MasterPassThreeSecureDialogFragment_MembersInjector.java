/*
 * Fills the masterPassService field of a MasterPassThreeSecureDialogFragment. injectMembers takes
 * one value from the provider on each call and passes it to the static setter, which other callers
 * can also use with a value they already have.
 */
package com.jalvera.arch.ui.publishing.payment.three;

import cardtek.masterpass.MasterPassServices;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MasterPassThreeSecureDialogFragment_MembersInjector implements MembersInjector<MasterPassThreeSecureDialogFragment> {
  public Provider<MasterPassServices> masterPassServiceProvider;

  @Override
  public void injectMembers(MasterPassThreeSecureDialogFragment instance) {
    injectMasterPassService(instance, masterPassServiceProvider.get());
  }

  public static void injectMasterPassService(
      MasterPassThreeSecureDialogFragment instance, MasterPassServices masterPassService) {
    // Plain field write: the field must be reachable from this package, and each call replaces any
    // earlier value.
    instance.masterPassService = masterPassService;
  }
}
