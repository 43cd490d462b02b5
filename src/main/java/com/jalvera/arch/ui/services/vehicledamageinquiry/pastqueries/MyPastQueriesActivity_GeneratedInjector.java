/*
 * Entry point installed in the activity component. Hilt_MyPastQueriesActivity casts its component
 * to this type so that one call fills the injected members of the given activity.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for hilt members injection of {@link
 * com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries.MyPastQueriesActivity}.
 */
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = MyPastQueriesActivity.class)
@GeneratedEntryPoint
public interface MyPastQueriesActivity_GeneratedInjector {
  void injectMyPastQueriesActivity(MyPastQueriesActivity myPastQueriesActivity);
}
