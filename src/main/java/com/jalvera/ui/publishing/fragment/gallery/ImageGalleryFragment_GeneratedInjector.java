/*
 * Hilt entry point installed in the fragment component. Its one inject method lets that component
 * fill the injected members of an ImageGalleryFragment.
 */
package com.jalvera.ui.publishing.fragment.gallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImageGalleryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImageGalleryFragment_GeneratedInjector {
  void inject(ImageGalleryFragment imageGalleryFragment);
}
