/*
 * Activity-component entry point that Hilt_OfferedBidsActivity.inject casts its component to, so
 * it can fill OfferedBidsActivity's injected members.
 */
package com.jalvera.arch.ui.london.ui.bid.myoffers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OfferedBidsActivity.class)
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@GeneratedEntryPoint
public interface OfferedBidsActivity_GeneratedInjector {
    void inject(OfferedBidsActivity offeredBidsActivity);
}
