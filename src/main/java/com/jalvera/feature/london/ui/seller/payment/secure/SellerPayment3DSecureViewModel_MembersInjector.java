/*
 * No-op member injector for SellerPayment3DSecureViewModel; its inherited use cases are set by
 * SahiViewModel_MembersInjector from the factory's get() instead.
 */
package com.jalvera.feature.london.ui.seller.payment.secure;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SellerPayment3DSecureViewModel_MembersInjector implements MembersInjector<SellerPayment3DSecureViewModel> {
  @Override
  public void injectMembers(SellerPayment3DSecureViewModel instance) {
    // No members of its own to inject.
  }
}
