/*
 * Static helpers for screens: compound drawables on text views, grid layouts, clipboard copies,
 * message dialogs, color darkening, screen size, the soft keyboard, status bar color and menu item
 * visibility. The class has no fields, so each method works only on its arguments. Null handling
 * differs per method: some return early on null input, while others use their arguments directly.
 */
package com.jalvera.base;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.view.GridLayoutOptions;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;

public final class UiUtilities {

    /**
     * Passes -1 as the padding, so the padding step in setDrawableStart is skipped.
     */
    public static void setTextWithDrawable(TextView tv, int drawableId, int drawableTint) {
        setDrawableStart(tv, drawableId, drawableTint, -1);
    }

    public static void setDrawableStart(TextView view, int drawableId, int drawableTint, int drawablePadding) {

        Context context;
        // A null view does nothing.
        if (view != null) context = view.getContext();
        else return;

        // The padding argument only switches this step: any value but -1 applies the
        // compound_drawable_padding dimension, not the number passed.
        if (drawablePadding != -1) {
            view.setCompoundDrawablePadding(
                    context.getResources().getDimensionPixelSize(R.dimen.compound_drawable_padding));
        }
        CommonBindingAdapter.setCompoundDrawableAt(view,
                ContextCompat.getDrawable(context, drawableId),
                drawableTint);
    }

    /**
     * Shows the drawable on one side of the view, sized to a square of the given dimension; the
     * other sides are cleared. Positions as in CommonBindingAdapter.setCompoundDrawableAt: 0 left,
     * 1 right, 2 top, 3 bottom, anything else left.
     */
    public static void setCompoundDrawable(TextView view, int drawableId, int position, int sizeResId) {
        if (view == null) return;
        Context context = view.getContext();
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        // setCompoundDrawables draws with the bounds already set, so the drawable is made a
        // size-by-size square; a resolved size of 48 px gives bounds 0, 0, 48, 48.
        if (drawable != null) {
            int size = context.getResources().getDimensionPixelSize(sizeResId);
            drawable.setBounds(0, 0, size, size);
        }
        // A null drawable leaves every side empty.
        switch (position) {
            case 1:
                view.setCompoundDrawables(null, null, drawable, null);
                break;
            case 2:
                view.setCompoundDrawables(null, drawable, null, null);
                break;
            case 3:
                view.setCompoundDrawables(null, null, null, drawable);
                break;
            default:
                view.setCompoundDrawables(drawable, null, null, null);
        }
    }

