package com.jalvera.arch.ui.account.other.about;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point.
 */
@OriginatingElement(
    topLevelClass = AboutActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AboutActivity_GeneratedInjector {
  /**
   * Injects the dependencies into {@code AboutActivity}.
   *
   * <p>Invoked by the generated code.
   */
  void inject(AboutActivity aboutActivity);
}
