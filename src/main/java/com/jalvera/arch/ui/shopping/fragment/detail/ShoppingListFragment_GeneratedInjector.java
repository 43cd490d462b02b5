/*
 * Declares the entry point a FragmentComponent uses to inject a ShoppingListFragment;
 * Hilt_ShoppingListFragment.inject casts its component to this type and calls injectFragment.
 */
package com.jalvera.arch.ui.shopping.fragment.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShoppingListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShoppingListFragment_GeneratedInjector {
  void injectFragment(ShoppingListFragment shoppingListFragment);
}
