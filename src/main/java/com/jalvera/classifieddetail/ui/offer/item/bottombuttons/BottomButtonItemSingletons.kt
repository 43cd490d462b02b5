package com.jalvera.classifieddetail.ui.offer.item.bottombuttons

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A singleton class for holding onto lambdas with stable composition key
 */
object BottomButtonItemSingletons {

    /**
     * Each lambda needs its own distinct key. Reusing 1729207479 elsewhere would merge the two
     * groups' identity.
     */
    var bottomButtonItemLambda: Function3<*, *, *, *> =
        composableLambdaInstance(1729207479, false, BottomButtonItemSingletons1.instance)

    /**
     * This is a separate instance from the primary lambda, with its own key.
     */
    var bottomButtonItemSecondaryLambda: Function3<*, *, *, *> =
        composableLambdaInstance(283971822, false, BottomButtonItemSingletons2.instance)
}
