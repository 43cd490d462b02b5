/*
 * Content-type function returning null for every item, so all rows share one type.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.containerBottomSheets.radioSelectionBottomSheet

object RadioSelectionItemDefaultContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
