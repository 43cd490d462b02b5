package com.jalvera.common.customshare

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.jalvera.common.components.theme.paletteColor18
import com.jalvera.common.components.ui.divider.SDivider
import com.jalvera.common.components.ui.divider.SDividerData
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography

/**
 *
 * @param title: titleText:
 * @param text: body text
 * @param subject: subject text
 * @param imageUri: Target app image uri
 * @param onDismiss: on Dismiss Action
 *
 */
@Composable
fun CustomShareBottomSheetDialog(
    title: String? = null,
    subject: String? = null,
    text: String? = null,
    imageUri: Uri? = null,
    onDismiss: () -> Unit,
) {
    // Used for package lookups, icon and label loading, string lookups, toasts and the search for
    // the hosting Activity.
    val context = LocalContext.current

    // Each assignment adds to the previous flags
    val sendIntent = Intent().apply {
        action = Intent.ACTION_SEND
        // The title, not the body text, goes out as EXTRA_TEXT, and the app query uses this
        // intent, so every listed target starts from the title.
        putExtra(Intent.EXTRA_TEXT, title)
        // This first assignment replaces whatever flags the new Intent had. The three lines after
        // it OR their flags onto that value.
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        flags = flags or Intent.FLAG_ACTIVITY_CLEAR_TASK
        flags = flags or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK
        // The wildcard type lets queryIntentActivities match any activity that accepts
        // ACTION_SEND, whatever type it declares.
        type = "*/*"
    }

    // One interaction source is shared by every clickable in the sheet. Combined with indication =
    // null, no item shows a ripple or pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    // The outer column draws the dimmed overlay. Its content is pushed to the bottom, where the
    // white sheet sits.
    Column(
        modifier = Modifier
            .wrapContentHeight(align = Alignment.Bottom)
            .background(color = SColor.Alpha.Black.overlay),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The white sheet holds the handle bar, the title, the app row and the fixed action row,
        // in that order.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .background(color = SColor.Global.white),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The rounded corners are clipped before the background is drawn.
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .clip(shape = RoundedCornerShape(6.dp))
                    .background(color = paletteColor18)
                    .width(100.dp)
                    .height(5.dp),
            )
            // The sheet heading always comes from a string resource. The title parameter is not
            // shown here; it only travels as share content.
            Text(
                modifier = Modifier
                    .padding(16.dp),
                text = stringResource(com.jalvera.common.feature.R.string.share_bottom_sheet_title),
                style = STypography.Surface.title.copy(
                    color = SColor.Alpha.Black.text,
                    textAlign = TextAlign.Center,
                ),
            )
            // Divides the heading from the app row, or from the action row when no app row is
            // shown.
            SDivider(SDividerData(SColor.Global.Helper.divider))

            // List Apps start
            // Find the activity that hosts this share dialog
            val activity = findActivity(context)
            // With no Activity behind the context, no app can be started or queried here, so the
            // app row is left out and only the fixed actions remain.
            if (activity != null) {
                // The query runs inside composition, so it is repeated each time this part
                // recomposes.
                val activityList = queryShareTargets(activity, sendIntent)

                // An empty result hides both the row and its trailing divider.
                if (activityList.isNotEmpty()) {
                    LazyRow(
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(space = 28.dp, alignment = Alignment.Start),
                    ) {
                        // Each item gets the shared sendIntent, the host activity and the content
                        // values, so a tap can build the launch for that app.
                        addShareTargetItems(
                            activityList, 
                            interactionSource, 
                            title, 
                            text, 
                            imageUri, 
                            sendIntent, 
                            activity, 
                            context, 
                            onDismiss,
                        )
                    }
                    SDivider(SDividerData(SColor.Global.Helper.divider))
                }
            }

            // List Apps end

            Row(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 32.dp,
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(space = 28.dp, alignment = Alignment.Start),
                verticalAlignment = Alignment.Top,
            ) {
                // Mail
                Column(
                    modifier = Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                        ) {
                            // The handler changes sendIntent into a mailto: VIEW intent before it
                            // starts it.
                            shareByEmail(onDismiss, sendIntent, text, subject, context)
                        },
                    verticalArrangement = Arrangement.spacedBy(space = 2.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        modifier = Modifier.size(size = 60.dp),
                        painter = painterResource(id = R.drawable.ic_share_mail),
                        contentDescription = "",
                    )
                    Text(
                        text = stringResource(R.string.share_mail),
                        style = STypography.Surface.label,
                    )
                }
                // SMS
                Column(
                    modifier = Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                        ) {
                            // The handler changes sendIntent into an sms: VIEW intent, then starts
                            // a copy of it.
                            shareViaSms(onDismiss, sendIntent, text, context)
                        },
                    verticalArrangement = Arrangement.spacedBy(space = 2.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        modifier = Modifier.size(size = 60.dp),
                        painter = painterResource(id = R.drawable.ic_share_sms),
                        contentDescription = "",
                    )
                    Text(
                        text = stringResource(R.string.share_sms),
                        style = STypography.Surface.label,
                    )
                }
                // Copy
                Column(
                    modifier = Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                        ) {
                            // Copies only the body text. The title and subject are not placed on
                            // the clipboard.
                            copyToClipboard(onDismiss, context, text)
                        },
                    verticalArrangement = Arrangement.spacedBy(space = 2.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        modifier = Modifier.size(size = 60.dp),
                        painter = painterResource(id = R.drawable.ic_share_copy),
                        contentDescription = "",
                    )
                    Text(
                        text = stringResource(R.string.share_copy),
                        style = STypography.Surface.label,
                    )
                }
                // Other
                Column(
                    modifier = Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                        ) {
                            // Unlike the other three actions, this one does not call onDismiss, so
                            // the sheet stays open under the system chooser.
                            shareViaChooser(text, subject, context)
                        },
                    verticalArrangement = Arrangement.spacedBy(space = 2.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        modifier = Modifier.size(size = 60.dp),
                        painter = painterResource(id = R.drawable.ic_share_other),
                        contentDescription = "",
                    )
                    Text(
                        text = stringResource(R.string.share_other),
                        style = STypography.Surface.label,
                    )
                }
            }
        }
    }
}

