/*
 * Entry point installed in ActivityComponent. Hilt_ProAppOtherCategoriesActivity casts its
 * activity component to this interface and calls inject to fill the activity's fields.
 */
package com.jalvera.arch.ui.browsing.pro;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = ProAppOtherCategoriesActivity.class)
@GeneratedEntryPoint
public interface ProAppOtherCategoriesActivity_GeneratedInjector {
  void inject(ProAppOtherCategoriesActivity proAppOtherCategoriesActivity);
}
