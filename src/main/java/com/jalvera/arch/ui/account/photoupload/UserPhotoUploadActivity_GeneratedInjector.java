/*
 * Entry point in the activity component whose inject method fills the activity's injected fields;
 * Hilt_UserPhotoUploadActivity casts its component to this type and calls it once.
 */
package com.jalvera.arch.ui.account.photoupload;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = UserPhotoUploadActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface UserPhotoUploadActivity_GeneratedInjector {
    void inject(UserPhotoUploadActivity activity);
}
