/*
 * Full-screen player for a classified video or clip. A caller builds the launch Intent with
 * createIntent or createIntentWithTrack. onCreate reads those extras, puts player content into the
 * ComposeView, and for clips reports Viewed and PlayClicked events and switches to landscape.
 * Player callbacks update playbackPosition and isPlaying, and the first position update starts a
 * five-second timer that reports Playing marks. Completion, back press or destruction cancels that
 * timer.
 */
package com.jalvera.ui.browsing.videoplayer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;

import com.jalvera.R;
import com.jalvera.arch.manager.SharedPreferencesProvider;
import com.jalvera.arch.util.DeveloperUtil;
import com.jalvera.common.bridge.AppConfigProvider;
import com.jalvera.common.bridge.Environment;
import com.jalvera.common.bridge.LegacyAppBridgeProvider;
import com.jalvera.common.components.ui.player.SPlayerViewKt;
import com.jalvera.model.edr.funnel.classifiedclip.ClassifiedClipEdrFunnelAction;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import kotlin.Unit;

@AndroidEntryPoint
public class VideoPlayerActivity extends Hilt_VideoPlayerActivity {
    /**
     * Bundle keys shared by both intent builders and readArguments, so each key must match on both
     * sides.
     */
    private static final String VIDEO_URL = "keyVideoUrl";
    private static final String IS_CLIP = "keyIsClip";
    private static final String TRACK_ID = "trackId";
    private static final String CLASSIFIED_ID = "classifiedId";

    public String videoUrl;
    public Boolean isClip;
    public String trackId;
    public Long classifiedId;
    public ComposeView composeView;
    public AppCompatImageView closeButton;
    public VideoPlayerViewModel viewModel;
    public Timer playbackTimer;
    public Boolean isStarted = false;
    public Handler handler = new Handler();
    /**
     * Next playback second to report, starting at zero and advancing in steps of five.
     */
    public int nextTrackingSecond = 0;
    public Boolean isPlaying = false;
    /**
     * Latest player position in milliseconds; it is null until the first position callback, and
     * the timer only starts after that callback.
     */
    public Long playbackPosition = null;

    @Inject
    public AppConfigProvider appConfigProvider;
    @Inject
    public LegacyAppBridgeProvider legacyAppBridgeProvider;

    /**
     * Intents built here carry no classified id or track, so readArguments later sees classifiedId
     * 0 and trackId null.
     */
    public static Intent createIntent(Context context, String videoUrl, Boolean isClip) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString(VIDEO_URL, videoUrl);
        bundle.putBoolean(IS_CLIP, isClip);

