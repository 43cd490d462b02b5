/*
 * Receives new tokens and data messages from the HMS push library and turns each message into one
 * of three outcomes. Message-type pushes arriving while an eligible ApiActivity is in front can
 * become an in-app dialog; virtual-tour processing types become an app-local broadcast when
 * TourActivity is current; other messages become a system notification that opens a forwarding
 * activity, optionally with a downloaded picture, followed by a launcher badge update. The
 * injected fields are set by the base class during onCreate, and handleMessage reads the
 * foreground activity from ApiApplication.
 */
package com.jalvera.arch.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.push.RemoteMessage;
import com.jalvera.arch.repository.ApplicationRepository;
import com.jalvera.arch.ui.pro.revt.tour.TourActivity;
import com.jalvera.arch.util.PendingIntentFlagHelper;
import com.jalvera.arch.util.RandomUtil;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.badge.Badger;
import com.jalvera.arch.util.badge.BadgerProvider;
import com.jalvera.arch.util.manager.JalveraServicesFactory;
import com.jalvera.arch.util.network.FirabaseUtil;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.base.ApiActivity;
import com.jalvera.base.ApiApplication;
import com.jalvera.common.bridge.App;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.feature.R;
import com.jalvera.model.fcm.entity.GCMNotificationType;
import com.jalvera.ui.classifiedmng.messages.ClassifiedMngMessageDetailActivity;
import com.jalvera.ui.classifiedmng.messages.SecureMoneyPromotionActivity;
import com.jalvera.ui.supplementary.ProUrlForwardingActivity;
import com.jalvera.ui.supplementary.UrlForwardingActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@AndroidEntryPoint
public final class HuaweiPushService extends Hilt_HuaweiPushService {

    /**
     * Set during onCreate injection; onNewToken checks it for null before use.
     */
    @Inject
    public ApplicationRepository applicationRepository;
    @Inject
    public AppConfigProvider appConfigProvider;

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        if (null != applicationRepository) {
            // The first argument is null and the token is tagged with the platform constant from
            // JalveraServicesFactory.
            applicationRepository.refreshDeviceToken(null, token, JalveraServicesFactory.getPLATFORM_HUAWEI());
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Only data payloads are handled; with an empty data map nothing runs beyond the super
        // call.
        if (remoteMessage.getDataOfMap().size() > 0) {
            handleMessage(getApplicationContext(), remoteMessage.getDataOfMap());
        }
    }

