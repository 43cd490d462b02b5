/*
 * Entry point installed in the fragment component; inject performs member injection on
 * MasterPassThreeSecureDialogFragment once the base class casts the component to this interface.
 */
package com.jalvera.arch.ui.publishing.payment.three;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MasterPassThreeSecureDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface MasterPassThreeSecureDialogFragment_GeneratedInjector {
  void inject(MasterPassThreeSecureDialogFragment masterPassThreeSecureDialogFragment);
}
