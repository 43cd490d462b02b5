/*
 * Connects a seller profile bottom sheet to account use cases. It keeps the seller's identifiers
 * in plain mutable fields, runs block, unblock, favorite and unfavorite requests, and sends funnel
 * trace events. The screen has to fill userId, classifiedId, categoryId, referrer and the name
 * fields before it calls the trace methods or buildUserInformation, because those methods read the
 * fields at call time. Each request reports its boolean outcome through its own LiveData, which
 * the sheet observes.
 */
package com.jalvera.arch.ui.account.sellerprofile.bottomsheet

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.account.AddFavoriteSellerUseCase
import com.jalvera.arch.domain.account.AddSellerToBlockedListUseCase
import com.jalvera.arch.domain.account.RemoveBlockedSellerUseCase
import com.jalvera.arch.domain.account.RemoveFavoriteSellerUseCase
import com.jalvera.arch.domain.services.commentmanagement.SellerProfileTraceUseCase
import com.jalvera.common.session.SahiSession
import com.jalvera.model.account.base.entity.UserInformation
import com.jalvera.model.account.users.request.RalAddToUserToBlackList
import com.jalvera.model.edr.funnel.sellerprofile.request.SellerProfileRequest
import com.jalvera.model.edr.funnel.sellerprofile.request.SellerProfileRequest.SellerProfileCurrentAction
import com.jalvera.model.edr.funnel.sellerprofile.request.SellerProfileRequest.SellerProfileCurrentPage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SellerProfileBottomSheetViewModel @Inject constructor(
    application: Application,
    val addSellerToBlockedListUseCase: AddSellerToBlockedListUseCase,
    val removeBlockedSellerUseCase: RemoveBlockedSellerUseCase,
    val addFavoriteSellerUseCase: AddFavoriteSellerUseCase,
    val removeFavoriteSellerUseCase: RemoveFavoriteSellerUseCase,
    val sellerProfileTraceUseCase: SellerProfileTraceUseCase,
    val sahiSession: SahiSession
) : AndroidViewModel(application), LifecycleObserver {

    val tag = SellerProfileBottomSheetViewModel::class.java.name

    /**
     * Nothing in this class assigns these fields, so they stay null until the host sets them.
     * Methods read them only at the moment they run.
     */
    var isFavorite: Boolean? = null
    var isBlocked: Boolean? = null
    var userId: String? = null
    var username: String? = null
    var displayName: String? = null
    var encryptedSellerId: String? = null
    var classifiedId: Long? = null
    var categoryId: String? = null
    var referrer: String? = null

    /**
     * Each operation has its own LiveData so observers can tell which request finished. Only a
     * success callback assigns a value, so an error leaves the previous value in place and sends
     * observers nothing.
     */
    val addBlockedResult = MutableLiveData<Boolean>()
    val removeBlockedResult = MutableLiveData<Boolean>()
    val addFavoriteResult = MutableLiveData<Boolean>()
    val removeFavoriteResult = MutableLiveData<Boolean>()

    fun addSellerToBlockedList(sellerBlockRequest: RalAddToUserToBlackList) {
        addSellerToBlockedListUseCase.addSellerToBlockedList(sellerBlockRequest, object :
            AddSellerToBlockedListUseCase.AddSellerToBlockedListCallback {
            override fun onBlockedListUpdated(result: Boolean) {
                // Assigning value directly is allowed only on the main thread, so this depends on
                // the use case delivering its callback there. The same holds for the three other
                // result callbacks below.
                addBlockedResult.value = result
                DataResource.success(result)
            }

            override fun onError(error: Error) {
                DataResource.forError(null, error)
            }
        })
    }

    /**
     * The same sellerId string goes straight to the use case. Its boolean outcome reaches
     * removeBlockedResult, in the same way as the add path.
     */
    fun removeBlockedSeller(sellerId: String) {
        removeBlockedSellerUseCase.removeBlockedSeller(sellerId, object :
            RemoveBlockedSellerUseCase.RemoveBlockedSellerCallback {
            override fun onBlockedSellerRemoved(result: Boolean) {
                removeBlockedResult.value = result
                DataResource.success(result)
            }

            override fun onError(error: Error) {
                DataResource.forError(null, error)
            }
        })
    }

    fun addFavoriteSeller(sellerId: String) {
        addFavoriteSellerUseCase.addFavoriteSeller(sellerId, object :
            AddFavoriteSellerUseCase.AddFavoriteSellerCallback {
            override fun onFavoriteAddResult(result: Boolean) {
                addFavoriteResult.value = result
                DataResource.success(result)
            }

            override fun onError(error: Error) {
                DataResource.forError(null, error)
            }
        })
    }

    fun removeFavoriteSeller(sellerId: String) {
        removeFavoriteSellerUseCase.removeFavoriteSeller(sellerId, object :
            RemoveFavoriteSellerUseCase.RemoveFavoriteSellerCallback {
            override fun onFavoriteSellerRemoved(result: Boolean) {
                removeFavoriteResult.value = result
                DataResource.success(result)
            }

            override fun onError(error: Error) {
                DataResource.forError(null, error)
            }
        })
    }

    /**
     * Neither callback updates any LiveData, so callers get no signal that a trace was sent or
     * failed.
     */
    private fun sendSellerProfileTraceRequest(request: SellerProfileRequest) {
        sellerProfileTraceUseCase.sendSellerProfileTraceRequest(request, object :
            SellerProfileTraceUseCase.CallBack {
            override fun onTraceSent(data: Any) {
                DataResource.success(data)
            }

            override fun onError(error: Error) {
                DataResource.forError(null, error)
            }
        })
    }

    /**
     * Builds a trace for the main profile page from the current fields. userId must be null or
     * numeric text, because toLong throws NumberFormatException otherwise. A null userId is passed
     * on as null.
     */
    fun traceSellerProfileAction(action: SellerProfileCurrentAction) {
        val request = SellerProfileRequest(
            SellerProfileCurrentPage.SellerProfile,
            action, userId?.toLong(), classifiedId, categoryId
        )
        sendSellerProfileTraceRequest(request)
    }

    /**
     * Takes the same fields as the profile trace but tags them with the block pop-up page and adds
     * referrer as an extra argument. referrer should therefore be set before this pop-up is
     * traced.
     */
    fun traceBlockPopUpAction(action: SellerProfileCurrentAction) {
        val request = SellerProfileRequest(
            SellerProfileCurrentPage.BlockPopUpPage,
            action, userId?.toLong(), classifiedId, categoryId, referrer
        )
        sendSellerProfileTraceRequest(request)
    }

    /**
     * Copies the current userId, username and encryptedSellerId into a new UserInformation.
     * Reassigning the fields afterwards does not change the returned object.
     */
    fun buildUserInformation(): UserInformation {
        return UserInformation().apply {
            id = userId
            // The qualified receiver is needed here. Inside apply, a bare username resolves to
            // UserInformation's own property and would assign that property to itself.
            username = this@SellerProfileBottomSheetViewModel.username
            idEncryptedForRal = encryptedSellerId
        }
    }

    /**
     * Reads the session property on every call instead of storing it in the view model.
     */
    fun isLoggedIn(): Boolean {
        return sahiSession.isLoggedIn
    }
}
