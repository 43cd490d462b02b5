package com.calratec.rkyc;

/**
 * The hologram capture the host adds: the Camera1 implementation. Its listener type adds
 * onVideoCanceled for hosts that handle a cancelled recording.
 */
public class HologramFragment extends HologramFragmentForCamera1 {

    public interface FragmentListener extends HologramFragmentForCamera1.FragmentListener {
        void onVideoCanceled();
    }
}
