/*
 * Hosts the classifieds screen for one estate project. newIntent packs the project id and listing
 * status into intent extras, the activity reads them back lazily, and onCreate hands them to a new
 * EstateProjectsClassifiedsFragment placed in the R.id.km container.
 */
package com.jalvera.arch.ui.projects.list.classifieds

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.jalvera.R
import com.jalvera.arch.model.estateproject.response.EstateProjectListProjectStatus
import com.jalvera.arch.util.extension.addFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EstateProjectsClassifiedsActivity : Hilt_EstateProjectsClassifiedsActivity() {

    companion object {

        @JvmStatic
        fun newIntent(context: Context, projectId: Long, state: EstateProjectListProjectStatus): Intent = Intent(context, EstateProjectsClassifiedsActivity::class.java)
            .putExtra("BUNDLE_PROJECT_ID", projectId)
            .putExtra("BUNDLE_STATE", state as? Parcelable)
    }

    private val projectId: Long by lazy {
        // A missing extra yields 0, so the fragment would then load counts for project 0.
        intent.getLongExtra("BUNDLE_PROJECT_ID", 0)
    }

    val status: EstateProjectListProjectStatus by lazy {
        // Falls back to ACTIVE when the extra is absent or null, so the fragment always receives a
        // status.
        intent.getParcelableExtra("BUNDLE_STATE") ?: EstateProjectListProjectStatus.ACTIVE
    }

    override fun getLayoutId() = R.layout.t0

    override fun getTitleResId() = R.string.Ye

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Added only on first creation; after recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            addFragment(EstateProjectsClassifiedsFragment.newInstance(projectId, status), R.id.km)
        }
    }

}
