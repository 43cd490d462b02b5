/*
 * Feeds a ViewPager with one page per nearby POI category when any categories are set, and
 * otherwise with one card per similar classified. Classified cards receive a limit check that
 * reads the adapter's selected-id set, so a card refuses a new check once maxSelectedCount ids are
 * held. A check flows from the card back through onClassifiedChecked, which updates the id set
 * before it forwards the change to the external listener. setSelectable must be called before
 * pages are instantiated, because it only affects cards built afterwards and does not call
 * notifyDataSetChanged.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.similar.adapter

import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewpager.widget.PagerAdapter

import com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.similar.pageritems.NearByPoisView
import com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.similar.pageritems.SimilarClassifiedsMapCardView
import com.jalvera.model.report.persuasions.base.entity.SimilarClassified
import com.jalvera.model.report.persuasions.buyer.entity.NearByPoiCategory

@StabilityInferred(parameters = 0)
class SimilarClassifiedsOrPoisMapAdapter(private val maxSelectedCount: Int = 4) : PagerAdapter() {
    private var similarClassifieds = arrayOf<SimilarClassified>()
    private var poiCategories = arrayOf<NearByPoiCategory>()
    /**
     * Ids are rebuilt by setSimilarClassifieds, so only ids from the current array count toward
     * the selection limit.
     */
    private val selectedClassifiedIds: MutableSet<Any?> = mutableSetOf()
    private var selectable = false
    /**
     * Each card evaluates this lazily through a lambda, so it reflects selections made after that
     * card was bound; with the default limit of 4, a fifth unchecked card cannot be checked.
     */
    private val isMaxSelectedReached get() = selectedClassifiedIds.size >= maxSelectedCount
    private var similarClassifiedCheckListener: ((SimilarClassified, Int) -> Unit)? = null

    /**
     * Runs after the card has already flipped selected, and updates the set first so that any
     * limit check made from the listener counts this change.
     */
    private fun onClassifiedChecked(checkedSimilarClassified: SimilarClassified, index: Int) {
        if (checkedSimilarClassified.selected) {
            selectedClassifiedIds.add(checkedSimilarClassified.classifiedId)
        } else {
            selectedClassifiedIds.remove(checkedSimilarClassified.classifiedId)
        }
        similarClassifiedCheckListener?.invoke(checkedSimilarClassified, index)
    }

    fun setPoiCategories(poiCategories: Array<NearByPoiCategory>) {
        this.poiCategories = poiCategories
        notifyDataSetChanged()
    }

    fun setSimilarClassifieds(similarClassifieds: Array<SimilarClassified>) {
        this.similarClassifieds = similarClassifieds
        selectedClassifiedIds.clear()
        // Seeds the set from items already flagged selected, so preselected items count toward the
        // limit; duplicate ids collapse into one entry.
        similarClassifieds.filter { it.selected }.forEach { selectedClassifiedIds.add(it.classifiedId) }
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun getCount(): Int {
        // POI categories take precedence, and any non-empty category array hides the classifieds;
        // for example, 3 categories and 10 classifieds yield 3 pages.
        return if (poiCategories.isNotEmpty()) poiCategories.size else similarClassifieds.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (poiCategories.isNotEmpty()) {
            poiCategories[position].title
        } else {
            super.getPageTitle(position)
        }
    }

    /**
     * The created view is both added to the container and returned as the page key, which both the
     * equality check in isViewFromObject and the cast to View in destroyItem rely on.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = if (poiCategories.isNotEmpty()) {
            val poiView = NearByPoisView(container)
            poiView.createPoiView(poiList = poiCategories[position].poiList)
        } else {
            val classifiedCardView = SimilarClassifiedsMapCardView(container)
            classifiedCardView.bind(selectable, position, similarClassifieds[position], { isMaxSelectedReached }
            ) { selectedSimilarClassified, itemIndex ->
                onClassifiedChecked(selectedSimilarClassified, itemIndex)
            }
        }

        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view == item
    }

    fun setSelectable(selectable: Boolean) {
        this.selectable = selectable
    }

    fun setSimilarClassifiedCheckListener(similarClassifiedCheckListener: (SimilarClassified, Int) -> Unit) {
        this.similarClassifiedCheckListener = similarClassifiedCheckListener
    }

    companion object
}
