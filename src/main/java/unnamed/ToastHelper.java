package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast with the given text.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void showToast(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
