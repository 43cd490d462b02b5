/*
 * Declares a memberless interface that LondonCommonRemoteDataSource implements without overriding
 * anything.
 */
package com.jalvera.arch.data.source.remote.london.common

interface LondonCommonDataSource
