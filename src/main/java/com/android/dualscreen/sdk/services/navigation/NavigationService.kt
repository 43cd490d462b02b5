/*
 * Empty abstract class that declares no members or abstract methods.
 */
package com.android.dualscreen.sdk.services.navigation

abstract class NavigationService {
}
