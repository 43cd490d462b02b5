/*
 * Shows a features section as a title, a tab strip with one tab per feature, and a container below
 * the tabs that lists the selected feature's attributes. bind rebuilds the tabs and stores each
 * feature's attribute list in its tab's tag. It then registers a selection listener that renders
 * the selected tab's list, and finally renders the first feature directly. showAttributes clears
 * the container and inflates one row for every two attributes.
 */
package com.jalvera.arch.ui.projects.detail.adapter.holder

import android.content.Context
import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayout
import com.jalvera.arch.ui.projects.detail.adapter.EstateProjectDetailAdapter
import com.jalvera.arch.ui.projects.detail.data.EstateProjectAttribute
import com.jalvera.arch.ui.projects.detail.data.EstateProjectSection
import com.jalvera.arch.util.extension.visible
import com.jalvera.databinding.ItemProjectFeatureBinding
import com.jalvera.databinding.ItemProjectFeaturesContainerBinding

class ProjectFeaturesEPViewHolder(
    private val binding: ItemProjectFeaturesContainerBinding,
    private val featuresSection: EstateProjectSection
) : EstateProjectDetailAdapter.EstateProjectDetailViewHolder<Any>(binding.root) {

    /**
     * Used only to get the LayoutInflater that showAttributes uses for its rows.
     */
    private val context: Context = binding.root.context

    override fun bind(position: Int) {

        binding.featuresTitle.text = featuresSection.title

        with(binding.featuresTabs) {
            // Clearing first means a second bind on this holder does not append duplicate tabs.
            removeAllTabs()

            featuresSection.features?.forEach {
                newTab().apply {
                    text = it.title
                    // The listener reads the attribute list back from this tag, so it does not
                    // look up the feature again.
                    tag = it.attributes
                    addTab(this)
                }
            }

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    binding.featuresContainer.removeAllViews()
                    showAttributes(tab!!.tag as List<EstateProjectAttribute>?)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }

        // Renders the first feature straight away, since adding tabs here does not go through the
        // listener; null or empty features leave the container untouched.
        featuresSection.features?.let {
            if (it.isNotEmpty()) {
                showAttributes(it.first().attributes)
            }
        }
    }

    private fun showAttributes(attributes: List<EstateProjectAttribute>?) {
        attributes?.let {
            binding.featuresContainer.removeAllViews()
            // Each row shows two attributes side by side
            for (i in attributes.indices step 2) {
                ItemProjectFeatureBinding.inflate(LayoutInflater.from(context)).run {
                    titleText.text = attributes[i].attribute!!
                    attributes.getOrNull(i + 1)?.let { secondAttribute ->
                        descriptionText.visible()
                        descriptionText.text = secondAttribute.attribute!!
                    }

                    binding.featuresContainer.addView(this.root)
                }
            }
        }
    }

}
