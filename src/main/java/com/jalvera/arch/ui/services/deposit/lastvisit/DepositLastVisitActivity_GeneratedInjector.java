/*
 * Hilt entry point in the activity component whose method injects the members of
 * DepositLastVisitActivity.
 */
package com.jalvera.arch.ui.services.deposit.lastvisit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = DepositLastVisitActivity.class)
public interface DepositLastVisitActivity_GeneratedInjector {
    void injectActivity(DepositLastVisitActivity depositLastVisitActivity);
}
