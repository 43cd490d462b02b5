/*
 * Entry point installed in the fragment component; the component implements it so a
 * GetExistingClassifiedPostMetaDataFragment can be cast to it and have its fields injected.
 */
package com.jalvera.ui.publishing.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = GetExistingClassifiedPostMetaDataFragment.class
)
@GeneratedEntryPoint
public interface GetExistingClassifiedPostMetaDataFragment_GeneratedInjector {
    void inject(GetExistingClassifiedPostMetaDataFragment getExistingClassifiedPostMetaDataFragment);
}
