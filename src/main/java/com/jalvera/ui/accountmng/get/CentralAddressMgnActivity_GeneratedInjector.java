/*
 * Dagger Hilt entry point installed in ActivityComponent; its one method injects dependencies into
 * CentralAddressMgnActivity, the class named by @OriginatingElement.
 */
package com.jalvera.ui.accountmng.get;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CentralAddressMgnActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CentralAddressMgnActivity_GeneratedInjector {
  void injectCentralAddressMgnActivity(CentralAddressMgnActivity centralAddressMgnActivity);
}
