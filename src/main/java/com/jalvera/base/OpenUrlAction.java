/*
 * Opens a URL from a BaseUi with an ACTION_VIEW intent, either as a plain start or for a result,
 * and shows a fixed error toast when the start fails.
 */
package com.jalvera.base;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class OpenUrlAction extends UiAction {

    public String url;

    public OpenUrlAction(String actionId, String url) {
        // Puts the URL into the action id, so "open" and "u" become "open-u", and equal ids with
        // different URLs stay distinct.
        super(actionId + "-" + url);
        this.url = url;
    }

    @Override
    public void execute(BaseUi baseUi) {
        // Any exception while building or starting the intent, such as no app handling the URL,
        // ends in the toast and is not passed on.
        try {
            baseUi.startActivity(createIntent(baseUi));
        } catch (Exception e) {
            Toast.makeText(baseUi.getBaseActivity(), "Bir Hata Olu\u015ftu...", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void executeForResult(BaseUi baseUi, int requestCode) {
        try {
            baseUi.startActivityForResult(createIntent(baseUi), requestCode);
        } catch (Exception e) {
            Toast.makeText(baseUi.getBaseActivity(), "Bir Hata Olu\u015ftu...", Toast.LENGTH_LONG).show();
        }
    }

    public Intent createIntent(BaseUi baseUi) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        return intent;
    }
}
