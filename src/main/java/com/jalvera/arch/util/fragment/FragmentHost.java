/*
 * Declares what a host supplies for fragment work: a Context and a FragmentManager.
 */
package com.jalvera.arch.util.fragment;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

public interface FragmentHost {

    Context getContext2();

    FragmentManager getFragmentManager2();
}
