package com.jalvera.arch.data.source.remote.london

/**
 * Has no members, so any class can implement it without adding code.
 */
interface BidNotesDataSource
