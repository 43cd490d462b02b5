/*
 * Shows a seller profile. newIntent packs the seller's details into extras. onCreate puts a
 * SellerProfileFragment in the container, with any missing strings turned into empty ones. The
 * options menu item opens a SellerProfileBottomSheet. The favourite and blocked states live in
 * flagOne and flagTwo, which callers update through the update methods. Each new sheet is built
 * from their current values, so a sheet opened before any report gets false for both.
 */
package com.jalvera.arch.ui.account.sellerprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.jalvera.R
import com.jalvera.arch.ui.account.sellerprofile.bottomsheet.SellerProfileBottomSheet
import com.jalvera.arch.util.extension.replaceFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class SellerProfileActivity : Hilt_SellerProfileActivity() {
    private val userName: String? by lazy { intent.getStringExtra(EXTRA_USER_NAME) }
    private val userId: String? by lazy { intent.getStringExtra(EXTRA_USER_ID) }
    private val trackId: String? by lazy { intent.getStringExtra(EXTRA_TRACK_ID) }
    /**
     * Falls back to -1 when absent, unlike the 0 default used for the secure trade id.
     */
    private val classifiedId: Long by lazy { intent.getLongExtra(EXTRA_CLASSIFIED_ID, -1) }
    private val sellerDisplayName: String? by lazy { intent.getStringExtra(EXTRA_SELLER_DISPLAY_NAME) }
    private val isCurrentUser: Boolean by lazy { intent.getBooleanExtra(EXTRA_IS_CURRENT_USER, false) }
    /**
     * May be null, because newIntent accepts a null value; it becomes an empty string when handed
     * to the sheet.
     */
    private val encryptedRalId: String? by lazy { intent.getStringExtra(EXTRA_ID_ENCRYPTED_FOR_RAL) }

    // Forwarded to the bottom sheet; only an explicit true counts as set.
    var flagOne: Boolean? = null
    /**
     * flagOne is set only by updateFavouriteState and this flag only by updateBlockedState. Both
     * start as null and are plain fields, so they are not kept across activity recreation.
     */
    var flagTwo: Boolean? = null

    /**
     * The bottom sheet reports a block or unblock; the next sheet opens with it. The sheet's binding shows its block
     * and unblock rows by its second flag (and its favourite rows by its first).
     */
    fun updateBlockedState(isBlocked: Boolean) {
        flagTwo = isBlocked
    }

    /**
     * The fragment reports the blocked user ids followed by the seller's own id; the seller counts
     * as blocked when that id is among the others.
     */
    fun updateBlockedUserIds(blockedUserIds: List<Long?>) {
        // Example: [3, 7, 7] compares 7 with [3, 7] and gives true, while [3, 7, 9] gives false.
        // An empty or one-element list gives false. A null last id matches any null among the
        // others.
        updateBlockedState(blockedUserIds.dropLast(1).contains(blockedUserIds.lastOrNull()))
    }

    /** The bottom sheet reports a favourite change; the next sheet opens with it. */
    fun updateFavouriteState(isFavourite: Boolean) {
        flagOne = isFavourite
    }

    override fun getLayoutId(): Int = R.layout.activity_seller_profile
    override fun getTitleResId(): Int = R.string.seller_profile_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs on every creation, including after recreation, so any restored fragment is
        // replaced by a new one built from the intent extras.
        supportFragmentManager.replaceFragment(
                R.id.fragmentContainer,
                SellerProfileFragment.newInstance(
                        trackId.orEmpty(),
                        userName.orEmpty(),
                        userId.orEmpty(),
                        classifiedId,
                        sellerDisplayName.orEmpty(),
                        isCurrentUser),
                SellerProfileFragment::class.java.simpleName)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_seller_profile, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the options item is consumed here; every other item falls through to the default
        // handling.
        return when (item.itemId) {
            R.id.action_seller_profile_options -> {
                showBottomSheet()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showBottomSheet() {
        // A new sheet is created on every tap and takes the flag values current at that moment.
        // Changes reported by a sheet apply only to the next one opened.
        SellerProfileBottomSheet.newInstance(
                trackId.orEmpty(),
                userId.orEmpty(),
                userName.orEmpty(),
                flagOne == true,
                flagTwo == true,
                classifiedId,
                sellerDisplayName.orEmpty(),
                isCurrentUser,
                encryptedRalId.orEmpty()
        ).show(supportFragmentManager, "SellerProfileBottomSheet")
    }

    companion object {
        const val EXTRA_USER_NAME = "EXTRA_USER_NAME"
        const val EXTRA_USER_ID = "EXTRA_USER_ID"
        const val EXTRA_TRACK_ID = "EXTRA_TRACK_ID"
        const val EXTRA_CLASSIFIED_ID = "EXTRA_CLASSIFIED_ID"
        const val EXTRA_SELLER_DISPLAY_NAME = "EXTRA_SELLER_DISPLAY_NAME"
        const val EXTRA_IS_CURRENT_USER = "EXTRA_IS_CURRENT_USER"
        const val EXTRA_ID_ENCRYPTED_FOR_RAL = "EXTRA_ID_ENCRYPTED_FOR_RAL"

        @JvmStatic
        fun newIntent(context: Context, trackId: String, userName: String, userId: String, classifiedId: Long, sellerDisplayName: String, isCurrentUser: Boolean, encryptedRalId: String?): Intent {
            return Intent(context, SellerProfileActivity::class.java)
                    .putExtra(EXTRA_TRACK_ID, trackId)
                    .putExtra(EXTRA_USER_NAME, userName)
                    .putExtra(EXTRA_USER_ID, userId)
                    .putExtra(EXTRA_CLASSIFIED_ID, classifiedId)
                    .putExtra(EXTRA_SELLER_DISPLAY_NAME, sellerDisplayName)
                    .putExtra(EXTRA_IS_CURRENT_USER, isCurrentUser)
                    .putExtra(EXTRA_ID_ENCRYPTED_FOR_RAL, encryptedRalId)
        }
    }
}
