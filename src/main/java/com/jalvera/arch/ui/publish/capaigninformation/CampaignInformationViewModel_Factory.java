/*
 * Dagger factory for CampaignInformationViewModel. get() delegates to newInstance(), which builds
 * a new ViewModel on every call because nothing is cached here. InstanceHolder keeps one shared
 * factory, which works because the factory holds no state.
 */
package com.jalvera.arch.ui.publish.capaigninformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignInformationViewModel_Factory implements Factory<CampaignInformationViewModel> {
  @Override
  public CampaignInformationViewModel get() {
    return newInstance();
  }

  public static CampaignInformationViewModel newInstance() {
    return new CampaignInformationViewModel();
  }

  public static final class InstanceHolder {
    public static final CampaignInformationViewModel_Factory INSTANCE = new CampaignInformationViewModel_Factory();
  }
}
