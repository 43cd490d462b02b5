/*
 * Drives a two-step category picker for the seller report inside its container activity. The first
 * instance, built without an item, loads the default category list. Picking a category there
 * records it as categoryLevel2 in the build parameters of the shared
 * SellerReportContainerViewModel, then pushes a second instance that carries the picked item. The
 * second instance loads that item's children and records the next pick as categoryLevel3. It then
 * either moves on to BasicInformationFragment in CREATE mode, or returns the parameters and a
 * title as the activity result and finishes. The two steps share state only through the
 * activity-scoped view model that onResume fetches.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis.sellerreport.selectcategory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.jalvera.R
import com.jalvera.model.base.entity.EnumValuesItem
import com.jalvera.arch.model.report.SellerBuildParameters
import com.jalvera.arch.model.report.ShowStateType
import com.jalvera.arch.ui.BinderFragment
import com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis.sellerreport.SellerReportContainerActivity
import com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis.sellerreport.SellerReportContainerViewModel
import com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis.sellerreport.basicinformation.BasicInformationFragment
import unnamed.CategoryAdapter
import com.jalvera.arch.util.extension.replaceFragment
import unnamed.SelectAnalysisCategoryFragmentBinding

class SelectCategoryFragment : BinderFragment<SelectAnalysisCategoryFragmentBinding, SelectCategoryViewModel>(), CategoryAdapter.Listener {
    /**
     * Null on the first step and the picked level-two item on the second; it decides which list is
     * loaded, which level a pick is saved to and how the title is built.
     */
    private val selectedItem: EnumValuesItem? by lazy {
        requireArguments().getParcelable<EnumValuesItem?>("BUNDLE_SELECTED_CATEGORY_ITEM")
    }

    /**
     * Set only in onResume, and only when the host is a SellerReportContainerActivity;
     * saveCategorySelection and onCategorySelected read it, so a pick must not arrive before
     * onResume has run.
     */
    lateinit var activityViewModel: SellerReportContainerViewModel


    override fun getViewModelClass() = SelectCategoryViewModel::class.java


    override fun initView() {
        super.initView()
        binding.get().viewModel = viewModel
        if (selectedItem == null) {
            // Default category loaded when no category has been selected yet
            viewModel?.loadCategories(3613)
        } else {
            // Loads the children of the item picked on the first step; if that item has no id,
            // nothing is loaded.
            selectedItem?.id?.let {
                viewModel?.loadCategories(it.toInt())

            }
        }
    }

    /**
     * Writes the picked id into level 2 or level 3. An item with no id is stored as -1, and if
     * classifiedParameters is null nothing is written. The same parameters object is then assigned
     * back to the activity view model.
     */
    private fun saveCategorySelection(data: EnumValuesItem, level2: Boolean) {
        val parameters: SellerBuildParameters = activityViewModel.buildParameters
        if (level2) parameters.classifiedParameters?.categoryLevel2 = data.id?.toInt() ?: -1
        else parameters.classifiedParameters?.categoryLevel3 = data.id?.toInt() ?: -1
        activityViewModel.buildParameters = parameters
    }


    override fun onCategorySelected(data: EnumValuesItem) {
        if (selectedItem == null) {
            val appCompatActivity = requireActivity() as AppCompatActivity
            // The first step's pick is saved before navigating, so both the second step and the
            // final result carry it.
            saveCategorySelection(data, level2 = true)
            appCompatActivity.replaceFragment(newInstance(data), R.id.framelayout_main, SelectCategoryFragment::class.java.name)
        } else {
            val appCompatActivity = requireActivity() as AppCompatActivity
            saveCategorySelection(data, level2 = false)

            if (activityViewModel.showType == ShowStateType.CREATE) {
                appCompatActivity.replaceFragment(BasicInformationFragment.newInstance(data), R.id.framelayout_main, SelectCategoryFragment::class.java.name)
            } else {
                val intent = Intent()
                intent.putExtra("key_data", activityViewModel.buildParameters)
                // Removes the start-category text from the current title and appends the new
                // label; for instance, if removing it leaves " > Flats" and remoteLabel is "For
                // Sale", the extra becomes " > Flats > For Sale".
                intent.putExtra("key_title", activityViewModel.title.get()?.replace(appCompatActivity.getString(R.string.select_categories_start_category), "") + " > " + data.remoteLabel)
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment as the receiver of category picks and adds the view model as an
        // observer of the fragment lifecycle.
        viewModel?.setSelectListener(this)
        lifecycle.addObserver(viewModel)
        setHasOptionsMenu(false)
    }

    override fun onResume() {
        super.onResume()
        (activity as? SellerReportContainerActivity)?.let {
            activityViewModel = ViewModelProvider(it, viewModelFactory).get(SellerReportContainerViewModel::class.java)

            activityViewModel.let {
                // The empty suffix gives the first step its plain title; the second step appends "
                // > " and the picked item's label.
                if (selectedItem == null) {
                    it.title.set(getString(R.string.select_category_sub_title_format, ""))
                } else {
                    it.title.set(getString(R.string.select_category_sub_title_format, " > " + selectedItem?.label))
                }
                // Shows the container's title area and hides its progress indicator each time this
                // step resumes.
                it.visibleFlag.set(true)
                it.progressVisible.set(false)
            }
        }

    }


    companion object {
        /**
         * A null item yields a first-step instance; passing the picked item yields the second
         * step.
         */
        fun newInstance(item: EnumValuesItem? = null): SelectCategoryFragment {
            return SelectCategoryFragment().apply {
                val b = Bundle()
                b.putParcelable("BUNDLE_SELECTED_CATEGORY_ITEM", item)
                arguments = b
            }
        }
    }

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.select_analysis_category_fragment

    }
}
