/*
 * Wraps an already inflated store row and hands out its six required child views, looked up by ID
 * under that root. bind() fetches them in a fixed order. At the first one that is absent it stops
 * and throws, naming that ID's resource. Otherwise it builds the binding, and getRoot() returns
 * the same view it was given, typed as a LinearLayout.
 */
package com.evrador.digthegemstone.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evrador.digthegemstone.R;

/**
 * Binds rv_store_item, one welfare row of the store: its icon and title, and the action button
 * (clickArea) with its ad icon, label and loading animation.
 */
public final class RvStoreItemBinding implements ViewBinding {
  /**
   * The view passed to bind(), kept so getRoot() can return it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout clickArea;

  @NonNull
  public final ImageView mActionIc;

  @NonNull
  public final TextView mStoreItemActionTV;

  @NonNull
  public final LottieAnimationView mStoreItemLoading;

  /**
   * Private, so instances come only from bind() after every child was found, and no field is null.
   */
  private RvStoreItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull FrameLayout clickArea, @NonNull ImageView mActionIc,
      @NonNull TextView mStoreItemActionTV, @NonNull LottieAnimationView mStoreItemLoading) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.clickArea = clickArea;
    this.mActionIc = mActionIc;
    this.mStoreItemActionTV = mStoreItemActionTV;
    this.mStoreItemLoading = mStoreItemLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvStoreItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below; only a complete set reaches
    // the return.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.clickArea;
      FrameLayout clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.mActionIc;
      ImageView mActionIc = ViewBindings.findChildViewById(rootView, id);
      if (mActionIc == null) {
        break missingId;
      }

      id = R.id.mStoreItemActionTV;
      TextView mStoreItemActionTV = ViewBindings.findChildViewById(rootView, id);
      if (mStoreItemActionTV == null) {
        break missingId;
      }

      id = R.id.mStoreItemLoading;
      LottieAnimationView mStoreItemLoading = ViewBindings.findChildViewById(rootView, id);
      if (mStoreItemLoading == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new RvStoreItemBinding((LinearLayout) rootView, icon, title, clickArea, mActionIc,
          mStoreItemActionTV, mStoreItemLoading);
    }
    // Turns the ID into its full resource name, so a missing title yields a message ending in its
    // id/title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
