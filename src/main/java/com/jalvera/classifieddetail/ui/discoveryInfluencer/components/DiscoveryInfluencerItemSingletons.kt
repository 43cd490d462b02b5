package com.jalvera.classifieddetail.ui.discoveryInfluencer.components

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A singleton class for holding onto lambdas with stable composition key
 */
object DiscoveryInfluencerItemSingletons {

    /**
     * The integer is this lambda's composition key. It must stay unique and unchanged, or Compose
     * treats the content as a new group. Passing false means the instance is not tracked for
     * recomposition.
     */
    var discoveryInfluencerItemLambda: Function3<*, *, *, *> =
        composableLambdaInstance(896484988, false, ComposableSingletonsDiscoveryInfluencerItemKt1.instance)
}
