/*
 * A Hilt entry point installed in the activity component. Hilt_FragmentContainerActivity.inject
 * casts its component to this type and calls injectFragmentContainerActivity to fill the
 * activity's injected members.
 */
package com.jalvera.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = FragmentContainerActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface FragmentContainerActivity_GeneratedInjector {
    void injectFragmentContainerActivity(FragmentContainerActivity fragmentContainerActivity);
}
