/*
 * Shows a list of clients in a vertical RecyclerView with a divider drawable between rows, and
 * starts RealEstateAssistantActivity when a row is chosen. newInstance stores the list in the
 * fragment's arguments, and onCreate reads it back. onCreateView binds the view that the
 * superclass inflates. onViewCreated builds the adapter, attaches it with a layout manager and
 * decoration, and then copies the clients into it.
 */
package com.jalvera.arch.ui.pro.summary.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.arch.ui.corporate.realestateassistant.RealEstateAssistantActivity
import com.jalvera.arch.ui.pro.summary.adapter.AvailableClassifiedAdapter
import com.jalvera.databinding.AvailableClassifiedFragmentBinding
import com.jalvera.model.report.widgets.response.Client
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class AvailableClassifiedFragment :
    Hilt_AvailableClassifiedFragment(), AvailableClassifiedAdapter.ItemClickListener {
    lateinit var clients: ArrayList<Client>
    lateinit var binding: AvailableClassifiedFragmentBinding

    override fun getLayoutId(): Int = R.layout.available_classified_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The list is assigned only when arguments exist. A fragment created without
            // newInstance leaves clients uninitialized, and onViewCreated then throws when it
            // reads it.
            clients = it.getParcelableArrayList<Client>(ITEM_EXTRAS_KEY)!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        // The superclass inflates getLayoutId, and that layout has to match
        // AvailableClassifiedFragmentBinding for bind to succeed. A null view throws here.
        binding = AvailableClassifiedFragmentBinding.bind(v!!)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = AvailableClassifiedAdapter(false)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter

            val dividerItemDecoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
            val drawable = ContextCompat.getDrawable(context, R.drawable.available_classified_divider)
            // The assertion throws if the divider drawable resource can't be loaded.
            dividerItemDecoration.setDrawable(drawable!!)
            addItemDecoration(dividerItemDecoration)
        }

        // Inside apply, the bare clients resolves to the adapter's own list. The fragment's list
        // is reached only through the qualified this. The listener and items are set after the
        // adapter is already attached to the RecyclerView.
        adapter.apply {
            itemListener = this@AvailableClassifiedFragment
            clients.addAll(this@AvailableClassifiedFragment.clients)
        }
    }

    override fun onClientSelected(data: Client) {
        // context!! throws if the fragment is not attached when a client is selected.
        startActivity(RealEstateAssistantActivity.newIntent(context!!))
    }

    companion object {
        private const val ITEM_EXTRAS_KEY = "report_field"

        fun newInstance(field: ArrayList<Client>): Fragment {
            val fragment = AvailableClassifiedFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(ITEM_EXTRAS_KEY, field)
            fragment.arguments = bundle

            return fragment
        }
    }
}
