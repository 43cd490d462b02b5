/*
 * Declares the fragment-component entry point used to inject a
 * FavoriteSearchActionBottomSheetFragment. Hilt_FavoriteSearchActionBottomSheetFragment.inject
 * casts its component to this interface and calls the method once, on attach.
 */
package com.jalvera.arch.ui.browsing.bottomsheets.favoritesearchaction;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FavoriteSearchActionBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FavoriteSearchActionBottomSheetFragment_GeneratedInjector {
  void injectFavoriteSearchActionBottomSheetFragment(
      FavoriteSearchActionBottomSheetFragment favoriteSearchActionBottomSheetFragment);
}
