/*
 * Fragment that lists a store's users. In onActivityCreated it feeds each user list from the
 * ViewModel into StoreUserAdapter and sets up the RecyclerView with a vertical layout and a
 * divider. It then gives the ViewModel to the binding and registers it as a lifecycle observer,
 * and that registration is what starts the users request. Screen views send an EDR event carrying
 * the track id from the arguments, and the toolbar title is set again on every resume.
 */
package com.jalvera.arch.ui.pro.store.information.fragment.users

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.arch.ui.BaseActivity
import com.jalvera.databinding.StoreUsersFragmentBinding
import com.jalvera.model.edr.funnel.base.request.StoreInformationEdrRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreUsersFragment :
    Hilt_StoreUsersFragment<StoreUsersFragmentBinding, StoreUsersViewModel>() {
    private val userAdapter = StoreUserAdapter()
    /**
     * The id is resolved lazily, so the arguments are read on first use, and a missing key gives
     * an empty string.
     */
    private val uniqueTrackId by lazy { resolveUniqueTrackId() }

    private fun resolveUniqueTrackId() =
        arguments?.getString("bundleEdrUniqueTrackId") ?: ""

    override fun getLayoutId(): Int {
        return R.layout.nj
    }

    override fun getViewModelClass(): Class<StoreUsersViewModel> {
        return StoreUsersViewModel::class.java
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each list the ViewModel posts replaces the whole adapter content.
        viewModel.getUsersLiveData().observe(this, { users ->
            userAdapter.setItems(users!!)
        })

        binding.get().recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = userAdapter
            val decoration =
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            val d: Drawable = ContextCompat.getDrawable(context, R.drawable.a1)!!
            decoration.setDrawable(d)
            addItemDecoration(decoration)
        }

        binding.get().viewModel = viewModel
        // The lifecycle is already at least CREATED here, so adding the observer replays ON_CREATE
        // and the ViewModel's onCreate sends the request right away.
        lifecycle.addObserver(viewModel)
    }

    /**
     * Calls super first so the base screen tracking still runs, then reports the Subusers page
     * with the SubUsersView action.
     */
    override fun trackScreenView() {
        super.trackScreenView()
        viewModel.sendEdrRequest(
            uniqueTrackId,
            StoreInformationEdrRequest.Pages.Subusers,
            StoreInformationEdrRequest.Actions.SubUsersView
        )
    }

    override fun onResume() {
        super.onResume()
        // Only a BaseActivity host exposes setToolbarTitle, so any other host keeps its current
        // title.
        if (activity is BaseActivity) {
            (activity as BaseActivity).setToolbarTitle(getString(R.string.nD))
        }
    }

    override fun getTitle(): String {
        return "Mağaza Bilgilerim > Kullanıcılar"
    }

    companion object
}