/**
 * Opens a messaging app with the body text prefilled and no recipient, so the user picks one
 * there.
 */
private fun shareViaSms(
    onDismiss: () -> Unit,
    sendIntent: Intent,
    text: String?,
    context: Context,
) {
    // The sheet is dismissed before the launch, so a failed launch shows its toast after the sheet
    // is already gone.
    onDismiss()
    // This changes the caller's sendIntent itself. Later uses of that object see ACTION_VIEW and
    // the sms: data.
    sendIntent.action = Intent.ACTION_VIEW
    sendIntent.putExtra(Intent.EXTRA_TEXT, text)
    sendIntent.data = Uri.parse("sms:")
    try {
        val activity = findActivity(context)
        // A copy is started, not sendIntent itself. If no Activity is found, the safe call skips
        // the launch and nothing is shown.
        activity?.startActivity(Intent(sendIntent))
    } catch (ex: Exception) {
        // Any launch failure, such as no app handling sms:, is shown as a long toast with the
        // exception message.
        Toast.makeText(context, ex.message, Toast.LENGTH_LONG).show()
    }
}

/**
 * Dismisses the sheet, puts the body text on the clipboard with an empty label, and confirms with
 * a toast.
 */
private fun copyToClipboard(
    onDismiss: () -> Unit,
    context: Context,
    text: String?,
) {
    onDismiss()
    // The nullable cast and the safe call below make a missing clipboard service skip the copy
    // instead of crashing.
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val clip = ClipData.newPlainText("", text)
    clipboard?.setPrimaryClip(clip)
    // The confirmation toast is shown even when the clipboard lookup returned null and nothing was
    // copied.
    Toast.makeText(context, context.getString(R.string.copied_to_clipboard), Toast.LENGTH_LONG).show()
}

/**
 * Builds a fresh plain-text ACTION_SEND intent, so none of sendIntent's flags or earlier changes
 * apply, and hands it to the system chooser.
 */
private fun shareViaChooser(
    text: String?,
    subject: String?,
    context: Context,
) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.putExtra(Intent.EXTRA_TEXT, text)
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    // Sets the data to null and the MIME type to text/plain together, because calling setType
    // alone would clear the data.
    shareIntent.setDataAndType(null, "text/plain")
    try {
        val activity = findActivity(context)
        // The chooser title is a fixed literal, not a string resource.
        activity?.startActivity(Intent.createChooser(shareIntent, "Sharing"))
    } catch (ex: Exception) {
        Toast.makeText(context, ex.message, Toast.LENGTH_LONG).show()
    }
}

