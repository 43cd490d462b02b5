package com.jalvera.arch.util.extension

import android.content.Context
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/*
 * Fragment transactions and small view helpers of the legacy screens. "show" adds the step to
 * the back stack under its tag, "load" and "replace" swap the content without a back-stack entry,
 * and "setRoot" clears the back stack first.
 */

fun FragmentManager.showFragment(@IdRes containerId: Int, fragment: Fragment, tag: String? = null) {
    beginTransaction().replace(containerId, fragment, tag).addToBackStack(tag).commit()
}

fun FragmentActivity.showFragment(fragment: Fragment, @IdRes containerId: Int, tag: String? = null) {
    supportFragmentManager.beginTransaction().replace(containerId, fragment, tag).commit()
}

/** Opens the fragment over the host fragment's screen, as a back-stack step. */
fun showFragment(host: Fragment, @IdRes containerId: Int, fragment: Fragment, tag: String? = null) {
    host.parentFragmentManager.showFragment(containerId, fragment, tag)
}

fun FragmentManager.commitFragment(@IdRes containerId: Int, fragment: Fragment, tag: String? = null) {
    showFragment(containerId, fragment, tag)
}

fun FragmentManager.replaceInContainer(@IdRes containerId: Int, fragment: Fragment, tag: String? = null) {
    beginTransaction().replace(containerId, fragment, tag).commit()
}

fun FragmentManager.setRootFragment(@IdRes containerId: Int, fragment: Fragment, tag: String? = null) {
    if (backStackEntryCount > 0) {
        popBackStackImmediate(getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
    replaceInContainer(containerId, fragment, tag)
}

fun FragmentActivity.loadFragment(fragment: Fragment, @IdRes containerId: Int, tag: String? = null) {
    supportFragmentManager.replaceInContainer(containerId, fragment, tag)
}

fun loadFragment(fragmentManager: FragmentManager, @IdRes containerId: Int, fragment: Fragment, tag: String? = null) {
    fragmentManager.replaceInContainer(containerId, fragment, tag)
}

/** Pops back-stack entries until only the first [step] remain. */
fun FragmentManager.popBackStackToStep(step: Int) {
    if (backStackEntryCount > step) {
        popBackStack(getBackStackEntryAt(step).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}

/** A toast; 1 (Toast.LENGTH_LONG) shows it longer. */
fun Context.showMessage(message: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

fun Fragment.showMessage(message: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    context?.showMessage(message, duration)
}

fun showMessage(fragment: Fragment, message: CharSequence) {
    fragment.showMessage(message)
}

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

fun <T : ViewDataBinding> ViewGroup.bindingInflate(@LayoutRes layoutRes: Int): T =
    DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, this, false)

/** Makes web addresses, e-mail addresses and phone numbers in the text clickable. */
fun TextView.linkifyAll() {
    Linkify.addLinks(this, Linkify.ALL)
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun Number.formatPrice(context: Context?): String = FormatUtils.formatPrice(this, context)

fun Number.toFormattedPrice(): String = FormatUtils.formatPrice(toDouble())

/** The text as a Long, or the default when it is null or not a number. */
fun String?.parseLongOrDefault(default: Long = 0L): Long = this?.trim()?.toLongOrNull() ?: default

/** Shows the message as a short toast; nothing shows once the fragment is detached. */
fun Fragment.showToast(message: CharSequence) {
    context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
}
