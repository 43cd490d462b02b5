/*
 * A singleton state with no data, compared by identity because it is an object.
 */
package com.jalvera.classifieddetail.ui.discoveryInfluencer

object Loading : DiscoveryInfluencerUIState()
