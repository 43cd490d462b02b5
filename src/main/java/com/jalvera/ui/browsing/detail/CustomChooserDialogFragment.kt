/*
 * newInstance packs the title, the link and two origin values into the arguments bundle.
 * onCreateDialog reads the title and link back into a plain-text ACTION_SEND intent and asks the
 * package manager which activities accept it. It then shows their labels as a list. Picking one
 * starts a copy of the intent aimed at that activity, so the system chooser never appears.
 */
package com.jalvera.ui.browsing.detail

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.jalvera.R
import com.jalvera.common.bridge.AppConfigProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Share chooser: lists the apps that take a shared text and hands the title and link to the one
 * picked.
 */
@AndroidEntryPoint
class CustomChooserDialogFragment : Hilt_CustomChooserDialogFragment() {

  @Inject
  lateinit var appConfigProvider: AppConfigProvider

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Throws if the fragment was created without the bundle that newInstance sets.
    val args = requireArguments()
    val share =
      Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, args.getString(ARG_TITLE))
        .putExtra(Intent.EXTRA_TEXT, args.getString(ARG_URL))
    val packageManager = requireContext().packageManager
    // If no app matches, the list is empty and the dialog shows only its title.
    val targets = packageManager.queryIntentActivities(share, 0)
    // The labels keep the same indexes as the targets, so the clicked position leads back to the
    // right activity.
    val labels = targets.map { it.loadLabel(packageManager) }.toTypedArray()
    return AlertDialog.Builder(requireContext())
      .setTitle(R.string.custom_chooser_title)
      .setItems(labels) { _, which ->
        val target = targets[which].activityInfo
        // The copy keeps the type and extras, and the class name makes it an explicit intent for
        // the picked app.
        startActivity(Intent(share).setClassName(target.packageName, target.name))
      }
      .create()
  }

  companion object {
    private const val ARG_TITLE = "title"
    private const val ARG_URL = "url"
    private const val ARG_FROM_PAGE = "fromPage"
    private const val ARG_FROM_CLASSIFIED_DETAIL = "fromClassifiedDetail"

    fun newInstance(title: String, url: String, fromPage: String?, fromClassifiedDetail: Boolean): CustomChooserDialogFragment =
      CustomChooserDialogFragment().apply {
        arguments =
          Bundle().apply {
            putString(ARG_TITLE, title)
            putString(ARG_URL, url)
            putString(ARG_FROM_PAGE, fromPage)
            putBoolean(ARG_FROM_CLASSIFIED_DETAIL, fromClassifiedDetail)
          }
      }
  }
}
