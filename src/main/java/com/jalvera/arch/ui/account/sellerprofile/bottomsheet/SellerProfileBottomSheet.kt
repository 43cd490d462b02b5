/*
 * A bottom sheet offers actions on one seller: add or remove a favourite, block or unblock, and
 * open all of the seller's classifieds. Its inputs come from the arguments bundle built by
 * newInstance and are copied into the view model in onActivityCreated. Four observed result
 * streams then report back; on success each one updates the host SellerProfileActivity, shows a
 * message with the username and dismisses the sheet. Blocking and adding a favourite need a
 * logged-in user, so a login screen opens for a result and onActivityResult resumes the action.
 * Blocking goes through a survey dialog whose onUserBlocked callback sends the request.
 */
package com.jalvera.arch.ui.account.sellerprofile.bottomsheet

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalvera.R
import com.jalvera.arch.ui.account.sellerprofile.SellerProfileActivity
import com.jalvera.arch.util.extension.showMessage
import com.jalvera.databinding.FragmentSellerProfileBottomSheetBinding
import com.jalvera.model.account.users.entity.BlackListReason
import com.jalvera.model.account.users.request.RalAddToUserToBlackList
import com.jalvera.model.edr.funnel.sellerprofile.request.SellerProfileRequest
import com.jalvera.ui.classifiedmng.ClassifiedmngBlockUserSurveyDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SellerProfileBottomSheet : Hilt_SellerProfileBottomSheet<FragmentSellerProfileBottomSheetBinding, SellerProfileBottomSheetViewModel>(), ClassifiedmngBlockUserSurveyDialogFragment.Listener {

    /**
     * Each argument is read lazily on first access from the bundle that newInstance fills, using
     * the matching EXTRA_ key from the companion object.
     */
    private val trackId by lazy { arguments!!.getString(EXTRA_TRACK_ID) }
    private val sellerId by lazy { arguments!!.getString(EXTRA_SELLER_ID) }
    private val sellerName by lazy { arguments!!.getString(EXTRA_SELLER_NAME) }
    val isBlocked by lazy { arguments!!.getBoolean(EXTRA_IS_BLOCKED) }
    val isFavourite by lazy { arguments!!.getBoolean(EXTRA_IS_FAVOURITE) }
    private val classifiedId by lazy { arguments!!.getLong(EXTRA_CLASSIFIED_ID) }
    private val sellerDisplayName by lazy { arguments!!.getString(EXTRA_SELLER_DISPLAY_NAME) }
    private val isCurrentUser by lazy { arguments!!.getBoolean(EXTRA_IS_CURRENT_USER) }

    /**
     * This one uses a safe call on arguments, so it gives null when no bundle is present instead
     * of throwing like the properties above.
     */
    private val idEncryptedForRal by lazy {
        arguments?.getString(EXTRA_ID_ENCRYPTED_FOR_RAL)
    }

    override fun getViewModelClass(): Class<SellerProfileBottomSheetViewModel> = SellerProfileBottomSheetViewModel::class.java

    override fun getLayoutId(): Int = R.layout.ra

    /**
     * Makes the collapsed sheet as tall as its content, so all actions show at once without
     * dragging.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = binding.get().root
        val parent = contentView.parent as View
        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        // When the parent has no behavior, no listener is added and the sheet keeps its default
        // peek height.
        if (behavior != null) {
            val bottomSheetBehavior = behavior as BottomSheetBehavior<*>
            // Resize the sheet to the content once it has been measured
            binding.get().root.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // A global layout listener fires on every layout pass, so it removes
                        // itself first and the peek height is set only once.
                        binding.get().root.viewTreeObserver
                            .removeGlobalOnLayoutListener(this)
                        val parentHeight = binding.get().root.measuredHeight
                        // The root has been measured by now, so measuredHeight is the full content
                        // height rather than zero.
                        bottomSheetBehavior.setPeekHeight(parentHeight)
                    }
                })
        }
    }

    override fun onContentReady() {
        bindClickListeners()
    }

    /**
     * The survey dialog calls this back after a reason is picked. The request uses the seller id
     * from the arguments parsed as a Long; when that id is null, nothing is traced or sent.
     */
    override fun onUserBlocked(userId: Long, reasonIndex: Int) {
        sellerId?.toLong()?.let {
            // The survey index maps to a reason by position. For example, 2 gives
            // OFFENSIVE_MESSAGE, and any value outside 0..3, such as -1 or 4, gives NO_REASON.
            val reason = when (reasonIndex) {
                0 -> BlackListReason.ADVERTISING
                1 -> BlackListReason.DIRECTING_OTHER_SITES
                2 -> BlackListReason.OFFENSIVE_MESSAGE
                3 -> BlackListReason.FRAUD
                else -> BlackListReason.NO_REASON
            }

            // The referrer is the enum constant's name, for example "FRAUD", and it is set before
            // the request is sent.
            viewModel.referrer = reason.name

            val addToUserToBlackList = RalAddToUserToBlackList(
                it,
                reason
            )

            viewModel?.traceBlockPopUpAction(SellerProfileRequest.SellerProfileCurrentAction.BlockReasonSelected)
            viewModel?.addSellerToBlockedList(addToUserToBlackList)
        }
    }

    override fun onReasonSelected(reasonIndex: Int) {}


    /**
     * The view model fields are filled before observeViewModel runs, so any result handler and any
     * later click sees the seller data. The binding gets the view model for its layout
     * expressions.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.get().viewModel = viewModel

        viewModel?.categoryId = trackId
        viewModel?.userId = sellerId
        viewModel?.username = sellerName
        viewModel?.isBlocked = isBlocked
        viewModel?.isFavorite = isFavourite
        viewModel?.classifiedId = classifiedId
        viewModel?.displayName = sellerDisplayName
        viewModel?.encryptedSellerId = idEncryptedForRal

        observeViewModel()
    }

    /**
     * Only RESULT_OK resumes an action. A cancelled login, or any other request code, leaves the
     * sheet unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LEGACY_LOGIN_REQUEST_AFTER_FAVOURITE_CLICK && resultCode == android.app.Activity.RESULT_OK) {
            // addToFavourites checks the current-user flag and the login state again, so the add
            // request is sent only if login really succeeded.
            addToFavourites()
        } else if (requestCode == LEGACY_LOGIN_REQUEST_AFTER_BLOCK_CLICK && resultCode == android.app.Activity.RESULT_OK) {
            viewModel.traceSellerProfileAction(SellerProfileRequest.SellerProfileCurrentAction.BlockSellerSelected)
            openBlockUserSurvey()
        }
    }

    /**
     * The string resource is used as a format template, and the view model's username is put in
     * its placeholder.
     */
    private fun getText(text: String): String {
        return String.format(text, viewModel?.username)
    }

    /**
     * A false value does nothing: the sheet stays open and no message is shown.
     */
    private fun onAddBlockedResult(isSuccess: Boolean) {
        if (isSuccess) {

            (activity as? SellerProfileActivity)?.updateBlockedState(true)
            showMessage(
                getText(
                    getString(R.string.O0)
                ),
                1
            )
            dismiss()
        }
    }

    /**
     * Mirrors the add case but sets the host's blocked state to false.
     */
    private fun onRemoveBlockedResult(isSuccess: Boolean) {
        if (isSuccess) {
            (activity as? SellerProfileActivity)?.updateBlockedState(false)
            showMessage(
                getText(
                    getString(R.string.Ly)
                ),
                1
            )
            dismiss()
        }
    }

    /**
     * On success the host activity marks the seller as a favourite before the message and
     * dismissal.
     */
    private fun onAddFavoriteResult(isSuccess: Boolean) {
        if (isSuccess) {
            (activity as? SellerProfileActivity)?.updateFavouriteState(true)
            showMessage(
                getText(
                    getString(R.string.R0)
                ),
                1
            )
            dismiss()
        }
    }

    /**
     * On success the host activity clears its favourite state; a false value leaves the sheet
     * open.
     */
    private fun onRemoveFavoriteResult(isSuccess: Boolean) {
        if (isSuccess) {
            (activity as? SellerProfileActivity)?.updateFavouriteState(false)
            showMessage(
                getText(
                    getString(R.string.Oy)
                ),
                1
            )
            dismiss()
        }
    }

    /**
     * Each action text is wired to one handler: title adds a favourite, third removes it, first
     * blocks, second unblocks, and subtitle opens all classifieds.
     */
    private fun bindClickListeners() {
        binding.get().let {
            it.titleText.setOnClickListener { onAddFavouriteClicked() }
            it.thirdActionText.setOnClickListener { onDeductFavouriteClicked() }
            it.firstActionText.setOnClickListener { onBlockClicked() }
            it.secondActionText.setOnClickListener { onUnblockClicked() }
            it.subtitleText.setOnClickListener { onAllClassifiedsClicked() }
        }
    }

    private fun onAddFavouriteClicked() {
        addToFavourites()
    }

    private fun onDeductFavouriteClicked() {
        sellerId?.let { sellerId ->
            viewModel?.traceSellerProfileAction(SellerProfileRequest.SellerProfileCurrentAction.DeductFromMyFavouriteSellerSelected)
            viewModel?.removeFavoriteSeller(sellerId)
        }
    }

    /**
     * A user trying to block themselves only gets a toast. Otherwise, a logged-in user is traced
     * and sent to the survey, and a logged-out user goes to login first.
     */
    private fun onBlockClicked() {
        if (isCurrentUser) {
            Toast.makeText(activity, getString(R.string.L4), Toast.LENGTH_SHORT).show()
        } else {
            viewModel?.let {
                if (it.isLoggedIn()) {
                    viewModel.traceSellerProfileAction(SellerProfileRequest.SellerProfileCurrentAction.BlockSellerSelected)
                    openBlockUserSurvey()
                } else {
                    // Passing this fragment sends the login result to onActivityResult with code
                    // 8001, which then opens the survey.
                    legacyAppNavigatorProvider.openLoginForResult(
                        this,
                        LEGACY_LOGIN_REQUEST_AFTER_BLOCK_CLICK,
                        null,
                        true,
                        null
                    )
                }
            }
        }
    }

    /**
     * Unblocking has no login check and sends the seller id string as it stands; a null id does
     * nothing.
     */
    private fun onUnblockClicked() {
        sellerId?.let { sellerId ->
            viewModel.traceSellerProfileAction(SellerProfileRequest.SellerProfileCurrentAction.UnblockSellerSelected)
            viewModel.removeBlockedSeller(sellerId)
        }
    }

    /**
     * The action is traced before navigation, and the sheet is dismissed right after the
     * classifieds screen is opened.
     */
    private fun onAllClassifiedsClicked() {

        viewModel.traceSellerProfileAction(SellerProfileRequest.SellerProfileCurrentAction.AllClassifiedsSelected)

        legacyAppNavigatorProvider.openAllClassifieds(
            context = context,
            userInformation = viewModel.buildUserInformation(),
            displayName = viewModel.username
        )
        dismiss()
    }

    /**
     * This is public and is also the resume point after login, so it keeps its own current-user
     * and login checks.
     */
    fun addToFavourites() {
        if (isCurrentUser) {
            Toast.makeText(activity, getString(R.string.K4), Toast.LENGTH_SHORT).show()
        } else {
            sellerId?.let { sellerId ->
                viewModel?.let { viewModel ->
                    if (viewModel.isLoggedIn()) {
                        viewModel.traceSellerProfileAction(SellerProfileRequest.SellerProfileCurrentAction.AddMyFavouriteSellerSelected)
                        viewModel.addFavoriteSeller(sellerId)
                    } else {
                        // Request code 8000 makes onActivityResult call this method again once
                        // login returns RESULT_OK.
                        legacyAppNavigatorProvider.openLoginWithMessage(this, LEGACY_LOGIN_REQUEST_AFTER_FAVOURITE_CLICK, com.jalvera.R.string.cl, null, true, null)
                    }
                }
            }
        }
    }

    /**
     * The fragment is the lifecycle owner, so results are delivered only while it is active. Each
     * stream is routed to its own result handler.
     */
    fun observeViewModel() {
        viewModel?.addBlockedResult?.observe(this, ::onAddBlockedResult)
        viewModel?.removeBlockedResult?.observe(this, ::onRemoveBlockedResult)
        viewModel?.addFavoriteResult?.observe(this, ::onAddFavoriteResult)
        viewModel?.removeFavoriteResult?.observe(this, ::onRemoveFavoriteResult)
    }

    /**
     * The survey is shown only when the host is a SellerProfileActivity and the seller id parses
     * to a Long. Setting the listener to this sheet routes the chosen reason back to
     * onUserBlocked.
     */
    private fun openBlockUserSurvey() {
        sellerId?.toLong()?.let { sellerId ->
            (activity as? SellerProfileActivity)?.let { activity ->
                viewModel?.traceBlockPopUpAction(SellerProfileRequest.SellerProfileCurrentAction.Viewed)
                val modal =
                    ClassifiedmngBlockUserSurveyDialogFragment()
                modal.arguments = Bundle().apply {
                    // The survey reads the seller id under the "user_Id" key.
                    putLong("user_Id", sellerId)
                }
                modal.listener = this
                modal.show(
                    activity.supportFragmentManager,
                    "ClassifiedmngBlockUserSurveyDialogFragment"
                )
            }
        }
    }

    companion object {
        /**
         * These two codes tell onActivityResult which action to resume after login: favourite or
         * block.
         */
        private const val LEGACY_LOGIN_REQUEST_AFTER_FAVOURITE_CLICK = 8000
        private const val LEGACY_LOGIN_REQUEST_AFTER_BLOCK_CLICK = 8001

        private const val EXTRA_TRACK_ID = "EXTRA_TRACK_ID"
        private const val EXTRA_SELLER_ID = "EXTRA_SELLER_ID"
        private const val EXTRA_SELLER_NAME = "EXTRA_SELLER_NAME"
        private const val EXTRA_IS_BLOCKED = "EXTRA_IS_BLOCKED"
        private const val EXTRA_IS_FAVOURITE = "EXTRA_IS_FAVOURITE"
        private const val EXTRA_CLASSIFIED_ID = "EXTRA_CLASSIFIED_ID"
        private const val EXTRA_SELLER_DISPLAY_NAME = "EXTRA_SELLER_DISPLAY_NAME"
        private const val EXTRA_IS_CURRENT_USER = "EXTRA_IS_CURRENT_USER"
        private const val EXTRA_ID_ENCRYPTED_FOR_RAL = "EXTRA_ID_ENCRYPTED_FOR_RAL"
        /**
         * Every value is stored in the arguments bundle rather than in fields, and the lazy
         * properties above read them back from it.
         */
        fun newInstance(
            trackId: String,
            sellerId: String,
            sellerName: String,
            isBlocked: Boolean,
            isFavourite: Boolean,
            classifiedId: Long,
            sellerDisplayName: String,
            isCurrentUser: Boolean,
            idEncryptedForRal: String
        ): SellerProfileBottomSheet {
            return SellerProfileBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_TRACK_ID, trackId)
                    putString(EXTRA_SELLER_ID, sellerId)
                    putString(EXTRA_SELLER_NAME, sellerName)
                    putBoolean(EXTRA_IS_BLOCKED, isBlocked)
                    putBoolean(EXTRA_IS_FAVOURITE, isFavourite)
                    putLong(EXTRA_CLASSIFIED_ID, classifiedId)
                    putString(EXTRA_SELLER_DISPLAY_NAME, sellerDisplayName)
                    putBoolean(EXTRA_IS_CURRENT_USER, isCurrentUser)
                    putString(EXTRA_ID_ENCRYPTED_FOR_RAL, idEncryptedForRal)
                }
            }
        }
    }
}
