/*
 * Declares an empty remote data source type with no members.
 */
package com.jalvera.arch.data.source.remote

interface EdrRemoteDataSource {

}
