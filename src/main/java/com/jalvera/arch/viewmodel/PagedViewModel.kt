package com.jalvera.arch.viewmodel

/**
 * Marker interface for view models that support paged data.
 *
 * This interface declares no methods.
 */
interface PagedViewModel
