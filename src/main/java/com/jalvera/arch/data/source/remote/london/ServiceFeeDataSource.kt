package com.jalvera.arch.data.source.remote.london

/**
 * A marker type without members.
 */
interface ServiceFeeDataSource
