/*
 * Toast helpers and AlertDialog factories. Most factories fill in fixed defaults, such as
 * cancelability, resource texts and null listeners, then pass everything to createAlertDialog.
 * That method adds the title and each button only when its text is non-empty, and wraps each click
 * so the dialog dismisses before the listener runs. createListDialog builds its dialog separately,
 * using ListAlertAdapter for the rows. The dialogs are returned without being shown, so callers
 * must call show().
 */
package com.jalvera.arch.util.ui.customview.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.jalvera.common.feature.R

/**
 * Helper for showing toasts and creating [AlertDialog]s.
 */

object AlertUtil {

    /**
     * How to show toast
     */
    @JvmStatic
    fun showToast(context: Context, msg: CharSequence) {
        val duration = Toast.LENGTH_SHORT
        showToastWithDuration(context, msg, duration)
    }

    @JvmStatic
    fun showToast(context: Context, msgResourceId: Int) {
        // Resolves the string resource first, which throws Resources.NotFoundException for an
        // invalid id.
        val msg = context.getString(msgResourceId)
        val duration = Toast.LENGTH_SHORT
        showToastWithDuration(context, msg, duration)
    }

    @JvmStatic
    fun showToastFromResource(context: Context, msgResourceId: Int) = showToast(context, msgResourceId)

    /**
     * How to show toast with duration
     */

    @JvmStatic
    fun showToastWithDuration(context: Context, msg: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
        // The toast is created and shown at once; Toast needs a thread with a Looper, normally the
        // main thread.
        Toast.makeText(context, msg, duration).show()
    }

    /**
     * How to create AlertDialog
     */

    @JvmStatic
    fun createTwoButtonDialogWithResource(context: Context,
                                          @StringRes titleResourceId: Int,
                                          message: String,
                                          @StringRes positiveButtonTextResourceId: Int,
                                          @StringRes negativeButtonTextResourceId: Int,
                                          alertDialogPositiveButtonListener: AlertButtonClickListener?,
                                          alertDialogNegativeButtonListener: AlertButtonClickListener?): AlertDialog {
        // Cancelable, so back or an outside tap closes the dialog without calling either listener.
        val cancelable = true
        val title = context.getString(titleResourceId)

        val positiveText = context.getString(positiveButtonTextResourceId)
        val negativeText = context.getString(negativeButtonTextResourceId)

        // The message is passed as given, while the title and both button labels come from
        // resources.
        return createAlertDialog(context, title, message, cancelable, positiveText, negativeText, alertDialogPositiveButtonListener, alertDialogNegativeButtonListener)

    }


    @JvmStatic
    fun createInfoDialog(context: Context, message: CharSequence, onClickListener: AlertButtonClickListener? = null): AlertDialog {
        // Not cancelable, so the single button is the only way to close the dialog and reach
        // onClickListener.
        val cancelable = false
        val title = context.getString(R.string.Z2)
        val positiveText = context.getString(com.jalvera.R.string.Y3)
        // A null label fails the empty check in createAlertDialog, so no negative button is added.
        val negativeText: String? = null

        return createAlertDialog(context, title, message, cancelable, positiveText, negativeText, onClickListener, null)
    }


    @JvmStatic
    fun createDialogFromResources(context: Context,
                                  @StringRes titleId: Int,
                                  @StringRes messageId: Int,
                                  @StringRes positiveButtonTextId: Int): AlertDialog {
        val cancelable = true

        val title = context.resources.getString(titleId)
        val message = context.resources.getString(messageId)
        val positiveText = context.getString(positiveButtonTextId)
        val negativeText: String? = null

        val alertDialogPositiveButtonListener: AlertButtonClickListener? = null
        val alertDialogNegativeButtonListener: AlertButtonClickListener? = null

        // Both listeners are null, so the positive button only dismisses the dialog.
        return createAlertDialog(context, title, message, cancelable, positiveText, negativeText, alertDialogPositiveButtonListener, alertDialogNegativeButtonListener)

    }


    @JvmStatic
    fun createMessageDialog(context: Context,
                            title: CharSequence?,
                            message: CharSequence): AlertDialog {
        val cancelable = true
        val positiveText = context.getString(com.jalvera.R.string.Y3)
        val negativeText: String? = null
        val alertDialogPositiveButtonListener: AlertButtonClickListener? = null
        val alertDialogNegativeButtonListener: AlertButtonClickListener? = null

        // A null or empty title leaves the dialog without a title bar.
        return createAlertDialog(context, title, message, cancelable, positiveText, negativeText, alertDialogPositiveButtonListener, alertDialogNegativeButtonListener)
    }


    @JvmStatic
    fun createDialogWithPositiveText(context: Context, title: CharSequence?, message: CharSequence, positiveText: CharSequence): AlertDialog {
        val cancelable = true
        val negativeText: String? = null
        val alertDialogPositiveButtonListener: AlertButtonClickListener? = null
        val alertDialogNegativeButtonListener: AlertButtonClickListener? = null

        return createAlertDialog(context, title, message, cancelable, positiveText, negativeText, alertDialogPositiveButtonListener, alertDialogNegativeButtonListener)

    }

