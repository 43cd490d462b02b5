/*
 * Hosts a user-verification flow: a caller builds the launch intent with a route and an optional
 * verification model, and the activity hands that model to its view model on each creation and
 * shows the first verification fragment in its container. Nested screens sit on the fragment back
 * stack, and back pops them. Back on the first screen and the close menu action both end the flow
 * with a cancelled result. Fragments toggle the up button and the close menu through the two
 * public setters.
 */
package com.jalvera.arch.ui.shopping.shoppingverification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.MenuProvider
import com.jalvera.R
import com.jalvera.arch.ui.shopping.shoppingverification.verification.ShoppingUserVerificationFragment
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.model.paris.response.UserVerificationModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShoppingVerificationActivity : Hilt_ShoppingVerificationActivity() {

    companion object {

        private const val EXTRA_INDIVIDUAL_VERIFICATION_MODEL = "individualVerificationModel"
        private const val EXTRA_START_ROUTE = "startRoute"

        @JvmStatic
        fun newIntent(
            context: Context,
            startRoute: ShoppingVerificationStartRoute = ShoppingVerificationStartRoute.SHOPPING_PARIS_SELLING_DETAIL,
            individualVerificationModel: UserVerificationModel? = null
        ) = Intent(context, ShoppingVerificationActivity::class.java).apply {
            // The route is stored as its route value rather than the enum itself; a null model is
            // put as a null extra.
            putExtra(EXTRA_START_ROUTE, startRoute.route)
            putExtra(EXTRA_INDIVIDUAL_VERIFICATION_MODEL, individualVerificationModel)
        }
    }

    /**
     * Read lazily from the launch intent; it stays null when no model was passed.
     */
    private val verificationModel by lazy {
        intent?.getParcelableExtra<UserVerificationModel?>(EXTRA_INDIVIDUAL_VERIFICATION_MODEL)
    }

    private val viewModel by viewModels<ShoppingVerificationViewModel>()

    override fun getLayoutResId(): Int {
        return R.layout.activity_shopping_verification
    }

    override fun getMenuResId(): Int {
        return 0
    }

    override fun getTitleResId(): Int {
        return R.string.user_verification_title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every creation, including recreation after a configuration change, so the
        // view model receives the intent's model again each time.
        viewModel.updateVerification(verificationModel)
        // On recreation the fragment manager restores the existing fragment itself, so adding it
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.replaceFragment(
                containerId = R.id.fragment_container,
                fragment = ShoppingUserVerificationFragment.newInstance(),
                tag = "ShoppingSellerVerificationFragment"
            )
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // An entry means a nested screen is showing (the first page is kept off the back
                // stack), so back returns to it; with none, the flow closes as cancelled.
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack()
                } else {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
        })
    }

    fun setHomeButtonEnabled(enabled: Boolean) = supportActionBar?.setDisplayHomeAsUpEnabled(enabled)

    private val eidsMenuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            // Clearing first leaves only this provider's items in the menu and drops any items
            // inflated before it.
            menu.clear()
            menuInflater.inflate(R.menu.menu_shopping_verification, menu)
        }

        override fun onMenuItemSelected(item: MenuItem): Boolean {
            if (item.itemId == R.id.action_close) {
                setResult(Activity.RESULT_CANCELED)
                finish()
                return true
            }

            // Returning false lets other handlers process items this provider doesn't own.
            return false
        }
    }

    fun setEidsMenuEnabled(enabled: Boolean) {
        if (enabled) {
            // Tying the provider to this activity's lifecycle removes it automatically when the
            // activity is destroyed.
            addMenuProvider(eidsMenuProvider, this)
        } else {
            removeMenuProvider(eidsMenuProvider)
        }
    }
}
