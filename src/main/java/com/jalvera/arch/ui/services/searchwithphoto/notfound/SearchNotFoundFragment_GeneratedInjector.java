/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which
 * Hilt_SearchNotFoundFragment.inject casts its generated component to fill the fragment's injected
 * fields.
 */
package com.jalvera.arch.ui.services.searchwithphoto.notfound;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchNotFoundFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchNotFoundFragment_GeneratedInjector {
  void injectFragment(SearchNotFoundFragment searchNotFoundFragment);
}
