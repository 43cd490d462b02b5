/*
 * Drives a shopping verification screen by turning use-case flows into one immutable UI state that
 * the screen observes. Each action method starts a flow in viewModelScope and writes its loading,
 * success and error results into one field of that state through MutableStateFlow.update, which
 * copies the latest state, so a result changes only its own field. The clear methods set a field
 * back to null. Saving the profile name uses a callback and writes only to user preferences, not
 * to the state.
 */
package com.jalvera.arch.ui.shopping.shoppingverification.verification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvera.api.UserPreferences
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.shopping.ShoppingCreateTransactionUseCase
import com.jalvera.arch.domain.shopping.ShoppingGetCitiesUseCase
import com.jalvera.arch.domain.shopping.ShoppingVerifyUserUseCase
import com.jalvera.arch.domain.user.MyInfoUseCase
import com.jalvera.arch.ui.shopping.shoppingverification.ShoppingVerificationStartRoute
import com.jalvera.arch.ui.shopping.shoppingverification.bottomsheet.CityBottomSheetItem
import com.jalvera.arch.ui.shopping.shoppingverification.verification.ShoppingUserVerificationUiState.CreateTransactionState
import com.jalvera.arch.ui.shopping.shoppingverification.verification.ShoppingUserVerificationUiState.UserVerified
import com.jalvera.arch.util.extension.onError
import com.jalvera.arch.util.extension.onLoading
import com.jalvera.arch.util.extension.onSuccess
import com.jalvera.model.account.myinfo.response.MyInfoWrapper
import com.jalvera.model.location.city.entity.City
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class ShoppingUserVerificationViewModel @Inject constructor(
    private val shoppingVerifyUserUseCase: ShoppingVerifyUserUseCase,
    private val shoppingCreateTransactionUseCase: ShoppingCreateTransactionUseCase,
    private val shoppingGetCitiesUseCase: ShoppingGetCitiesUseCase,
    private val userPreferences: UserPreferences,
    private val myInfoUseCase: MyInfoUseCase
) : ViewModel() {

    /**
     * Only this class writes the state; the screen reads the read-only uiState view of it.
     */
    private val _uiState = MutableStateFlow(ShoppingUserVerificationUiState())
    val uiState: StateFlow<ShoppingUserVerificationUiState> = _uiState.asStateFlow()

    fun loadCities() {
        // Only success is handled here, so loading and error emissions leave cities as they were.
        // A null city list becomes an empty one.
        shoppingGetCitiesUseCase.getCities().onSuccess { cities ->
            updateCityItems(cities.cities.orEmpty())
        }.launchIn(viewModelScope)
    }

    fun createTransaction(
        route: ShoppingVerificationStartRoute?,
        verificationCode: String?,
        phoneNumber: String?,
        userName: String,
        userSurname: String,
        requestCode: Int
    ) {
        // A missing or unmapped route falls back to the selling detail page
        val page = when (route) {
            ShoppingVerificationStartRoute.SHOPPING_SET_CARGO_INFO -> {
                ShoppingCreateTransactionUseCase.Page.SHOPPING_SET_CARGO_INFO
            }

            ShoppingVerificationStartRoute.SHOPPING_SET_WAITING_CONFIRMATION -> {
                ShoppingCreateTransactionUseCase.Page.SHOPPING_SET_WAITING_CONFIRMATION
            }

            ShoppingVerificationStartRoute.SHOPPING_MY_ACCOUNT -> {
                ShoppingCreateTransactionUseCase.Page.SHOPPING_MY_ACCOUNT
            }

            else -> {
                ShoppingCreateTransactionUseCase.Page.SHOPPING_PARIS_SELLING_DETAIL
            }
        }
        // The returned flow runs only once launchIn starts collecting it, and collection stops
        // when viewModelScope is cancelled. Each call starts a separate collection, so after
        // repeated calls the field holds whichever emission came last.
        shoppingCreateTransactionUseCase.createTransaction(
            page,
            verificationCode,
            phoneNumber,
            userName,
            userSurname,
            requestCode
        ).onLoading {
            _uiState.update { it.copy(createTransactionState = DataResource.loading()) }
        }.onSuccess { response ->
            _uiState.update {
                it.copy(
                    createTransactionState = DataResource.success(
                        CreateTransactionState(response.fullUrl, response.callBackUrl)
                    )
                )
            }
        }.onError { error ->
            _uiState.update {
                // The error resource carries no data, only the error taken from the result
                // wrapper.
                it.copy(createTransactionState = DataResource.forError(null, error.error))
            }
        }.launchIn(viewModelScope)
    }

    fun verifyUser(verificationCode: String?, phoneNumber: String?) {
        // This follows the same loading, success and error pattern as createTransaction, but it
        // writes to userVerified instead.
        shoppingVerifyUserUseCase.verifyUser(verificationCode, phoneNumber).onLoading {
            _uiState.update { it.copy(userVerified = DataResource.loading()) }
        }.onSuccess { isVerified ->
            _uiState.update {
                // The boolean result is wrapped in UserVerified, so the field is a DataResource of
                // that type.
                it.copy(userVerified = DataResource.success(UserVerified(isVerified)))
            }
        }.onError { error ->
            _uiState.update {
                it.copy(userVerified = DataResource.forError(null, error.error))
            }
        }.launchIn(viewModelScope)
    }

    private fun updateCityItems(cities: List<City>) {
        val cityItems = cities.map {
            // City ids become strings for the bottom sheet; for example, a city with id 34 gives
            // an item with id "34" and the city's label.
            CityBottomSheetItem(it.id.toString(), it.label)
        }

        _uiState.update {
            // The mapped items are copied into a new ArrayList each time, replacing any earlier
            // list.
            it.copy(cities = ArrayList(cityItems))
        }
    }

    fun clearVerificationResult() {
        _uiState.update {
            it.copy(userVerified = null)
        }
    }

    fun clearTransactionResult() {
        _uiState.update {
            it.copy(createTransactionState = null)
        }
    }

    fun clearCityItems() {
        _uiState.update {
            it.copy(cities = null)
        }
    }

    fun saveUserNameFromProfile() {
        myInfoUseCase.loadMyInfo(object : BaseCallback<MyInfoWrapper?> {
            // Errors are ignored, so the stored name stays unchanged when loading the profile
            // fails.
            override fun onError(error: Error?) {}

            override fun onSuccess(data: MyInfoWrapper?) {
                // A missing first name is stored as an empty string through orEmpty, while the
                // last name is passed on as is and can be null.
                userPreferences.updateUserName(
                    data?.meta?.user?.firstname.orEmpty(),
                    data?.meta?.user?.lastname
                )
            }
        })
    }
}
