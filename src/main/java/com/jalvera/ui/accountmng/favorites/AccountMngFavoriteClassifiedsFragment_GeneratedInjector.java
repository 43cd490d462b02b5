/*
 * Hilt entry point in the fragment component; the component implements inject so that
 * AccountMngFavoriteClassifiedsFragment gets its injected members when it attaches.
 */
package com.jalvera.ui.accountmng.favorites;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AccountMngFavoriteClassifiedsFragment.class)
@GeneratedEntryPoint
public interface AccountMngFavoriteClassifiedsFragment_GeneratedInjector {
  void inject(AccountMngFavoriteClassifiedsFragment unsafeCastedFragment);
}
