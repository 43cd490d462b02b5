/*
 * Entry point on the fragment component: Hilt_SelectBillOrResidenceFragment casts its component to
 * this type and passes itself to inject to fill its injected members.
 */
package com.jalvera.arch.ui.digitalauthentication.selectbillresidence;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SelectBillOrResidenceFragment.class)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SelectBillOrResidenceFragment_GeneratedInjector {
    void inject(SelectBillOrResidenceFragment selectBillOrResidenceFragment);
}
