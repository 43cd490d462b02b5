/*
 * Declares the entry point, installed in the fragment component, that injects
 * GetMngMessagesFragment's fields.
 */
package com.jalvera.ui.getmng;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(topLevelClass = GetMngMessagesFragment.class)
@InstallIn({FragmentComponent.class})
public interface GetMngMessagesFragment_GeneratedInjector {
    void inject(GetMngMessagesFragment getMngMessagesFragment);
}
