/*
 * Holds the state behind the seller profile screen. It loads the profile, the favorite status and
 * the blocked-seller list through callback-based use cases, and publishes the results into
 * data-binding ObservableFields and LiveData. Registered as a lifecycle observer, it starts those
 * loads on ON_CREATE using the key, id and name fields the caller set beforehand. Separately,
 * sendProfileAction builds trace requests from the same id fields plus the classified id and
 * referrer.
 */
package com.jalvera.arch.ui.account.sellerprofile

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.Error
import com.jalvera.arch.domain.account.CheckBlockedSellerUseCase
import com.jalvera.arch.domain.account.CheckFavoriteSellerUseCase
import com.jalvera.arch.domain.account.MyAccountSellerProfileUseCase
import com.jalvera.arch.domain.services.commentmanagement.SellerProfileTraceUseCase
import com.jalvera.model.account.sellerprofile.response.SellerProfile
import com.jalvera.model.edr.funnel.sellerprofile.request.SellerProfileRequest
import com.jalvera.model.feedback.entity.CommentItemModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SellerProfileViewModel @Inject constructor(
    application: Application,
    private val profileUseCase: MyAccountSellerProfileUseCase,
    private val checkBlockedSellerUseCase: CheckBlockedSellerUseCase,
    private val checkFavoriteSellerUseCase: CheckFavoriteSellerUseCase,
    private val sellerProfileTraceUseCase: SellerProfileTraceUseCase
) : AndroidViewModel(application), LifecycleObserver {
    val className: String = SellerProfileViewModel::class.java.name

    /**
     * Written only by the blocked-seller callback, with the list exactly as delivered.
     */
    val _blockedUsers = MutableLiveData<List<Any?>>()

    /**
     * Stays unset when sellerId is null at ON_CREATE, because the favorite check is then skipped.
     */
    val _favoriteState = MutableLiveData<Boolean>()

    val commentAdapter = ObservableField<SellerProfileListAdapter?>()
    val profile = ObservableField<SellerProfile?>()
    /**
     * Starts at 0f, but a load can set it to null when the feedback summary or its average is
     * missing.
     */
    val averageRating = ObservableField(0f)
    val hasComments = ObservableField(false)
    /**
     * After each load this is the inverse of hasComments, since both come from the same comment
     * list.
     */
    val noEntries = ObservableField(false)
    val tenureText = ObservableField<String?>()
    val residence = ObservableField<String?>()
    /**
     * Takes one integer through %d and is filled with the store badge tenure.
     */
    val tenureFormat = "%d. \nY\u0131l"
    val placeholderResId = R.drawable.seller_profile_placeholder

    /**
     * Copied into each adapter when that adapter is created during a profile load, so changing it
     * afterwards does not reach the adapter already published.
     */
    var commentItemEventHandler: SellerProfileListAdapter.CommentItemEventHandler? = null

    /**
     * These inputs are read at ON_CREATE and by sendProfileAction, so they must be assigned before
     * the observer sees ON_CREATE.
     */
    var sellerProfileKey: String? = null
    var firstName: String? = null
    var sellerId: String? = null
    @get:JvmName("getFavorite")
    var isFavorite: Boolean? = null
    var classifiedId: Long? = null
    var refferrer: String? = null

    /**
     * Returns null when the feedback container or its list is null, and an empty list when there
     * are no feedbacks. The seller reply is marked visible only when its text is non-blank. A null
     * classified or a null live flag gives classifiedLive false.
     */
    private fun createCommentItems(profile: SellerProfile): List<CommentItemModel>? {
        val feedbacks = profile.sellerFeedbacks?.getFeedbacks() ?: return null
        return feedbacks.map { feedback ->
            CommentItemModel(
                buyerFirstName = feedback.transaction?.buyer?.firstname,
                buyerCommentDate = feedback.transaction?.prettyTransactionDate,
                buyerComment = feedback.feedback?.comment,
                rating = feedback.feedback?.generalScore?.toFloat(),
                commentSellerVisibility = feedback.relatedFeedback?.comment.isNullOrBlank().not(),
                sellerFirstName = feedback.transaction?.seller?.profileName,
                sellerComment = feedback.relatedFeedback?.comment,
                classifiedId = feedback.classified?.id,
                classifiedName = feedback.classified?.title,
                classifiedLive = feedback.classified?.live == true
            )
        }
    }

    fun loadBlockedSellers() {
        checkBlockedSellerUseCase.checkBlockedSeller(object : CheckBlockedSellerUseCase.CheckBlockedSellerCallback {
            override fun onBlockedSellersLoaded(blockedUserObjectList: List<Any?>) {
                _blockedUsers.value = blockedUserObjectList
                DataResource.success(blockedUserObjectList)
            }

            override fun onError(e: Error?) {
                DataResource.forError<Any>(null, e)
            }
        })
    }

    /**
     * sellerId must be null or numeric text: toLong throws on anything else, and a null id sends a
     * null seller id.
     */
    fun sendProfileAction(sellerProfileCurrentAction: SellerProfileRequest.SellerProfileCurrentAction) {
        sendSellerProfileTraceRequest(
            SellerProfileRequest(
                SellerProfileRequest.SellerProfileCurrentPage.SellerProfile,
                sellerProfileCurrentAction,
                sellerId?.toLong(),
                classifiedId,
                refferrer
            )
        )
    }

    private fun sendSellerProfileTraceRequest(request: SellerProfileRequest) {
        sellerProfileTraceUseCase.sendSellerProfileTraceRequest(request, object : SellerProfileTraceUseCase.CallBack {
            override fun onTraceSent(data: Any) {
                DataResource.success(data)
            }

            override fun onError(e: Error?) {
                DataResource.forError<Any>(null, e)
            }
        })
    }

    fun loadSellerProfile(key: String) {
        profileUseCase.getSellerProfile(key, object : MyAccountSellerProfileUseCase.SellerProfileCallback {
            override fun onSellerProfileLoaded(sellerProfile: SellerProfile) {
                // Individual sellers are shown with the first name passed in from the caller
                if (sellerProfile.corporateUser == false) {
                    sellerProfile.firstName = firstName
                }

                // A null residence leaves any earlier value in place instead of clearing it.
                sellerProfile.verifiedResidence?.let { residence.set(it) }
                this@SellerProfileViewModel.profile.set(sellerProfile)

                averageRating.set(sellerProfile.sellerFeedbackSummary?.sellerFeedbackAverage?.toFloat())

                // For example, a tenure of 3 is formatted as "3." followed by the rest of the
                // format text.
                sellerProfile.storeBadge?.tenure?.let {
                    tenureText.set(String.format(tenureFormat, it))
                }

                val comments = createCommentItems(sellerProfile)
                // For example, when createCommentItems returns null, hasComments becomes false and
                // noEntries becomes true.
                hasComments.set(comments.isNullOrEmpty().not())
                noEntries.set(comments.isNullOrEmpty())
                // A fresh adapter replaces the previous one on every load. It is given a list only
                // when comments is non-null.
                val adapter = SellerProfileListAdapter()
                adapter.commentItemEventHandler = commentItemEventHandler
                comments?.let { adapter.submitList(it) }
                commentAdapter.set(adapter)

                DataResource.success(sellerProfile)
            }

            override fun onError(e: Error?) {
                DataResource.forError<Any>(null, e)
            }
        })
    }

    /**
     * The blocked-seller list always loads, but the profile and favorite loads run only when their
     * key or id is non-null.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        sellerProfileKey?.let {
            loadSellerProfile(it)
        }
        sellerId?.let {
            checkFavoriteSeller(it)
        }
        loadBlockedSellers()
    }

    private fun checkFavoriteSeller(sellerId: String) {
        checkFavoriteSellerUseCase.checkFavoriteSeller(sellerId, object : CheckFavoriteSellerUseCase.CheckFavoriteSellerCallback {
            override fun onFavoriteCheckResult(favoriteStatus: Boolean) {
                // Setting value works only on the main thread, so this callback must arrive there.
                _favoriteState.value = favoriteStatus
                DataResource.success<Any>(favoriteStatus)
            }

            override fun onError(e: Error?) {
                DataResource.forError<Any>(null, e)
            }
        })
    }
}
