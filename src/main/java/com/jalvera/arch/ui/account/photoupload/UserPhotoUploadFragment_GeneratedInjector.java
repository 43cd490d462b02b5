/*
 * Hilt entry point installed in the fragment component; calling injectUserPhotoUpload on that
 * component fills the given fragment's injected members.
 */
package com.jalvera.arch.ui.account.photoupload;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point.
 */
@OriginatingElement(
    topLevelClass = UserPhotoUploadFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserPhotoUploadFragment_GeneratedInjector {
  void injectUserPhotoUpload(UserPhotoUploadFragment instance);
}
