/*
 * Base for the tour's gimbal screens that owns the data binding and a fragment-scoped view model,
 * and shares the activity's TourViewModel with sibling screens. onCreate builds the view model
 * from getViewModelClass, onCreateView inflates the layout, and onViewCreated runs onInitialize
 * before collecting navigation and camera events while the view is started. Navigation requests
 * become screen changes on the shared TourViewModel.
 */
package com.jalvera.arch.ui.pro.revt.gimbal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalvera.arch.ui.BaseFragment
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import kotlinx.coroutines.launch

/**
 * Base of the gimbal screens of a tour: inflates the binding, creates the view model, and carries
 * out the navigation the view model asks for.
 */
abstract class TourGimbalBaseFragment<VB : ViewDataBinding, VM : TourGimbalBaseViewModel> : BaseFragment() {

    lateinit var binding: VB

    lateinit var viewModel: VM

    /**
     * Scoped to the activity, so every fragment using it sees the same instance and navigation
     * state.
     */
    protected open val tourViewModel: TourViewModel by activityViewModels()

    abstract fun getViewModelClass(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        // Runs on every onCreate, including after recreation, when ViewModelProvider hands back
        // the retained instance.
        viewModel.initObserver()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitialize()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarts on the next start; the two
            // inner launches let both flows be collected at once, since collect does not return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.getNavigateFlow().collect { navigate(it) } }
                // Each camera event is a function, and it is run here on the main thread.
                launch { viewModel.getCameraFlow().collect { it() } }
            }
        }
    }

    /** Called once the view exists, before the view model's events are observed. */
    open fun onInitialize() {}

    /** A device was chosen (true) or the choice was cleared (false). */
    open fun onSelectedChanged(isSelected: Boolean) {}

    fun openTakePhotoScreen() {
        tourViewModel.navigateTo(TourViewModel.TourCreateScreenType.CAMERA)
    }

    private fun navigate(state: GimbalNavigateState) {
        when (state) {
            is GimbalNavigateState.OpenCameraScreen -> openTakePhotoScreen()
            GimbalNavigateState.OpenDeviceListScreen ->
                tourViewModel.navigateTo(TourViewModel.TourCreateScreenType.GIMBALSEARCH)
            GimbalNavigateState.OpenManuelIntroScreen ->
                tourViewModel.navigateTo(TourViewModel.TourCreateScreenType.INTRO)
            GimbalNavigateState.OpenGimbalErrorScreen ->
                tourViewModel.navigateTo(TourViewModel.TourCreateScreenType.GIMBALERROR)
        }
    }
}
