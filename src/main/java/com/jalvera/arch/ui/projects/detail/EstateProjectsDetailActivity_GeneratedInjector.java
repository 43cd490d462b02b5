/*
 * Declares the injection entry point installed in the activity component; the activity base class
 * casts its component to this interface and calls inject to fill the activity's fields.
 */
package com.jalvera.arch.ui.projects.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EstateProjectsDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EstateProjectsDetailActivity_GeneratedInjector {
  void inject(EstateProjectsDetailActivity estateProjectsDetailActivity);
}
