/*
 * Shows a list of basic-information fields for a seller report, checks what the user entered, and
 * writes the results into the build parameters held by the activity-scoped container view model
 * before opening the address choice screen. The fragment's own view model loads the field list for
 * a category, and the adapter renders it. Picks on combo or list rows go through a radio selection
 * dialog and are written back into the row. In create mode the category comes from the fragment
 * arguments; otherwise a category change opens a new container activity, and the fields are
 * reloaded from its result.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.basicinformation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.arch.ui.pro.report.realestateanalysis.SellerReportContainerActivity
import com.jalvera.arch.ui.pro.report.realestateanalysis.SellerReportContainerViewModel
import com.jalvera.arch.ui.pro.report.realestateanalysis.addresschoice.AddressChoiceFragment
import com.jalvera.arch.ui.view.dialog.RadioSelectionDialogFragment
import com.jalvera.arch.util.extension.popBackStackToStep
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.base.UiUtilities
import com.jalvera.databinding.BasicInformationFragmentBinding
import com.jalvera.model.base.entity.EnumValuesItem
import com.jalvera.model.base.entity.RadioSelectionItem
import com.jalvera.model.report.base.entity.BasicInformationItem
import com.jalvera.model.report.base.entity.CanonicalName
import com.jalvera.model.report.base.entity.InputType
import com.jalvera.model.report.base.entity.SelectionItem
import com.jalvera.model.report.base.entity.SellerReportStateType
import com.jalvera.model.report.base.entity.ShowStateType
import com.jalvera.model.report.persuasions.seller.request.SellerBuildParameters
import com.jalvera.model.request.SellerReportEdrAction
import com.jalvera.model.request.SellerReportEdrPage
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

@AndroidEntryPoint
class BasicInformationFragment :
  Hilt_BasicInformationFragment<BasicInformationFragmentBinding, BasicInformationViewModel>(),
  BasicInformationListAdapter.BasicInformationEventHandler {

  /**
   * Scoped to the host activity, so buildParameters, showType and the flags set in onResume are
   * shared with the other report steps of that activity.
   */
  private val containerViewModelLazy = activityViewModels<SellerReportContainerViewModel>()
  private val containerViewModel
    get() = containerViewModelLazy.value

  /**
   * Created with the fragment rather than the view; its eventHandler is set to this fragment once
   * binding is ready.
   */
  private val adapter = BasicInformationListAdapter()

  /**
   * Read lazily from the arguments set by newInstance, and null when no category was passed.
   */
  private val selectedCategoryItemLazy = lazy {
    requireArguments().getParcelable<EnumValuesItem>(BUNDLE_SELECTED_CATEGORY_ITEM)
  }
  val selectedCategoryItem: EnumValuesItem? by selectedCategoryItemLazy

  override fun getLayoutId(): Int {
    return LAYOUT_RES_ID
  }

  override fun getViewModelClass(): Class<BasicInformationViewModel> {
    return BasicInformationViewModel::class.java
  }

  /**
   * The list observer uses viewLifecycleOwner, so list updates stop when the view is destroyed.
   */
  override fun onBindingReady() {
    super.onBindingReady()
    binding.get().setViewModel(viewModel)

    // Validation runs first, and the tracking event is sent on every click, whether validation
    // passed or not.
    binding.get().button.setOnClickListener {
      submitSearchParameters()
      containerViewModel.sendEdrRequest(
        page = SellerReportEdrPage.Step2,
        action = SellerReportEdrAction.ContinueToLocationViewClick
      )
    }

    with(binding.get().recyclerView) {
      layoutManager = LinearLayoutManager(context)
      adapter = this@BasicInformationFragment.adapter
    }
    viewModel.getBasicInformationItems().observe(viewLifecycleOwner) { categoryList ->
      adapter.submitList(categoryList)
    }
    adapter.eventHandler = this
  }

  /**
   * Walks every adapter row, sets each row's errorText, and collects selections and typed values
   * into an attribute map and the price and owner fields. It navigates only when no row set
   * hasError and the price check passed.
   */
  fun submitSearchParameters() {
    val params = containerViewModel.buildParameters
    var maxElement: BasicInformationItem? = null
    var minElement: BasicInformationItem? = null
    var hasError = false
    var messageForFill = "Lütfen eksik alanları doldurunuz"
    val attributes = HashMap<String, String>()
    // The index is kept so that a row with no selection can scroll the list to itself. With
    // several such rows, the last one scrolled to stays in view.
    adapter.items.forEachIndexed { index, item ->
      item.run {
        if (this is BasicInformationItem) {
          if (inputType == InputType.COMBO || inputType == InputType.LIST) {
            // The key is the selected item's name and the value is its id, not the row's own name.
            if (name != null && name?.isNotBlank() == true && selectedItem != null) {
              attributes[selectedItem!!.name!!] = selectedItem!!.id
              errorText = null
            } else {
              binding.get().recyclerView.scrollToPosition(index)
              errorText = "Lütfen $label seçiniz"
              hasError = true
            }
          } else {
            // Every row that is not COMBO or LIST must have non-empty text.
            if (editedTextField.isNullOrEmpty()) {
              errorText = "Lütfen $label giriniz"
              hasError = true
            }
          }
          // Named rows with text go into attributes only for RANGE or VALUE. Unnamed rows with
          // text fall through to the canonicalName match below.
          if (name != null && name!!.isNotBlank() && editedTextField != null && editedTextField!!.isNotBlank()) {
            if (inputType == InputType.RANGE || inputType == InputType.VALUE) {
              attributes[name!!] = editedTextField!!
            }
          } else {
            when {
              editedTextField != null && editedTextField!!.isNotBlank() -> {
                when (canonicalName) {
                  // Commas and dots are stripped before parsing, so "1.250.000" or "1,250,000"
                  // becomes 1250000.
                  CanonicalName.minPrice -> {
                    minElement = this
                    params.classifiedParameters?.minPrice =
                      editedTextField?.replace(",", "")?.replace(".", "")?.toLong()
                  }
                  CanonicalName.maxPrice -> {
                    maxElement = this
                    params.classifiedParameters?.maxPrice =
                      editedTextField?.replace(",", "")?.replace(".", "")?.toLong()
                  }
                  CanonicalName.owner -> {
                    params.classifiedParameters?.owner = editedTextField
                  }
                  else -> {}
                }
              }
            }
          }
        }
      }
    }
    // The prices are compared only when both price rows had text. Equal values also fail, so a
    // minimum of 500000 and a maximum of 500000 shows the price message.
    if (
      maxElement != null && minElement != null &&
      params.classifiedParameters?.maxPrice!! <= params.classifiedParameters?.minPrice!!
    ) {
      messageForFill = "En yüksek fiyat, en düşük fiyattan büyük olmalıdır"
      hasError = true
    }
    // The map is assigned even when validation fails, and it replaces any earlier map.
    params.classifiedParameters?.attributes = attributes
    // On success, the params are handed back to the container, and the address choice fragment
    // replaces the content of R.id.am.
    if (!hasError) {
      containerViewModel.buildParameters = params

      (requireActivity() as AppCompatActivity).replaceFragment(
        AddressChoiceFragment.newInstance(), R.id.am, AddressChoiceFragment::class.java.name
      )
    } else {
      // The toast shows the fill-in message unless the price check replaced it.
      Toast.makeText(requireContext(), messageForFill, Toast.LENGTH_SHORT).show()
    }
  }

  /**
   * Opens a single-choice dialog for a combo or list row. The current selection is preselected, or
   * the first option when nothing is selected yet. Nothing opens if the row has no options. The
   * pick is cast to SelectionItem, and row i is replaced so the adapter redraws it.
   */
  override fun onItemSelected(data: BasicInformationItem, i: Int) {
    val listener = object : RadioSelectionDialogFragment.SelectedListener {
      override fun onItemSelected(item: RadioSelectionItem, tag: String) {
        data.selectedItem = item as SelectionItem
        adapter.replaceItem(data, i)
      }
    }

    val selectedItemId = data.selectedItem?.id ?: data.selectionItems?.firstOrNull()?.id
    data.selectionItems?.let { items ->
      selectedItemId?.let { id ->
        RadioSelectionDialogFragment.showDialog(
          this, data.label.toString(), id, items, listener = listener
        )
      }
    }
    // The keyboard is hidden whether or not the dialog opened.
    UiUtilities.hideKeyboard(requireActivity())
  }

  override fun onCategoryClicked() {
    // In create mode, the back stack returns to step 2. In other modes, a new container activity
    // is started, and its result is handled in onActivityResult.
    if (viewModel.getShowType() == ShowStateType.CREATE) {
      val fragmentManager = (requireActivity() as AppCompatActivity).supportFragmentManager
      fragmentManager.popBackStackToStep(2)
      containerViewModel.sendEdrRequest(
        page = SellerReportEdrPage.Step2,
        action = SellerReportEdrAction.ChangeResidenceClick
      )
    } else {
      startActivityForResult(
        SellerReportContainerActivity.newIntent(requireContext(), showStateType = containerViewModel.showType),
        ADDRESS_CHANGE_REQUEST_CODE
      )
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Copies category levels 2 and 3 from the returned parameters into the shared build
    // parameters, sets the returned path, and reloads the fields for the new level 3 category. The
    // result must carry "key_data" with classifiedParameters and categoryLevel3 set, or the !!
    // calls throw.
    if (requestCode == ADDRESS_CHANGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
      data!!.let {
        val sellerBuildParameters = it.getParcelableExtra<SellerBuildParameters>("key_data")!!
        val categoryPath = it.getStringExtra("key_title")

        containerViewModel.buildParameters.classifiedParameters?.categoryLevel2 =
          sellerBuildParameters.classifiedParameters?.categoryLevel2
        containerViewModel.buildParameters.classifiedParameters?.categoryLevel3 =
          sellerBuildParameters.classifiedParameters?.categoryLevel3
        viewModel.setCategoryPath(categoryPath)
        viewModel.loadBasicInformation(sellerBuildParameters.classifiedParameters!!.categoryLevel3!!)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The view model receives the show type and parameters before any load. In create mode, the
    // fields load for the argument category's id as an Int, and a null id skips the load.
    viewModel.setShowType(containerViewModel.showType)
    viewModel.setSellerBuildParameters(containerViewModel.buildParameters)

    if (containerViewModel.showType == ShowStateType.CREATE) {
      selectedCategoryItem?.let { item ->
        val categoryId = item.id?.toInt()
        categoryId?.let {
          // The path is the container's errorMessage text with the R.string.lB text removed,
          // followed by " > " and the category's remote label.
          viewModel.setCategoryPath(
            "${containerViewModel.errorMessage.get()?.replace(getString(R.string.lB), "")} > ${selectedCategoryItem?.remoteLabel}")
          viewModel.loadBasicInformation(it)
        }
      }
    }
    // Registering the view model as an observer gives it this fragment's lifecycle callbacks.
    lifecycle.addObserver(viewModel)
    setHasOptionsMenu(false)

    if (viewModel.getShowType() == ShowStateType.CREATE) {
      containerViewModel.sendEdrRequest(
        page = SellerReportEdrPage.Step2,
        action = SellerReportEdrAction.ResidenceDetailView
      )
    }
  }

  /**
   * Runs on every resume, so coming back from the address step or from the started activity puts
   * the container back into the BASIC state with these flags.
   */
  override fun onResume() {
    super.onResume()
    containerViewModel.run {
      visibilityFlag.set(false)
      stateType.set(SellerReportStateType.BASIC)
      loadingFlag.set(true)
    }
  }

  companion object {
    /**
     * Used only to match the result in onActivityResult.
     */
    private const val ADDRESS_CHANGE_REQUEST_CODE = 1000
    private const val BUNDLE_SELECTED_CATEGORY_ITEM = "BUNDLE_SELECTED_CATEGORY_ITEM"

    val LAYOUT_RES_ID = R.layout.o2

    /**
     * Passing null still stores the key, but with a null value, so selectedCategoryItem is null
     * and create mode loads no fields.
     */
    @JvmStatic
    fun newInstance(selectedCategoryItem: EnumValuesItem? = null) =
      BasicInformationFragment().apply {
        arguments = Bundle().apply {
          putParcelable(BUNDLE_SELECTED_CATEGORY_ITEM, selectedCategoryItem)
        }
      }
  }
}
