/*
 * Hilt entry point, installed in the activity component, through which DepositDetailActivity
 * receives its injected fields.
 */
package com.jalvera.arch.ui.services.deposit.depositDetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DepositDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface DepositDetailActivity_GeneratedInjector {
    void injectDepositDetailActivity(DepositDetailActivity activity);
}