    public static void setGridLayout(RecyclerView recyclerView,
                                     GridLayoutOptions gridLayoutOptions) {

        // ADAPTIVE is rejected with UnsupportedOperationException, so callers must pass a
        // fixed-count option.
        if (gridLayoutOptions == GridLayoutOptions.ADAPTIVE) {
            throw new UnsupportedOperationException("Selected operation " + GridLayoutOptions.ADAPTIVE + " not yet supported");
        }
        int spanCount;
        int orientation = recyclerView.getResources().getConfiguration().orientation;
        // Any orientation other than portrait, including undefined, takes the landscape count.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            spanCount = gridLayoutOptions.getPortraitSpanCount();
        } else {
            spanCount = gridLayoutOptions.getLandscapeSpanCount();
        }
        // Replaces any layout manager the view already had.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
    }

    public static void copyToClipboard(Context context, String title, String content) {
        // Does nothing for a null context or for content that ValidationUtilities.isEmpty rejects.
        if (context == null || ValidationUtilities.isEmpty(content))
            return;

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService may return null; the copy is then skipped.
        if (clipboard == null) return;

        ClipData clip = ClipData.newPlainText(title, content);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Shows the message in a dialog with an OK button; a null title shows none.
     */
    public static void showMessage(Context context, CharSequence title, CharSequence message) {
        new androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void copyTextToClipboard(final TextView textView, String title, boolean showToast) {
        if (textView == null) {
            return;
        }
        // Unlike copyToClipboard, this copies the text even when it is empty. The application
        // context serves both the clipboard lookup and the toast.
        Context appContext = textView.getContext().getApplicationContext();
        ClipboardManager clipboard = (ClipboardManager) appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(title, textView.getText());
        clipboard.setPrimaryClip(clip);
        if (showToast) {
            AlertUtil.showToast(appContext, appContext.getString(R.string.copied_to_clipboard));
        }
    }

    public static int darkenColor(final int normal) {
        // Each color channel is scaled by 0.8 and truncated while alpha is kept: 0xFF808080 has
        // 128 per channel, and 128 * 0.8 = 102.4 becomes 102, giving 0xFF666666.
        final float factor = 0.8f;

        final int a = Color.alpha(normal);
        final int r = (int) (Color.red(normal) * factor);
        final int g = (int) (Color.green(normal) * factor);
        final int b = (int) (Color.blue(normal) * factor);

        return Color.argb(a,
                Math.max(r, 0),
                Math.max(g, 0),
                Math.max(b, 0));
    }

    /**
     * getRealSize reports the whole display in pixels in the current orientation, without
     * subtracting window decor; 0 comes back when no window manager is available.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return 0;
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        //noinspection deprecation
        display.getRealSize(size);
        return size.y;
    }

    /**
     * Same as getScreenHeight, but returns the width.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return 0;
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        //noinspection deprecation
        display.getRealSize(size);
        return size.x;
    }

    /** Lets the window resize its content for the soft keyboard, as screens without an action bar need. */
    public static void adjustWindow(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * A null activity, or one with no focused view, leaves the keyboard as it is; otherwise the
     * focused view's window token identifies the window to hide it from.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            View currentFocus;
            if ((currentFocus = activity.getCurrentFocus()) != null) {
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }

    /**
     * Works from a window token alone, without an activity or focused view.
     */
    public static void hideKeyboardFromWindow(Context context, IBinder windowToken) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(windowToken, 0);
    }

    public static void showKeyboard(View view, Activity activity) {
        // Focus comes first, since the input method shows only for the focused view.
        view.requestFocus();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void setStatusBarColor2(Activity activity) {
        // Runs only on API 23 and above; the translucent status flag is cleared because it keeps a
        // set status bar color from showing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.status_bar));
        }
    }

    public static void applyStatusBarColor(Activity activity, int colorResId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The color is resolved against the activity's theme.
            int colorRes = activity.getResources().getColor(colorResId, activity.getTheme());
            activity.getWindow().setStatusBarColor(colorRes);
            // setSystemUiVisibility replaces the whole flag set with only the light-status-bar
            // flag, which draws dark status icons; any other visibility flags are dropped.
            activity.getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void resetStatusBarColor(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Same as applyStatusBarColor, with the fixed status_bar_light color.
            int color = activity.getResources().getColor(R.color.status_bar_light, activity.getTheme());
            activity.getWindow().setStatusBarColor(color);
            activity.getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void setStyledButtonText(Context context, Button button, String text1, String text2) {
        // text1 must not be null, because its length places the spans. With "Pay" and "Later" the
        // text is "Pay\nLater", bold over 0 to 3 and the secondary style over 3 to 9, newline
        // included.
        String concatenatedString = text1 + "\n" + text2;

        SpannableStringBuilder sb = new SpannableStringBuilder(concatenatedString);
        final StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD); // Span to make the first line bold
        sb.setSpan(bss, 0, text1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        final TextAppearanceSpan gray = new TextAppearanceSpan(context, R.style.button_secondary_text);
        sb.setSpan(gray, text1.length(), concatenatedString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        button.setText(sb);
    }

    public static void showKeyboardDelayed(final Activity activity, final View view) {
        if (activity == null || view == null) return;

        // new Handler() binds to the calling thread's looper, so this must run on a thread that
        // has one, normally the main thread; the keyboard is requested 100 ms later.
        new Handler().postDelayed(()-> UiUtilities.showKeyboard(view, activity), 100);
    }

    public static void setOtherItemsVisible(Menu menu, MenuItem excludedItem, boolean visible) {
        if (null == menu) {
            return;
        }
        // Items are compared by reference, so a null excludedItem changes every item; the size is
        // read once before the loop.
        for (int i = 0, ni = menu.size(); i < ni; ++i) {
            MenuItem item = menu.getItem(i);
            if (item != excludedItem) {
                item.setVisible(visible);
            }
        }
    }
}
