/*
 * Hands its base class a step map that holds a single key, SHOW_VIRTUAL_TOUR_ANIMATION, mapped to
 * a new default state.
 */
package com.jalvera.common.featurediscovery.utils.featurediscoverysequences.revt

import com.jalvera.common.featurediscovery.utils.featurediscoverysequences.FeatureDiscoverySequences
import com.jalvera.common.featurediscovery.utils.featurediscoverysequences.FeatureDiscoverySequencesActionKey
import com.jalvera.common.featurediscovery.utils.featurediscoverysequences.FeatureDiscoverySequencesState

/**
 * The virtual tour show case on the pro home screen: one step, the virtual tour animation.
 */
class RevtHomeSequences : FeatureDiscoverySequences() {

    /**
     * Implementing the base action-key interface lets these keys go into the map typed on that
     * interface.
     */
    enum class VirtualTourScreenRedirectionActionKey : FeatureDiscoverySequencesActionKey {
        SHOW_VIRTUAL_TOUR_ANIMATION,
    }

    /**
     * linkedMapOf keeps insertion order, so any added steps are listed in the order written here.
     * Each call builds a new map with new states.
     */
    override fun createStates() = linkedMapOf<FeatureDiscoverySequencesActionKey, FeatureDiscoverySequencesState>(
        VirtualTourScreenRedirectionActionKey.SHOW_VIRTUAL_TOUR_ANIMATION to FeatureDiscoverySequencesState(),
    )
}
