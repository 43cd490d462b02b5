/*
 * Declares loading and refreshing of store users, with separate LiveData for users and errors.
 */
package com.jalvera.arch.domain.services.realestate.imp

import androidx.lifecycle.MutableLiveData

interface StoreUsersUseCase {
    fun loadUsers()
    fun getUsersLiveData(): MutableLiveData<*>
    fun getErrorLiveData(): MutableLiveData<*>
    fun refreshUsers()
}
