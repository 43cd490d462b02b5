/*
 * Resolves a callback host for a fragment by casting its target fragment, parent fragment or
 * activity to a requested class. findListener tries the target first, then falls back to
 * findHostInParents, which findHost calls non-recursively.
 */
package com.jalvera.arch.util.fragment

import androidx.fragment.app.Fragment

object FragmentUtilities {

    @JvmStatic
    fun <T> findHost(childFragment: Fragment, classToCast: Class<T>): T? {
        return findHostInParents(childFragment, classToCast, false)
    }

    @JvmStatic
    fun <T> findHostInParents(childFragment: Fragment, classToCast: Class<T>, recursive: Boolean): T? {
        val parentFragment = childFragment.parentFragment
        // The activity is checked only at a fragment with no parent, so non-recursively a child
        // whose parent is not a T gets null even when the activity is a T.
        if (parentFragment == null) {
            val activity = childFragment.activity
            if (classToCast.isInstance(activity)) {
                return classToCast.cast(activity)
            }
        } else {
            if (classToCast.isInstance(parentFragment)) {
                return classToCast.cast(parentFragment)
            }
            if (recursive) {
                return findHostInParents(parentFragment, classToCast, recursive)
            }
        }
        return null
    }

    /**
     * The fragment's target fragment when it is a listenerClass, else the host found as in
     * findHostInParents.
     */
    @JvmStatic
    @JvmOverloads
    @Suppress("DEPRECATION")
    fun <T> findListener(fragment: Fragment, listenerClass: Class<T>, recursive: Boolean = false): T? {
        val target = fragment.targetFragment
        if (listenerClass.isInstance(target)) {
            return listenerClass.cast(target)
        }
        return findHostInParents(fragment, listenerClass, recursive)
    }
}
