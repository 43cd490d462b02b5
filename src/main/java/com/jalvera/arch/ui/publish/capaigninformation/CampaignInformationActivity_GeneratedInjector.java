/*
 * Hilt entry point installed in the activity component. Hilt_CampaignInformationActivity casts its
 * component to this type and calls injectActivity to fill in injected members.
 */
package com.jalvera.arch.ui.publish.capaigninformation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CampaignInformationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CampaignInformationActivity_GeneratedInjector {
  void injectActivity(CampaignInformationActivity activity);
}
