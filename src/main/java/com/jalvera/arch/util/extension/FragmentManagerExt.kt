@file:JvmName("FragmentManagerExt")

package com.jalvera.arch.util.extension

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/*
 * The FragmentManager forms of the activity's addFragment / replaceFragment: same rule, the
 * transaction goes on the back stack only when a tag is given. A replace undoes to the page the
 * container showed: an activity's first page (its container still empty) has none, so it stays
 * off the back stack and Back closes the activity instead of showing an empty container.
 */

fun FragmentManager.addFragment(@IdRes containerId: Int, fragment: Fragment, tag: String? = null) {
    beginTransaction()
        .add(containerId, fragment, tag)
        .apply { tag?.let { addToBackStack(it) } }
        .commitAllowingStateLoss()
}

fun FragmentManager.replaceFragment(@IdRes containerId: Int, fragment: Fragment, tag: String? = null) {
    val shown = findFragmentById(containerId)
    beginTransaction()
        .replace(containerId, fragment, tag)
        .apply { tag?.takeIf { shown != null }?.let { addToBackStack(it) } }
        .commitAllowingStateLoss()
}

@JvmName("replaceFragmentIn")
fun replaceFragment(fragmentManager: FragmentManager, @IdRes containerId: Int, fragment: Fragment, tag: String? = null) {
    fragmentManager.replaceFragment(containerId, fragment, tag)
}

@JvmName("addFragmentIn")
fun addFragment(fragmentManager: FragmentManager, @IdRes containerId: Int, fragment: Fragment, tag: String? = null) {
    fragmentManager.addFragment(containerId, fragment, tag)
}
