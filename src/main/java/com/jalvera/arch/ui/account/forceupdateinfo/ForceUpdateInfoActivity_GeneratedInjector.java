/*
 * Declares an activity-component entry point whose one method injects dependencies into a
 * ForceUpdateInfoActivity; Hilt_ForceUpdateInfoActivity casts its component to this type to reach
 * it.
 */
package com.jalvera.arch.ui.account.forceupdateinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ForceUpdateInfoActivity.class
)
@GeneratedEntryPoint
public interface ForceUpdateInfoActivity_GeneratedInjector {
  /**
   * Fills the activity's injected members from the activity component;
   * Hilt_ForceUpdateInfoActivity calls it at most once per instance.
   */
  void inject(ForceUpdateInfoActivity forceUpdateInfoActivity);
}
