/*
 * Declares the entry point through which the fragment component injects an
 * AddBillOrResidenceFragment; Hilt_AddBillOrResidenceFragment casts its component to this
 * interface and calls inject.
 */
package com.jalvera.arch.ui.digitalauthentication.addbillresidence;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddBillOrResidenceFragment.class
)
public interface AddBillOrResidenceFragment_GeneratedInjector {
  void inject(AddBillOrResidenceFragment addBillOrResidenceFragment);
}
