/*
 * Entry point installed in the activity component; Hilt_InformationListActivity casts its
 * component to this interface and calls its single method to fill the activity's injected members.
 */
package com.jalvera.ui.accountmng.information;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = InformationListActivity.class
)
@GeneratedEntryPoint
public interface InformationListActivity_GeneratedInjector {
  void injectInformationListActivity(InformationListActivity informationListActivity);
}
