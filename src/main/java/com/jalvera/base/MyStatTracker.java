package com.jalvera.base;

import android.content.Context;
import android.os.Handler;
import android.os.PowerManager;

import com.google.common.base.Objects;
import com.jalvera.api.ServiceRequest;
import com.jalvera.arch.util.manager.SocketManager;
import com.jalvera.arch.util.jalvera.TwoFactorUtils;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.receiver.ResponseCallback;
import com.jalvera.model.account.myinfo.response.MyStat;

import java.util.Date;

import javax.inject.Singleton;

/**
 * Polls MyStat for the current user on the bus handler; runs itself as the Runnable, so at most
 * one scheduled run per post and cancelScheduled removes all of them.
 */
@Singleton
public class MyStatTracker extends ResponseCallback<Model, MyStat> implements Runnable {
    public final Model model;
    public Request pendingRequest;
    public MyStat stat;
    public Date lastSuccessTime;
    public Date lastFailureTime;
    public Date lastChangeTime;
    public Date requestTime;
    public Long requestDuration;
    public int failureCount;
    public Date trackingStart;
    public PowerManager powerManager;

    /**
     * Starts at 1000 ms and moves toward measured request durations via a geometric mean in
     * onResult.
     */
    public float interval = 1000; // Estimate duration for initial scheduling.
    private static final float onlineDowngradeFactor = 1f; // Interval factor while logged in.
    private static final float backoffFactor = 60f; // Multiplier applied to the request interval.
    private static final int powerSaveFactor = 3; // Frequency reduction on power save.

    /**
     * Backoff adds 4 * n / (n + 3): one failure gives 2.0, three give 3.0, and it never reaches 5.
     */
    private static final int failureLimit = 3; // Damping offset of the failure backoff.
    public boolean forceRefresh;
    public MyStatUpdateListener listener;
    public SocketManager socketManager;


    public interface MyStatUpdateListener {
        void onStatUpdated(MyStat stat);
    }

    public MyStatTracker(final Model model) {
        this.model = model;
    }

    public void setSocketManager(SocketManager socketManager) {
        this.socketManager = socketManager;
    }

    /**
     * Does nothing while already tracking, so repeated calls never stack schedules.
     */
    public void startTracking(final boolean immediate) {
        if (isTracking()) {
            return;
        }
        // Start tracking time.
        trackingStart = new Date();
        // Schedule requests.
        if (immediate) {
            // Post immediate request.
            postNow();
        } else {
            // Schedule next request.
            scheduleNext();
        }
    }

    /**
     * Skips the request while two-factor login is pending or a redirect flow other than
     * NOT_REQUIRED is set; pendingRequest then stays unchanged.
     */
    public void sendRequest() {
        String mFlow = TwoFactorUtils.getRedirectionFlow(model.application);
        if (TwoFactorUtils.isWaitingForTwoFactor(model.application) || !"NOT_REQUIRED".equals(mFlow)) {
            return;
        }

        requestTime = new Date();
        pendingRequest = model.resources.myResource.getStats();
        model.sendRequest((ServiceRequest) pendingRequest, this);
    }

    public void stopTracking() {
        if (!isTracking()) {
            return;
        }
        // Cancel scheduled, pending requests.
        cancelScheduled();
        // Reset tracking start time.
        trackingStart = null;
    }

    /**
     * Every run lands here; scheduling always ends in scheduleNext, directly or via onResult after
     * a sent request.
     */
    public final void refresh() {
        // Clear schedule queue.
        cancelScheduled();
        if (isTracking() && model.isLoggedIn()) {
            // Calculate the duration until the last known state is considered stale.
            final long duration = computeDelay();
            // While backing off after failures or while the cached value is fresh,
            if (isBackoffActive(duration) || isCacheFresh(duration)) {
                // Schedule next request.
                scheduleNext();
                // Backoff or fresh cache only reschedules, so the handler keeps waking up and
                // re-checking.
                return;
            } else if (!isRequestPending()) {
                // Send request when none is pending.
                sendRequest();
                if (!isRequestPending()) {
                    scheduleNext();
                }
            }
        } else {
            // Logged out or not tracking: scheduleNext itself returns early when tracking has
            // stopped.
            scheduleNext();
        }
    }

    /**
     * Used for on-demand refresh; a forced refresh makes isCacheFresh false so this always sends
     * when logged in and idle.
     */
    public final void requestIfStale() {
        if (!model.isLoggedIn() || isRequestPending() || isCacheFresh(computeDelay())) {
            return;
        }
        // Remove current schedule; next is scheduled after request.
        cancelScheduled();
        // The cached value is stale let's send a new request not to display stale data
        sendRequest();
    }

    /**
     * Shared by success and failure paths; a null stat means failure.
     */
    public final void onResult(final Request request, final MyStat stat) {
        // Ignore results of stale requests.
        if (request != pendingRequest) {
            // Only the latest request counts; results of earlier ones are dropped without
            // rescheduling.
            return;
        }
        // Request is finished.
        pendingRequest = null;
        // Get time, calculate request duration & update request time interval.
        final Date time = new Date();
        if (requestTime != null) {
            requestDuration = time.getTime() - requestTime.getTime();
            // Geometric mean with the previous estimate: 1000 ms and a 250 ms request give 500 ms.
            interval = (float) Math.sqrt((double) (interval * requestDuration));
        } else {
            requestDuration = null;
        }

        // Check request result.
        if (stat == null) {
            // The request has failed, update failure.
            lastFailureTime = time;
            ++failureCount;
        } else {
            // The request has succeeded, update success.
            lastSuccessTime = time;
            failureCount = 0;
            forceRefresh = false;
            // Publish results & update time of last change
            if (!Objects.equal(this.stat, stat)) {
                lastChangeTime = time;
                // Publish stat is changed
                this.stat = stat;

                // Triggers the model's refresh path whenever the stat value actually changes.
                model.onLoginCancelled();
            }
        }
        // Schedule next.
        scheduleNext();
    }

