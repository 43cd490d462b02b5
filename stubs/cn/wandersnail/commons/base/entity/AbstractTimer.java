/*
 * Stand-in for wandersnail commons' AbstractTimer (library not served here): calls onTick every
 * period after a delay, on a timer thread, until stopped.
 */
package cn.wandersnail.commons.base.entity;

import java.util.Timer;
import java.util.TimerTask;

public abstract class AbstractTimer {

    private final boolean daemon;
    private Timer timer;

    public AbstractTimer(boolean daemon) {
        this.daemon = daemon;
    }

    public abstract void onTick();

    public synchronized void start(long delayMillis, long periodMillis) {
        stop();
        timer = new Timer(daemon);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                onTick();
            }
        }, delayMillis, periodMillis);
    }

    public synchronized void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
