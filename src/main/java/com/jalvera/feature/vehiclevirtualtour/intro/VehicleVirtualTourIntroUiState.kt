/*
 * Declares the sealed base type for the intro screen's state.
 */
package com.jalvera.feature.vehiclevirtualtour.intro

sealed class VehicleVirtualTourIntroUiState
