/*
 * Dialog that edits a DemandListRequest against one FilterItem and hands the rebuilt request to
 * its parent fragment. onCreate loads both from the arguments into the view model, which the
 * layout binds to. Tapping a filter child opens either a multi-choice or a start/end date dialog,
 * and their results come back through the listener callbacks and are stored in the view model. A
 * speech result replaces the search text, and the apply button passes viewModel.buildListRequest()
 * to the parent listener before dismissing.
 */
package com.jalvera.arch.ui.pro.demand.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.arch.ui.view.dialog.MultiChoiceDialogFragment
import com.jalvera.arch.ui.view.dialog.StartEndDateDialogFragment
import com.jalvera.arch.util.manager.JalveraServicesFactory
import com.jalvera.databinding.DialogBottomSheetDemandProBinding
import com.jalvera.model.base.entity.MultiChoiceItem
import com.jalvera.model.demand.Children
import com.jalvera.model.demand.ChildrenItem
import com.jalvera.model.demand.ChoiceType
import com.jalvera.model.demand.DataType
import com.jalvera.model.demand.DemandListRequest
import com.jalvera.model.demand.FilterItem
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.scopes.FragmentScoped

@AndroidEntryPoint
@FragmentScoped
class DemandFilterDialogFragment : Hilt_DemandFilterDialogFragment(),
    MultiChoiceDialogFragment.MultiChoiceListener,
    StartEndDateDialogFragment.StartEndDateDialogListener {

    private lateinit var binding: DialogBottomSheetDemandProBinding

    private val viewModel by viewModels<DemandFilterViewModel>()

    private var listener: DemandFilterListener? = null

    companion object {
        /**
         * onCreate reads both values back under these keys with !!, so a fragment created without
         * this factory throws on creation.
         */
        fun newInstance(data: DemandListRequest, filterItem: FilterItem): DemandFilterDialogFragment {
            val fragment = DemandFilterDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("key_list_request", data)
            bundle.putParcelable("key_filter_item", filterItem)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.request = arguments?.getParcelable<DemandListRequest>("key_list_request")!!
        viewModel.applyFilterItem(arguments?.getParcelable<FilterItem>("key_filter_item")!!)
        // The filter item's search text replaces any edited text the request carried.
        viewModel.request.editedTextField = viewModel.filterItem.searchText
        // Only a parent fragment implementing DemandFilterListener gets results; otherwise
        // listener stays null and apply just dismisses.
        if (parentFragment is DemandFilterListener) {
            listener = parentFragment as DemandFilterListener
        }

        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogBottomSheetDemandProBinding.inflate(inflater)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null children list gives an empty list, so the dialog shows no rows.
        val filterAdapter =
            DemandFilterAdapter(viewModel.filterItem.children ?: arrayListOf()) { child -> onChildrenClicked(child) }
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = filterAdapter
        }

        setupVoiceSearch()
        setupCancelButton()
        setupApplyButton()
    }

    private fun setupCancelButton() {
        binding.imageView.setOnClickListener { this.dismiss() }
    }

    private fun setupApplyButton() {
        binding.button.setOnClickListener {
            listener?.onDemandFiltered(viewModel.buildListRequest())
            this.dismiss()
        }
    }

    private fun setupVoiceSearch() {
        // On Huawei devices the microphone button is hidden and never gets a listener, so no
        // speech intent is started there.
        val isHuaweiDevice = JalveraServicesFactory.isDeviceHuawei(requireActivity())
        if (isHuaweiDevice) {
            binding.imageViewSecond.visibility = View.GONE
        } else {
            binding.imageViewSecond.setOnClickListener {
                val speechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                    // Recognition is requested in Turkish.
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE, "tr")
                    putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.voice_search_prompt))
                    putExtra(
                        RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE,
                        true
                    )
                }

                // Request code 0 is what onActivityResult checks to pick out this result.
                startActivityForResult(speechRecognizerIntent, 0)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 0 is used; the first recognition candidate
        // becomes the edited text, and a missing result list sets it to null.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            viewModel.request.editedTextField = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
        }
    }

    private fun onChildrenClicked(child: Children) {
        // Children of any other data type do nothing when tapped.
        if (child.dataType == DataType.MULTIPLE_CHOICE) {
            showMultiChoiceDialog(child)
        } else if (child.dataType == DataType.DATE) {
            showDateDialog(child)
        }
    }

    override fun onItemChecked(item: MultiChoiceItem) {

    }

    override fun onSelectionLimitReached() {

    }

    override fun onSelectionConfirmed(item: List<MultiChoiceItem>, tag: String) {
        // The tag is the ChoiceType name given when the dialog was opened, so valueOf maps it
        // back; any other tag would throw IllegalArgumentException.
        viewModel.setSelectedItems(item, ChoiceType.valueOf(tag))
    }

    override fun onDatesSelected(child: Children, startDate: Long?, endDate: Long?, tag: String) {
        viewModel.updateDateRange(child, startDate, endDate, ChoiceType.valueOf(tag))
    }

    private fun showDateDialog(child: Children) {
        StartEndDateDialogFragment.show(this, child, child.choiceType.name)
    }

    private fun showMultiChoiceDialog(child: Children) {
        // Apartment types need selected projects first; with no projectItems a toast is shown
        // instead of the dialog.
        if (child.choiceType == ChoiceType.APARTMENT_TYPE && viewModel.projectItems == null) {
            Toast.makeText(requireContext(), R.string.projesiSecilmedi, Toast.LENGTH_LONG).show()
        } else {
            // Apartment types are limited to those belonging to the selected projects
            val items = if (child.choiceType == ChoiceType.APARTMENT_TYPE) {
                // Keeps items whose projectId equals the numericItemId of a selected project; with
                // projects 3 and 7 selected, only apartment types with projectId 3 or 7 remain.
                child.items.filter { item: ChildrenItem ->
                    viewModel.projectItems!!.map { it.numericItemId }
                        .contains(item.projectId)
                }
            } else null

            MultiChoiceDialogFragment.showDialog(
                this,
                child.text,
                if (items.isNullOrEmpty()) child.items else items,
                0,
                child.items.size,
                child.choiceType.name
            )
        }
    }

    /**
     * Implemented by the parent fragment to receive the request built when apply is pressed.
     */
    interface DemandFilterListener {
        fun onDemandFiltered(request: DemandListRequest)
    }
}
