/*
 * Marker interface for OtoBid landing page data sources; it declares no members.
 */
package com.jalvera.arch.data.source.remote.london

interface OtoBidLandingPageDataSource
