/*
 * Shows a bottom sheet of competitor-analysis filters (building age, room count, category, user)
 * and lets the user pick one value per filter through a single-choice dialog. newInstance packs
 * the row codes and filter objects into arguments; onCreate reads them and builds id-to-label
 * maps; setupDialog inflates the layout, shows the requested rows, restores earlier picks, wires
 * clicks and sizes the sheet. onChoiceSelected records each pick in a selected-id field, in the
 * row subtitle and, except for classified-from, in the parcelable filter object, so the pick is
 * back on the next open. The apply click turns unset picks into null and reports labels, ids and a
 * count to the listener.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalvera.R
import com.jalvera.arch.util.ValidationUtilities
import com.jalvera.arch.util.ui.customview.dialog.SingleChoiceAlertDialog
import com.jalvera.model.report.filter.competitoranalysis.response.AgeOfBuildingFilter
import com.jalvera.model.report.filter.competitoranalysis.response.AvailableUsersFilter
import com.jalvera.model.report.filter.competitoranalysis.response.CategoryFilter
import com.jalvera.model.report.filter.competitoranalysis.response.NumberOfRoomsFilter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Acts as both the dialog selector listener and the click listener, so one instance handles row
 * taps, apply, reset and dialog results.
 */
@AndroidEntryPoint
class CompetitorAnalysisFilterBottomSheetFragment :
    Hilt_CompetitorAnalysisFilterBottomSheetFragment(), SingleChoiceAlertDialog.OnDialogSelectorListener,
    View.OnClickListener {

    /**
     * Set in setViewHeight only when the sheet's parent carries a BottomSheetBehavior; stays null
     * otherwise.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * lateinit, so the setter must be called before any apply or reset click, or the property
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var competitorAnalysisFilterOperationsListener: ClassifiedViewCountReportFilterOperationsListener
    /**
     * Rows are added in the order qk, bk, hk, dk, so position i - 1 matches row code i in
     * showItemList.
     */
    private lateinit var itemList: ArrayList<View>
    private lateinit var showItemList: ArrayList<Int>
    private lateinit var mSubClassifiedFromTextView: TextView

    private lateinit var ageOfBuildingsFilter: AgeOfBuildingFilter
    private lateinit var mSubAgeOfBuildingTextView: TextView

    private lateinit var numberOfRoomsFilter: NumberOfRoomsFilter
    private lateinit var mSubNumberOfRoomTextView: TextView

    /**
     * Nullable because the category argument is read without a non-null assertion, unlike the
     * other filters.
     */
    private var categoryFilter: CategoryFilter? = null
    private lateinit var mSubCategoryTextView: TextView

    private lateinit var availableUsersFilter: AvailableUsersFilter
    private lateinit var mSubUserTextView: TextView

    /**
     * Each tag serves as the dialog's fragment tag and as the key onChoiceSelected uses to route
     * the result, compared ignoring case.
     */
    private val ageOfBuildingTag: String = "tag_age_of_building"
    private val numberOfRoomTag: String = "tag_number_of_room"
    private val categoryTag: String = "tag_category"
    private val classifiedFromTag: String = "tag_from_classified"
    private val userTag: String = "tag_user"

    /**
     * LinkedHashMap keeps insertion order, so the 0 "all" entry added first is iterated before the
     * server values.
     */
    private val categoryNames: HashMap<Int?, String?> = LinkedHashMap()
    private val numberOfRoomNames: HashMap<Int?, String?> = LinkedHashMap()
    private val ageOfBuildingNames: HashMap<Int?, String?> = LinkedHashMap()
    private val classifiedFromNames: HashMap<Int?, String?> = LinkedHashMap()
    private val userNames: HashMap<Int?, String?> = LinkedHashMap()

    /**
     * 0 stands for no selection; the apply click turns 0 into null before reporting.
     */
    private var selectedCategoryId: Int? = 0
    private var selectedNumberOfRoomsId: Int? = 0
    private var selectedAgeOfBuildingId: Int? = 0
    private var selectedClassifiedFromId: Int? = 0
    private var selectedUserId: Int? = 0

    companion object {

        /**
         * items is asserted non-null and throws if null; the filter objects may be null. The
         * declared return type is nullable, but this always returns a new instance.
         */
        fun newInstance(
            items: List<Int>?, availableUserFilters: AvailableUsersFilter?,
            categoryFilters: CategoryFilter?,
            numberOfRoomsFilters: NumberOfRoomsFilter?,
            ageBuildingFilters: AgeOfBuildingFilter?): CompetitorAnalysisFilterBottomSheetFragment? {
            val
                    compa = CompetitorAnalysisFilterBottomSheetFragment()
            val arguments = Bundle()
            arguments.putIntegerArrayList("bundle_items", ArrayList(items!!))
            arguments.putParcelable("bundle_available_user", availableUserFilters)
            arguments.putParcelable("bundle_category", categoryFilters)
            arguments.putParcelable("bundle_number_of_room", numberOfRoomsFilters)
            arguments.putParcelable("bundle_age_of_building", ageBuildingFilters)
            compa.arguments = arguments

            return compa
        }
    }

    /**
     * The view must already be attached by setContentView, because its parent is cast to View and
     * its layout params to CoordinatorLayout.LayoutParams. The listener removes itself on the
     * first layout, so the peek height is set once to the content's measured height and later
     * layouts do not change it.
     */
    private fun setViewHeight(view: View) {
        val parent: View = view.parent as View
        val params: CoordinatorLayout.LayoutParams = parent.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            bottomSheetBehavior = behavior as BottomSheetBehavior<*>?

            view.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    bottomSheetBehavior!!.setPeekHeight(
                        view.measuredHeight
                    )
                }
            })
        }
    }

    fun setCompetitorAnalysisFilterOperationsListener(listener: ClassifiedViewCountReportFilterOperationsListener) {
        this.competitorAnalysisFilterOperationsListener = listener
    }

    /**
     * Example: the age tag with value 2 sets selectedAgeOfBuildingId to 2, shows
     * ageOfBuildingNames[2] and stores "2" in the filter. A value missing from the map shows
     * "null", because get returns null and toString turns it into that text.
     */
    override fun onChoiceSelected(selectedValue: Int, tag: String) {

        if (ageOfBuildingTag.equals(tag, true)) {
            selectedAgeOfBuildingId = selectedValue

            mSubAgeOfBuildingTextView.text =
                ageOfBuildingNames.get(selectedValue).toString()
            // Stored as a String so restoreSelections can parse it back with toInt on the next
            // open.
            ageOfBuildingsFilter.selectedFilter = selectedValue.toString()
            mSubAgeOfBuildingTextView.visibility = View.VISIBLE
        } else if (categoryTag.equals(tag, true)) {
            selectedCategoryId = selectedValue

            mSubCategoryTextView.text =
                categoryNames.get(selectedValue).toString()
            categoryFilter!!.setSelectedCategoryFilter(selectedValue.toString())
            mSubCategoryTextView.visibility = View.VISIBLE
        } else if (numberOfRoomTag.equals(tag, true)) {
            selectedNumberOfRoomsId = selectedValue

            mSubNumberOfRoomTextView.text =
                numberOfRoomNames.get(selectedValue).toString()
            numberOfRoomsFilter.selectedNumberOfRoomsFilter = selectedValue.toString()
            mSubNumberOfRoomTextView.visibility = View.VISIBLE
        } else if (classifiedFromTag.equals(tag, true)) {
            selectedClassifiedFromId = selectedValue

            mSubClassifiedFromTextView.text =
                classifiedFromNames.get(selectedValue).toString()
            mSubClassifiedFromTextView.visibility = View.VISIBLE
        } else if (userTag.equals(tag, true)) {
            selectedUserId = selectedValue

            mSubUserTextView.text =
                userNames.get(selectedValue).toString()
            // The user filter stores the Int id directly rather than a string.
            availableUsersFilter.setSelectedAvailableUsersFilter(selectedUserId!!)
            mSubUserTextView.visibility = View.VISIBLE
        }
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.bk -> {
                showSelectionDialog(
                    ageOfBuildingNames,
                    selectedAgeOfBuildingId,
                    ageOfBuildingTag,
                    "Bina Yaşı Seçin"
                )
            }

            R.id.hk -> {
                showSelectionDialog(
                    numberOfRoomNames,
                    selectedNumberOfRoomsId,
                    numberOfRoomTag,
                    "Oda Sayısı Seçin")
            }

            R.id.dk -> {
                showSelectionDialog(
                    categoryNames,
                    selectedCategoryId,
                    categoryTag,
                    "Kategori Seçin"
                )
            }

            R.id.qk -> {
                showSelectionDialog(
                    userNames,
                    selectedUserId,
                    userTag,
                    "Kullanıcı Seçin"
                )
            }

            // Example: age 2, rooms 0, category 5, user 0 gives two onOptionSelected calls and
            // selectionCount 2, and rooms and user become null. onApplyFilters then receives null,
            // 5, null, the label for age 2, null and 2.
            R.id.ik -> {
                var selectionCount = 0

                if ((selectedAgeOfBuildingId ?: 0) == 0) {
                    selectedAgeOfBuildingId = null
                } else {
                    competitorAnalysisFilterOperationsListener.onOptionSelected("AgeOfBuilding",
                        ageOfBuildingNames.get(selectedAgeOfBuildingId).toString())
                    // selectionCount counts only the filters chosen for this apply.
                    selectionCount++
                }

                if ((selectedNumberOfRoomsId ?: 0) == 0) {
                    selectedNumberOfRoomsId = null
                } else {
                    competitorAnalysisFilterOperationsListener.onOptionSelected("RoomType",
                        numberOfRoomNames.get(selectedNumberOfRoomsId).toString())
                    selectionCount++
                }

                if ((selectedCategoryId ?: 0) == 0) {
                    selectedCategoryId = null
                } else {
                    competitorAnalysisFilterOperationsListener.onOptionSelected("Category",
                        categoryNames.get(selectedCategoryId).toString())
                    selectionCount++
                }

                if ((selectedUserId ?: 0) == 0) {
                    selectedUserId = null
                } else {
                    competitorAnalysisFilterOperationsListener.onOptionSelected("SubUserFilter",
                        userNames.get(selectedUserId).toString())
                    selectionCount++
                }

                // Category and user are sent as ids, while rooms and age are sent as labels. A
                // null id finds no key in the map, so the label passed is null.
                competitorAnalysisFilterOperationsListener.onApplyFilters(null, selectedCategoryId,
                    numberOfRoomNames.get(selectedNumberOfRoomsId), ageOfBuildingNames.get(
                        selectedAgeOfBuildingId), selectedUserId, selectionCount)
                competitorAnalysisFilterOperationsListener.onReset()
            }
            R.id.fk -> {
                competitorAnalysisFilterOperationsListener.onReset()
            }
        }
    }

    /**
     * Reads what newInstance stored; every key except the category must be present, or the
     * non-null assertions throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            showItemList = args.getIntegerArrayList("bundle_items")!!
            availableUsersFilter = args.getParcelable("bundle_available_user")!!
            categoryFilter = args.getParcelable("bundle_category")
            numberOfRoomsFilter = args.getParcelable("bundle_number_of_room")!!
            ageOfBuildingsFilter = args.getParcelable("bundle_age_of_building")!!

            // The maps are filled here so they are ready before setupDialog's restoreSelections
            // looks labels up.
            populateFilterMaps()
        }
    }

    /**
     * Order matters: initItemList needs showItemList from onCreate, initTextViews must run before
     * restoreSelections writes the subtitles, and setContentView must run before setViewHeight
     * reads the parent.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        val itemView = LayoutInflater.from(activity).inflate(R.layout.H7, null)
        initItemList(itemView)
        initTextViews(itemView)
        restoreSelections()
        setClickListeners(itemView)
        dialog.setContentView(itemView)
        setViewHeight(itemView)
    }

    fun showSelectionDialog(
        options: HashMap<Int?, String?>,
        currentSelectedValue: Int?,
        tag: String,
        dialogTitle: String,
    ) {
        // İlgili veri mevcut değil veya boş ise diyalog açılmaz.
        if (ValidationUtilities.isEmpty(options)) {
            return
        }

        // A null currentSelectedValue, left by an earlier apply, is shown as the 0 ("all") entry.
        val alertDialog  = SingleChoiceAlertDialog.createInstanceWithFilter(
            dialogTitle,
            options,
            currentSelectedValue ?: 0,
            "Vazgeç",
            true
        )
        // The pick comes back through onChoiceSelected with the same tag; using
        // childFragmentManager ties the dialog to this fragment.
        alertDialog.setSelectorListener(this)
        alertDialog.show(childFragmentManager, tag)
    }

    /**
     * Example: showItemList [1, 3] makes rows qk and hk visible; the other rows keep the
     * visibility set in the layout. Each row is cast to LinearLayout.
     */
    fun initItemList(itemView: View) {
        itemList = ArrayList<View>()
        itemList?.add(itemView.findViewById<View>(R.id.qk))
        itemList?.add(itemView.findViewById<View>(R.id.bk))
        itemList?.add(itemView.findViewById<View>(R.id.hk))
        itemList?.add(itemView.findViewById<View>(R.id.dk))
        for (i in 1..4) {
            if (showItemList.contains(i)) {
                (itemList.get(i - 1) as LinearLayout).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Category and user labels are keyed by their own ids, while room and age labels are keyed by
     * position + 1. So the first server value gets key 1, and key 0 stays free for the "all"
     * entry. A repeated id replaces the earlier label, and a null categoryId or userId throws.
     */
    fun populateFilterMaps() {
        categoryNames[0] = "Tüm Kategoriler"
        numberOfRoomNames[0] = "Tümü"
        ageOfBuildingNames[0] = "Tümü"
        userNames[0] = "Kullanıcı Seçin"

        categoryFilter?.forEachIndexed { index, categoryFilter ->
            categoryNames[categoryFilter.categoryId!!] = categoryFilter.categoryName!!
        }
        numberOfRoomsFilter.forEachIndexed { index, s ->
            numberOfRoomNames[index + 1] = s
        }
        ageOfBuildingsFilter.forEachIndexed { index, s ->
            ageOfBuildingNames[index + 1] = s
        }
        availableUsersFilter.users!!.forEachIndexed { index, user ->
            userNames[user.userId!!] = user.name
        }
    }

    /**
     * An empty string means nothing was stored. Any other value is parsed with toInt, which throws
     * NumberFormatException if it is not numeric.
     */
    fun restoreSelections() {
        if (ageOfBuildingsFilter.selectedFilter.isNotEmpty()) {
            selectedAgeOfBuildingId = ageOfBuildingsFilter.selectedFilter.toInt()
            mSubAgeOfBuildingTextView.visibility = View.VISIBLE
            mSubAgeOfBuildingTextView.text = ageOfBuildingNames.get(selectedAgeOfBuildingId!!).toString()
        }
        if (categoryFilter != null) {
            if (categoryFilter!!.getSelectedCategoryFilter().isNotEmpty()) {
                selectedCategoryId = categoryFilter!!.getSelectedCategoryFilter().toInt()
                mSubCategoryTextView.text = categoryNames.get(selectedCategoryId!!).toString()
                mSubCategoryTextView.visibility = View.VISIBLE
            }
        }
        if (numberOfRoomsFilter.selectedNumberOfRoomsFilter.isNotEmpty()) {
            selectedNumberOfRoomsId = numberOfRoomsFilter.selectedNumberOfRoomsFilter.toInt()
            mSubNumberOfRoomTextView.text = numberOfRoomNames.get(selectedNumberOfRoomsId!!).toString()
            mSubNumberOfRoomTextView.visibility = View.VISIBLE
        }
        // A null from getAvailableUsersFilter means no user was stored, so the subtitle keeps its
        // layout state.
        if(availableUsersFilter.getAvailableUsersFilter() != null) {
            selectedUserId = availableUsersFilter.getAvailableUsersFilter()!!
            mSubUserTextView.text = userNames.get(selectedUserId!!).toString()
            mSubUserTextView.visibility = View.VISIBLE

        }
    }

    /**
     * Must run before restoreSelections and before any dialog result, because both write to these
     * lateinit fields.
     */
    fun initTextViews(view: View) {
        mSubClassifiedFromTextView = view.findViewById<TextView>(R.id.nk)
        mSubAgeOfBuildingTextView = view.findViewById<TextView>(R.id.ck)
        mSubNumberOfRoomTextView = view.findViewById<TextView>(R.id.gk)
        mSubCategoryTextView = view.findViewById<TextView>(R.id.ek)
        mSubUserTextView = view.findViewById<TextView>(R.id.nk)
    }

    /**
     * Rows bk, hk, dk and qk, button ik and image fk all route into onClick; ik applies the
     * filters and fk only calls onReset.
     */
    fun setClickListeners(view: View) {
        view.findViewById<LinearLayout>(R.id.bk).setOnClickListener(this)
        view.findViewById<Button>(R.id.ik).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.hk).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.dk).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.qk).setOnClickListener(this)
        view.findViewById<ImageView>(R.id.fk).setOnClickListener(this)
    }

}
