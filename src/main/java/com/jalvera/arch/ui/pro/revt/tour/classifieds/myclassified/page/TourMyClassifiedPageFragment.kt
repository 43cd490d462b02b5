/*
 * Shows one page of the user's classifieds of a given type in a vertical RecyclerView and loads
 * more rows as the user scrolls. The type comes from the arguments that newInstance sets.
 * onBindingReady connects the page view model to the activity-scoped TourViewModel and then starts
 * the first load. The classifieds LiveData feeds the adapter. Count events go to the countListener
 * of the view model shared through the parent fragment's store.
 */
package com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified.page

import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified.TourMyClassifiedViewModel
import com.jalvera.arch.ui.pro.revt.view.bottomsheet.basic.TourBottomSheetBasicDialog
import com.jalvera.arch.util.CustomScrollListener
import com.jalvera.base.UiUtilities
import com.jalvera.databinding.FragmentTourMyClassifiedPageBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class TourMyClassifiedPageFragment :
    Hilt_TourMyClassifiedPageFragment<FragmentTourMyClassifiedPageBinding, TourMyClassifiedPageViewModel>() {
    /**
     * Assigned only in setupRecyclerView; renderList reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: TourMyClassifiedAdapter
    /**
     * Null when arguments are missing or lack the key, as happens if newInstance was not used.
     */
    private val classifiedType: TourMyClassifiedViewModel.TourMyClassifiedType? by lazy { getClassifiedTypeArgument() }

    // The classified view model is scoped to the parent fragment's store.
    private val parentOwner by lazy(mode = LazyThreadSafetyMode.NONE) { getParentViewModelStoreOwner() }
    /**
     * Lives in the parent fragment's store, so it survives as long as the parent does; if the
     * parent has no default factory, this fragment's own factory is used.
     */
    val classifiedViewModel by createViewModelLazy(
        TourMyClassifiedViewModel::class,
        storeProducer = { parentOwner.viewModelStore },
        factoryProducer = {
            (parentOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        },
        extrasProducer = {
            (parentOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    )

    /**
     * Activity-scoped; it holds the search text and the view state that receives the info button
     * callback.
     */
    private val tourViewModel: TourViewModel by createViewModelLazy(
        TourViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras }
    )

    private val paginationController = object : CustomScrollListener() {
        override fun onLoadMore(page: Int, totalItemCount: Int, view: RecyclerView) {
            // Passes the current item count as the offset, not the page number; the search text is
            // passed only when it is a String, otherwise null.
            viewModel.loadPage(
                totalItemCount,
                tourViewModel.viewState.get()?.searchText?.value as? String
            )
        }
    }

    private fun getClassifiedTypeArgument(): TourMyClassifiedViewModel.TourMyClassifiedType? =
        arguments?.getParcelable(ARGUMENT_CLASSIFIED_LIST_TYPE)

    /**
     * requireParentFragment throws IllegalStateException if this fragment is not hosted inside
     * another fragment.
     */
    private fun getParentViewModelStoreOwner() = requireParentFragment()
    private fun setupRecyclerView() {
        mAdapter = TourMyClassifiedAdapter(classifiedViewModel.adapterListener)
        binding.get().recyclerView.adapter = mAdapter
        binding.get().recyclerView.addOnScrollListener(paginationController)
        binding.get().recyclerView.layoutManager = LinearLayoutManager(binding.get().recyclerView.context)
        binding.get().executePendingBindings()
    }

    private fun observeViewModel() {
        viewModel.classifieds.observe(viewLifecycleOwner) { list ->
            renderList(list)
        }

        viewModel.presentCountEvent.observe(viewLifecycleOwner) {
            handleViewEvent(it)
        }
    }

    private fun renderList(list: List<TourMyClassifiedListUIModel>?) {
        if (list != null) {
            // A null viewModel or a null result from isFiltered counts as not filtered.
            mAdapter.updateList(list, viewModel?.isFiltered() == true)
        }
    }

    private fun handleViewEvent(event: TourMyClassifiedPageViewEvent) {
        // Exhaustive over the single event subclass; a new subclass needs a branch here.
        when (event) {
            is TourMyClassifiedPageViewEvent.OnPresentCount ->
                classifiedViewModel.countListener.invoke(event.count, event.type)
        }
    }

    private fun init() {
        setupRecyclerView()
        observeViewModel()
        registerStateCallback()
    }

    private fun showClassifiedDialog(){
        // Not cancelable, so the button's dismiss is the only way to close it; showNow commits the
        // transaction synchronously.
        TourBottomSheetBasicDialog().setDialogCancelable(false)
            .setDescription(
                getString(R.string.tour_classified_bottom_sheet_dialog)
            ).setFirstButton(
                onClick = { dismissDialog(it) },
                text = getString(R.string.tour_dialog_got_it)
            )
            .showNow(childFragmentManager, "classifiedDialogTag")
    }
    private fun dismissDialog(it: TourBottomSheetBasicDialog){
        it.dismiss()
    }

    override fun getLayoutId(): Int = R.layout.fragment_tour_my_classified_page

    override fun getViewModelClass(): Class<TourMyClassifiedPageViewModel> =
        TourMyClassifiedPageViewModel::class.java

    override fun onBindingReady() {
        super.onBindingReady()
        // Runs first so the adapter and observers exist before loadPage delivers data.
        init()
        viewModel.setTourViewModel(tourViewModel)
        lifecycle.addObserver(viewModel)
        binding?.get()?.lifecycleOwner = viewLifecycleOwner
        // Must precede loadPage so the first request uses the page's type.
        viewModel.setClassifiedType(classifiedType)
        viewModel.loadPage()
        binding?.run {
            get()?.viewModel = viewModel
        }
        viewModel.onViewInitialized()
    }
    fun registerStateCallback() {
        // If the view state is null, no callback is set; otherwise this assignment replaces
        // whatever infoButtonClick held before.
        tourViewModel.viewState.get()?.apply {
            infoButtonClick = {
                showClassifiedDialog()
            }
        }
    }
    override fun onPause() {
        // Hides the keyboard before the fragment pauses, while the activity is still available.
        UiUtilities.hideKeyboard(requireActivity())
        super.onPause()
    }
    companion object {
        /**
         * Putting the type in arguments keeps it available when the fragment is recreated.
         */
        fun newInstance(type: TourMyClassifiedViewModel.TourMyClassifiedType) =
            TourMyClassifiedPageFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(ARGUMENT_CLASSIFIED_LIST_TYPE, type)
                arguments = bundle
            }

        private const val ARGUMENT_CLASSIFIED_LIST_TYPE = "extra_classified_list_type"
    }

}
