/*
 * Shows an estate project's detail screen as a list with one row per section of an
 * EstateProjectsResponse. updateSections stores the response and puts each known section in its
 * own field. getItemViewType then turns each section's type string into a view type, and
 * onCreateViewHolder builds the matching holder from that field. updateSections must run before
 * any holder is created, because creation reads the response and the section fields without null
 * checks. The listener is handed to holders when they are created, so holders that already exist
 * keep the earlier listener after setListener changes it.
 */
package com.jalvera.arch.ui.projects.detail.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.arch.model.estateproject.edr.request.EstateDetailEdrFunnelAction
import com.jalvera.arch.model.estateproject.edr.request.EstateDetailEdrFunnelPages
import com.jalvera.arch.ui.projects.detail.adapter.holder.AboutProjectEPViewHolder
import com.jalvera.arch.ui.projects.detail.adapter.holder.ContactEPViewHolder
import com.jalvera.arch.ui.projects.detail.adapter.holder.FloorPlansEPViewHolder
import com.jalvera.arch.ui.projects.detail.adapter.holder.GeneralLayoutEPViewHolder
import com.jalvera.arch.ui.projects.detail.adapter.holder.LocationEPViewHolder
import com.jalvera.arch.ui.projects.detail.adapter.holder.ProjectFeaturesEPViewHolder
import com.jalvera.arch.ui.projects.detail.data.EstateProjectSection
import com.jalvera.arch.ui.projects.detail.data.EstateProjectsResponse
import com.jalvera.databinding.ItemAboutProjectBinding
import com.jalvera.databinding.ItemEstateLocationContainerBinding
import com.jalvera.databinding.ItemEstateProjectContactContainerBinding
import com.jalvera.databinding.ItemEstateProjectGeneralLayoutContainerBinding
import com.jalvera.databinding.ItemFloorPlansContainerBinding
import com.jalvera.databinding.ItemProjectFeaturesContainerBinding

