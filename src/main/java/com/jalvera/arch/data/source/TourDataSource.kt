package com.jalvera.arch.data.source

/**
 * Has no members yet, so implementations carry no contract from this type.
 */
interface TourDataSource
