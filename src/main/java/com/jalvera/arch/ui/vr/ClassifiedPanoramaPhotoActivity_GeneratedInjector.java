package com.jalvera.arch.ui.vr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClassifiedPanoramaPhotoActivity.class
)
@GeneratedEntryPoint
@InstallIn({
    ActivityComponent.class
})
public interface ClassifiedPanoramaPhotoActivity_GeneratedInjector {
  // Entry point installed in the activity component; the Hilt base class casts its component to
  // this type to inject.
  void inject(ClassifiedPanoramaPhotoActivity activity);
}
