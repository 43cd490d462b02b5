/*
 * Entry point in the activity component through which SearchWithPhotoUploadPhotoActivity receives
 * its injected members; the base class's inject calls this method.
 */
package com.jalvera.arch.ui.services.searchwithphoto.uploadphoto;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchWithPhotoUploadPhotoActivity.class
)
@GeneratedEntryPoint
@InstallIn({
    ActivityComponent.class
})
public interface SearchWithPhotoUploadPhotoActivity_GeneratedInjector {
  void injectIntoSearchWithPhotoUploadPhotoActivity(SearchWithPhotoUploadPhotoActivity activity);
}
