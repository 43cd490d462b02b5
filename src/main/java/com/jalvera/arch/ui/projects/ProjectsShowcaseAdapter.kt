/*
 * Shows CardEstateProject items as data-bound showcase rows. Binding sets each row's background
 * from the delivery type and makes a tap open the project detail screen for the card's relatedId.
 * Holders are recycled, so bind rewrites both the background and the click listener every time.
 */
package com.jalvera.arch.ui.projects

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.ui.projects.detail.EstateProjectsDetailActivity
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.ItemProjectsShowcaseLayoutBinding
import com.jalvera.model.projects.CardEstateProject

class ProjectsShowcaseAdapter(private val items: MutableList<CardEstateProject>?) :
        RecyclerView.Adapter<ProjectsShowcaseAdapter.ProjectsShowcaseViewHolder>() {

    /**
     * Compared with delivery.type, which may be null; a null type gets the default background.
     */
    private val laterType: String = "LATER"

    override fun onBindViewHolder(holder: ProjectsShowcaseViewHolder, position: Int) {
        holder.bind(items!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectsShowcaseViewHolder {
        return ProjectsShowcaseViewHolder(
                ItemProjectsShowcaseLayoutBinding.bind(
                        parent.inflateView(R.layout.wd)
                )
        )
    }

    override fun getItemCount() = items?.size ?: 0

    inner class ProjectsShowcaseViewHolder(val binding: ItemProjectsShowcaseLayoutBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * Read when the holder is created, before any bind changes it, so it holds the layout's
         * own background.
         */
        private val defaultBackground = binding.root.background

        fun bind(cardEstateProject: CardEstateProject) {
            binding.project = cardEstateProject

            // Only LATER deliveries get the alternate background. Other types get the view's
            // original background back, so a recycled view does not keep the alternate one.
            if (laterType == cardEstateProject.delivery?.type) {
                binding.root.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.color.Z1
                )
            } else {
                binding.root.background = defaultBackground
            }

            // Set on every bind so the listener opens the card now shown, not one from an earlier
            // binding.
            itemView.setOnClickListener { v ->
                openProjectDetail(cardEstateProject, v)
            }
        }

        private fun openProjectDetail(
            cardEstateProject: CardEstateProject,
            v: View
        ) {
            // A missing relatedId is sent as 0 rather than skipping the launch.
            v.context.startActivity(
                EstateProjectsDetailActivity.newIntent(cardEstateProject.relatedId?.toLong()
                    ?: 0,
                    v.context
                )
            )
        }
    }
}
