/*
 * Exposes CampaignInformationViewModel_HiltModules.KeyModule.provide() through Dagger's Factory
 * interface. get() boxes provideKey()'s result, which is always true given that module.
 * InstanceHolder keeps one shared factory, which works because the factory holds no state.
 */
package com.jalvera.arch.ui.publish.capaigninformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return CampaignInformationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CampaignInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampaignInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
