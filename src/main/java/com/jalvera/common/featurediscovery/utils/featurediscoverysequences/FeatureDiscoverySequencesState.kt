/*
 * Step flag; advance swaps in copies with isActive set true.
 */
package com.jalvera.common.featurediscovery.utils.featurediscoverysequences

data class FeatureDiscoverySequencesState(
    var isActive: Boolean = false
)
