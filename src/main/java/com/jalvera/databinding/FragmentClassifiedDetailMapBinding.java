/*
 * Holds view references and two boolean variables for a map detail layout. The constructor stores
 * every view it receives, including directionsTooltip and poiTooltip, which are nested bindings
 * for included layouts rather than plain views. The setters for mPoiVisible and mDirectionsVisible
 * are abstract, so a subclass decides how these flags reach the views. The static bind methods
 * attach an existing root of layout t7, using the default component when none is passed.
 */
package com.jalvera.databinding;

import android.view.View;

public abstract class FragmentClassifiedDetailMapBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Defaults to false, the Java default, until a subclass setter writes it; the same holds for
   * mDirectionsVisible.
   */
  public boolean mPoiVisible;

  public boolean mDirectionsVisible;

  public final android.widget.ImageView closeIcon;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * A nested binding object, so the tooltip's own views are reached through it rather than held
   * here.
   */
  public final com.jalvera.databinding.LayoutTooltipMapDirectionsBinding directionsTooltip;

  public final com.google.android.material.floatingactionbutton.FloatingActionButton directionsButton;

  public final com.jalvera.databinding.LayoutTooltipPoiBinding poiTooltip;

  public final android.widget.LinearLayout topLayout;

  public final android.widget.LinearLayout bottomLayout;

  public final android.widget.TextView addressText;

  public final android.widget.TextView distanceText;

  public final android.widget.ImageView mapIcon;

  public final com.jalvera.arch.ui.view.fab.speeddial.FabSpeedDial speedDial;

  public final android.view.View divider;

  public final android.widget.TextView titleText;

  public final android.widget.FrameLayout mapContainer;

  /**
   * An osmdroid MapView, held alongside the FrameLayout mapContainer.
   */
  public final org.osmdroid.views.MapView mapView;

  public final android.view.View overlay;

  /**
   * Argument order must match what the implementation passes; _localFieldCount goes to
   * ViewDataBinding as the number of tracked observable fields.
   */
  public FragmentClassifiedDetailMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView closeIcon,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      com.jalvera.databinding.LayoutTooltipMapDirectionsBinding directionsTooltip,
      com.google.android.material.floatingactionbutton.FloatingActionButton directionsButton,
      com.jalvera.databinding.LayoutTooltipPoiBinding poiTooltip,
      android.widget.LinearLayout topLayout, android.widget.LinearLayout bottomLayout,
      android.widget.TextView addressText, android.widget.TextView distanceText,
      android.widget.ImageView mapIcon,
      com.jalvera.arch.ui.view.fab.speeddial.FabSpeedDial speedDial, android.view.View divider,
      android.widget.TextView titleText, android.widget.FrameLayout mapContainer,
      org.osmdroid.views.MapView mapView, android.view.View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.rootLayout = rootLayout;
    this.directionsTooltip = directionsTooltip;
    this.directionsButton = directionsButton;
    this.poiTooltip = poiTooltip;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.addressText = addressText;
    this.distanceText = distanceText;
    this.mapIcon = mapIcon;
    this.speedDial = speedDial;
    this.divider = divider;
    this.titleText = titleText;
    this.mapContainer = mapContainer;
    this.mapView = mapView;
    this.overlay = overlay;
  }

  public abstract void setPoiVisible(boolean PoiVisible);

  public abstract void setDirectionsVisible(boolean DirectionsVisible);

  public static FragmentClassifiedDetailMapBinding bind(View view) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentClassifiedDetailMapBinding bind(View view,
      Object bindingComponent) {
    // Binds against layout t7; the cast assumes the binding returned for that layout has this
    // type.
    return (FragmentClassifiedDetailMapBinding)bind(bindingComponent, view, com.jalvera.R.layout.t7);
  }
}
