/*
 * Declares, for Hilt's fragment component, the entry point through which dependencies are injected
 * into a PhotoUploadToWebFragment instance.
 */
package com.jalvera.arch.ui.services.photoupload;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhotoUploadToWebFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhotoUploadToWebFragment_GeneratedInjector {
    void injectPhotoUploadToWebFragment(PhotoUploadToWebFragment photoUploadToWebFragment);
}
