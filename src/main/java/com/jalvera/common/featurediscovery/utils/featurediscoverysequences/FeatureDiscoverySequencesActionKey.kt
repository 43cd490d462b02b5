/*
 * Marker for step keys; shouldShow matches them with equals.
 */
package com.jalvera.common.featurediscovery.utils.featurediscoverysequences

interface FeatureDiscoverySequencesActionKey
