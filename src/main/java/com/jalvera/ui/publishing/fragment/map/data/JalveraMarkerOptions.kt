/*
 * Collects marker settings through a fluent builder: every setter returns the same instance so
 * calls can be chained, and every getter returns the stored value unchanged. Nothing is checked or
 * converted, and any field may stay null.
 */
package com.jalvera.ui.publishing.fragment.map.data

import android.graphics.Bitmap

/**
 * Wrapper for marker options
 */
class JalveraMarkerOptions {
    private var icon: Bitmap? = null
    private var iconResource: Int? = null
    private var position: JalveraLatLng? = null
    private var anchorU:Float? = null
    private var anchorV:Float? = null
    /**
     * Visibility starts out false and stays false unless setVisible(true) is called.
     */
    private var visible: Boolean = false

    private var title: String? = null

    fun setTitle(title: String?): JalveraMarkerOptions {
        this.title = title
        return this
    }

    fun setAnchorU(anchorU: Float?): JalveraMarkerOptions {
        this.anchorU = anchorU
        return this
    }

    fun setAnchorV(anchorV: Float?): JalveraMarkerOptions {
        this.anchorV = anchorV
        return this
    }

    fun setVisible(visible: Boolean): JalveraMarkerOptions {
        this.visible = visible
        return this
    }

    fun getAnchorU(): Float? {
        return anchorU
    }

    fun getAnchorV(): Float? {
        return anchorV
    }

    fun isVisible(): Boolean {
        return visible
    }

    fun getIcon(): Bitmap? {
        return icon
    }

    fun getIconResource(): Int? {
        return iconResource
    }

    fun getPosition(): JalveraLatLng? {
        return position
    }

    fun getTitle(): String? {
        return title
    }

    /**
     * Setting a bitmap does not clear iconResource, so both icon fields can be non-null at once.
     */
    fun setIcon(icon: Bitmap?): JalveraMarkerOptions {
        this.icon = icon
        return this
    }

    fun setIconResource(iconResource: Int?): JalveraMarkerOptions {
        this.iconResource = iconResource
        return this
    }

    fun setPosition(position: JalveraLatLng?): JalveraMarkerOptions {
        this.position = position
        return this
    }
}
