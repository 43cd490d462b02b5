/*
 * Carries the list and the selection, and its var fields and mutable list can change without
 * copying the state.
 */
package com.jalvera.classifieddetail.ui.discoveryInfluencer

data class Success(
    val title: Int? = null,
    var influencerList: MutableList<DiscoveryInfluencerItemData?> = mutableListOf(),
    var selectedInfluencerItem: DiscoveryInfluencerItemData? = null
) : DiscoveryInfluencerUIState()
