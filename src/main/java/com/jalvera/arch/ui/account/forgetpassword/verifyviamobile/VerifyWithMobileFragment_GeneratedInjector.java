/*
 * Entry point installed in Hilt's fragment component, through which the fragment's base class
 * injects a VerifyWithMobileFragment's members after casting the component to this type.
 */
package com.jalvera.arch.ui.account.forgetpassword.verifyviamobile;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(
        topLevelClass = VerifyWithMobileFragment.class
)
@GeneratedEntryPoint
public interface VerifyWithMobileFragment_GeneratedInjector {
    public abstract void injectVerifyWithMobileFragment(VerifyWithMobileFragment reference);
}
