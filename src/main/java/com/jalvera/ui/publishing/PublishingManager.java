package com.jalvera.ui.publishing;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Runs the publishing wizard: a set of named steps, each shown as one fragment in the host's
 * container. The steps passed through are kept in a history, so a step can tell how the user
 * reached it, back goes to the step before, and going to a step already in the history returns
 * to it. Steps hand data to each other through the shared state, which also carries the history
 * across a recreation of the host.
 */
public class PublishingManager<S extends PublishingManager.SharedState> {

    private static final String KEY_HISTORY = "publishingManagerHistory";

    /**
     * Implemented by step fragments; the manager hands itself over before the step is shown.
     */
    public interface FragmentCallback {
        void onStepManagerSet(@NonNull PublishingManager manager);
    }

    /**
     * Values the steps share, kept in a bundle so the host can save and restore them.
     */
    public static class SharedState {
        public final Bundle bundle;

        public SharedState() {
            this(null);
        }

        public SharedState(Bundle bundle) {
            this.bundle = bundle != null ? bundle : new Bundle();
        }

        public void putBoolean(String key, boolean value) {
            bundle.putBoolean(key, value);
        }

        public boolean getBoolean(String key) {
            return bundle.getBoolean(key);
        }
    }

    /**
     * One wizard step: its tag, the fragment that shows it and its title. onShow fills a new
     * fragment from the state, onHide reads the user's input back when the step is left, and
     * resolveTag names the step that follows.
     */
    public abstract static class Step<F extends Fragment, S extends SharedState> {
        public final String name;
        public final Class<F> fragmentClass;
        public final String title;

        public Step(String name, Class<F> fragmentClass, String title) {
            this.name = name;
            this.fragmentClass = fragmentClass;
            this.title = title;
        }

        public abstract String resolveTag(S state);

        public void onShow(S state, F fragment) {
        }

        public void onHide(F fragment, S state) {
        }
    }

    private final Map<String, Step> steps = new LinkedHashMap<>();
    private final FragmentActivity host;
    private final int containerId;
    private final S state;
    private final ArrayList<String> history;
    private Fragment currentFragment;
    private FragmentManager.FragmentLifecycleCallbacks pendingShow;

    /**
     * Shows the initial step, unless the state comes back with a history: then the fragment the
     * host restored in the container is the current step and gets the manager again.
     */
    public PublishingManager(Collection<Step> steps, String initialTag, FragmentActivity host, int containerId, S state) {
        for (Step step : steps) {
            this.steps.put(step.name, step);
        }
        this.host = host;
        this.containerId = containerId;
        this.state = state;
        ArrayList<String> savedHistory = state.bundle.getStringArrayList(KEY_HISTORY);
        if (savedHistory == null || savedHistory.isEmpty()) {
            history = new ArrayList<>();
            history.add(initialTag);
            display(initialTag);
        } else {
            history = savedHistory;
            currentFragment = host.getSupportFragmentManager().findFragmentById(containerId);
            if (currentFragment instanceof FragmentCallback) {
                ((FragmentCallback) currentFragment).onStepManagerSet(this);
            }
        }
    }

    public Step getCurrentStep() {
        return history.isEmpty() ? null : steps.get(history.get(history.size() - 1));
    }

    /**
     * The shared state with the history in it, for the host to save.
     */
    public Bundle getSavedState() {
        state.bundle.putStringArrayList(KEY_HISTORY, history);
        return state.bundle;
    }

    public boolean containsStep(String tag) {
        return steps.containsKey(tag);
    }

    public boolean isInHistory(String tag) {
        return history.contains(tag);
    }

    public boolean hasStep(String tag) {
        return isInHistory(tag);
    }

    public boolean isStepVisited(String tag) {
        return isInHistory(tag);
    }

    public boolean hasPreviousStep() {
        return history.size() > 1;
    }

    /**
     * Leaves the current step for the one its resolveTag names, after onHide has stored the input.
     */
    public void reload() {
        Step step = getCurrentStep();
        hideCurrent();
        goTo(step.resolveTag(state));
    }

    public void moveToNextStep() {
        reload();
    }

    public void goToNextStep() {
        reload();
    }

    public void replaceTop(String tag) {
        hideCurrent();
        goTo(tag);
    }

    public void goToStep(String tag) {
        replaceTop(tag);
    }

    public void navigate(String tag) {
        replaceTop(tag);
    }

    public void showStep(String tag) {
        replaceTop(tag);
    }

    /**
     * Like replaceTop, but a current step left with keepCurrent false is dropped from the history,
     * so back skips it.
     */
    public void navigate(String tag, boolean keepCurrent) {
        hideCurrent();
        if (!keepCurrent && !history.isEmpty()) {
            history.remove(history.size() - 1);
        }
        goTo(tag);
    }

    public void navigateToStep(String tag, boolean keepCurrent) {
        navigate(tag, keepCurrent);
    }

    public void replaceStep(String tag) {
        navigate(tag, false);
    }

    /**
     * Shows the step before the current one again; on the first step the host is closed.
     */
    public void goBack() {
        if (!hasPreviousStep()) {
            host.finish();
            return;
        }
        hideCurrent();
        history.remove(history.size() - 1);
        display(history.get(history.size() - 1));
    }

    /**
     * Forgets the steps before the current one, so back no longer returns into the finished flow.
     */
    public void reset() {
        if (history.size() > 1) {
            String current = history.get(history.size() - 1);
            history.clear();
            history.add(current);
        }
    }

    public void onFragmentResumed(Fragment fragment) {
        currentFragment = fragment;
    }

    /**
     * Called as the fragment saves its state: the history goes into the shared state with it.
     */
    public void onFragmentPaused(Fragment fragment) {
        state.bundle.putStringArrayList(KEY_HISTORY, history);
    }

    public void registerFragment(Fragment fragment) {
        onFragmentResumed(fragment);
    }

    public void unregisterFragment(Fragment fragment) {
        onFragmentPaused(fragment);
    }

    private void hideCurrent() {
        Step step = getCurrentStep();
        if (step != null && step.fragmentClass.isInstance(currentFragment)) {
            step.onHide(currentFragment, state);
        }
    }

    /**
     * A step already in the history is returned to, dropping the steps after it; any other step
     * is added on top.
     */
    private void goTo(String tag) {
        int index = history.indexOf(tag);
        if (index >= 0) {
            while (history.size() > index + 1) {
                history.remove(history.size() - 1);
            }
        } else {
            history.add(tag);
        }
        display(tag);
    }

    private void display(String tag) {
        Step step = steps.get(tag);
        if (step == null) {
            throw new IllegalArgumentException("No publishing step " + tag);
        }
        final Fragment fragment = host.getSupportFragmentManager().getFragmentFactory()
                .instantiate(host.getClassLoader(), step.fragmentClass.getName());
        if (fragment instanceof FragmentCallback) {
            ((FragmentCallback) fragment).onStepManagerSet(this);
        }
        // onShow fills the step's views: it runs once the fragment's view is created, before the fragment starts
        if (pendingShow != null) {
            host.getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(pendingShow);
        }
        pendingShow = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager manager, @NonNull Fragment created, @NonNull View view, Bundle saved) {
                if (created == fragment) {
                    manager.unregisterFragmentLifecycleCallbacks(this);
                    step.onShow(state, fragment);
                }
            }
        };
        host.getSupportFragmentManager().registerFragmentLifecycleCallbacks(pendingShow, false);
        currentFragment = fragment;
        host.setTitle(step.title);
        host.getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag)
                .commitAllowingStateLoss();
    }
}
