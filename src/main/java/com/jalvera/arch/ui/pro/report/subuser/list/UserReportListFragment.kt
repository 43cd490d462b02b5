/*
 * Shows a two-column grid of report sections for one chosen user and period, and lets the user
 * change either choice through radio dialogs. onCreate registers the ViewModel as a lifecycle
 * observer, and the ViewModel's ON_CREATE handler then runs the first load. Results come back
 * through the ViewModel's result LiveData and reach the grid in handleSectionsResult. A dialog
 * pick calls onItemSelected, which reloads with the new element or period. Tapping a section opens
 * the detail fragment with the current interval, period label and user id, then posts a usage
 * event.
 */
package com.jalvera.arch.ui.pro.report.subuser.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.model.report.ReportUserElement
import com.jalvera.arch.model.report.ReportUserPeriod
import com.jalvera.arch.model.report.ReportUserResponse
import com.jalvera.arch.ui.BaseActivity
import com.jalvera.arch.ui.pro.report.ReportContainerActivity
import com.jalvera.arch.ui.pro.report.subuser.detail.UserReportDetailFragment
import com.jalvera.arch.ui.view.dialog.RadioSelectionDialogFragment
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.databinding.FragmentUserReportBinding
import com.jalvera.model.base.entity.RadioSelectionItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserReportListFragment : Hilt_UserReportListFragment(), RadioSelectionDialogFragment.SelectedListener {

    companion object

    private val viewModel by viewModels<UserReportListViewModel>()
    private lateinit var binding: FragmentUserReportBinding
    /**
     * The lambda reads viewModel only when a section is tapped, so building the adapter as a field
     * initializer is fine. Its first argument is ignored.
     */
    private val adapter = UserReportAdapter { _, section ->
        val fragment = UserReportDetailFragment.newInstance(section, viewModel.getOwnerKey()).apply {
            // If newInstance leaves arguments null, these extra keys are skipped without error.
            arguments?.let {
                it.putString(
                    "key_daily_id",
                    viewModel.getRequestParams().interval
                )
                it.putString("key_daily_label", viewModel.getSelectedPeriodField().get()?.title)
                // Falls back to -1 while no user element has been selected yet.
                it.putInt("key_store_user_id", viewModel.getSelectedElementField().get()?.id ?: -1)
            }
        }

        (activity as ReportContainerActivity).replaceFragment(fragment, R.id.am, "detailFragment")
        viewModel.requestSectionReport(section)
    }

    override fun getLayoutId() = R.layout.nb

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding the ViewModel here lets its ON_CREATE handler fire, which starts the first report
        // load.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class must return a non-null inflated view, because the binding is bound to it.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        binding = FragmentUserReportBinding.bind(view)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner ties the observer to the view, so it is dropped when
        // the view is destroyed.
        viewModel.getResultLiveData().observe(
            viewLifecycleOwner,
            RemoteDataObserver<DataResource<ReportUserResponse>>(lifecycle, this) { handleSectionsResult(it) }
        )

        binding.periodText.setOnClickListener { showPeriodDialog(it) }
        binding.titleText.setOnClickListener { showElementDialog(it) }

        binding.reportList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.reportList.adapter = adapter
    }

    override fun onItemSelected(item: RadioSelectionItem, tag: String) {
        when (item) {
            is ReportUserElement -> {
                // A null period keeps the interval already stored in the request params. Only the
                // user filter changes.
                viewModel.loadReport(element = item, period = null)
                viewModel.getRequestParams().storeUserId = item.id.toString()
            }
            is ReportUserPeriod -> viewModel.loadReport(element = null, period = item)
        }
    }

    override fun onResume() {
        super.onResume()
        // The title string depends on whether the current user is a vehicle-pro store.
        if (activity is BaseActivity) {
            (activity as BaseActivity).setToolbarTitle(getString(if (viewModel.hasSubUserCapability()) R.string.Zy else R.string.Yy))
        }
    }


    private fun showPeriodDialog(view: View) {
        // The selected period and reportUsers are set only after a successful load. Before that,
        // the !! and the lateinit read throw.
        RadioSelectionDialogFragment.showDialog(
            this,
            getString(R.string.j6),
            viewModel.getSelectedPeriodField().get()!!.itemId,
            viewModel.reportUsers.reportPeriods.periods
        )
    }

    private fun showElementDialog(view: View) {
        RadioSelectionDialogFragment.showDialog(
            this,
            getString(R.string.l6),
            viewModel.getSelectedElementField().get()!!.itemId,
            viewModel.reportUsers.users.elements
        )
    }

    private fun handleSectionsResult(resource: DataResource<ReportUserResponse>) {
        // Loading and error states are ignored here, so the grid keeps its previous list.
        if (resource.state == DataState.SUCCESS) {
            adapter.submitList(resource.data!!.sections)
        }
    }

}
