/*
 * Stand-in for the Masterpass SDK's MasterPassWebView (vendor library not served here): the plain
 * WebView a 3D Secure step would show its bank page in.
 */
package cardtek.masterpass.attributes;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MasterPassWebView extends WebView {

    public MasterPassWebView(Context context) {
        super(context);
    }

    public MasterPassWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
