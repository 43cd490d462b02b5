/*
 * Sealed root of the screen states, with Init, Loading and Success as its subclasses.
 */
package com.jalvera.classifieddetail.ui.discoveryInfluencer

sealed class DiscoveryInfluencerUIState
