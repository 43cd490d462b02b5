package com.jalvera.arch.data.source.remote.london

/**
 * Declares nothing; any implementation adds no required behaviour.
 */
interface LondonStoreValidationDataSource
