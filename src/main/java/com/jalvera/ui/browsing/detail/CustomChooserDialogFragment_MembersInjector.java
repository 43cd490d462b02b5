package com.jalvera.ui.browsing.detail;

import com.jalvera.common.bridge.AppConfigProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Field injector for CustomChooserDialogFragment; it sets the single injected dependency.
 */
@QualifierMetadata
@DaggerGenerated
public final class CustomChooserDialogFragment_MembersInjector implements MembersInjector<CustomChooserDialogFragment> {
  public static void injectAppConfigProvider(CustomChooserDialogFragment instance, AppConfigProvider appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }
}
