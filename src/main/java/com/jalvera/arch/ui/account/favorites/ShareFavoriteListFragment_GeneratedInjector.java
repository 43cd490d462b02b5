/*
 * Declares the one method Hilt's fragment component exposes so that the fragment's generated base
 * class can inject ShareFavoriteListFragment's fields.
 */
package com.jalvera.arch.ui.account.favorites;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects ShareFavoriteListFragment.
 */
@OriginatingElement(
    topLevelClass = ShareFavoriteListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShareFavoriteListFragment_GeneratedInjector {
  void injectShareFavoriteListFragment(ShareFavoriteListFragment shareFavoriteListFragment);
}
