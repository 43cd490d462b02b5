/*
 * Hilt entry point in the fragment component that declares the member-injection method for
 * FavoriteListsFragment.
 */
package com.jalvera.ui.accountmng.favorites;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FavoriteListsFragment.class
)
public interface FavoriteListsFragment_GeneratedInjector {
  void inject(FavoriteListsFragment unused);
}
