/*
 * Renders a text label into a marker Bitmap. The platform is checked once, at construction. On
 * Google it uses the maps-utils IconGenerator. On other platforms it inflates a layout once,
 * colours its text and pointer, and turns it into a bitmap with Utilities.createBitmapFromView.
 * Call setTextAppearance and setBackground before createIcon: the non-Google path dereferences
 * both with !!, so createIcon throws if either is still null.
 */
package com.jalvera.ui.publishing.fragment.map.data

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.maps.android.ui.IconGenerator
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.util.manager.JalveraServicesFactory

class JalveraIconFactory(val context: Context) {

    /**
     * The init block uses this flag, so iconGenerator is non-null only on Google and layoutView
     * only on other platforms.
     */
    private val usesGoogleMaps = JalveraServicesFactory.isPlatformGoogle(context)
    private var iconGenerator: IconGenerator? = null
    private var textStyle: Int? = null
    private var backgroundColor: Int? = null
    private var layoutView: View? = null
    private var anchorU: Float? = null
    private var anchorV: Float? = null

    init {
        if (usesGoogleMaps) {
            iconGenerator = IconGenerator(context)
        } else {
            layoutView =
                LayoutInflater.from(context).inflate(R.layout.layout_map_marker_icon, null)

        }
    }

    /**
     * On Google, a null anchorU falls through to the generator's anchor. On other platforms the
     * stored value is returned as is, even when it is null.
     */
    fun getAnchorU(): Float? {
        if (anchorU == null && usesGoogleMaps) {
            return iconGenerator!!.anchorU
        }
        return anchorU
    }

    fun getAnchorV(): Float? {
        if (anchorV == null && usesGoogleMaps) {
            return iconGenerator!!.anchorV
        }
        return anchorV
    }

    fun setTextAppearance(style: Int?) {
        textStyle = style
    }

    fun setBackground(color: Int?) {
        backgroundColor = color
    }

    fun createIcon(messageToShow: String) : Bitmap {
        if (usesGoogleMaps) {
            // Style and colour are pushed into the shared generator only when non-null, so a value
            // set by an earlier call stays in effect.
            textStyle?.let {
                iconGenerator!!.setTextAppearance(it)
            }
            backgroundColor?.let {
                iconGenerator!!.setColor(it)
            }
            return iconGenerator!!.makeIcon(messageToShow)
        }
        else {
            // The TypedArray must stay open until the text colour has been read, and it is
            // recycled just before the bitmap is built.
            val myTextStyle: TypedArray = context.obtainStyledAttributes(textStyle!!, androidx.appcompat.R.styleable.TextAppearance)
            layoutView?.let { view ->
                // Index 3 of the TextAppearance styleable is android:textColor
                view.findViewById<TextView>(R.id.markerText).setTextColor(myTextStyle.getColorStateList(3))

                view.findViewById<TextView>(R.id.markerText).setBackgroundColor((backgroundColor!!))
                view.findViewById<TextView>(R.id.markerText).setText(messageToShow)

                view.findViewById<ImageView>(R.id.markerPointer).setColorFilter(backgroundColor!!, PorterDuff.Mode.SRC_IN)
            }

            myTextStyle.recycle()
            // The same inflated view is reused on every call, so each icon overwrites the previous
            // text and colours before it is rendered.
            return Utilities.createBitmapFromView(layoutView!!)
        }
    }

    /**
     * This only reaches IconGenerator, so padding has no effect on non-Google platforms, where
     * iconGenerator is null.
     */
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        iconGenerator?.setContentPadding(left, top, right, bottom)
    }
}