@StabilityInferred(parameters = 0)
class EstateProjectDetailAdapter(
    private val floorPlanPagerInterface: FloorPlanPagerAdapter.FloorPlanPagerInterface
) : RecyclerView.Adapter<EstateProjectDetailAdapter.EstateProjectDetailViewHolder<*>>() {


    /**
     * Null until updateSections runs; getItemCount returns 0 while it is null, so no row is
     * created or typed before then.
     */
    private var response: EstateProjectsResponse? = null

    /**
     * Each field gets the last section of its type in the latest response; a type missing from a
     * newer response keeps the section from an earlier one. A view type is only returned for a
     * type present in the list, so its field is set by the time it is read.
     */
    private lateinit var aboutSection: EstateProjectSection
    private lateinit var floorPlansSection: EstateProjectSection
    private lateinit var poiSection: EstateProjectSection
    private lateinit var featuresSection: EstateProjectSection
    private lateinit var generalSection: EstateProjectSection
    private lateinit var contactSection: EstateProjectSection
    /**
     * Replaced by every attached holder that implements MapViewHolder.
     */
    private var mapViewHolder: MapViewHolder? = null

    /**
     * Any view type other than 0 to 4 and 6, including contactViewType, falls into the contact
     * branch of onCreateViewHolder.
     */
    private val aboutViewType = 0
    private val floorPlansViewType = 1
    private val generalViewType = 2
    private val poiViewType = 3
    private val featuresViewType = 4
    private val contactViewType = 5
    private val emptyViewType = 6

    private var listener: EstateProjectDetailAdapterListener? = null

    /**
     * bind does nothing by default, so the holder built for emptyViewType shows a blank View.
     */
    open class EstateProjectDetailViewHolder<T>(view: View) :
        RecyclerView.ViewHolder(view) {

        open fun bind(position: Int) {

        }

    }

    /**
     * Implemented by map rows; onViewAttachedToWindow calls showMap each time such a row is
     * attached.
     */
    interface MapViewHolder {
        fun showMap()
    }

    /**
     * Holders get their section when they are constructed, so bind receives only the position and
     * cannot switch a holder to another section.
     */
    override fun onBindViewHolder(holder: EstateProjectDetailViewHolder<*>, position: Int) {
        holder.bind(position)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EstateProjectDetailViewHolder<*> {
        // For example, sections [SECTION_ABOUT, SECTION_POI] give view types 0 and 3, so one
        // AboutProjectEPViewHolder and one LocationEPViewHolder are built.
        return when (viewType) {
            aboutViewType -> AboutProjectEPViewHolder(
                ItemAboutProjectBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                ),
                aboutSection, listener
            )
            floorPlansViewType -> FloorPlansEPViewHolder(
                ItemFloorPlansContainerBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                ),
                floorPlansSection,
                floorPlanPagerInterface
            )
            generalViewType -> GeneralLayoutEPViewHolder(
                ItemEstateProjectGeneralLayoutContainerBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                ),
                generalSection, listener
            )
            // Location and logo come from the stored response, which is non-null here because rows
            // exist only after updateSections.
            poiViewType -> LocationEPViewHolder(
                itemEstateLocationContainerBinding = ItemEstateLocationContainerBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                ),
                listener = listener,
                section = poiSection,
                location = response!!.projectLocation,
                imageUrl = response!!.logo
            )
            featuresViewType -> ProjectFeaturesEPViewHolder(
                ItemProjectFeaturesContainerBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                ),
                featuresSection
            )
            // A bare View with the default no-op bind; it is used only when an unknown type
            // appears and no contact section was assigned.
            emptyViewType -> EstateProjectDetailViewHolder<Unit>(View(parent.context))
            else -> ContactEPViewHolder(
                ItemEstateProjectContactContainerBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ),
                    parent,
                    false
                ),
                contactSection, listener
            )
        }
    }

    override fun onViewAttachedToWindow(holder: EstateProjectDetailViewHolder<*>) {
        super.onViewAttachedToWindow(holder)

        // showMap runs on attach rather than on bind, so it runs again whenever the row scrolls
        // back into view.
        if (holder is MapViewHolder) {
            mapViewHolder = holder
            holder.showMap()
        }
    }

    fun updateSections(response: EstateProjectsResponse?) {
        this.response = response
        // Throws NullPointerException when the response or its sections are null. Unknown types
        // are skipped here but still take a row in getItemCount.
        for (section in response!!.sections!!) {
            when (section.type) {
                "SECTION_ABOUT" -> this.aboutSection = section
                "SECTION_FLOOR_PLANS" -> this.floorPlansSection = section
                "SECTION_FEATURES" -> this.featuresSection = section
                "SECTION_POI" -> this.poiSection = section
                "SECTION_GENERAL_LAYOUT" -> this.generalSection = section
                "SECTION_CONTACT" -> this.contactSection = section
            }
        }

        // A full refresh, since the number, order and types of the sections can all change.
        notifyDataSetChanged()
    }

    fun setListener(listener: EstateProjectDetailAdapterListener?) {
        this.listener = listener
    }

    /**
     * Callbacks that holders use for funnel events, event tracking, fragment transactions and
     * starting activities.
     */
    interface EstateProjectDetailAdapterListener {
        fun sendEstateDetailEdr(
            pages: EstateDetailEdrFunnelPages,
            action: EstateDetailEdrFunnelAction,
            value: String? = null
        )
        fun trackEvent(label: String, action: String)
        fun getFragmentManager(): FragmentManager
        fun startActivity(intent: Intent)
    }

    override fun getItemCount(): Int {
        return response?.sections?.size ?: 0
    }

    /**
     * RecyclerView only asks for positions below getItemCount, which is 0 while the response is
     * null.
     */
    override fun getItemViewType(position: Int): Int {
        // Any unknown type maps to the contact view when contactSection has been assigned, and to
        // an empty view otherwise.
        return when (response!!.sections!![position].type) {
            "SECTION_ABOUT" -> aboutViewType
            "SECTION_FLOOR_PLANS" -> floorPlansViewType
            "SECTION_FEATURES" -> featuresViewType
            "SECTION_POI" -> poiViewType
            "SECTION_GENERAL_LAYOUT" -> generalViewType
            else -> if (this::contactSection.isInitialized) contactViewType else emptyViewType
        }
    }


}
