package com.jalvera.arch.data.source.remote.london

/**
 * A member-less type marker for favourite data sources.
 */
interface FavouriteDataSource
