/*
 * Entry point that the activity component implements, so the activity can cast its component to
 * this type and call injectActivity.
 */
package com.jalvera.arch.ui.shopping.shoppingverification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ShoppingVerificationActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ShoppingVerificationActivity_GeneratedInjector {
    void injectActivity(ShoppingVerificationActivity shoppingVerificationActivity);
}
