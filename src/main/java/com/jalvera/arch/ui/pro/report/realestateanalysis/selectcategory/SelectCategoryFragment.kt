/*
 * A two-level category picker for the seller report flow. The first instance has no argument and
 * loads a fixed list. A tap stores the item's id as categoryLevel2 in the activity-scoped
 * SellerReportContainerViewModel and pushes a new instance carrying that item, which loads the
 * item's children. A tap in that second instance stores categoryLevel3. It then either moves to
 * BasicInformationFragment in CREATE mode or returns the build parameters and a title to the
 * caller as an activity result. onCreate must register this fragment as the view model's listener
 * before onBindingReady starts a fetch, because each adapter copies the listener when it is built.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.selectcategory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import com.jalvera.R
import com.jalvera.arch.ui.pro.report.realestateanalysis.SellerReportContainerActivity
import com.jalvera.arch.ui.pro.report.realestateanalysis.SellerReportContainerViewModel
import com.jalvera.arch.ui.pro.report.realestateanalysis.basicinformation.BasicInformationFragment
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.databinding.SelectAnalysisCategoryFragmentBinding
import com.jalvera.model.base.entity.EnumValuesItem
import com.jalvera.model.report.base.entity.ShowStateType
import com.jalvera.model.request.SellerReportEdrAction
import com.jalvera.model.request.SellerReportEdrPage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectCategoryFragment :
    Hilt_SelectCategoryFragment<SelectAnalysisCategoryFragmentBinding, SelectCategoryViewModel>(),
    CategoryListAdapter.CategoryListEventHandler {

    private val sellerReportViewModel: SellerReportContainerViewModel by activityViewModels()

    /**
     * The lazy read happens only after arguments exist; null marks the first-level instance.
     */
    private val selectedItem: EnumValuesItem? by lazy {
        requireArguments().getParcelable("BUNDLE_SELECTED_CATEGORY_ITEM")
    }

    override fun onBindingReady() {
        super.onBindingReady()
        binding.get().setViewModel(viewModel)
        if (selectedItem == null) {
            // No category chosen yet: load the top-level list
            viewModel?.fetchCategories(3613)
        } else {
            // When the passed item has no id, no fetch is made and the list stays empty.
            selectedItem?.id?.toInt()?.let { viewModel?.fetchCategories(it) }
        }
    }


    override fun getViewModelClass(): Class<SelectCategoryViewModel> = SelectCategoryViewModel::class.java

    /**
     * isFromConsumption picks the level: true writes categoryLevel2 and false writes
     * categoryLevel3. A missing id is stored as -1. If classifiedParameters is null, nothing is
     * written.
     */
    fun updateCategoryParameters(item: EnumValuesItem, isFromConsumption: Boolean) {
        val buildParameters = sellerReportViewModel.buildParameters
        if (isFromConsumption) {
            buildParameters.classifiedParameters?.categoryLevel2 = item.id?.toInt() ?: -1
        } else {
            buildParameters.classifiedParameters?.categoryLevel3 = item.id?.toInt() ?: -1
        }
        sellerReportViewModel.buildParameters = buildParameters
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onBindingReady calls fetchCategories, or the adapter built on load
        // would get a null handler.
        viewModel?.categoryListener = this
        lifecycle.addObserver(viewModel)
        setHasOptionsMenu(false)
        // The EDR view event is sent only by the first-level instance, so the pushed second level
        // does not repeat it.
        if (selectedItem == null) {
            sellerReportViewModel.sendEdrRequest(
                SellerReportEdrPage.Step1,
                SellerReportEdrAction.CategorySelectView
            )
        }
    }

    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity is SellerReportContainerActivity) {
            // The shared errorMessage field carries the toolbar title. With no item the format
            // argument is empty; with an item labelled Flat it is " > Flat".
            val validateTitle = if (selectedItem == null) {
                getString(R.string.select_category_toolbar_title, "")
            } else {
                getString(R.string.select_category_toolbar_title, " > " + selectedItem?.label)
            }
            sellerReportViewModel.errorMessage.set(validateTitle)
            sellerReportViewModel.visibilityFlag.set(true)
            sellerReportViewModel.actionVisibilityFlag.set(false)
        }
    }

    companion object {
        private val layoutResId = R.layout.select_analysis_category_fragment

        val LAYOUT_RES_ID
            get() = layoutResId

        /**
         * Leaving classifiedItem null builds the first-level picker, since the bundle then holds a
         * null parcelable.
         */
        @JvmStatic
        fun newInstance(classifiedItem: EnumValuesItem? = null) = SelectCategoryFragment().apply {
            arguments = Bundle().apply {
                putParcelable("BUNDLE_SELECTED_CATEGORY_ITEM", classifiedItem)
            }
        }
    }

    override fun getLayoutId(): Int = LAYOUT_RES_ID

    /**
     * The first level records level 2 and pushes a child picker. The second level records level 3,
     * so both ids are in buildParameters before the flow moves on or returns.
     */
    override fun onCategorySelected(data: EnumValuesItem) {
        if (selectedItem == null) {
            (requireActivity() as AppCompatActivity).apply {
                updateCategoryParameters(data, true)
                replaceFragment(
                    newInstance(data),
                    R.id.am,
                    SelectCategoryFragment::class.java.name
                )
                sellerReportViewModel.sendEdrRequest(
                    SellerReportEdrPage.Step1,
                    SellerReportEdrAction.ResidenceCategorySelected
                )
            }
        } else { // 3. Seviye seçimi
            (requireActivity() as AppCompatActivity).apply {
                updateCategoryParameters(data, false)
                if (sellerReportViewModel.showType == ShowStateType.CREATE) {
                    replaceFragment(
                        BasicInformationFragment.newInstance(data),
                        R.id.am,
                        SelectCategoryFragment::class.java.name
                    )
                    sellerReportViewModel.sendEdrRequest(
                        SellerReportEdrPage.Step1,
                        SellerReportEdrAction.ResidenceTypeSelected
                    )
                } else {
                    val intent = Intent()
                    intent.putExtra(
                        "key_data",
                        sellerReportViewModel.buildParameters
                    )
                    // Removes the title prefix from the current toolbar title and then appends the
                    // tapped item's remoteLabel. For example, a stripped title of "Residence >
                    // Flat" becomes "Residence > Flat > Detached".
                    val title = sellerReportViewModel.errorMessage.get()
                        ?.replace(getString(R.string.select_category_title_prefix), "")
                    intent.putExtra("key_title", "$title" + " > " + "${data.remoteLabel}")
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
                }
            }
        }
    }
}
