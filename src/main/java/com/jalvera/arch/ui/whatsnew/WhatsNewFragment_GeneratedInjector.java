/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * WhatsNewFragment receives its injected fields.
 */
package com.jalvera.arch.ui.whatsnew;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = WhatsNewFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface WhatsNewFragment_GeneratedInjector {
   void injectFragment(WhatsNewFragment fragment);
}
