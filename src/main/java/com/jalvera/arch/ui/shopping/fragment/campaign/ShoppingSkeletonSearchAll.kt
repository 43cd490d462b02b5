package com.jalvera.arch.ui.shopping.fragment.campaign

import androidx.compose.runtime.Composable

/**
 * The loading placeholder of the campaign screen: the skeleton card list kept in
 * ComposableSingletons.
 */
@Composable
fun ShoppingSkeletonSearchAll() {
    ComposableSingletons.skeletonLambda()
}
