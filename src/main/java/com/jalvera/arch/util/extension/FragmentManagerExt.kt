@file:JvmName("FragmentManagerExt")

package com.jalvera.arch.util.extension

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/*
 * The FragmentManager forms of the activity's addFragment / replaceFragment: same rule, the
 * transaction goes on the back stack only when a tag is given.
 */

fun FragmentManager.addFragment(@IdRes containerId: Int, fragment: Fragment, tag: String? = null) {
    beginTransaction()
        .add(containerId, fragment, tag)
        .apply { tag?.let { addToBackStack(it) } }
        .commitAllowingStateLoss()
}

fun FragmentManager.replaceFragment(@IdRes containerId: Int, fragment: Fragment, tag: String? = null) {
    beginTransaction()
        .replace(containerId, fragment, tag)
        .apply { tag?.let { addToBackStack(it) } }
        .commitAllowingStateLoss()
}

/** An activity's first fragment (PriceHistoryActivity's): named by its tag, kept off the back stack, so Back closes the activity. */
@JvmName("replaceFragmentIn")
fun replaceFragment(fragmentManager: FragmentManager, @IdRes containerId: Int, fragment: Fragment, tag: String? = null) {
    fragmentManager.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss()
}

@JvmName("addFragmentIn")
fun addFragment(fragmentManager: FragmentManager, @IdRes containerId: Int, fragment: Fragment, tag: String? = null) {
    fragmentManager.addFragment(containerId, fragment, tag)
}
