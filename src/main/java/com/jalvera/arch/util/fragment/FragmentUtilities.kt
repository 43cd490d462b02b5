package com.jalvera.arch.util.fragment

import androidx.fragment.app.Fragment

object FragmentUtilities {

    /**
     * Looks only at the direct parent fragment, or the activity when there is no parent.
     */
    @JvmStatic
    fun <T> findHost(childFragment: Fragment, classToCast: Class<T>): T? {
        return findHostInParents(childFragment, classToCast, false)
    }

    @JvmStatic
    fun <T> findHostInParents(childFragment: Fragment, classToCast: Class<T>, recursive: Boolean): T? {
        // Without a parent fragment the activity is the host. A fragment that is not attached
        // gives a null activity, which fails isInstance, so the result is null.
        val parentFragment = childFragment.parentFragment
        if (parentFragment == null) {
            val activity = childFragment.activity
            if (classToCast.isInstance(activity)) {
                return classToCast.cast(activity)
            }
        } else {
            if (classToCast.isInstance(parentFragment)) {
                return classToCast.cast(parentFragment)
            }
            // When recursive, climbs through parent fragments, but only the topmost one's activity
            // is checked.
            if (recursive) {
                return findHostInParents(parentFragment, classToCast, recursive)
            }
        }
        return null
    }
}
