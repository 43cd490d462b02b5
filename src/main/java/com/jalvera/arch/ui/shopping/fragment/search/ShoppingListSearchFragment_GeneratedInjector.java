/*
 * Entry point that the fragment component implements, so the fragment can cast its component to
 * this type and call injectFragment.
 */
package com.jalvera.arch.ui.shopping.fragment.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ShoppingListSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ShoppingListSearchFragment_GeneratedInjector {
    void injectFragment(ShoppingListSearchFragment shoppingListSearchFragment);
}
