/*
 * Callback through which a host learns which directory entry was picked, or null on close.
 */
package com.jalvera.ui.browsing.detail.realestatedirectory

import com.jalvera.model.realestateindex.response.RealEstateDirectory

interface RealEstateDirectoryListener {

  fun onRealEstateDirectoryClickListener(directory: RealEstateDirectory?, comeFromFab: Boolean = false)
}
