/*
 * Entry point installed in the fragment component, through which Hilt injects the fields of
 * ActivateExistingClassifiedFragment via its single inject method.
 */
package com.jalvera.ui.publishing.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ActivateExistingClassifiedFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ActivateExistingClassifiedFragment_GeneratedInjector {
    void inject(ActivateExistingClassifiedFragment activateExistingClassifiedFragment);
}
