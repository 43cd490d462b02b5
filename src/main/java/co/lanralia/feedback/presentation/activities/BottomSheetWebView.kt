/*
 * Hosts a web view layout inside a bottom sheet dialog that cannot be cancelled or dragged, and
 * ties closing the sheet to finishing the owning activity. The constructor inflates the layout,
 * makes this view the dialog's content and wires every close path: the close button, dismissal,
 * key presses, a hidden sheet state and ACTION_OUTSIDE touches all end in close. close dismisses
 * the dialog, records CLOSED in ActivityName, cancels the pending runnable on the handler shared
 * through LanraliaActivity.ActivityInstanceClass, and finishes the activity.
 */
package co.lanralia.feedback.presentation.activities

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import co.lanralia.feedback.R
import co.lanralia.feedback.data.helper.ActivityName
import co.lanralia.feedback.data.helper.LanraliaActions
import co.lanralia.feedback.managers.LanraliaSDK
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetWebView(ctx: Context, private val activity: Activity, private var title: String?) : FrameLayout(ctx) {

    /**
     * It is declared before the init block, so it already exists when inflateLayout uses it.
     */
    var mBottomSheetDialog: BottomSheetDialog = BottomSheetDialog(ctx)

    var mContext: Context? = null

    init {
        inflateLayout(ctx)
    }

    /**
     * Every styling argument except title and typeface must be non-null, or the !! throws
     * NullPointerException. A null or blank title hides the whole toolbar, and the close button
     * inside it goes too.
     */
    fun setupToolbar(title: String?, size: Float?, style: Int?, textColor: Int?, backgroundColor: Int?, typeface: Typeface?) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        val textView = toolbar.findViewById<TextView>(R.id.toolbarTitle)!!
        val btnClose = toolbar.findViewById<ImageButton>(R.id.closeButton)!!

        textView.text = title
        textView.textSize = size!!
        textView.setTypeface(typeface, style!!)
        textView.setTextColor(textColor!!)
        toolbar.setBackgroundColor(backgroundColor!!)
        btnClose.setBackgroundColor(backgroundColor)

        this.title = title
        if (title.isNullOrBlank()) {
            toolbar.visibility = View.GONE
        }
    }

    private fun inflateLayout(ctx: Context) {
        View.inflate(ctx, R.layout.bottom_sheet_web_view, this)
        mBottomSheetDialog.setContentView(this@BottomSheetWebView)
        // Because the dialog cannot be cancelled, the back key does not dismiss it on its own, so
        // the key listener below dismisses it explicitly.
        mBottomSheetDialog.setCancelable(false)
        val clButton = findViewById<ImageButton>(R.id.closeButton)!!
        clButton.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                close()
            }
        })
        // This must come after setContentView, because the callback attaches to this view's
        // parent, which exists only once the dialog has wrapped the view. Without a parent, no
        // callback is added.
        setupBottomSheetCallback()
        // Creates the main-thread handler shared through LanraliaActivity.ActivityInstanceClass;
        // close later removes its runnable and clears it.
        LanraliaActivity.ActivityInstanceClass.handler = Handler(Looper.getMainLooper())

        val behavior: BottomSheetBehavior<*> = mBottomSheetDialog.behavior
        behavior.isDraggable = false

        mBottomSheetDialog.setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface) {
                close()
            }
        })

        val behavior2 = mBottomSheetDialog.behavior
        // The sheet opens collapsed at its peek height rather than expanded.
        behavior2.state = BottomSheetBehavior.STATE_COLLAPSED

        mBottomSheetDialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {

                // Every key event dismisses the sheet, and the dismiss listener then runs close.
                // Only a back-key up while the web view has history also calls goBack and returns
                // true; all other cases return false.
                if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                    if (event.action != KeyEvent.ACTION_UP)
                        mBottomSheetDialog.dismiss()
                    else {
                        return if (findViewById<WebView>(R.id.webView)!!.canGoBack()) {
                            mBottomSheetDialog.dismiss()
                            findViewById<WebView>(R.id.webView)!!.goBack()
                            true
                        } else {
                            mBottomSheetDialog.dismiss()
                            false
                        }
                    }
                } else mBottomSheetDialog.dismiss()
                return false
            }
        })
    }

    fun close() {
        mBottomSheetDialog.dismiss()
        // This overwrites any OUTSIDE that dispatchTouchEvent recorded earlier.
        ActivityName.currentAction = LanraliaActions.CLOSED
        // The pending runnable is removed before both shared fields are cleared, so a posted
        // runnable does not run after close.
        LanraliaActivity.ActivityInstanceClass.handler?.let { handler ->
            LanraliaActivity.ActivityInstanceClass.runnable?.let { handler.removeCallbacks(it) }
        }
        LanraliaActivity.ActivityInstanceClass.handler = null
        LanraliaActivity.ActivityInstanceClass.runnable = null
        activity.finish()
    }

    private fun setupBottomSheetCallback() {

        // The cast yields null while the view has no parent, and the let then skips registering
        // the callback.
        val bottomSheet = parent as? View
        bottomSheet?.let {
            val model = anonymus
            BottomSheetBehavior.from(it).addBottomSheetCallback(model)
        }
    }

    /**
     * A touch-down outside the web view's size (0, 0, width, height, whatever the page's scroll) is
     * reported as OUTSIDE to the listener and recorded. The event is then dispatched normally either
     * way.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // If no web view is found, the rect stays empty and contains is always false, so every
        // touch-down counts as outside. With a 1080x1200 web view, a touch at (500, 1300) is
        // outside.
        val rect = Rect()
        if (findViewById<WebView>(R.id.webView) != null)
            findViewById<WebView>(R.id.webView)!!.run { rect.set(0, 0, width, height) }
        // Any exception in the check is swallowed so that the event still reaches super.
        try {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                val isOutside = !rect.contains(ev.x.toInt(), ev.y.toInt());
                if (isOutside) {
                    //outside
                    LanraliaSDK.manager?.actionListener?.onAction(LanraliaActions.OUTSIDE)
                    ActivityName.currentAction = LanraliaActions.OUTSIDE
                }
            }
        } catch (e: java.lang.Exception) {
        }


        return super.dispatchTouchEvent(ev);

    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        // ACTION_OUTSIDE closes the sheet the same way the close button does.
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            close()
        }
        return super.onTouchEvent(event)
    }

    /**
     * This is a getter, so each read builds a new callback object; setupBottomSheetCallback reads
     * it once.
     */
    private val anonymus: BottomSheetBehavior.BottomSheetCallback
        get() {
            return object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // A hidden state runs close, and the next line then sets the sheet back to
                    // expanded.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        close()
                    }

                    if (newState == BottomSheetBehavior.STATE_HIDDEN) mBottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            }
        }



    class ActivityInstanceClass {
        companion object {
            var handler: Handler? = null
            var runnable: Runnable? = null
        }
    }

    companion object
}