        intent.putExtras(bundle);
        return intent;
    }

    public static Intent createIntentWithTrack(Context context, String videoUrl, Boolean isClip, Long classifiedId, String trackId) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString(VIDEO_URL, videoUrl);
        bundle.putBoolean(IS_CLIP, isClip);
        bundle.putLong(CLASSIFIED_ID, classifiedId);
        bundle.putString(TRACK_ID, trackId);

        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // The timer is stopped before finishing so no further ticks report after the user leaves.
        cancelTimer();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zk);

        // The ViewModel must exist before setupPlayer, which reports the Viewed event through it.
        viewModel = new ViewModelProvider(this).get(VideoPlayerViewModel.class);
        // Extras are read before setupPlayer because the player needs videoUrl, classifiedId and
        // isClip.
        readArguments(getIntent().getExtras());

        setupPlayer();
        startPlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimer();
    }

    private void setupPlayer() {
        composeView = findViewById(R.id.x10);
        // Method references wire the player's position, playing-state and completion callbacks
        // into this activity; isClip is passed for two separate arguments.
        SPlayerViewKt.setContent(composeView,
                videoUrl,
                classifiedId.toString(),
                true,
                this::onPositionChanged,
                this::onPlayingChanged,
                this::onComplete,
                isClip,
                isClip,
                legacyAppBridgeProvider.getHeaders());

        closeButton = findViewById(R.id.w10);
        closeButton.setOnClickListener(this::onCloseClicked);

        // Viewed is sent on every onCreate, so a recreated activity reports it again.
        if (isClip) {
            viewModel.trackWatchedClip(
                    ClassifiedClipEdrFunnelAction.Viewed,
                    null,
                    classifiedId,
                    trackId);
        }
    }

    public final void startPlayback() {
        // Runs after setupPlayer because it writes into composeView, which setupPlayer assigns.
        applyDevHeaders();

        if (isClip) {
            trackPlayClicked();
        }
    }

    public final void cancelTimer() {
        // Returns early when no timer exists, so back press, completion and onDestroy can all call
        // this in any order.
        if (playbackTimer == null) {
            return;
        }

        playbackTimer.cancel();
        playbackTimer.purge();
        // Clearing the reference lets the next position update start a fresh timer.
        playbackTimer = null;
    }

    public final void readArguments(Bundle bundle) {
        videoUrl = bundle.getString(VIDEO_URL);
        // A missing IS_CLIP extra reads as false.
        isClip = bundle.getBoolean(IS_CLIP, false);
        trackId = bundle.getString(TRACK_ID);
        classifiedId = bundle.getLong(CLASSIFIED_ID);
    }

    public final void startTimer() {
        playbackTimer = new Timer();
        // The first tick runs immediately, then every 5000 ms at a fixed rate on the timer thread.
        // Each tick is posted to the UI thread, where the player callbacks also update the fields
        // it reads.
        playbackTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(this::tick);
            }

            // Reports playback progress every 5 seconds while the video is playing
            public final void tick() {
                // Example: a position of 12400 ms gives 12; with nextTrackingSecond 0 this reports
                // 0 and moves to 5. Each tick reports at most one mark, so after a jump in
                // position the marks catch up by five seconds per tick.
                if ((playbackPosition / 1000) >= nextTrackingSecond && isPlaying) {
                    viewModel.trackWatchedClip(
                            ClassifiedClipEdrFunnelAction.Playing,
                            nextTrackingSecond,
                            classifiedId,
                            trackId);
                    nextTrackingSecond += 5;
                }
            }
        }, 0, 5000);
    }

    public final void trackPlayClicked() {
        viewModel.trackWatchedClip(
                ClassifiedClipEdrFunnelAction.PlayClicked,
                null,
                classifiedId,
                trackId);

        // Landscape is only requested for clips, because trackPlayClicked is only called when
        // isClip is true.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Returns null as the Unit result expected by the Kotlin callback; the first update after any
     * cancel starts a new timer.
     */
    public final Unit onPositionChanged(Long position) {
        playbackPosition = position;
        if (playbackTimer == null) {
            startTimer();
        }
        return null;
    }

    public final Unit onPlayingChanged(Boolean playing) {
        isPlaying = playing;
        return null;
    }

    public final void onCloseClicked(View v) {
        finish();
    }

    /**
     * Completion stops reporting whatever the value of the completed flag.
     */
    public final Unit onComplete(Boolean completed) {
        cancelTimer();
        return null;
    }

    public final void applyDevHeaders() {
        // All three conditions must hold: the DEV environment, an activated test box, and the
        // developer preference DEV_SHOW_IMAGES_ON_TB set to true.
        if (Environment.DEV.equals(appConfigProvider.getEnvironment())
                && DeveloperUtil.isTbActivated(this)
                && SharedPreferencesProvider.getDeveloperPreferences(this).getBoolean("DEV_SHOW_IMAGES_ON_TB", false)) {
            try {
                Map headerMap = new HashMap();
                // The cookie carries the test box number taken from DeveloperUtil.
                headerMap.put("Cookie", "tbSite=x;" + "testBox=" + DeveloperUtil.getTbNo(this));

                // Writes the map into VideoView's private mHeaders field on composeView by
                // reflection; any exception from the lookup or the assignment is printed, and
                // playback continues without the headers.
                Field headersField = VideoView.class.getDeclaredField("mHeaders");
                headersField.setAccessible(true);
                headersField.set(composeView, headerMap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
