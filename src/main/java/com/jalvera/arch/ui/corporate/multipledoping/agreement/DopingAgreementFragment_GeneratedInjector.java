/*
 * Fragment-component entry point whose injectFragment fills a DopingAgreementFragment's injected
 * members; Hilt_DopingAgreementFragment casts its component to this type and calls it once.
 */
package com.jalvera.arch.ui.corporate.multipledoping.agreement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DopingAgreementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DopingAgreementFragment_GeneratedInjector {
  void injectFragment(DopingAgreementFragment fragment);
}
