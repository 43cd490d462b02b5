/*
 * Implements the member-less EdrRemoteDataSource and holds an injected ApiServices.
 */
package com.jalvera.arch.data.source.remote

import com.jalvera.arch.api.ApiServices

class EdrRemoteDataSourceImp(private val apiServices: ApiServices) : EdrRemoteDataSource
