/*
 * Holds a plain mutable float offset; changing it triggers no recomposition.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.descriptionweb

class OffsetWrapper(
    var offset: Float = 0f
)
