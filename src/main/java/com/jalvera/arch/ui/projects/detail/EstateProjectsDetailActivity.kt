/*
 * Opens the project detail screen for one project. newIntent puts the project id into an extra. On
 * the first creation, onCreate copies that id and the current user's id into the arguments of a
 * new detail fragment and adds the fragment to the layout's container.
 */
package com.jalvera.arch.ui.projects.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvera.R
import com.jalvera.arch.util.extension.addFragment
import com.jalvera.base.ApiApplication
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EstateProjectsDetailActivity :
    Hilt_EstateProjectsDetailActivity() {

    companion object {
        @JvmStatic
        fun newIntent(projectId: Long, context: Context): Intent {
            val intent = Intent(context, EstateProjectsDetailActivity::class.java)
            // The key must match the one read back in onCreate and the one the fragment reads from
            // its arguments.
            intent.putExtra("estate_project_id", projectId)
            return intent
        }
    }

    override fun getLayoutResId() = R.layout.u0

    override fun getTitleResId() = R.string.He

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment it already added, so adding
        // here again would stack a second copy.
        if (savedInstanceState != null) return
        val fragment = EstateProjectsDetailFragment.newInstance()
        val args = Bundle()
        args.putLong("estate_project_id", intent!!.extras!!.getLong("estate_project_id"))
        args.putString("user_id", (application as ApiApplication).getModel().getUserId())
        fragment.arguments = args
        addFragment(fragment, R.id.jm)
    }
}
