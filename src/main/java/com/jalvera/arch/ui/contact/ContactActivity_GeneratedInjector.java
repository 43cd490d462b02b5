/*
 * Entry point installed in the activity component. Hilt_ContactActivity.injectOnce casts the
 * component to this type and calls injectContactActivity to fill ContactActivity's injected
 * members.
 */
package com.jalvera.arch.ui.contact;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ContactActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface ContactActivity_GeneratedInjector {
    void injectContactActivity(ContactActivity unsafeCastInstance);
}
