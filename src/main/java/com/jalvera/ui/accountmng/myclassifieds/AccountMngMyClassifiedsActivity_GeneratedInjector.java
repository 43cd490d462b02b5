/*
 * Hilt entry point installed in the activity component; its inject method lets Hilt fill the
 * injectable members of an AccountMngMyClassifiedsActivity.
 */
package com.jalvera.ui.accountmng.myclassifieds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AccountMngMyClassifiedsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountMngMyClassifiedsActivity_GeneratedInjector {
  void inject(AccountMngMyClassifiedsActivity unsafeCastedActivity);
}
