/*
 * Entry point in ActivityComponent. The Hilt base class of ClassifiedSortingInformationActivity
 * casts its component to this interface and calls inject to populate the activity.
 */
package com.jalvera.arch.ui.classified;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = ClassifiedSortingInformationActivity.class)
@GeneratedEntryPoint
public interface ClassifiedSortingInformationActivity_GeneratedInjector {
  void inject(ClassifiedSortingInformationActivity classifiedSortingInformationActivity);
}
