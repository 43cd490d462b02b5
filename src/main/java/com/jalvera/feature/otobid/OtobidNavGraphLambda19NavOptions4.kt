/*
 * Applies no navigation options, so the passed builder is left unchanged.
 */
package com.jalvera.feature.otobid

import androidx.navigation.NavOptionsBuilder

object OtobidNavGraphLambda19NavOptions4 : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {

    }

}
