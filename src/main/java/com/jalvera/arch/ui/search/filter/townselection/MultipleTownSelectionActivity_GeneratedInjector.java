/*
 * Declares the injection hook for MultipleTownSelectionActivity, installed in the activity
 * component, so that calling inject fills the injected members of that activity instance.
 */
package com.jalvera.arch.ui.search.filter.townselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects MultipleTownSelectionActivity.
 */
@OriginatingElement(
    topLevelClass = MultipleTownSelectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MultipleTownSelectionActivity_GeneratedInjector {
  void inject(MultipleTownSelectionActivity multipleTownSelectionActivity);
}
