/*
 * Action that opens FragmentContainerActivity to host one fragment. The constructor fixes the
 * container layout and packs the fragment class, the string "fragment", the arguments and the
 * container view id into a single FragmentSpec. Both intent builders hand title, layout, history
 * flag, tag and that spec to FragmentContainerActivity.createIntent, so the base class's
 * "actionId" extra is not added here. The static helpers build throwaway actions whose id is the
 * fragment class name.
 */
package com.jalvera.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvera.R;

public class ShowFragmentsAction extends ShowActivityAction {
    public final CharSequence title;
    public final int layoutId;
    public final boolean keepHistory;
    public final String tag;
    /**
     * Always one element, filled in the constructor.
     */
    public final FragmentContainerActivity.FragmentSpec[] fragmentSpecs;

    public ShowFragmentsAction(String actionId, CharSequence title, boolean keepHistory,
                               Class fragmentClass, String tag, Bundle arguments) {
        // The target is fixed, so activityClass always holds FragmentContainerActivity.
        super(actionId, FragmentContainerActivity.class);
        this.title = title;
        // The layout is the same for every instance; only the fragment placed in it varies.
        layoutId = R.layout.activity_fragment_container;
        this.keepHistory = keepHistory;
        this.tag = tag;
        fragmentSpecs = new FragmentContainerActivity.FragmentSpec[1];
        fragmentSpecs[0] = new FragmentContainerActivity.FragmentSpec(fragmentClass,
                                                                      "fragment",
                                                                      arguments,
                                                                      R.id.fragment_container);
    }

    /**
     * Keeps history and uses an empty tag, with an empty Bundle as the fragment's arguments; since
     * the id is the class name, two actions built for the same fragment class compare equal.
     */
    public static Intent createFragmentIntent(Context context, Class fragmentClass, CharSequence title) {
        return new ShowFragmentsAction(fragmentClass.getName(),
                                       title,
                                       true,
                                       fragmentClass,
                                       "",
                                       new Bundle()).createIntent(context);
    }

    /**
     * As createFragmentIntent, but extras become the fragment's arguments.
     */
    public static Intent createFragmentIntentWithArgs(Context context,
                                                      Class fragmentClass,
                                                      CharSequence title,
                                                      Bundle extras) {
        return new ShowFragmentsAction(fragmentClass.getName(), title, true, fragmentClass, "", extras)
                .createIntent(context);
    }

    @Override
    public Intent createIntent(Context context) {
        return FragmentContainerActivity.createIntent(context,
                                                      title,
                                                      layoutId,
                                                      keepHistory,
                                                      tag,
                                                      fragmentSpecs);
    }

    @Override
    public Intent createUiIntent(BaseUi ui) {
        // Builds from ui.getBaseActivity(), whereas the base class uses ui.getContext2().
        return FragmentContainerActivity.createIntent(ui.getBaseActivity(),
                                                      title,
                                                      layoutId,
                                                      keepHistory,
                                                      tag,
                                                      fragmentSpecs);
    }
}
