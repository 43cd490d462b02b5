package com.jalvera.classifieddetail.ui.offer.item.pgproductprice

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A singleton class for holding onto lambdas with stable composition key
 */
object OfferPGProductPriceTextItemSingletons {

    /**
     * One shared instance is created for the process. Keeping its key fixed keeps the group
     * identity stable.
     */
    var pgProductPriceTextItemLambda: Function3<*, *, *, *> =
        composableLambdaInstance(657803077, false, OfferPGProductPriceTextItemSingletons1.instance)
}
