/*
 * Hilt entry point installed in the fragment component. injectFragment fills the injected members
 * of a PagedListFragment.
 */
package com.jalvera.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PagedListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PagedListFragment_GeneratedInjector {
  void injectFragment(PagedListFragment pagedListFragment);
}