    public final void cancelScheduled() {
        // Remove pending requests.
        getHandler().removeCallbacks(this);
    }

    public void clearStat() {
        if (stat == null) return;
        this.stat = null;
        model.onLoginCancelled();
    }


    public final Handler getHandler() {
        return model.application.getBus().getHandler();
    }

    /**
     * Worked example, logged in, not saving, interval 500, no failures: 500 * 60 = 30000 ms,
     * inside 10000..300000.
     */
    public final long computeDelay() {
        final boolean loggedIn = isLoggedIn();
        final boolean saveMode = isPowerSaving();
        // Compute factors to multiply interval.
        final float statusFactor = loggedIn ? onlineDowngradeFactor : (onlineDowngradeFactor + 2f);
        final float saveFactor = saveMode ? (float) powerSaveFactor : 1f;
        // Clamp the measured request interval.
        float scale = interval;
        // Keeps the measured interval within 100..20000 ms before factoring.
        if (scale > 20000f) {
            scale = 20000f;
        } else if (scale < 100f) {
            scale = 100f;
        }
        // Compute fail (backoff) factor.
        float failFactor = 1f;
        if (failureCount > 0) {
            // Calculate diminishing backoff factor.
            final float f = (float) failureLimit;
            final float ff = (float) failureCount;
            failFactor += ff * 4f / (ff + f);
        }

        // Compute factored duration.
        float duration = scale * backoffFactor * statusFactor * saveFactor * failFactor;
        // Bounds depend on login and power save state.
        float minDuration = 60000f, maxDuration = 600000f;
        // Power save while logged in keeps the default 60000..600000 ms bounds.
        if (saveMode) {
            if (!loggedIn) {
                minDuration = 1800000f;
                maxDuration = 7200000f;
            }
        } else if (loggedIn) {
            minDuration = 10000f;
            maxDuration = 300000f;
        }
        if (duration > maxDuration) {
            duration = maxDuration;
        } else if (duration < minDuration) {
            duration = minDuration;
        }
        // Truncate to milliseconds.
        return (long) duration;
    }

    public MyStat getStat() {
        return stat;
    }

    /**
     * Here "logged in" means an activity is in the foreground, unlike model.isLoggedIn used by
     * refresh.
     */
    public final boolean isLoggedIn() {
        return model.application.getCurrentActivity() != null;
    }

    public void requestRefresh() {
        forceRefresh = true;
        requestIfStale();
    }

    /**
     * forceRefresh stays set until a successful result clears it.
     */
    public boolean isCacheFresh(long duration) {
        return stat != null && !forceRefresh && lastSuccessTime != null && lastSuccessTime.getTime() + duration >= System.currentTimeMillis();
    }

    public final boolean isRequestPending() {
        return pendingRequest != null;
    }

    public final boolean isBackoffActive(long duration) {
        // lastFailureTime is set whenever failureCount rises, so it is non-null here.
        return failureCount > 0 && lastFailureTime.getTime() + duration > System.currentTimeMillis();
    }

    @Override
    public void run() {
        refresh();
    }

    public final boolean isPowerSaving() {
        if (powerManager == null) {
            powerManager = (PowerManager) model.application.getSystemService(Context.POWER_SERVICE);
        }
        if (powerManager != null) {
            if (powerManager.isPowerSaveMode()) {
                return true;
            } else return !powerManager.isInteractive();
        }
        return false;
    }

    public boolean isTracking() {
        return trackingStart != null;
    }

    @Override
    public void onFailure(Model model, Request request, Exception e) {
        this.onResult(request, null);
    }

    @Override
    public void onSuccess2(Model model, Request request, final MyStat stat) {
        // Publishes before onResult, so even results of dropped stale requests reach the socket
        // and the listener.
        socketManager.publishMyStat(stat);
        onResult(request, stat);
        if (listener != null) listener.onStatUpdated(stat);
    }

    public void setStat(MyStat stat) {
        if (!Objects.equal(this.stat, stat)) {
            socketManager.publishMyStat(stat);
            this.stat = stat;
            model.onLoginCancelled();
        }
        if (listener != null) listener.onStatUpdated(stat);
    }

    /**
     * These short delays only pace re-checks; the real request interval comes from computeDelay in
     * refresh.
     */
    public final void scheduleNext() {
        if (!isTracking()) {
            return;
        }
        final boolean loggedIn = isLoggedIn();
        final boolean saveMode = isPowerSaving();
        final long minDuration;
        if (saveMode) {
            minDuration = loggedIn ? 15000L : 60000L;
        } else {
            minDuration = loggedIn ? 5000L : 30000L;
        }
        getHandler().postDelayed(this, minDuration);
    }

    public final void postNow() {
        if (!isTracking()) {
            return;
        }
        getHandler().post(this);
    }

    public void setListener(MyStatUpdateListener listener) {
        this.listener = listener;
    }
}
