/*
 * Wraps the influencer list, where a null list stays distinct from an empty one.
 */
package com.jalvera.classifieddetail.ui.discoveryInfluencer

data class DiscoveryInfluencerContainer(
    val influencerList: List<DiscoveryInfluencerItemData>?
)