/**
 * Turns the shared sendIntent into a mailto: VIEW intent with no address, carrying the body text
 * and subject, and starts it directly rather than a copy.
 */
private fun shareByEmail(
    onDismiss: () -> Unit,
    sendIntent: Intent,
    text: String?,
    subject: String?,
    context: Context,
) {
    onDismiss()

    // Because these changes land on the shared object, a later tap on an app item reuses an intent
    // that now has ACTION_VIEW and mailto: data.
    sendIntent.action = Intent.ACTION_VIEW
    sendIntent.putExtra(Intent.EXTRA_TEXT, text)
    sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    sendIntent.data = Uri.parse("mailto:")

    try {
        val activity = findActivity(context)
        // With no Activity found, nothing is launched and no error is shown.
        activity?.startActivity(sendIntent)
    } catch (ex: Exception) {
        Toast.makeText(context, ex.message, Toast.LENGTH_LONG).show()
    }
}

/**
 * Adds one clickable icon-and-label column to the row for each resolved share target, in the order
 * of the list.
 */
private fun LazyListScope.addShareTargetItems(
    activityList: List<ResolveInfo>,
    interactionSource: MutableInteractionSource,
    title: String?,
    text: String?,
    imageUri: Uri?,
    sendIntent: Intent,
    activity: Activity,
    context: Context,
    onDismiss: () -> Unit,
) {
    // Items are keyed by position only. Each tap reads activityList[index] again when it fires, so
    // it launches the target at that index.
    items(activityList.size) { index ->
        Column(
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        launchShareTarget(
                            activityList[index],
                            title,
                            text,
                            imageUri,
                            sendIntent,
                            activity,
                            context,
                            onDismiss,
                        )
                    },
                ),
            verticalArrangement = Arrangement.spacedBy(space = 2.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon is loaded from the PackageManager and converted to a bitmap each time this
            // item composes.
            val image = activityList[index].loadIcon(context.packageManager)
            Image(
                bitmap = image.toBitmap()
                    .asImageBitmap(),
                contentDescription = "",
                modifier = Modifier.size(size = 60.dp),
            )
            // The visible label is the app's own label from the PackageManager.
            Text(
                text = activityList[index].loadLabel(context.packageManager)
                    .toString(),
                style = STypography.Surface.label,
            )
        }
    }
}

/**
 * Picks a launch path from the exact activity class name of the tapped target. Each path chooses
 * which of title or text to send and how to address the app.
 */
