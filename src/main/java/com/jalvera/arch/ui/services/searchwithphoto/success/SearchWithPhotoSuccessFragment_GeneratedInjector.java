/*
 * Hilt entry point installed in the fragment component; its single method is how Hilt injects
 * dependencies into a SearchWithPhotoSuccessFragment instance.
 */
package com.jalvera.arch.ui.services.searchwithphoto.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = SearchWithPhotoSuccessFragment.class
)
@GeneratedEntryPoint
public interface SearchWithPhotoSuccessFragment_GeneratedInjector {
  void injectFragment(SearchWithPhotoSuccessFragment fragment);
}
