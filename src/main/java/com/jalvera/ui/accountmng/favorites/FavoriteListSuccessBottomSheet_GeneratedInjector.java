/*
 * Hilt entry point in the fragment component; the component implements inject so that
 * FavoriteListSuccessBottomSheet receives its injected members when it attaches.
 */
package com.jalvera.ui.accountmng.favorites;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = FavoriteListSuccessBottomSheet.class)
@GeneratedEntryPoint
public interface FavoriteListSuccessBottomSheet_GeneratedInjector {
  void inject(FavoriteListSuccessBottomSheet unsafeCastedDialogFragment);
}
