/*
 * Shows the classifieds of one featured category type, taken from the fragment arguments. onCreate
 * builds the adapter, onViewCreated attaches it and sets the layout, and onActivityCreated selects
 * the category and starts the observers. Results and counts arrive through view model LiveData:
 * the resource state goes to the binding, the list goes to the adapter, and the count goes to the
 * action bar subtitle. The fragment itself is the adapter's click listener. Only RECOMMENDED gets
 * a two-column grid with endless paging, and LAST_VISITED gets list dividers.
 */
package com.jalvera.arch.ui.browsing

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvera.R
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.ui.BaseActivity
import com.jalvera.arch.util.device.ResourceUtilities
import com.jalvera.arch.util.listeners.EndlessRecyclerViewScrollListener
import com.jalvera.databinding.FragmentFeaturedCategoryResultBinding
import com.jalvera.model.classifieds.entity.FeatureFlagModel
import com.jalvera.model.classifieds.response.ClassifiedObject
import com.jalvera.ui.browsing.FeaturedCategoryType
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class FeaturedCategoryResultFragment: Hilt_FeaturedCategoryResultFragment<FragmentFeaturedCategoryResultBinding, FeaturedCategoryResultViewModel>(), (ClassifiedObject) -> Unit {

    companion object {
        private const val extraCategoryType = "extra_featured_category_type"

        @JvmStatic
        fun newInstance(type: FeaturedCategoryType): FeaturedCategoryResultFragment {
            val fragment = FeaturedCategoryResultFragment()
            val args = Bundle()
            args.putInt(extraCategoryType, type.type)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var type: FeaturedCategoryType
    private lateinit var resultAdapter: FeaturedCategoryAdapter


    override fun getViewModelClass() = FeaturedCategoryResultViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_featured_category_result

    /**
     * Opens the detail screen for the clicked id, then reports the click through the view model.
     */
    override fun invoke(classified: ClassifiedObject) {
        navigator.openClassifiedDetail(context, classified.id)
        viewModel.sendShowcaseEdr(classified)
    }

    /**
     * This runs after onViewCreated, so the adapter is already attached when the first results
     * come in.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.selectCategory(type)
        updateTitle()
        observeResults()
        observeSubtitle()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when there are no arguments, so the fragment has to be created through
        // newInstance.
        if (arguments == null) {
            throw IllegalAccessException("You can not show FeaturedCategoryResultFragment without type")
        }

        type = FeaturedCategoryType.from(requireArguments().get(extraCategoryType) as Int)
        // The feature flag is read once here, so later flag changes do not reach this adapter.
        resultAdapter = FeaturedCategoryAdapter(type, this, isPremiumGalleryEnabled())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the endless-scroll listener so it does not keep firing for a view that is gone.
        binding.get().recyclerView.clearOnScrollListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Other types keep the layout manager the RecyclerView already has and get no paging.
        when (type) {
            FeaturedCategoryType.RECOMMENDED -> setupGridLayout()
            FeaturedCategoryType.LAST_VISITED -> binding.get().recyclerView.addItemDecoration(DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL))
            else -> {
                // do nothing
            }
        }
        // The adapter from onCreate is reused when the view is recreated, so it keeps its current
        // list.
        binding.get().recyclerView.adapter = resultAdapter
    }

    private fun updateTitle() {
        val titleText =  when (type) {
            FeaturedCategoryType.RECOMMENDED-> getString(R.string.recommended_classifieds_title)
            else -> getString(R.string.featured_category_title)
        }
        (activity as BaseActivity).supportActionBar?.title = titleText
    }

    private fun setupGridLayout() {
        val layoutManager = GridLayoutManager(activity, 2)
        binding.get().recyclerView.layoutManager = layoutManager
        // The layout manager must be set first, because createScrollListener casts the
        // RecyclerView's layout manager to GridLayoutManager.
        binding.get().recyclerView.addOnScrollListener(createScrollListener())
        val padding = ResourceUtilities.dpToPx(activity, 4f)
        binding.get().recyclerView.setPadding(padding, padding, padding, padding)
    }

    private fun isPremiumGalleryEnabled(): Boolean {
        // Missing flags or data give false.
        val featureFlagResource = featureFlagUseCase.featureFlags?.value
        return (featureFlagResource?.data as FeatureFlagModel?)?.isVehiclePremiumGallerySearchResultBadge ?: false
    }

    private fun observeResults() {
        viewModel.resultLiveData.observe(viewLifecycleOwner, RemoteDataObserver(lifecycle, this) { resource ->
            binding.get().setState(resource?.state)
            // A null list clears the adapter.
            resultAdapter.submitList(resource?.data as List<ClassifiedObject>?)
        })
    }

    private fun observeSubtitle() {
        // The subtitle is the count followed by the suffix string, so a count of 12 becomes "12 "
        // plus the suffix.
        viewModel.countLiveData.observe(viewLifecycleOwner) {
            (activity as BaseActivity).supportActionBar?.subtitle = "$it ${getString(R.string.classified_count_suffix)}"
        }
    }


    private fun createScrollListener() =
        object : EndlessRecyclerViewScrollListener(binding.get().recyclerView.layoutManager as GridLayoutManager) {
            // The page and item counts are ignored, and the view model decides what the next page
            // is.
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                viewModel.loadNextPage()
            }

            override fun getSpanSize(position: Int) = -1
        }

}
