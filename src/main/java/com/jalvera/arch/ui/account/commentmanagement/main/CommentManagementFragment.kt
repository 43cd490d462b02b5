/*
 * Shows two menu rows and, when one is tapped, replaces the activity's fragment container with a
 * comment list for purchased or sold products. The track id comes from the arguments set in
 * newInstance. It is read lazily and handed to the view model in onCreate, so the tracking calls
 * made afterwards carry it. The view model gets a Viewed action once the binding is ready, and
 * another action on each menu tap that navigates.
 */
package com.jalvera.arch.ui.account.commentmanagement.main

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.jalvera.R
import com.jalvera.arch.ui.account.commentmanagement.CommentManagementActivity
import com.jalvera.arch.ui.account.commentmanagement.list.CommentManagementListFragment
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.databinding.FragmentCommentManagementBinding
import com.jalvera.databinding.ViewSecureMoneyTransactionMenuItemBinding
import com.jalvera.model.edr.funnel.paris.request.MyParisFunnelTriggerFormRequest.MyParisCurrentAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommentManagementFragment :
    Hilt_CommentManagementFragment<FragmentCommentManagementBinding, CommentManagementViewModel>() {
    /**
     * Nothing is read until first access; the non-null assertion throws if the fragment was
     * created without an arguments bundle, as happens when newInstance is bypassed.
     */
    private val trackIdLazy: Lazy<String?> = lazy { arguments!!.getString(EXTRA_TRACK_ID) }

    private val trackId: String? get() = trackIdLazy.value

    companion object {
        private const val EXTRA_TRACK_ID = "EXTRA_TRACK_ID"
        /**
         * These titles are both the labels shown and the keys matched in onMenuItemClick, so
         * changing a string here without changing the matching branch there makes that row do
         * nothing.
         */
        val menuItems = listOf(
            "Aldığım Ürünler",
            "Sattığım Ürünler"
        )

        fun newInstance(trackId: String): CommentManagementFragment {
            return CommentManagementFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_TRACK_ID, trackId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setTrackId(trackId)
    }

    override fun getLayoutId() = R.layout.fragment_comment_management

    override fun getViewModelClass(): Class<CommentManagementViewModel> {
        return CommentManagementViewModel::class.java
    }

    override fun onBindingReady() {
        super.onBindingReady()
        binding.get().setViewModel(viewModel)
        lifecycle.addObserver(viewModel)
        setActivityTitle()
        // Rows are appended to rootLayout in list order, so the first title appears on top.
        menuItems.forEach { addMenuItem(it) }
        viewModel.trackAction(MyParisCurrentAction.Viewed)
    }

    /**
     * Inflates without a parent and without attaching, then adds the row to rootLayout itself; the
     * click listener captures this row's title for dispatch.
     */
    fun addMenuItem(title: String) {
        val menuItemBinding = DataBindingUtil.inflate<ViewSecureMoneyTransactionMenuItemBinding>(
            LayoutInflater.from(context),
            R.layout.view_secure_money_transaction_menu_item,
            null,
            false
        ).apply {
            titleText.text = title
            root.setOnClickListener { onMenuItemClick(title) }
        }

        binding.get().rootLayout.addView(menuItemBinding.root)
    }

    /**
     * An unknown title falls through to the empty else branch, and a null trackId skips both
     * tracking and navigation.
     */
    private fun onMenuItemClick(title: String) {
        when (title) {
            "Aldığım Ürünler" -> {
                trackId?.let {
                    viewModel.trackAction(MyParisCurrentAction.MyPurchasedProductsClicked)
                    // The second argument is false here and true in the sold branch; otherwise the
                    // two branches are identical.
                    val listFragment = CommentManagementListFragment.newInstance(it, false)
                    // Uses the activity's fragment manager and tags the list by its simple class
                    // name; activity!! throws if the fragment is no longer attached when the tap
                    // arrives.
                    replaceFragment(
                        activity!!.supportFragmentManager,
                        R.id.fragment_container,
                        listFragment,
                        CommentManagementListFragment::class.java.simpleName
                    )
                }
            }
            "Sattığım Ürünler" -> {
                trackId?.let {
                    viewModel.trackAction(MyParisCurrentAction.MySoldProductsClicked)
                    val listFragment = CommentManagementListFragment.newInstance(it, true)
                    replaceFragment(
                        activity!!.supportFragmentManager,
                        R.id.fragment_container,
                        listFragment,
                        CommentManagementListFragment::class.java.simpleName
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * The safe cast means no title is set when the host is any other activity.
     */
    fun setActivityTitle() {
        (activity as? CommentManagementActivity)?.showTitle(R.string.my_comment_management)
    }
}
