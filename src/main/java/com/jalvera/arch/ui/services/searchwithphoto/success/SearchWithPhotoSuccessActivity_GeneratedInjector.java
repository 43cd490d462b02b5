/*
 * Entry point installed in the activity component. Hilt_SearchWithPhotoSuccessActivity casts its
 * component to this interface and calls inject to fill the activity's injected fields.
 */
package com.jalvera.arch.ui.services.searchwithphoto.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchWithPhotoSuccessActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchWithPhotoSuccessActivity_GeneratedInjector {
  void inject(SearchWithPhotoSuccessActivity activity);
}
