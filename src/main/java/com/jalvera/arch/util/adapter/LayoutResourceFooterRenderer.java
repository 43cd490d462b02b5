/*
 * Builds a list footer from a layout resource and switches three of its children, found by id,
 * between content, loading and retry states. createView caches those children in fields, so the
 * show and hide methods act on the footer most recently created by this instance and must be
 * called after it. Any of the children may be missing from the layout, and every step null-checks
 * them.
 */
package com.jalvera.arch.util.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutResourceFooterRenderer implements FooterRenderer {
   public View contentView;
   public final int contentId;
   public View loadingView;
   public final int loadingId;
   public final int layoutRes;
   public View retryView;
   public final int retryId;

   public LayoutResourceFooterRenderer(int layoutRes, int contentId, int loadingId, int retryId) {
      this.layoutRes = layoutRes;
      this.contentId = contentId;
      this.loadingId = loadingId;
      this.retryId = retryId;
   }

   @Override
   public View createView(ViewGroup container, Context context, LayoutInflater inflater, View.OnClickListener onClickListener) {
      View view = inflater.inflate(this.layoutRes, container, false);
      this.contentView = view.findViewById(this.contentId);
      this.loadingView = view.findViewById(this.loadingId);
      this.retryView = view.findViewById(this.retryId);
      View retry = this.retryView;
      // The click listener goes only on the retry view, and only when both the view and the
      // listener exist.
      if (retry != null && onClickListener != null) {
         retry.setOnClickListener(onClickListener);
      }

      return view;
   }

   @Override
   public void showLoadingState(View container, boolean showRetryButton) {
      View view = this.contentView;
      if (view != null) {
         view.setVisibility(View.GONE);
      }

      view = this.loadingView;
      if (view != null) {
         view.setVisibility(View.VISIBLE);
      }

      view = this.retryView;
      if (view != null) {
         byte visibility;
         if (showRetryButton) {
            // The retry view is shown with the loading state only when showRetryButton is true;
            // otherwise it is hidden.
            visibility = 0;
         } else {
            visibility = 8;
         }

         view.setVisibility(visibility);
      }

      container.setVisibility(View.VISIBLE);
   }

   @Override
   public void showContentState(View container) {
      View view = this.contentView;
      if (view != null) {
         view.setVisibility(View.VISIBLE);
      }

      view = this.loadingView;
      if (view != null) {
         view.setVisibility(View.GONE);
      }

      view = this.retryView;
      if (view != null) {
         view.setVisibility(View.GONE);
      }

      container.setVisibility(View.VISIBLE);
   }

   @Override
   public void hideFooter(View container) {
      View view = this.contentView;
      if (view != null) {
         view.setVisibility(View.GONE);
      }

      view = this.loadingView;
      if (view != null) {
         view.setVisibility(View.GONE);
      }

      // Unlike the other two methods, this one leaves retryView's visibility unchanged.
      container.setVisibility(View.GONE);
   }
}
