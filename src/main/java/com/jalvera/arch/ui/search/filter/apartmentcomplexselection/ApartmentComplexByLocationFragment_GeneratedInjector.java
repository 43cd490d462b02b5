/*
 * Ties ApartmentComplexByLocationFragment, through the originating-element annotation, to a
 * one-method injection interface installed in the fragment component.
 */
package com.jalvera.arch.ui.search.filter.apartmentcomplexselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point.
 */
@OriginatingElement(
    topLevelClass = ApartmentComplexByLocationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ApartmentComplexByLocationFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected fields from the fragment component.
   */
  void injectApartmentComplexByLocation(ApartmentComplexByLocationFragment instance);
}
