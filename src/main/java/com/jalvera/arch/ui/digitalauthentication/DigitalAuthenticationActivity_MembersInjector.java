package com.jalvera.arch.ui.digitalauthentication;

import com.jalvera.base.Model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DigitalAuthenticationActivity_MembersInjector implements MembersInjector<DigitalAuthenticationActivity> {
  /**
   * Writes the injected Model into the activity's field; the field must stay non-private for this
   * direct assignment to compile.
   */
  public static void injectModel(DigitalAuthenticationActivity instance, Model model) {
    instance.model = model;
  }
}
