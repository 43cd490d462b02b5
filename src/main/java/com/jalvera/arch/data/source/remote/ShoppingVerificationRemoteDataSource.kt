/*
 * Wraps each NewService suspend call in suspendToFlow and returns the resulting Flow, and holds no
 * state beyond newService. Only createTransaction overrides ShoppingVerificationDataSource.
 * Because the other three methods lack override, they are members of this class alone and are
 * reachable only through the concrete type.
 */
package com.jalvera.arch.data.source.remote

import com.jalvera.arch.api.NewService
import com.jalvera.arch.data.source.ShoppingVerificationDataSource
import com.jalvera.arch.util.extension.suspendToFlow
import com.jalvera.model.base.response.CitiesResponse
import com.jalvera.model.shopping.request.ShoppingVerifyUserRequest
import com.jalvera.model.shopping.response.MyAccountSectionResponse
import com.jalvera.model.shopping.response.ShoppingCreateTransactionResponse

import kotlinx.coroutines.flow.Flow

class ShoppingVerificationRemoteDataSource(private val newService: NewService) :
    ShoppingVerificationDataSource {
    override fun createTransaction(
        page: String,
        classifiedId: String?,
        categoryId: String?,
        userName: String,
        userSurname: String,
        cityId: Int,
    ): Flow<ShoppingCreateTransactionResponse> {
        // The arguments are forwarded in declaration order, and classifiedId and categoryId may be
        // null.
        return suspendToFlow {
            newService.createShoppingTransaction(
                page,
                classifiedId,
                categoryId,
                userName,
                userSurname,
                cityId,
            )
        }
    }

    /**
     * Despite the method name, this fetches the my-account section response rather than running a
     * verification.
     */
    fun getAccountShoppingVerifyUser(): Flow<MyAccountSectionResponse> {
        return suspendToFlow { newService.getMyAccountSection() }
    }
    fun getCities(): Flow<CitiesResponse> {
        return suspendToFlow { newService.getCities() }
    }
    fun verifyUser(request: ShoppingVerifyUserRequest): Flow<Boolean> {
        // The Flow emits the Boolean returned by verifyShoppingUser for this request.
        return suspendToFlow { newService.verifyShoppingUser(request) }
    }
}
