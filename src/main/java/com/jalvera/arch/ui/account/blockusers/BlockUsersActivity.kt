/*
 * Shows the user's blocked users and lets each one be unblocked from the list. onCreate binds the
 * layout, starts collecting the view model's uiState and then asks the view model to fetch the
 * list. Every emitted state goes through handleState. On success it fills the adapter, or shows
 * the empty text if there are no users; a failed fetch or a failed delete shows an error dialog.
 * Unblocking calls the view model's delete and removes the row from the adapter at once, without
 * waiting for the result.
 */
package com.jalvera.arch.ui.account.blockusers


import com.jalvera.arch.ui.BaseActivity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalvera.R
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.databinding.ActivityBlockUsersBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BlockUsersActivity : BaseActivity() {

    private lateinit var binding: ActivityBlockUsersBinding
    override fun getTitleResId() = R.string.blocked_users_title
    override fun getLayoutId() = R.layout.activity_block_users
    private val viewModel: BlockUsersViewModel by viewModels()
    private val adapter by lazy {
        BlockUsersAdapter(::removeBlockedUser)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        observeData()
        viewModel.fetchBlockUsers()
    }

    private fun observeData() {
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and stops when it is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect { state ->
                    handleState(state)
                }
            }
        }
    }

    private fun handleState(state: BlockUsersUiState) {
        state.blockUsersList?.apply {
            when (this.state) {
                DataState.SUCCESS -> {
                    val list = data as List<*>?
                    if (!list.isNullOrEmpty()) {
                        // The adapter keeps this same list, so later removals in removeBlockedUser
                        // change it in place.
                        adapter.items = list as MutableList<BlockUserItemViewData>
                        binding.titleText.visibility = View.GONE
                        binding.recyclerView.adapter = adapter
                    } else {
                        // Nothing to list: show the empty-state text
                        binding.titleText.visibility = View.VISIBLE
                    }
                }

                // Fetch and delete errors share one dialog; the other states are ignored.
                DataState.ERROR -> showErrorDialog(error)
                else -> {
                }
            }
        }
        state.deleteSuccess?.apply {
            when (this.state) {
                DataState.ERROR -> showErrorDialog(error)
                else -> {}
            }
        }
    }

    private fun showErrorDialog(error: Error?) {
        // A null error, or an error with a null message, falls back to the generic text.
        val errorMessage = error?.message ?: getString(R.string.generic_error_message)
        AlertDialog.Builder(this)
            .setMessage(errorMessage)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * The adapter calls this with the row position and the user id; the row is removed locally
     * whatever the delete later reports.
     */
    fun removeBlockedUser(position: Int, id: Long) {
        viewModel.deleteBlockUsers(id.toString())
        adapter.items.removeAt(position)
        adapter.notifyItemRemoved(position)
        // Rebinds the rows after the removed one so their positions and the last-row divider are
        // refreshed; for example, removing position 1 of 4 leaves 3 items and rebinds 3-1=2 rows
        // from position 1.
        adapter.notifyItemRangeChanged(position, adapter.items.size - position)
    }

    companion object {
        fun newIntent(context: Context) = Intent(context, BlockUsersActivity::class.java)
    }
}
