/*
 * Hilt entry point installed in the fragment component; its inject method lets Hilt fill the
 * injectable members of an AccountMngMyClassifiedsFragment.
 */
package com.jalvera.ui.accountmng.myclassifieds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AccountMngMyClassifiedsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountMngMyClassifiedsFragment_GeneratedInjector {
  void inject(AccountMngMyClassifiedsFragment unsafeCastedFragment);
}
