package com.jalvera.feature.offer.list.flow.model

/**
 * Declares no members.
 */
sealed interface ViewModelState
