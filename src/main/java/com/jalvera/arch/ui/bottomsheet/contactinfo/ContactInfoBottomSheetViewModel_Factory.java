/*
 * Creates ContactInfoBottomSheetViewModel through its no-argument constructor. get and the static
 * newInstance do the same thing, so the factory holds no providers.
 */
package com.jalvera.arch.ui.bottomsheet.contactinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactInfoBottomSheetViewModel_Factory implements Factory<ContactInfoBottomSheetViewModel> {
  @Override
  public ContactInfoBottomSheetViewModel get() {
    return newInstance();
  }

  public static ContactInfoBottomSheetViewModel newInstance() {
    return new ContactInfoBottomSheetViewModel();
  }

  /**
   * One shared factory instance, initialized by the JVM when InstanceHolder is first used.
   */
  public static final class InstanceHolder {
    public static final ContactInfoBottomSheetViewModel_Factory INSTANCE = new ContactInfoBottomSheetViewModel_Factory();
  }
}