    /**
     * The outcome is chosen from the "type" value and the foreground activity, which may be null.
     */
    public final void handleMessage(final Context context, final Map data) {

        ApiApplication apiApplication = (ApiApplication) context.getApplicationContext();
        FragmentActivity currentActivity = apiApplication.getCurrentActivity();
        final String type = (String) data.get("type");

        // With a null foreground activity, a message type falls through to the notification branch
        // below.
        if ((GCMNotificationType.USER_MESSAGE.name().equals(type) || GCMNotificationType.USER_MESSAGE_GET.name().equals(type))
                && currentActivity != null) {
            // A message type with a foreground activity that is not an ApiActivity, or is one of
            // the two message screens, is dropped: neither dialog nor notification is shown.
            if ((currentActivity instanceof ApiActivity
                    && !(currentActivity instanceof ClassifiedMngMessageDetailActivity)
                    && !(currentActivity instanceof SecureMoneyPromotionActivity))) {

                List<Fragment> fragments = currentActivity.getSupportFragmentManager().getFragments();
                // Only the last fragment is checked; if it is already a JalveraDialogFragment, no
                // second dialog is stacked on it, and with no fragments the dialog is shown
                // directly.
                if (fragments != null && fragments.size() > 0) {
                    Fragment lastFragment = fragments.get(fragments.size() - 1);

                    if (!(lastFragment instanceof JalveraDialogFragment)) {
                        dispatchMessageDialog(context, data, (ApiActivity) currentActivity);
                    }
                } else {
                    dispatchMessageDialog(context, data, (ApiActivity) currentActivity);
                }
            }
        } else if ((GCMNotificationType.VIRTUAL_TOUR_IMAGES_PROCESSED.name().equals(type) ||
                GCMNotificationType.VIRTUAL_TOUR_ROOM_IMAGES_PROCESSED.name().equals(type))
                && currentActivity instanceof TourActivity) {

            // Tour types reach TourActivity only as this broadcast; with another screen in front
            // they become a notification instead.
            broadcastNotification(data, GCMNotificationType.getNotificationType(type));
        } else {
            Intent intent = buildForwardingIntent(context, data);
            final String badge = (String) data.get("badge");

            // The request code comes from the same helper as the notification id;
            // FLAG_UPDATE_CURRENT replaces the extras of any matching pending intent.
            PendingIntent pendingIntent = PendingIntentFlagHelper.INSTANCE.getActivityPendingIntent(
                    context,
                    RandomUtil.nextRandomId(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            // Example: an empty pushId takes the body from "alertBody", while a pushId of "7"
            // takes it from "message".
            String alertBody = ValidationUtilities.isNullOrEmpty((String) data.get("pushId"))
                    ? ((String) data.get("alertBody"))
                    : ((String) data.get("message"));
            String alertTitle = (String) data.get("title");

            // A missing or empty title falls back to a string resource.
            if (ValidationUtilities.isNullOrEmpty(alertTitle)) {
                alertTitle = context.getString(R.string.g3);
            }

            final String imageUrl = (String) data.get("imageUrl");

            // The channel id is the package name, the same id showNotification creates the channel
            // with on Android O and later.
            final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, appConfigProvider.getPackageName())
                    .setSmallIcon(com.jalvera.R.drawable.B6)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), appConfigProvider.getMinVersionCode()))
                    .setContentTitle(alertTitle)
                    .setContentText(alertBody)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setCategory(Notification.CATEGORY_STATUS)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), AudioManager.STREAM_NOTIFICATION);

            // The expanded view shows the full body; a downloaded image later replaces this style.
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();

            bigTextStyle.bigText(alertBody);
            builder.setStyle(bigTextStyle);

            // Start image downloading in background
            if (!TextUtils.isEmpty(imageUrl)) {
                // On this path the notification is posted later from OkHttp's callback thread,
                // after handleMessage has returned.
                loadImageAndNotify(imageUrl, builder, badge);
            } else {
                showNotification(builder, badge);
            }
        }
    }

    /**
     * Shows the dialog only when both topicId and threadId are non-empty, because its button
     * parses them; runOnUiThread moves the fragment work onto the main thread whatever thread
     * delivered the push.
     */
    public final void dispatchMessageDialog(final Context context, final Map data, ApiActivity apiActivity) {
        final ApiActivity currentActivity = apiActivity;
        String topicId = (String) data.get("topicId");
        String threadId = (String) data.get("threadId");

        if (!ValidationUtilities.isNullOrEmpty(topicId) && !ValidationUtilities.isNullOrEmpty(threadId)) {
            currentActivity.runOnUiThread(() -> showMessageDialog(context, data, currentActivity));
        }
    }

    /**
     * The dialog carries alertBody as its description and one added button; only that button opens
     * the message detail screen.
     */
    public final void showMessageDialog(final Context context, final Map data, final ApiActivity currentActivity) {
        JalveraDialogFragment dialogFragment = new JalveraDialogFragment.JalveraDialogFragmentBuilder(
                "MessageArriveDialog",
                JalveraDialogFragment.DialogIcon.MAIL,
                getString(com.jalvera.R.string.J3),
                JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER,
                true
        ).setTitle(context.getString(com.jalvera.R.string.Ak), JalveraDialogFragment.DialogTitleColor.BLACK).
                setDescription((String) data.get("alertBody")).
                addButton(context.getString(com.jalvera.R.string.e4), JalveraDialogFragment.DialogButtonColor.BLUE).build();

        dialogFragment.setDialogListener(new JalveraDialogFragment.JalveraDialogFragmentListener() {
            @Override
            public void onInputsConfirmed(String buttonText, ArrayList inputs, @Nullable String tag) {
                // Buttons are told apart by their text, so this compares against the same string
                // resource passed to addButton.
                if (context.getString(com.jalvera.R.string.e4).equals(buttonText)) {
                    Intent intent = new Intent(context, ClassifiedMngMessageDetailActivity.class);
                    // The ids are parsed as longs into the detail screen's extras.
                    intent.putExtra(
                            "extra_topic_id",
                            Long.parseLong((String) data.get("topicId")));
                    intent.putExtra(
                            "extra_thread_id",
                            Long.parseLong((String) data.get("threadId")));
                    currentActivity.startActivity(intent);
                }
            }

            @Override
            public void onCancelConfirmation() {

            }

            @Override
            public void onRadioConfirmed(String selection, int index, @Nullable String tag) {

            }

            @Override
            public void onEmailClicked() {

            }

            @Override
            public void onLinkClicked(String link) {

            }
        });
        dialogFragment.show(currentActivity.getSupportFragmentManager(), "MessageArriveDialog");
    }

    /**
     * Downloads the image with a new OkHttpClient and posts the notification whether or not the
     * download succeeds.
     */
    public void loadImageAndNotify(
            String imageUrl, final NotificationCompat.Builder builder,
            final String badge) {
        Request request = new Request.Builder().url(imageUrl).build();

        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // On a non-successful response, the text style set earlier stays.
                    if (response.isSuccessful() && null != response.body()) {
                        Bitmap image = BitmapFactory.decodeStream(response.body().byteStream());
                        builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image));
                    }
                } finally {
                    // Closing in finally releases the connection even if decoding throws.
                    response.close();
                }
                showNotification(builder, badge);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A failed download still posts the text-only notification before logging the
                // error.
                showNotification(builder, badge);
                FirabaseUtil.logPushImageDownloadError(e);
            }
        });
    }

    @NonNull
    public final Intent buildForwardingIntent(Context context, Map data) {
        final Intent intent;
        // PRO builds open ProUrlForwardingActivity; all others open UrlForwardingActivity.
        if (appConfigProvider.getApp().equals(App.PRO)) {
            intent = new Intent(context, ProUrlForwardingActivity.class);
        } else {
            intent = new Intent(context, UrlForwardingActivity.class);
        }
        // CLEAR_TOP reuses an existing instance of the target, closing activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Copies a fixed list of keys: keys missing from the payload become null extras, and keys
        // not listed are not passed on.
        intent.putExtra("isPushNotification", true);
        intent.putExtra("from", (String) data.get("from"));
        intent.putExtra("type", (String) data.get("type"));
        intent.putExtra("badge", (String) data.get("badge"));
        intent.putExtra("route", (String) data.get("route"));
        intent.putExtra("parameter", (String) data.get("parameter"));
        intent.putExtra("threadId", (String) data.get("threadId"));
        intent.putExtra("topicId", (String) data.get("topicId"));
        intent.putExtra("notificationId", (String) data.get("notificationId"));
        intent.putExtra("classifiedId", (String) data.get("classifiedId"));
        intent.putExtra("searchURL", (String) data.get("searchURL"));
        intent.putExtra("pushId", (String) data.get("pushId"));
        intent.putExtra("message", (String) data.get("message"));
        intent.putExtra("url", (String) data.get("url"));
        intent.putExtra("categoryId", (String) data.get("categoryId"));
        intent.putExtra("imageUploadUrl", (String) data.get("imageUploadUrl"));
        intent.putExtra("depositId", (String) data.get("depositId"));
        intent.putExtra("myDepositAction", (String) data.get("myDepositAction"));

        return intent;
    }

    public final void broadcastNotification(Map data, GCMNotificationType type) {
        // The action is the enum name, for example VIRTUAL_TOUR_IMAGES_PROCESSED, so receivers
        // must register for that exact string.
        final Intent intent = new Intent(type.name());
        // setPackage limits delivery to this app's own receivers.
        intent.setPackage(getApplicationContext().getPackageName());
        final Set<String> keys = data.keySet();
        for (String key : keys) {
            // Every payload entry is copied and cast to String.
            intent.putExtra(key, (String) data.get(key));
        }

        getApplicationContext().sendBroadcast(intent);
    }

    /**
     * A null or empty badge leaves the launcher count untouched, while "5" sets it to 5.
     */
    public final void updateBadge(final String badge) {
        if (ValidationUtilities.isNullOrEmpty(badge)) {
            return;
        }

        int badgeValue = 0;
        try {
            badgeValue = Integer.parseInt(badge);
        } catch (NumberFormatException e) {
            // a non-numeric badge leaves the count at 0
        }

        final Badger badger = BadgerProvider.getBadger(getApplicationContext());
        // When no badger is available for this device, the count is left unchanged.
        if (null != badger) {
            badger.updateBadgeCount(getApplicationContext(), badgeValue);
        }
    }

    public final void showNotification(NotificationCompat.Builder builder, String badge) {
        NotificationManager notificationManager =
                (NotificationManager) getApplicationContext()
                        .getSystemService(Context.NOTIFICATION_SERVICE);
        // If either value is null, nothing is posted and the badge is not updated.
        if (null != notificationManager && null != builder) {
            // Channels exist only from Android O onward; creating one with an id that already
            // exists keeps the user's settings for that channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = appConfigProvider.getPackageName();
                CharSequence channelName = "Marketplace Notification Channel";

                NotificationChannel notificationChannel =
                        new NotificationChannel(
                                channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);

                notificationManager.createNotificationChannel(notificationChannel);
            }

            // The id comes from RandomUtil.nextRandomId rather than from a constant.
            notificationManager.notify(RandomUtil.nextRandomId(), builder.build());
            // The badge is updated only after a notification has been posted.
            updateBadge(badge);
        }
    }
}
