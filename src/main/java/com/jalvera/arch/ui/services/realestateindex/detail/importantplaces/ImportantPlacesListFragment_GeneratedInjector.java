/*
 * Entry point that the fragment component provides. The base fragment casts its component to this
 * type and calls the single method, which fills the list fragment's injected members.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.importantplaces;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = ImportantPlacesListFragment.class)
public abstract interface ImportantPlacesListFragment_GeneratedInjector {
  void injectImportantPlacesListFragment(ImportantPlacesListFragment importantPlacesListFragment);
}
