/*
 * Enumerates three menu kinds; declaration order gives ordinals zero to two.
 */
package com.jalvera.model

enum class MenuType {
    LeftMenu,
    SubMenu,
    MyAccountInfoPage
}
