/*
 * Entry point installed in the fragment component; Hilt_SuccessRegisterFragment casts its
 * component to this interface and calls inject to fill the fragment's @Inject fields.
 */
package com.jalvera.arch.ui.account.favorites.register;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuccessRegisterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SuccessRegisterFragment_GeneratedInjector {
  void inject(SuccessRegisterFragment successRegisterFragment);
}
