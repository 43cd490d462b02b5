/*
 * Handles incoming push messages (RemoteMessage) and new push tokens. Marketing Cloud pushes and
 * new tokens go to the SFMC SDK once it reports ready. Other pushes go through handleNotification,
 * which shows an in-app dialog for user messages, broadcasts tour-processing events to an open
 * TourActivity, or builds a system notification. A notification with an imageUrl is posted only
 * after an asynchronous OkHttp download, and falls back to text if the download fails.
 * showNotification creates the channel, posts the notification and updates the launcher badge.
 */
package com.jalvera.arch.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.RemoteMessage;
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
import com.jalvera.model.edr.funnel.paris.request.ParisPurchaseFunnelEdr;
import com.jalvera.model.fcm.entity.GCMNotificationType;
import com.jalvera.ui.classifiedmng.messages.ClassifiedMngMessageDetailActivity;
import com.jalvera.ui.classifiedmng.messages.SecureMoneyPromotionActivity;
import com.jalvera.ui.supplementary.ProUrlForwardingActivity;
import com.jalvera.ui.supplementary.UrlForwardingActivity;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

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

import unnamed.ChannelApiStub;
import unnamed.NotificationChannelFactory;

@AndroidEntryPoint
public final class PushMessagingService extends Hilt_PushMessagingService {
  /**
   * Drives the PRO/non-PRO forwarding choice, supplies the package name used as the notification
   * channel id, and supplies the large-icon resource.
   */
  @Inject
  public AppConfigProvider appConfigProvider;

  /**
   * Registers refreshed tokens with the backend in onNewToken.
   */
  @Inject
  public ApplicationRepository applicationRepository;

  /**
   * An empty badge leaves the launcher badge untouched.
   */
  private void updateBadge(String badge) {
    if (ValidationUtilities.isEmpty(badge)) {
      return;
    }
    // Starts at 0, so a non-numeric badge such as "abc" sets the count to 0, while "7" sets it to
    // 7.
    int count = 0;
    try {
      count = Integer.parseInt(badge);
    } catch (NumberFormatException unused) {
    }
    // When no badger is available for this launcher, the badge step is skipped.
    Badger badger = BadgerProvider.getBadger(getApplicationContext());
    if (badger != null) {
      badger.updateBadgeCount(getApplicationContext(), count);
    }
  }

