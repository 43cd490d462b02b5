/*
 * Entry point installed in the fragment component. Hilt_ContactFragment.injectOnce casts the
 * component to this type and calls injectContactFragment to fill ContactFragment's injected
 * members.
 */
package com.jalvera.arch.ui.contact;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ContactFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ContactFragment_GeneratedInjector {
    void injectContactFragment(ContactFragment unsafeCastInstance);
}
