/*
 * Declares the Hilt entry point, installed in the fragment component, that injects members into an
 * EasyClassifiedEditCentralOfficeAddressFragment, such as the servicesDataSource field set by its
 * members injector.
 */
package com.jalvera.ui.publishing.easyclassifiededit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The generated Hilt injector for the {@link com.jalvera.ui.publishing.easyclassifiededit.EasyClassifiedEditCentralOfficeAddressFragment} component.
 */
@OriginatingElement(
    topLevelClass = EasyClassifiedEditCentralOfficeAddressFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EasyClassifiedEditCentralOfficeAddressFragment_GeneratedInjector {
  /**
   * The fragment component implements this, and calling it fills that fragment's injected fields.
   */
  void injectCentralOfficeAddressFragment(
      EasyClassifiedEditCentralOfficeAddressFragment easyClassifiedEditCentralOfficeAddressFragment);
}
