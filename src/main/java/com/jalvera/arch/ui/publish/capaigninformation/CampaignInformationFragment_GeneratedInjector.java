/*
 * Hilt entry point installed in the fragment component. Hilt_CampaignInformationFragment casts its
 * component to this type and calls injectFragment to fill in injected members.
 */
package com.jalvera.arch.ui.publish.capaigninformation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CampaignInformationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CampaignInformationFragment_GeneratedInjector {
  void injectFragment(CampaignInformationFragment fragment);
}
