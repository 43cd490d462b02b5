/*
 * createView builds the footer and wires its retry click; the other methods then switch it between
 * loading, content and hidden states.
 */
package com.jalvera.arch.util.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface FooterRenderer {
   View createView(ViewGroup container, Context context, LayoutInflater inflater, View.OnClickListener onClickListener);

   void hideFooter(View container);

   void showContentState(View container);

   void showLoadingState(View container, boolean showRetryButton);
}
