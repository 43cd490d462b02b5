/*
 * A singleton state with no data, so every reference is the same instance.
 */
package com.jalvera.classifieddetail.ui.discoveryInfluencer

object Init : DiscoveryInfluencerUIState()
