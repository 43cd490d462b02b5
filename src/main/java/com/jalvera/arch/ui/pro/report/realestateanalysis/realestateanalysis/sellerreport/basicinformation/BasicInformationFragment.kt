/*
 * Shows the seller report's basic-information step: a list of attribute rows loaded for a
 * category, checked when the continue button is pressed, and written into the seller build
 * parameters held by the container activity's ViewModel. onCreate links this fragment's ViewModel
 * to the activity-scoped one and, in create mode, loads the rows for the category passed in the
 * arguments. setupViews then feeds the ViewModel's item list into the adapter. The adapter calls
 * back for selection dialogs and category changes, and a category that comes back through
 * onActivityResult reloads the rows. validateAndSubmit reads the adapter's rows and moves on to
 * AddressChoiceFragment only when nothing failed.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis.sellerreport.basicinformation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.api.entities.RadioSelectionItem
import com.jalvera.model.base.entity.EnumValuesItem
import com.jalvera.arch.model.report.BasicInformationItem
import com.jalvera.arch.model.report.CanonicalName
import com.jalvera.arch.model.report.InputType
import com.jalvera.model.report.base.entity.SelectionItem
import com.jalvera.arch.model.report.SellerBuildParameters
import com.jalvera.arch.model.report.SellerReportStateType
import com.jalvera.arch.model.report.ShowStateType
import com.jalvera.arch.ui.BinderFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.addresschoice.AddressChoiceFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis.sellerreport.SellerReportContainerActivity
import com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis.sellerreport.SellerReportContainerViewModel
import com.jalvera.arch.ui.view.dialog.RadioSelectionDialogFragment
import unnamed.BasicInformationAdapter
import unnamed.BasicInformationFragmentBinding
import unnamed.KeyboardUtils
import unnamed.popBackStackTimes
import com.jalvera.arch.util.extension.replaceFragment

class BasicInformationFragment : BinderFragment<BasicInformationFragmentBinding, BasicInformationViewModel>(),
    BasicInformationAdapter.Listener {

    /**
     * Scoped to the host activity, so the build parameters, title and flags are the same ones the
     * activity's other steps use. It is assigned only in onCreate, and only when the host is
     * SellerReportContainerActivity; every later use relies on that.
     */
    lateinit var activityViewModel: SellerReportContainerViewModel

    /**
     * Holds the rows on screen; validateAndSubmit reads edited values and selections back from
     * here rather than from the ViewModel's LiveData.
     */
    private val categoryAdapter = BasicInformationAdapter()

    override fun getLayoutResId() = R.layout.basic_information_fragment

    override fun getViewModelClass() = BasicInformationViewModel::class.java

    override fun setupViews() {
        super.setupViews()
        binding.get().fragmentModel = getViewModel()
        binding.get().buttonContinue.setOnClickListener {
            validateAndSubmit()
        }

        with(binding.get().categoryList) {
            layoutManager = LinearLayoutManager(context)
            adapter = categoryAdapter
            // Uses the view's lifecycle owner, so the observer is dropped when the view is
            // destroyed and registered again when setupViews runs for a new view.
            getViewModel().itemsLiveData.observe(viewLifecycleOwner, Observer { categoryAdapter.submitList(it) })
        }

        // Lets the rows reach showSelectionDialog and onContinueClicked.
        categoryAdapter.setListener(this)
    }

    /**
     * Checks every row, collects attribute values by name, and navigates on only when no row
     * failed and the price range holds; otherwise it shows one toast.
     */
    fun validateAndSubmit() {
        val sellerBuildParameters = activityViewModel.buildParameters
        val attributeMap = hashMapOf<String, String?>()
        var isError = false
        var minPrice :BasicInformationItem? = null
        var maxPriceItem : BasicInformationItem? = null
        // Only this general text or the price-order text set below reaches the toast; per-row
        // texts are stored on the rows themselves.
        var errorText = "Lütfen eksik alanları doldurunuz"
        categoryAdapter.getItems().forEachIndexed { index, basicInformationItem ->
            (basicInformationItem as? BasicInformationItem?)?.let {
                // Selection rows need both a name and a chosen item; the chosen item's name
                // becomes the map key and its id the value. Each failing selection scrolls the
                // list, so the last failing one is where the list ends up.
                if (it.inputType == InputType.COMBO || it.inputType == InputType.LIST) {
                    val name = it.name
                    val item = it.selectedItem
                    if (name.isNullOrBlank() || item == null) {
                        isError = true
                        binding.get().categoryList.scrollToPosition(index)
                        it.errorText = "Lütfen ${it.label} seçiniz"
                    } else {
                        //Successfully validated
                        attributeMap[item.name!!] = item.id
                        it.errorText = null
                    }
                } else {
                    // Other row types fail only when their text is null or empty, while the
                    // storing step below skips blank text, so a text of only spaces passes this
                    // check but is not stored.
                    if (it.editedTextField.isNullOrEmpty()) {
                        isError = true
                        it.errorText = "Lütfen ${it.label} giriniz"
                    }
                }

                // Named rows store their text under their name, but only for RANGE and VALUE.
                // Unnamed rows with text are routed by canonicalName into the dedicated price and
                // owner fields instead.
                if (!it.name.isNullOrBlank() && !it.editedTextField.isNullOrBlank()) {
                    if (it.inputType == InputType.RANGE || it.inputType == InputType.VALUE) {
                        attributeMap[it.name!!] = it.editedTextField!!
                    }
                } else if (!it.editedTextField.isNullOrBlank()) {
                    when (it.canonicalName) {
                        // Example of the clean-up below: "1.250.000" and "1,250,000" both become
                        // 1250000.
                        CanonicalName.minPrice -> {
                            minPrice = it
                            //remove . and , and set value to price
                            sellerBuildParameters.classifiedParameters?.minPrice = it.editedTextField?.replace(",", "")?.replace(".","")?.toLong()
                        }
                        CanonicalName.maxPrice -> {
                            maxPriceItem = it
                            sellerBuildParameters.classifiedParameters?.maxPrice =  it.editedTextField?.replace(",", "")?.replace(".","")?.toLong()
                        }
                        CanonicalName.owner -> {
                            sellerBuildParameters.classifiedParameters?.owner = it.editedTextField
                        }
                        else -> {

                        }
                    }
                }

            }

        }
        // Checked only when both price rows had text in this pass; equal prices also fail, e.g. a
        // min of 500000 with a max of 500000.
        if(maxPriceItem != null && minPrice != null && sellerBuildParameters.classifiedParameters?.maxPrice!! <= sellerBuildParameters.classifiedParameters?.minPrice!!){
            isError = true
            errorText = "En yüksek fiyat, en düşük fiyattan büyük olmalıdır"
        }

        // A new map is built on every attempt, so attributes from an earlier submit are not
        // carried over.
        sellerBuildParameters.classifiedParameters?.attributes = attributeMap

        if (!isError) {
            activityViewModel.buildParameters = sellerBuildParameters
            (requireActivity() as AppCompatActivity).replaceFragment(
                AddressChoiceFragment.newInstance(),
                R.id.framelayout_main,
                AddressChoiceFragment::class.java.name
            )
        } else {
            Toast.makeText(requireContext(), errorText, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showSelectionDialog(basicInformationItem: BasicInformationItem, position : Int) {
        val listener = object : RadioSelectionDialogFragment.SelectionListener {
            override fun onItemSelected(
                selectionItem: RadioSelectionItem,
                tag: String
            ) {
                // The dialog hands back a RadioSelectionItem, which is cast to the SelectionItem
                // type the row stores; the row is then refreshed at its adapter position.
                basicInformationItem.selectedItem = selectionItem as SelectionItem
                categoryAdapter.updateItem(basicInformationItem, position)
            }
        }
        // With nothing selected yet, the dialog opens on the first option; an empty option list
        // gives no id.
        val selectedId = basicInformationItem.selectedItem?.id
            ?: basicInformationItem.selectionItems?.firstOrNull()?.id

        val selectionItems = basicInformationItem.selectionItems

        // No dialog opens when the row has no options, but the keyboard is hidden either way.
        if (selectionItems != null && selectedId != null) {
            RadioSelectionDialogFragment.show(
                this,
                "${basicInformationItem.label}",
                selectedId,
                selectionItems,
                listener = listener
            )
        }
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    // In create mode goes back to the category selection, otherwise opens it for a result
    override fun onContinueClicked() {
        if (getViewModel().showType == ShowStateType.CREATE) {
            (requireActivity() as AppCompatActivity).supportFragmentManager.popBackStackTimes(2)
        } else {
            // Request code 1000 is the one onActivityResult matches to pick up the new category.
            startActivityForResult(
                SellerReportContainerActivity.launcher.createIntent(
                    requireContext(),
                    showType = activityViewModel.showType
                ),
                1000
            )
        }

    }

    fun getSelectedCategory() : EnumValuesItem? {
        return selectedCategoryItem
    }

    /**
     * Read once, on first use, from the key that newInstance writes; it is null when no category
     * was passed.
     */
    private val selectedCategoryItem by lazy {
        requireArguments().getParcelable<EnumValuesItem>("BUNDLE_SELECTED_CATEGORY_ITEM")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            // Only the second and third category levels are copied into the shared parameters, and
            // everything else on them is kept. The rows are then reloaded for the new third level.
            val buildParameter: SellerBuildParameters = data!!.getParcelableExtra("key_data")!!
            val title = data.getStringExtra("key_title")
            activityViewModel.buildParameters.classifiedParameters?.categoryLevel2 =
                buildParameter.classifiedParameters?.categoryLevel2
            activityViewModel.buildParameters.classifiedParameters?.categoryLevel3 =
                buildParameter.classifiedParameters?.categoryLevel3
            getViewModel().categoryTitle = title
            getViewModel().loadMetaItems(buildParameter.classifiedParameters?.categoryLevel3!!)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as? SellerReportContainerActivity?)?.let {
            // Any other host leaves activityViewModel uninitialised and the reads below throw, so
            // this fragment has to live in SellerReportContainerActivity.
            activityViewModel = ViewModelProvider(
                it,
                injectionFactory
            )[SellerReportContainerViewModel::class.java]
        }

        getViewModel().showType = activityViewModel.showType
        getViewModel().sellerBuildParameters = activityViewModel.buildParameters

        // Only create mode loads rows here, and only when a category with an id was passed. The
        // title becomes the activity title with the start-category text cut out, followed by " > "
        // and the category's remoteLabel.
        if (activityViewModel.showType == ShowStateType.CREATE) {
            getSelectedCategory()?.id?.toInt()?.let {
                getViewModel().categoryTitle =
                    activityViewModel.title.get()?.replace(
                        getString(R.string.select_categories_start_category),
                        ""
                    ) + " > " + getSelectedCategory()?.remoteLabel
                getViewModel().loadMetaItems(parentCategoryId = it)
            }
        }

        // Lets the ViewModel receive this fragment's lifecycle events.
        lifecycle.addObserver(getViewModel())

        setHasOptionsMenu(false)
    }


    /**
     * Applied again on every resume, so the container shows this step's state each time the
     * fragment comes back to the front.
     */
    override fun onResume() {
        super.onResume()
        activityViewModel.visibleFlag.set(false)
        activityViewModel.stateType.set(SellerReportStateType.BASIC)
        activityViewModel.progressVisible.set(true)
    }

    companion object Factory {
        /**
         * category defaults to null, which gives a fragment that loads no rows in create mode.
         */
        fun newInstance(category : EnumValuesItem? = null): BasicInformationFragment {
            val args = Bundle()
            args.putParcelable("BUNDLE_SELECTED_CATEGORY_ITEM",category)
            return BasicInformationFragment().apply {
                arguments = args
            }
        }

    }

}
