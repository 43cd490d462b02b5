/*
 * Hilt entry point installed in the fragment component; its single method lets the component
 * inject the fields of an EasyClassifiedEditShippingFragment.
 */
package com.jalvera.ui.publishing.easyclassifiededit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = EasyClassifiedEditShippingFragment.class)
@GeneratedEntryPoint
public interface EasyClassifiedEditShippingFragment_GeneratedInjector {
  void injectShippingFragment(EasyClassifiedEditShippingFragment easyClassifiedEditShippingFragment);
}
