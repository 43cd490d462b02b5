package com.jalvera.core.data

/**
 * Marker interface for all data models in the application.
 *
 * All data models within the application should implement this interface
 * to maintain consistency and facilitate type-safe operations across different
 * layers of the application architecture.
 *
 * This interface can be extended to include common properties or methods
 * that should be available to all data models.
 */
interface BaseDataModel