    /**
     * Creates a list dialog
     * @param context
     * @param title         Title of dialog
     * @param objectList    Items
     * @param isCancelable  cancelable
     * @param layoutId      items layout
     * @param imageId       image which it will be seen in item
     * @return Created alertDialog.
     */
    @JvmStatic
    fun createListDialog(context: Context,
                         title: CharSequence, objectList: List<*>,
                         isCancelable: Boolean,
                         layoutId: Int, imageId: Int): AlertDialog {

        // Built with the default dialog theme, unlike createAlertDialog, which applies R.style.v.
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        //Call xml Layout
        val view = LayoutInflater.from(context).inflate(com.jalvera.R.layout.ye, null)
        builder.setView(view)
        // The !! throws if the inflated layout has no list view with this id.
        val listView = view.findViewById<ListView>(com.jalvera.R.id.Bv)!!
        val listAlertAdapter = ListAlertAdapter(objectList, layoutId, imageId)
        listView.adapter = listAlertAdapter
        builder.setCancelable(isCancelable)
        // The only button closes the dialog; the list rows have no click handling.
        builder.setPositiveButton(com.jalvera.R.string.Y3) { dialog, _ -> dialog.dismiss() }
        return builder.create()
    }

    /**
     * List Adapter
     */
    class ListAlertAdapter /**
     * Constructor
     * @param items        data
     * @param layoutId     items layout
     * @param resourceId   image which it will seen in item
     */
    (
            val items: List<*>,
            private val layoutId: Int,
            private val resourceId: Int
    ) : BaseAdapter() {

        // One row per element of items, including null elements.
        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(position: Int): Any? {
            // Positions outside 0..size-1 throw IndexOutOfBoundsException.
            return items[position]
        }

        override fun getItemId(position: Int): Long {
            // The position doubles as the row id.
            return position.toLong()
        }

        /** {@inheritDoc}  */
        @SuppressLint("ViewHolder")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
            // Reuses the recycled row when the ListView provides one, and inflates layoutId only
            // when it does not.
            var view = convertView
            if (view == null) {
                view = LayoutInflater.from(parent.context).inflate(layoutId, null)
            }

            // Items must be String or null; any other type throws ClassCastException, and a null
            // item shows empty text.
            val text = items[position] as String?

            val img_temp = view!!.findViewById<ImageView>(com.jalvera.R.id.Lp)!!
            // Every row shows the same image, resourceId, whatever the item is.
            img_temp.setImageResource(resourceId)

            (view.findViewById<View>(com.jalvera.R.id.gU) as TextView).text = text
            return view

        }
    }

    @JvmStatic
    fun createAlertDialog(context: Context,
                          title: CharSequence?,
                          message: CharSequence,
                          cancelable: Boolean,
                          positiveText: CharSequence?,
                          negativeText: CharSequence?,
                          alertDialogPositiveButtonListener: AlertButtonClickListener?,
                          alertDialogNegativeButtonListener: AlertButtonClickListener?): AlertDialog {
        // The dialog is themed with R.style.v; message and cancelability are always set.
        val alertDialogBuilder = AlertDialog.Builder(context ,com.jalvera.R.style.v)
                .setMessage(message)
                .setCancelable(cancelable)

        // TextUtils.isEmpty is true for both null and "", so either value omits the title.
        if (!TextUtils.isEmpty(title)) {
            alertDialogBuilder.setTitle(title)
        }

        if (!TextUtils.isEmpty(positiveText)) {
            // The click goes through onPositiveClicked, so the dialog closes even when the
            // listener is null.
            alertDialogBuilder.setPositiveButton(positiveText) { dialog, which -> onPositiveClicked(alertDialogPositiveButtonListener, dialog, which) }
        }

        if (!TextUtils.isEmpty(negativeText)) {
            alertDialogBuilder.setNegativeButton(negativeText) { dialog, which -> onNegativeClicked(alertDialogNegativeButtonListener, dialog, which) }
        }

        return alertDialogBuilder.create()
    }


    private fun onPositiveClicked(alertDialogPositiveButtonListener: AlertButtonClickListener?,
                                  dialog: DialogInterface, which: Int) {
        // Dismisses before notifying, so the listener receives an already dismissed dialog.
        dialog.dismiss()
        alertDialogPositiveButtonListener?.onClick(dialog, which)
    }


    private fun onNegativeClicked(alertDialogNegativeButtonListener: AlertButtonClickListener?,
                                  dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        alertDialogNegativeButtonListener?.onClick(dialog, which)
    }


    /**
     * Called with the dialog and which, which is DialogInterface.BUTTON_POSITIVE or
     * BUTTON_NEGATIVE depending on the button pressed.
     */
    interface AlertButtonClickListener {
        fun onClick(dialog: DialogInterface, which: Int)
    }


}
