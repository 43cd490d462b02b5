/*
 * Shows a list of categories passed in through the intent as tappable rows, and returns the tapped
 * one to the caller as an activity result. newIntent packs the list under "extra_category_list",
 * and onCreate reads it back. onCreate then fills two lookup maps keyed by category id and builds
 * one inflated row per category inside a container layout. Each row's click handler puts the
 * chosen CategoryObject in a result intent under "extra_category_object", sets RESULT_OK and
 * finishes. The maps must be filled before the rows are built, because row binding reads them.
 */
package com.jalvera.arch.ui.browsing.pro

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalvera.R
import com.jalvera.model.base.entity.CategoryObject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProAppOtherCategoriesActivity : Hilt_ProAppOtherCategoriesActivity() {
    /**
     * Filled only from the intent in onCreate. populateCategoryRows dereferences it with !!, so
     * the intent must carry the list, as newIntent ensures.
     */
    private var categoryList: ArrayList<CategoryObject>? = null
    /**
     * Extra name under which the caller reads the chosen category from the result intent.
     */
    private var categoryExtraKey: String = "extra_category_object"
    private var iconResourceMap: HashMap<String, Int>? = HashMap()
    private var labelResourceMap: HashMap<String, String>? = HashMap()
    /**
     * Resolved on first use, which happens inside populateCategoryRows, so the layout has to be
     * set by then.
     */
    private val containerLayout by lazy { findContainerLayout() }

    override fun getLayoutResId(): Int = R.layout.k1

    override fun getMenuResId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extras = intent

        categoryList = extras.getParcelableArrayListExtra(
            "extra_category_list",
        )

        setScreenTitle(getString(R.string.a3))

        // Must run before populateCategoryRows, which looks up each row's icon and count text in
        // these maps.
        populateResourceMaps()
        populateCategoryRows()

        finishSetup()
    }

    /**
     * Keys are category ids as strings and must match CategoryObject.categoryId exactly. Any
     * category not listed here is shown without an icon.
     */
    private fun populateResourceMaps() {
        iconResourceMap?.put("3518", R.drawable.U)
        labelResourceMap?.put("3518", getString(R.string.E5))

        iconResourceMap?.put("3517", R.drawable.Y)
        labelResourceMap?.put("3517", getString(R.string.K5))

        iconResourceMap?.put("39", R.drawable.X)
        labelResourceMap?.put("39", getString(R.string.I5))

        iconResourceMap?.put("7", R.drawable.W)
        labelResourceMap?.put("7", getString(R.string.H5))

        iconResourceMap?.put("4595", R.drawable.S)
        labelResourceMap?.put("4595", getString(R.string.y5))

        iconResourceMap?.put("88854", R.drawable.V)
        labelResourceMap?.put("88854", getString(R.string.G5))

        iconResourceMap?.put("9", R.drawable.Q)
        labelResourceMap?.put("9", getString(R.string.z5))

        iconResourceMap?.put("3520", R.drawable.T)
        labelResourceMap?.put("3520", getString(R.string.Y4))

        iconResourceMap?.put("218822", R.drawable.R)
        labelResourceMap?.put("218822", getString(R.string.D5))

        iconResourceMap?.put("218835", R.drawable.Z)
        labelResourceMap?.put("218835", getString(R.string.Z4))
    }

    private fun populateCategoryRows() {
        // Clearing first means a second call rebuilds the list instead of appending duplicate
        // rows.
        getContainer().removeAllViews()

        for (category in categoryList!!) {
            val inflater = layoutInflater

            // Inflated with no parent, so the row root's own layout_ attributes are not applied.
            // addView later gives it the container's default layout params.
            val rowView =
                inflater.inflate(
                    R.layout.Ye,
                    null,
                ) as LinearLayout

            val expertListItem = rowView.findViewById<LinearLayout>(R.id.ku)
            val iconImageView = expertListItem.findViewById<ImageView>(R.id.Fp)
            val labelTextView = expertListItem.findViewById<TextView>(R.id.Zw)
            val countTextView = expertListItem.findViewById<TextView>(R.id.bx)
            val proBadgeImageView = expertListItem.findViewById<ImageView>(R.id.Yw)

            // A categoryId with no icon entry leaves the icon empty. A missing label entry only
            // leaves the count text null.
            val iconResId = iconResourceMap?.get(category.categoryId)
            if (iconResId != null) {
                iconImageView.setImageDrawable(
                    ContextCompat.getDrawable(
                        iconImageView.context,
                        iconResId,
                    ),
                )
            }
            labelTextView.text = category.title
            countTextView.text = labelResourceMap?.get(category.categoryId)
            rowView.isClickable = true
            rowView.setBackgroundResource(getSelectableBackgroundResId())
            // The badge shows only when sustainabilityIcon is true. GONE rather than INVISIBLE
            // lets the row close up the space.
            proBadgeImageView.visibility = if (category.sustainabilityIcon) View.VISIBLE else View.GONE
            // The lambda captures this iteration's category, so each row returns its own object.
            rowView.setOnClickListener { view ->
                returnCategoryResult(category, view)
            }
            getContainer().addView(rowView)
        }
    }

    private fun returnCategoryResult(
        category: CategoryObject,
        view: View,
    ) {
        val resultIntent = Intent()
        resultIntent.putExtra(categoryExtraKey, category)
        // RESULT_OK with the category extra is the only result this screen sets. Leaving by back
        // gives the caller the default cancelled result.
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun findContainerLayout(): LinearLayout = findViewById(R.id.u8)

    private fun getContainer(): LinearLayout = containerLayout

    /**
     * Resolves the theme's selectableItemBackground to a drawable resource id for row touch
     * feedback. With resolveRefs true, the attribute's reference is followed. If the theme lacks
     * the attribute, resourceId stays 0, which clears the background.
     */
    private fun getSelectableBackgroundResId(): Int {
        val typedValue = TypedValue()
        theme.resolveAttribute(
            androidx.appcompat.R.attr.selectableItemBackground,
            typedValue,
            true,
        )
        return typedValue.resourceId
    }

    companion object {
        @JvmStatic
        fun newIntent(
            context: Context,
            categoryObjectList: ArrayList<CategoryObject>,
        ): Intent {
            val intent =
                Intent(context, ProAppOtherCategoriesActivity::class.java)
            intent.putParcelableArrayListExtra(
                "extra_category_list",
                categoryObjectList,
            )
            return intent
        }
    }
}
