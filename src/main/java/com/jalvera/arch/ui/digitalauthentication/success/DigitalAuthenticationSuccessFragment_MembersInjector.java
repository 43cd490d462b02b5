/*
 * Member injector for DigitalAuthenticationSuccessFragment. Callers use the static injectModel(),
 * which writes the given Model straight into the fragment's model field, while the instance method
 * injectMembers() throws.
 */
package com.jalvera.arch.ui.digitalauthentication.success;

import com.jalvera.base.Model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DigitalAuthenticationSuccessFragment_MembersInjector implements MembersInjector<DigitalAuthenticationSuccessFragment> {
  @Override
  public void injectMembers(DigitalAuthenticationSuccessFragment instance) {
    // Only the static injectModel is provided.
    throw new UnsupportedOperationException();
  }

  public static void injectModel(DigitalAuthenticationSuccessFragment instance, Model model) {
    // There is no null check, so a null model is stored as given.
    instance.model = model;
  }
}
