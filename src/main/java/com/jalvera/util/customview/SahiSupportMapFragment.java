/*
 * Wraps the map fragment's own view in a TouchableWrapper and hands the wrapper back as the
 * fragment's root, while getView reports the inner map view. Motion starts disabled, and
 * setMotionActive must follow onCreateView, because touchWrapper is null until then.
 */
package com.jalvera.util.customview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.SupportMapFragment;

public class SahiSupportMapFragment extends SupportMapFragment {

	public View mapView;
	public TouchableWrapper touchWrapper;

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
	    try {
            mapView = super.onCreateView(inflater, container, savedInstanceState);
            touchWrapper = new TouchableWrapper(getActivity());
            touchWrapper.addView(mapView);
            setMotionActive(false);
            return touchWrapper;
        } catch(Exception ex){
            // Map creation failed: still return an (empty) wrapper so the layout stays intact
            touchWrapper = new TouchableWrapper(getActivity());
            // mapView is not assigned on this path, so getView keeps its earlier value, null on
            // first creation.
            return touchWrapper;
        }
    }

	public void setMotionActive(boolean active) {
		touchWrapper.setMotionActive(active);
	}

	@Override
	public View getView() {
		// Returns the inner map view, not the wrapper that onCreateView returned.
		return mapView;
	}
}
