/*
 * Click handlers that the favourites submenu layout calls on its bound fragment.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.favorite

interface FavouriteViewPro {
    fun onFavoriteClassifiedsClick()
    fun onFavoriteSearchClick()
    fun onFavouriteSettingsClick()
}
