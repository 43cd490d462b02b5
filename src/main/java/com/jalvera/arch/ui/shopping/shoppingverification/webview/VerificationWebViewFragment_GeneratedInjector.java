/*
 * Entry point in the fragment component. Its injectFragment fills the injected members of a
 * VerificationWebViewFragment, and the fragment's base class calls it once per instance during
 * attach.
 */
package com.jalvera.arch.ui.shopping.shoppingverification.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = VerificationWebViewFragment.class)
@GeneratedEntryPoint
public interface VerificationWebViewFragment_GeneratedInjector {
    void injectFragment(VerificationWebViewFragment verificationWebViewFragment);
}
