/*
 * The member injector for PaintedDamagedViewModel leaves the instance untouched. Its two inherited
 * use cases are set in PaintedDamagedViewModel_Factory.get() instead.
 */
package com.jalvera.london.ui.otobid.painteddamaged;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaintedDamagedViewModel_MembersInjector implements MembersInjector<PaintedDamagedViewModel> {
  @Override
  public void injectMembers(PaintedDamagedViewModel instance) {
    // Inherited members are injected by the factory.
  }
}
