/*
 * Shows a seller's profile screen. newInstance packs the seller's ids, names and flags into the
 * fragment arguments, and onCreate copies them into SellerProfileViewModel. onBindingReady then
 * binds the layout, starts the observers, sets the click handlers and reports a Viewed action. The
 * observers pass blocked-user ids and the favourite state to the host activity when it is a
 * SellerProfileActivity. Tapping the detail image builds a styled multi-line message from the view
 * model's current profile and shows it in a GenericBottomSheetFragment. Taps on comment rows come
 * back through CommentItemEventHandler and open the classified detail.
 */
package com.jalvera.arch.ui.account.sellerprofile

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.jalvera.R
import com.jalvera.arch.ui.bottomsheet.generic.GenericBottomSheetFragment
import com.jalvera.databinding.FragmentSellerProfileBinding
import com.jalvera.model.account.users.response.BlockedUserObject
import com.jalvera.model.account.sellerprofile.response.PrivateCompanyType
import com.jalvera.model.account.sellerprofile.response.SellerProfile
import com.jalvera.model.edr.funnel.sellerprofile.request.SellerProfileRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SellerProfileFragment : Hilt_SellerProfileFragment<FragmentSellerProfileBinding, SellerProfileViewModel>(), SellerProfileListAdapter.CommentItemEventHandler {

    override fun getLayoutId() = R.layout.qa
    override fun getViewModelClass(): Class<SellerProfileViewModel> = SellerProfileViewModel::class.java

    /**
     * Each argument is read lazily on first access. A property is null only when arguments is null
     * or a string key is absent. A missing Long or Boolean key gives the Bundle default instead,
     * so a missing classified id reads as 0 and a missing flag as false.
     */
    private val classifiedId: Long? by lazy { arguments?.getLong(EXTRA_CLASSIFIED_ID) }

    private val trackId: String? by lazy { arguments?.getString(EXTRA_TRACK_ID) }

    private val userName: String? by lazy { arguments?.getString(EXTRA_USER_NAME) }

    private val userId: String? by lazy { arguments?.getString(EXTRA_USER_ID) }

    private val isCurrentUser: Boolean? by lazy { arguments?.getBoolean(EXTRA_IS_CURRENT_USER) }

    private val sellerDisplayName: String? by lazy { arguments?.getString(EXTRA_SELLER_DISPLAY_NAME) }

    /**
     * Returns the profile's tax number for ARTISAN companies and its MERSIS number for every other
     * type, including a null type. Kotlin's toString on a null receiver gives the text "null", so
     * a missing profile or number shows as that word and does not throw.
     */
    fun taxOrMersisNumber(companyType: PrivateCompanyType?): String {
        return if (companyType == PrivateCompanyType.ARTISAN) {
            (viewModel.profile.get() as SellerProfile?)?.taxNumber.toString()
        } else {
            (viewModel.profile.get() as SellerProfile?)?.mersisNumber.toString()
        }
    }

    /**
     * Uses the same ARTISAN test as taxOrMersisNumber, so the label always matches the number
     * shown after it.
     */
    fun companyType(companyType: PrivateCompanyType?): String {
        return if (companyType == PrivateCompanyType.ARTISAN) {
            getString(R.string.GF)
        } else {
            getString(R.string.dm)
        }
    }

    /**
     * Binds the view model, starts observing it and reports a Viewed action. The note opens the
     * account screen and the image opens the company info sheet.
     */
    override fun onBindingReady() {
        super.onBindingReady()
        binding.get().setViewModel(viewModel)
        lifecycle.addObserver(viewModel)
        observeViewModel()
        binding.get().detailNote.setOnClickListener {
            navigator.navigateToAccount(requireContext())
        }
        viewModel.sendProfileAction(SellerProfileRequest.SellerProfileCurrentAction.Viewed)
        binding.get().detailImage.setOnClickListener { showCompanyInfoSheet() }
    }

    private fun observeViewModel() {
        // Both observers are tied to viewLifecycleOwner, so they stop once the view is destroyed.
        // Because of the safe cast, nothing is forwarded when the host is a different activity.
        viewModel?.let { viewModel ->
            viewModel._blockedUsers.observe(viewLifecycleOwner) { blockedUsers ->
                val blockedUserIds = blockedUsers.map { (it as BlockedUserObject).id }
                // The seller's own id is passed along with the blocked user ids
                (activity as? SellerProfileActivity)?.updateBlockedUserIds(blockedUserIds + userId?.toLong())
            }
        }
        viewModel?.let { viewModel ->
            viewModel._favoriteState.observe(viewLifecycleOwner) { blockedStatus ->
                (activity as? SellerProfileActivity)?.updateFavouriteState(blockedStatus)
            }
        }
    }

    /**
     * SellerProfileListAdapter calls this only for tapped rows whose classified is live.
     */
    override fun onClassifiedClicked(classifiedId: Long) {
        navigator.openClassifiedDetail(
            context,
            classifiedId
        )
    }

    /**
     * The launch arguments are copied into the view model before it is added as a lifecycle
     * observer, so they are already set when it gets its first lifecycle callbacks. The
     * isCurrentUser argument is stored as the view model's isFavorite.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.classifiedId = classifiedId
        viewModel.refferrer = trackId
        viewModel.sellerProfileKey = userName
        viewModel.sellerId = userId
        viewModel.commentItemEventHandler = this
        viewModel.firstName = sellerDisplayName
        viewModel.isFavorite = isCurrentUser
        lifecycle.addObserver(viewModel)
    }

    /**
     * Builds four blocks separated by blank lines: company name, KEP address, tax or MERSIS
     * number, and a fixed category text. In each block a bold label comes first and the value is
     * coloured with p0.
     */
    fun showCompanyInfoSheet() {
        val message = SpannableStringBuilder()
        val newLine = '\n'

        message.append(newLine)

        val companyName = SpannableString(StringBuilder().append("${getString(R.string.CJ)} ${(viewModel.profile.get() as SellerProfile?)?.businessName}"))
        // The offsets are fixed. Bold covers characters 0 to 14, and the colour runs from index 15
        // up to but not including the last character, so the final character keeps the default
        // style.
        companyName.setSpan(StyleSpan(Typeface.BOLD), 0, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        companyName.setSpan(ForegroundColorSpan(resources.getColor(R.color.p0)), 15, companyName.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        message.append(companyName)
        message.append(newLine)
        message.append("\n")

        val companyKepAddress =
            SpannableString(StringBuilder().append("${getString(R.string.Xj)} ${(viewModel.profile.get() as SellerProfile?)?.kepAddress}"))
        // Same pattern as the company name, with a fixed 4-character bold prefix.
        companyKepAddress.setSpan(StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        companyKepAddress.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.p0)), 4, companyKepAddress.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        message.append(companyKepAddress)
        message.append(newLine)
        message.append("\n")

        val taxOrMersisNumber =
            SpannableString(
                StringBuilder().append(
                    "${companyType((viewModel.profile.get() as SellerProfile?)?.privateCompanyType)} ${
                        taxOrMersisNumber(
                            (viewModel.profile.get() as SellerProfile?)?.privateCompanyType
                        )
                    }"
                )
            )
        // Here the bold range follows the label's real length. For a 10-character label, bold
        // covers indices 0 to 9 and the colour starts at 10, which is the separating space, and
        // ends before the last character.
        taxOrMersisNumber.setSpan(
            StyleSpan(Typeface.BOLD), 0, companyType((viewModel.profile.get() as SellerProfile?)?.privateCompanyType).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        taxOrMersisNumber.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.p0)),
            companyType((viewModel.profile.get() as SellerProfile?)?.privateCompanyType).length,
            taxOrMersisNumber.length - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        message.append(taxOrMersisNumber)
        message.append(newLine)
        message.append("\n")

        val firmCategory =
            SpannableString(getString(R.string.pD))
        // Colours the whole category text except its last character.
        firmCategory.setSpan(ForegroundColorSpan(resources.getColor(R.color.p0)), 0, firmCategory.length - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        message.append(firmCategory)
        message.append(newLine)
        // Uses parentFragmentManager, so the sheet is added to the manager that holds this
        // fragment rather than to its child manager.
        GenericBottomSheetFragment.newInstance(
            getString(R.string.a), message, null, getString(R.string.Y3), 16
        ).show(
            parentFragmentManager, "GenericBottomSheetFragment"
        )
    }

    companion object {
        private const val EXTRA_TRACK_ID = "EXTRA_TRACK_ID"
        private const val EXTRA_USER_NAME = "EXTRA_USER_NAME"
        private const val EXTRA_USER_ID = "EXTRA_USER_ID"
        private const val EXTRA_CLASSIFIED_ID = "EXTRA_CLASSIFIED_ID"
        private const val EXTRA_IS_CURRENT_USER = "EXTRA_IS_CURRENT_USER"
        private const val EXTRA_SELLER_DISPLAY_NAME = "EXTRA_SELLER_DISPLAY_NAME"

        /**
         * Every parameter is non-null, so the lazy string readers return null only when the
         * fragment was created some other way.
         */
        fun newInstance(trackId: String, userName: String, userId: String, classifiedId: Long, sellerDisplayName: String, isCurrentUser: Boolean) =
            SellerProfileFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_TRACK_ID, trackId)
                    putString(EXTRA_USER_NAME, userName)
                    putString(EXTRA_USER_ID, userId)
                    putLong(EXTRA_CLASSIFIED_ID, classifiedId)
                    putString(EXTRA_SELLER_DISPLAY_NAME, sellerDisplayName)
                    putBoolean(EXTRA_IS_CURRENT_USER, isCurrentUser)
                }
            }
    }
}