fun launchShareTarget(
    resolveInfo: ResolveInfo,
    title: String?,
    text: String?,
    imageUri: Uri?,
    sendIntent: Intent,
    activity: Activity,
    context: Context,
    onDismiss: () -> Unit,
) {
    // Dismissing comes first, so the sheet closes before any launch happens, even one that later
    // throws.
    onDismiss()
    
    // Matching uses the activity name only, not the package name. An activity name not listed here
    // falls to the chooser branch.
    when (resolveInfo.activityInfo.name) {
        "com.twitter.composer.ComposerActivity",
        "com.twitter.app.dm.DMActivity",
        -> {
            // The ComponentName names the exact activity that resolved, so the launch skips the
            // chooser and goes straight to that screen.
            val name = ComponentName(
                resolveInfo.activityInfo.applicationInfo.packageName,
                resolveInfo.activityInfo.name,
            )
            sendIntent.putExtra(Intent.EXTRA_TEXT, title)
            // This replaces every flag, dropping the NEW_TASK, CLEAR_TASK and RESET_TASK bits set
            // when the intent was built. Only the read-URI grant is kept.
            sendIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            sendIntent.setComponent(name)
            activity.startActivity(sendIntent)
        }
        "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias" -> {
            // The title is parsed as the link to share, so this path expects a URL-shaped title.
            // The text and image are not used.
            val content = ShareLinkContent.Builder().setContentUrl(Uri.parse(title)).build()
            // The ShareDialog is tied to the host activity, and AUTOMATIC mode lets the SDK choose
            // how to present it.
            val dialog = ShareDialog(activity)
            dialog.show(content, ShareDialog.Mode.AUTOMATIC)
        }
        "com.facebook.composer.shareintent.ShareToGroupsAlias" -> {
            val name = ComponentName(
                resolveInfo.activityInfo.applicationInfo.packageName,
                resolveInfo.activityInfo.name,
            )
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, title)
            sendIntent.putExtra(Intent.EXTRA_TITLE, title)
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, title)
            sendIntent.component = name
            activity.startActivity(sendIntent)
        }
        "com.instagram.direct.share.handler.DirectShareHandlerActivityInterop" -> {
            val name = ComponentName(
                resolveInfo.activityInfo.applicationInfo.packageName,
                resolveInfo.activityInfo.name,
            )
            // This branch sends the body text, replacing the title put into EXTRA_TEXT when the
            // intent was built, and keeps only the read-URI grant.
            sendIntent.putExtra(Intent.EXTRA_TEXT, text)
            sendIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            sendIntent.component = name
            activity.startActivity(sendIntent)
        }
        "com.instagram.share.handleractivity.StoryShareHandlerActivity",
        "com.instagram.share.handleractivity.ReelShareHandlerActivity",
        -> {
            // A separate intent, built from a custom action, carries the image URI as its data
            // plus a content URL and a source application id.
            val instagramIntent = Intent("com.instagram.share.ADD_TO_STORY")
            instagramIntent.putExtra(
                "source_application",
                context.getString(R.string.instagram_source_application),
            )
            instagramIntent.putExtra("content_url", text)
            instagramIntent.setDataAndType(imageUri, "image/*")
            instagramIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            // The explicit resolve check makes a missing handler a silent no-op instead of a
            // launch exception.
            val targetActivity = activity.packageManager.resolveActivity(
                instagramIntent,
                0,
            )
            if (targetActivity != null) {
                // Uses request code 0. Any returned result is delivered to the host activity's
                // onActivityResult.
                activity.startActivityForResult(
                    instagramIntent,
                    0,
                )
            }
        }
        "com.whatsapp.contact.picker.ContactPicker" -> {
            val name = ComponentName(
                resolveInfo.activityInfo.applicationInfo.packageName,
                resolveInfo.activityInfo.name,
            )
            sendIntent.component = name
            activity.startActivity(sendIntent)
        }
        else -> {
            try {
                // Only this branch catches launch failures. Exceptions from the explicit branches
                // above propagate to the click handler.
                activity.startActivity(Intent.createChooser(sendIntent, "Sharing"))
            } catch (ex: Exception) {
                Toast.makeText(
                    context,
                    ex.message,
                    Toast.LENGTH_LONG,
                ).show()
            }
        }
    }
}

/**
 * Helper function to find the Activity from a Context.
 */
fun findActivity(context: Context): Activity? {
    // Walks down the wrapper chain. For example, a ContextThemeWrapper around an Activity is
    // unwrapped once and the Activity is returned.
    var ctx = context
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return ctx
        // An application context ends the loop once baseContext is no longer a ContextWrapper, so
        // null is returned.
        ctx = ctx.baseContext
    }
    return null
}

/**
 * Queries available share targets, keeps the supported apps and returns them in a fixed order.
 */
fun queryShareTargets(
    activity: Activity,
    sendIntent: Intent,
): List<ResolveInfo> {
    // The host activity's PackageManager is used to list the activities that accept sendIntent.
    val packageManager = activity.packageManager
    // Flags 0 add no match options, so the result lists every matching activity the PackageManager
    // returns for the intent.
    val results = packageManager.queryIntentActivities(sendIntent, 0)

    // The filter keeps five exact activity names, so every other app is dropped even when it
    // accepts the intent. sortedBy is stable, so two entries with the same name keep their query
    // order. For example, a query returning the DM activity and then the contact picker yields the
    // picker (rank 1) first and the DM activity (rank 5) second.
    return results
        .filter { info ->
            info.activityInfo.name == "com.whatsapp.contact.picker.ContactPicker" ||
                info.activityInfo.name == "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias" ||
                info.activityInfo.name == "com.facebook.composer.shareintent.ShareToGroupsAlias" ||
                info.activityInfo.name == "com.twitter.composer.ComposerActivity" ||
                info.activityInfo.name == "com.twitter.app.dm.DMActivity"
        }
        .sortedBy { info ->
            when (info.activityInfo.name) {
                "com.whatsapp.contact.picker.ContactPicker" -> 1
                "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias" -> 2
                "com.facebook.composer.shareintent.ShareToGroupsAlias" -> 3
                "com.twitter.composer.ComposerActivity" -> 4
                "com.twitter.app.dm.DMActivity" -> 5
                else -> 6
            }
        }
        .toMutableList()
}
