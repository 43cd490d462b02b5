/*
 * Declares the entry point that the activity component implements, letting Hilt_BidListActivity
 * cast its component to this type and inject BidListActivity's fields.
 */
package com.jalvera.arch.ui.london.ui.bid.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = BidListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BidListActivity_GeneratedInjector {
    void inject(BidListActivity bidListActivity);
}
