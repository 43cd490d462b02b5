/*
 * Exposes the context, inflater and readiness flag that item rendering needs.
 */
package com.jalvera.arch.util.adapter;

import android.content.Context;
import android.view.LayoutInflater;

public interface RenderingHelper {

    Context getContext();

    LayoutInflater getInflater();

    boolean isReady();

}
