/*
 * Wraps one share choice as a Kotlin no-argument function so a caller can run it later. The
 * constructor only stores its nine arguments in final fields, and invoke passes them on to
 * CustomShareBottomSheetDialogKt.launchShareTarget. Each invoke therefore repeats the same launch
 * with the same captured values.
 */
package com.jalvera.common.customshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import kotlin.jvm.functions.Function0;

/* Deferred share action that hands its captured arguments to the share bottom sheet's handler. */
public final class CustomShareAction implements Function0 {
    public final Intent intent;
    public final Activity activity;
    public final Context context;
    public final List shareItems;
    public final int position;
    public final String shareTitle;
    public final String shareText;
    public final Uri uri;
    public final Function0 onDismiss;

    public CustomShareAction(List shareItems, int position, String shareTitle, String shareText, Uri uri, Intent intent, Activity activity, Context context, Function0 onDismiss) {
        this.intent = intent;
        this.activity = activity;
        this.context = context;
        this.shareItems = shareItems;
        this.position = position;
        this.shareTitle = shareTitle;
        this.shareText = shareText;
        this.uri = uri;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The entry is read from the list when invoke runs, not in the constructor. A position
        // outside the list throws IndexOutOfBoundsException, and an element that is not a
        // ResolveInfo throws ClassCastException.
        CustomShareBottomSheetDialogKt.launchShareTarget((android.content.pm.ResolveInfo) this.shareItems.get(this.position), this.shareTitle, this.shareText, this.uri, this.intent, this.activity, this.context, this.onDismiss);
        return kotlin.Unit.INSTANCE;
    }
}
