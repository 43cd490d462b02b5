/*
 * Hilt entry point installed in the activity component; injectDepositLandingPageActivity fills the
 * injected members of a DepositLandingPageActivity instance.
 */
package com.jalvera.arch.ui.services.deposit.landing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DepositLandingPageActivity.class
)
@GeneratedEntryPoint
@InstallIn({
    ActivityComponent.class
})
public interface DepositLandingPageActivity_GeneratedInjector {
  void injectDepositLandingPageActivity(DepositLandingPageActivity activity);
}
