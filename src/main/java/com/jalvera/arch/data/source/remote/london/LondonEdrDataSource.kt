/*
 * Marker interface for London EDR data sources; it declares no members.
 */
package com.jalvera.arch.data.source.remote.london

interface LondonEdrDataSource