  /**
   * When the system service or the builder is null, nothing happens, and the badge is not updated
   * either.
   */
  private void showNotification(NotificationCompat.Builder builder, String badge) {
    NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
    if (notificationManager != null && builder != null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // On Android O and later a notification needs a channel. The channel is created on every
        // call with the package name, the same value the builder uses as its channel id. Creating
        // an existing channel again is allowed.
        ChannelApiStub.prepare();
        notificationManager.createNotificationChannel(NotificationChannelFactory.create(appConfigProvider.getPackageName(), "Jalvera Notification Channel", 3));
      }
      // Each call takes a new id from RandomUtil rather than a fixed one, so a new push is not
      // meant to overwrite an earlier notification.
      notificationManager.notify(RandomUtil.nextRandomId(), builder.build());
      updateBadge(badge);
    }
  }

  /**
   * Both ids are required because showMessageArriveDialog parses them into longs for the message
   * detail screen. Only emptiness is checked here.
   */
  private void showDialogOnUiThread(final Context context, final Map map, final ApiActivity apiActivity) {
    if (ValidationUtilities.isEmpty((String) map.get("topicId")) || ValidationUtilities.isEmpty((String) map.get("threadId"))) {
      return;
    }
    // Dialog fragments must be shown on the UI thread, so the work is posted there from whichever
    // thread delivered the push.
    apiActivity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        PushMessagingService.this.showMessageArriveDialog(context, map, apiActivity);
      }
    });
  }

  /**
   * The PRO app opens ProUrlForwardingActivity and other apps open UrlForwardingActivity. Every
   * data entry is copied as a String extra beside isPushNotification=true, so the target receives
   * the whole payload.
   */
  private Intent buildForwardingIntent(Context context, Map map) {
    Intent intent;
    if (appConfigProvider.getApp().equals(App.PRO)) {
      intent = new Intent(context, (Class<?>) ProUrlForwardingActivity.class);
    } else {
      intent = new Intent(context, (Class<?>) UrlForwardingActivity.class);
    }
    // Clears any activities above an existing instance of the target instead of stacking a new one
    // on top.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra("isPushNotification", true);
    for (String key : (Set<String>) map.keySet()) {
      intent.putExtra(key, (String) map.get(key));
    }
    return intent;
  }

  /**
   * USER_MESSAGE and USER_MESSAGE_GET with a current activity never produce a system notification.
   * An ApiActivity other than SecureMoneyPromotionActivity shows the in-app dialog unless a
   * JalveraDialogFragment is already on top; every other activity drops the push. Tour-processing
   * types are broadcast while TourActivity is in front. Everything else becomes a system
   * notification, including user messages when no activity is current.
   */
  private void handleNotification(Context context, Map map) {
    PendingIntent activityPendingIntent;
    FragmentActivity currentActivity = ((ApiApplication) context.getApplicationContext()).getCurrentActivity();
    String type = (String) map.get("type");
    if ((GCMNotificationType.USER_MESSAGE.name().equals(type) || GCMNotificationType.USER_MESSAGE_GET.name().equals(type)) && currentActivity != null) {
      if (currentActivity instanceof ApiActivity) {
        if (currentActivity instanceof SecureMoneyPromotionActivity) {
          return;
        }
        List<Fragment> fragments = currentActivity.getSupportFragmentManager().getFragments();
        // The last fragment in the list is treated as the topmost one. If it is already a
        // JalveraDialogFragment, no second dialog is stacked.
        if (fragments.size() > 0) {
          if (!(fragments.get(fragments.size() - 1) instanceof JalveraDialogFragment)) {
            showDialogOnUiThread(context, map, (ApiActivity) currentActivity);
            return;
          }
          return;
        }
        showDialogOnUiThread(context, map, (ApiActivity) currentActivity);
        return;
      }
      return;
    }
    // instanceof is false for null, so when no activity is current, tour events fall through to a
    // system notification.
    if ((GCMNotificationType.VIRTUAL_TOUR_IMAGES_PROCESSED.name().equals(type) || GCMNotificationType.VIRTUAL_TOUR_ROOM_IMAGES_PROCESSED.name().equals(type)) && (currentActivity instanceof TourActivity)) {
      broadcastNotificationType(map, GCMNotificationType.getNotificationType(type));
      return;
    }
    Intent intentBuildForwardingIntent = buildForwardingIntent(context, map);
    String badge = (String) map.get("badge");
    PendingIntentFlagHelper pendingIntentFlagHelper = PendingIntentFlagHelper.INSTANCE;
    // A new request code for each notification keeps its PendingIntent separate from earlier ones
    // that target the same activity, so each tap carries its own extras.
    activityPendingIntent = pendingIntentFlagHelper.getActivityPendingIntent(context, RandomUtil.nextRandomId(), intentBuildForwardingIntent, 134217728);
    String pushId = (String) map.get("pushId");
    // Pushes without a pushId carry their text in alertBody, and pushes with one carry it in
    // message. For example, {pushId:"", alertBody:"Hi"} shows "Hi".
    String message = ValidationUtilities.isEmpty(pushId) ? (String) map.get("alertBody") : (String) map.get("message");
    String title = (String) map.get("title");
    // Falls back to the localized default title when the payload has none.
    if (ValidationUtilities.isEmpty(title)) {
      title = context.getString(R.string.push_notification_default_title);
    }
    String imageUrl = (String) map.get("imageUrl");
    // The channel id is the package name, matching the channel created in showNotification.
    // Auto-cancel removes the notification when it is tapped.
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, appConfigProvider.getPackageName()).setSmallIcon(com.jalvera.R.drawable.ic_notification_small).setLargeIcon(BitmapFactory.decodeResource(context.getResources(), appConfigProvider.getMinVersionCode())).setContentTitle(title).setContentText(message).setAutoCancel(true).setContentIntent(activityPendingIntent).setPriority(0).setCategory(NotificationCompat.CATEGORY_STATUS).setSound(RingtoneManager.getDefaultUri(2), 5);
    // Big-text style is the default so long messages can expand. showBigPictureNotification
    // replaces it only after a successful image download.
    builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
    if (!TextUtils.isEmpty(imageUrl)) {
      showBigPictureNotification(imageUrl, builder, badge);
    } else {
      showNotification(builder, badge);
    }
  }

  private void broadcastNotificationType(Map map, GCMNotificationType notificationType) {
    // The action is the enum name, for example VIRTUAL_TOUR_IMAGES_PROCESSED. Receivers must
    // register for that exact string.
    Intent intent = new Intent(notificationType.name());
    // Limits delivery to receivers inside this app's own package.
    intent.setPackage(getApplicationContext().getPackageName());
    for (String key : (Set<String>) map.keySet()) {
      intent.putExtra(key, (String) map.get(key));
    }
    getApplicationContext().sendBroadcast(intent);
  }

  @Override
  public void onMessageReceived(final RemoteMessage remoteMessage) {
    super.onMessageReceived(remoteMessage);
    final Map data = remoteMessage.getData();
    // Marketing Cloud pushes are handed entirely to its SDK once the SDK is ready, and they skip
    // the checks below.
    if (PushMessageManager.isMarketingCloudPush(remoteMessage)) {
      SFMCSdk.requestSdk(new SFMCSdkReadyListener() {
        @Override
        public void ready(SFMCSdk sfmcSdk) {
          PushMessagingService.this.forwardToMarketingCloud(remoteMessage, sfmcSdk);
        }
      });
    } else {
      // A push with no data, or with neither alertBody nor message, is dropped without any
      // notification.
      if (data.isEmpty() || (ValidationUtilities.isEmpty((String) data.get("alertBody")) && ValidationUtilities.isEmpty((String) data.get("message")))) {
        return;
      }
      handleNotification(getApplicationContext(), data);
    }
  }

  @Override
  public void onNewToken(final String token) {
    super.onNewToken(token);
    ApplicationRepository applicationRepository = this.applicationRepository;
    // When the injected repository is null, the token is sent neither to the backend nor to
    // Marketing Cloud.
    if (applicationRepository != null) {
      applicationRepository.refreshDeviceToken(null, token, JalveraServicesFactory.getPLATFORM_ANDROID());
      // The backend call starts first. The Marketing Cloud registration waits until the SDK
      // reports ready.
      SFMCSdk.requestSdk(new SFMCSdkReadyListener() {
        @Override
        public void ready(SFMCSdk sfmcSdk) {
          PushMessagingService.this.setMarketingCloudToken(token, sfmcSdk);
        }
      });
    }
  }

  public final void forwardToMarketingCloud(final RemoteMessage remoteMessage, SFMCSdk sfmcSdk) {
    // mp reports a module through the listener. The generic ready(ModuleInterface) overload
    // forwards only push modules to the typed overload, so other module types are ignored.
    sfmcSdk.mp(new PushModuleReadyListener() {
      @Override
      public void ready(PushModuleInterface pushModuleInterface) {
        pushModuleInterface.getPushMessageManager().handleMessage(remoteMessage);
      }

      @Override
      public void ready(ModuleInterface moduleInterface) {
        if (moduleInterface instanceof PushModuleInterface) {
          ready((PushModuleInterface) moduleInterface);
        }
      }
    });
  }

  public final void setMarketingCloudToken(final String token, SFMCSdk sfmcSdk) {
    // Follows the same pattern as forwardToMarketingCloud, but stores the token in the push
    // module's message manager.
    sfmcSdk.mp(new PushModuleReadyListener() {
      @Override
      public void ready(PushModuleInterface pushModuleInterface) {
        pushModuleInterface.getPushMessageManager().setPushToken(token);
      }

      @Override
      public void ready(ModuleInterface moduleInterface) {
        if (moduleInterface instanceof PushModuleInterface) {
          ready((PushModuleInterface) moduleInterface);
        }
      }
    });
  }

  /**
   * Must run on the UI thread, so it is reached through showDialogOnUiThread. The payload's
   * alertBody becomes the dialog description.
   */
  public final void showMessageArriveDialog(final Context context, final Map map, final ApiActivity apiActivity) {
    JalveraDialogFragment jalveraDialogFragmentBuild = new JalveraDialogFragment.JalveraDialogFragmentBuilder("MessageArriveDialog", JalveraDialogFragment.DialogIcon.MAIL, getString(com.jalvera.R.string.message_arrive_dialog_close), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true).setTitle(context.getString(com.jalvera.R.string.message_arrive_dialog_title), JalveraDialogFragment.DialogTitleColor.BLACK).setDescription((String) map.get("alertBody")).addButton(context.getString(com.jalvera.R.string.message_arrive_dialog_show_message), JalveraDialogFragment.DialogButtonColor.BLUE).build();
    jalveraDialogFragmentBuild.setDialogListener(new JalveraDialogFragment.JalveraDialogFragmentListener() {
      @Override
      public void onCancelConfirmation() {
      }

      @Override
      public void onEmailClicked() {
      }

      @Override
      public void onInputsConfirmed(String buttonText, ArrayList values, String value) {
        // Clicks are told apart by button label, so this compares against the localized "show
        // message" string. Any other button does nothing here.
        if (context.getString(com.jalvera.R.string.message_arrive_dialog_show_message).equals(buttonText)) {
          Intent intent = new Intent(context, (Class<?>) ClassifiedMngMessageDetailActivity.class);
          // topicId and threadId must be decimal strings such as "12345", because Long.parseLong
          // throws on anything else.
          intent.putExtra("extra_topic_id", Long.parseLong((String) map.get("topicId")));
          intent.putExtra("extra_thread_id", Long.parseLong((String) map.get("threadId")));
          // The entry page is passed as the enum ordinal, so the receiving side must map the int
          // back using the same enum order.
          intent.putExtra("paris_secure_money_funnel_entry_page", ParisPurchaseFunnelEdr.ParisPurchaseFunnelEdrPage.PushNotification.ordinal());
          apiActivity.startActivity(intent);
        }
      }

      @Override
      public void onLinkClicked(String link) {
      }

      @Override
      public void onRadioConfirmed(String buttonText, int position, String value) {
      }
    });
    jalveraDialogFragmentBuild.show(apiActivity.getSupportFragmentManager(), "MessageArriveDialog");
  }

  /**
   * Downloads the image asynchronously. Both callbacks run on an OkHttp thread and both end in
   * showNotification, so the push is posted whether or not the picture arrives.
   */
  public void showBigPictureNotification(String url, final NotificationCompat.Builder builder, final String badge) {
    Request request = new Request.Builder().url(url).build();
    // Builds a new OkHttpClient for each call, and each client has its own connection pool and
    // dispatcher.
    new OkHttpClient().newCall(request).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException exception) {
        PushMessagingService.this.showNotification(builder, badge);
        FirabaseUtil.logPushImageDownloadError(exception);
      }

      @Override
      public void onResponse(Call call, Response response) {
        // A failing HTTP status or a missing body keeps the big-text style.
        if (response.isSuccessful() && response.body() != null) {
          Bitmap bitmapDecodeStream = BitmapFactory.decodeStream(response.body().byteStream());
          NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
          bigPictureStyle.bigPicture(bitmapDecodeStream);
          builder.setStyle(bigPictureStyle);
        }
        // Closing the response releases its connection. This happens after decoding because the
        // bitmap is read from the body stream.
        response.close();
        PushMessagingService.this.showNotification(builder, badge);
      }
    });
  }
}
