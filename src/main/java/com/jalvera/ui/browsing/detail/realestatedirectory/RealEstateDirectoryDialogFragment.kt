/*
 * Shows a dialog that lists the directory entries for one classified and passes the chosen entry
 * to a RealEstateDirectoryListener. newInstance stores the classified id, title and FAB flag as
 * arguments. onCreate copies them into the fragment and view model, then registers the view model
 * as a lifecycle observer, which starts the fetch on ON_CREATE. The view observes the view model's
 * directories, and only successful results reach the adapter. A row tap notifies the listener,
 * logs an analytics event whose label depends on the FAB flag, and dismisses; the close button
 * notifies the listener with a null entry and dismisses.
 */
package com.jalvera.ui.browsing.detail.realestatedirectory

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.util.analytics.AnalyticsHelper
import com.jalvera.base.FragmentContainerActivity
import com.jalvera.databinding.RealEstateDirectoryDialogFragmentBinding
import com.jalvera.model.realestateindex.response.RealEstateDirectory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RealEstateDirectoryDialogFragment : Hilt_RealEstateDirectoryDialogFragment() {

  lateinit var binding: RealEstateDirectoryDialogFragmentBinding
  private val viewModel: RealEstateDirectoryViewModel by viewModels()

  /**
   * Set by the host after creation; while null, taps still log the event and dismiss.
   */
  var listener: RealEstateDirectoryListener? = null

  /**
   * Built when the fragment is constructed, so it exists before the RecyclerView is attached in
   * onViewCreated.
   */
  private val adapter =
    RealEstateDirectoryAdapter(this::onDirectoryClick)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Falls back to an empty title if the argument is missing or null.
    experienceName = requireArguments().getString(KEY_ACTION_TITLE, "")
    setStyle(DialogFragment.STYLE_NORMAL, R.style.RealEstateDirectoryDialogStyle)
    // Changes the orientation of the whole host activity, not only this dialog.
    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    // Must be set before the observer is added, because the view model's ON_CREATE handler reads
    // this lateinit property.
    viewModel.classifiedId = requireArguments().getString(KEY_CLASSIFIED_ID, "")
    viewModel.actionTitle.set(experienceName)
    comeFromFab = requireArguments().getBoolean(KEY_COME_FROM_FAB)
    lifecycle.addObserver(viewModel)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = RealEstateDirectoryDialogFragmentBinding.inflate(
      inflater,
    ).apply {
      viewModel = this@RealEstateDirectoryDialogFragment.viewModel
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.itemList.apply {
      layoutManager = LinearLayoutManager(context)
      adapter = this@RealEstateDirectoryDialogFragment.adapter
    }
    viewModel.directories.observe(viewLifecycleOwner, this::onResourceChanged)
    binding.closeButton.setOnClickListener(this::onCloseClick)
  }

  private fun onResourceChanged(resource: DataResource<ArrayList<RealEstateDirectory>>) {
    when (resource.state) {
      // Loading and error states leave the current list as it is, and a success with null data is
      // ignored.
      DataState.SUCCESS -> resource.data?.let(adapter::submitList)
      else -> {
      }
    }
  }

  @Suppress("UNUSED_PARAMETER")
  private fun onCloseClick(view: View) {
    // Passing null tells the listener that the dialog closed without a choice.
    listener?.onRealEstateDirectoryClickListener(null, true)
    dismiss()
  }

  private fun onDirectoryClick(directoryAdapter: RealEstateDirectoryAdapter, directory: RealEstateDirectory) {
    listener?.onRealEstateDirectoryClickListener(directory)
    (activity as? FragmentContainerActivity)?.let { activity ->
      if (comeFromFab) {
        AnalyticsHelper.trackEvent(
          activity.tracker,
          "Native_Webview",
          "FAB -$experienceName" + directory.gaActionName,
          "Emlak 360 > \u0130lan Detay - v2",
        )
      } else {
        // For example, title "Tour" and action "Call" give the label "Tour - Call".
        AnalyticsHelper.trackEvent(
          activity.tracker,
          "Native_Webview",
          "$experienceName - ${directory.gaActionName}",
          "Emlak 360 > \u0130lan Detay - v2",
        )
      }
    }
    dismiss()
  }

  /**
   * Set in onCreate from the arguments and read later when building analytics labels.
   */
  lateinit var experienceName: String

  private var comeFromFab = false

  companion object {
    @JvmStatic
    fun newInstance(
      classifiedId: String,
      actionTitle: String,
      comeFromFab: Boolean,
    ): RealEstateDirectoryDialogFragment = RealEstateDirectoryDialogFragment().apply {
      // Values go into arguments rather than fields so they are still there when the fragment is
      // recreated and onCreate reads them again.
      arguments = Bundle().apply {
        putString(KEY_CLASSIFIED_ID, classifiedId)
        putString(KEY_ACTION_TITLE, actionTitle)
        putBoolean(KEY_COME_FROM_FAB, comeFromFab)
      }
    }
  }
}

private const val KEY_CLASSIFIED_ID = "KEY_CLASSIFIED_ID"
private const val KEY_ACTION_TITLE = "KEY_ACTION_TITLE"
private const val KEY_COME_FROM_FAB = "KEY_COME_FROM_FAB"
