/*
 * Hilt_ShoppingListActivity.injectActivity casts its generated component to this interface and
 * calls dispatchShoppingListActivity. Its injected flag makes this run at most once per activity.
 */
package com.jalvera.arch.ui.shopping;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects ShoppingListActivity.
 */
@OriginatingElement(
    topLevelClass = ShoppingListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShoppingListActivity_GeneratedInjector {
  void dispatchShoppingListActivity(ShoppingListActivity shoppingListActivity);
}
