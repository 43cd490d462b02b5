/*
 * Puts a Google Maps SupportMapFragment's view inside a TouchableWrapper so touches on the map can
 * be watched, with watching off at the start. setMapMotionActive goes straight to the wrapper, so
 * onCreateView must have run first. getView returns the bare map view, not the wrapper that is
 * actually attached.
 */
package com.jalvera.util.customview.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.SupportMapFragment;
import com.jalvera.util.customview.TouchableWrapper;

import unnamed.MotionAwareMapFragment;

public class GoogleSupportMapFragment extends SupportMapFragment implements MotionAwareMapFragment {
    public View view;
    public TouchableWrapper touchableWrapper;

    @Override
    public boolean isFragmentAdded() {
        return isAdded();
    }

    @Override
    public void setMapMotionActive(boolean motionActive) {
        touchableWrapper.setMotionActive(motionActive);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        try {
            view = super.onCreateView(inflater, parent, savedInstanceState);

            touchableWrapper = new TouchableWrapper(getActivity());
            touchableWrapper.addView(view);
            setMapMotionActive(false);

            return touchableWrapper;
        } catch (Exception e) {
            // If building or wrapping the map view throws, an empty wrapper is returned in its
            // place, so setMapMotionActive still has a wrapper to act on.
            return touchableWrapper = new TouchableWrapper(getActivity());
        }
    }
}
