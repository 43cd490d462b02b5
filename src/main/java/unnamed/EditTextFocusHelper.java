/*
 * Ties a group of EditTexts to one focus listener that hides the keyboard only when none of them
 * holds focus. After 100 ms it focuses the first field and shows the keyboard. A call with no
 * fields returns before any listener is set.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.ViewUtils;

public abstract class EditTextFocusHelper {
    public static void bindFocusClearing(EditText... editTextArr) {
        if (editTextArr.length == 0) {
            return;
        }
        View.OnFocusChangeListener onFocusChangeListener = (view, z) -> {
            for (EditText editText : editTextArr) {
                if (editText.hasFocus()) {
                    return;
                }
            }
            ViewUtils.hideKeyboard(view, false);
        };
        for (EditText editText : editTextArr) {
            editText.setOnFocusChangeListener(onFocusChangeListener);
        }
        View view = editTextArr[0];
        view.postDelayed(() -> ViewUtils.requestFocusAndShowKeyboard(view, false), 100L);
    }
}
