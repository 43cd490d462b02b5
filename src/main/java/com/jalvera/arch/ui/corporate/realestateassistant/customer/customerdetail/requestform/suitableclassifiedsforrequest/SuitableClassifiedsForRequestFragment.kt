/*
 * Shows the classifieds suitable for a request as a vertical list with dividers and opens a
 * classified's detail when a row is tapped. newInstance stores the request id in the arguments.
 * onActivityCreated reads the id, asks the view model to load, and observes the result, while
 * onBindingReady attaches the list to the adapter. Each result updates the binding's data state. A
 * result with data also updates the toolbar title with the item count and replaces the adapter's
 * rows.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.suitableclassifiedsforrequest

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.ui.BaseActivity
import com.jalvera.databinding.FragmentSuitableClassifiedsForRequestBinding
import com.jalvera.model.realestateoffice.response.SuitableClassifiedsForRequestResponseItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment: displays the suitable classifieds list for a given request id.
 */
@AndroidEntryPoint
class SuitableClassifiedsForRequestFragment : Hilt_SuitableClassifiedsForRequestFragment<FragmentSuitableClassifiedsForRequestBinding, SuitableClassifiedsForRequestViewModel>() {

    /**
     * There is one adapter per fragment instance, and it is reattached whenever the binding is
     * ready. Row taps are routed to handleItemClick.
     */
    private val itemAdapter = SuitableClassifiedsForRequestItemAdapter { i, item ->
        handleItemClick(i, item)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_suitable_classifieds_for_request
    }

    override fun getViewModelClass(): Class<SuitableClassifiedsForRequestViewModel> {
        return SuitableClassifiedsForRequestViewModel::class.java
    }

    override fun onBindingReady() {
        super.onBindingReady()

        binding.get().rcvClassifiedsItems.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = itemAdapter
            DividerItemDecoration(it.context, LinearLayoutManager.VERTICAL).apply {
                // The !! throws if the divider drawable cannot be resolved.
                setDrawable(ContextCompat.getDrawable(it.context, R.drawable.list_divider)!!)
                it.addItemDecoration(this)
            }
        }

    }

    private fun handleItemClick(i: Int,item: SuitableClassifiedsForRequestResponseItem) {
        openClassifiedDetail(i, item)
    }

    /**
     * Opens the detail page of the clicked classified.
     *
     * @param i position of the clicked item
     * @param item suitable classified item retrieved from the server
     */
    fun openClassifiedDetail(i: Int,item: SuitableClassifiedsForRequestResponseItem) {
        // Rows with a null classified id do nothing when tapped, and the position i is not used.
        item.classifiedId?.let { it ->
                navigator.openClassifiedDetail(context, it.toLong())
        }
    }

    private fun applyResource(resource: DataResource<List<SuitableClassifiedsForRequestResponseItem>>) {
        // The state is applied even when data is null, so the view still reflects fetching and
        // error resources. The title and rows change only when data is present, for example a list
        // of 3 items formats the title with "3".
        binding.get().setDataState(resource.state)
        resource.data?.let {
            (activity as? BaseActivity)?.setToolbarTitle(getString(R.string.suitable_classifieds_count, it.size.toString()))
            itemAdapter.setItems(it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val args = arguments
        // Without a request id no load starts, but the observer below is still attached.
        args?.getString(EXTRA_REQUEST_ID)?.let { it ->
            viewModel.loadSuitableClassifieds(it)
        }

        // Observing with viewLifecycleOwner stops delivery once the fragment's view is destroyed.
        // The !! assumes every resource delivered to this observer is non-null.
        viewModel.resultLiveData.observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this, Observer { applyResource(it!!) }))
    }

    companion object {
        /**
         * This has the same text as the activity's key but is a separate constant, read only by
         * newInstance and onActivityCreated.
         */
        private const val EXTRA_REQUEST_ID = "requestId"

        /**
         * Creates a new instance with the required request id.
         */
        fun newInstance(requestId: String): SuitableClassifiedsForRequestFragment {
            val fragment = SuitableClassifiedsForRequestFragment()
            val bundle = Bundle()
            with (bundle) {
                putString(EXTRA_REQUEST_ID, requestId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
