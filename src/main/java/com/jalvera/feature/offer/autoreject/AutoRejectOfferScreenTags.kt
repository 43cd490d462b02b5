package com.jalvera.feature.offer.autoreject

/**
 * Holds no tags yet; screen test tags are meant to live here.
 */
object AutoRejectOfferScreenTags
