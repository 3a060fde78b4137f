/*
 * Binds layout_prop_view, whose FrameLayout root holds a container, three tool groups of five
 * views each, and a loading view. bind collects all seventeen views into an array by a fixed id
 * order and fails on the first missing id. The private constructor then unpacks the array by index
 * and casts each entry. The position of each id in bind's list and the index read in the
 * constructor must stay paired.
 */
package com.evrador.digthegemstone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrador.digthegemstone.R;

/**
 * Binds layout_prop_view, the row of tools PropView inflates into itself: each tool's button,
 * icon, count, name and level, and the loading view over the row.
 */
public final class LayoutPropViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llPropActionContainer;

  @NonNull
  public final LinearLayout mFireProp;

  @NonNull
  public final ImageView mFireIcon;

  @NonNull
  public final TextView mFireNum;

  @NonNull
  public final TextView mFireTv;

  @NonNull
  public final TextView mProp1Level;

  @NonNull
  public final LinearLayout mHotWaterProp;

  @NonNull
  public final ImageView mHotWaterIcon;

  @NonNull
  public final TextView mHotWaterNum;

  @NonNull
  public final TextView mHotWaterTv;

  @NonNull
  public final TextView mProp2Level;

  @NonNull
  public final LinearLayout mHammerProp;

  @NonNull
  public final ImageView mHammerIcon;

  @NonNull
  public final TextView mHammerNum;

  @NonNull
  public final TextView mHammerTv;

  @NonNull
  public final TextView mProp3Level;

  @NonNull
  public final View mLoadingLottieView;

  /**
   * views must have at least 17 entries ordered as bind's ids array: index 0 is the container, 1
   * to 5, 6 to 10 and 11 to 15 are the three tool groups, and 16 is the loading view.
   */
  private LayoutPropViewBinding(@NonNull FrameLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    // Lookups here are stored as plain View, so type checks happen in these casts; a view of the
    // wrong type throws ClassCastException from the constructor, not from bind's loop.
    this.llPropActionContainer = (LinearLayout) views[0];
    this.mFireProp = (LinearLayout) views[1];
    this.mFireIcon = (ImageView) views[2];
    this.mFireNum = (TextView) views[3];
    this.mFireTv = (TextView) views[4];
    this.mProp1Level = (TextView) views[5];
    this.mHotWaterProp = (LinearLayout) views[6];
    this.mHotWaterIcon = (ImageView) views[7];
    this.mHotWaterNum = (TextView) views[8];
    this.mHotWaterTv = (TextView) views[9];
    this.mProp2Level = (TextView) views[10];
    this.mHammerProp = (LinearLayout) views[11];
    this.mHammerIcon = (ImageView) views[12];
    this.mHammerNum = (TextView) views[13];
    this.mHammerTv = (TextView) views[14];
    this.mProp3Level = (TextView) views[15];
    // Left as plain View, so this id accepts a view of any type.
    this.mLoadingLottieView = views[16];
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPropViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPropViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_prop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPropViewBinding bind(@NonNull View rootView) {
    // This order defines the array indices the constructor reads; adding or moving an id means
    // changing the matching index there too.
    int[] ids = {R.id.llPropActionContainer, R.id.mFireProp, R.id.mFireIcon, R.id.mFireNum, R.id.mFireTv, R.id.mProp1Level, R.id.mHotWaterProp, R.id.mHotWaterIcon, R.id.mHotWaterNum, R.id.mHotWaterTv, R.id.mProp2Level, R.id.mHammerProp, R.id.mHammerIcon, R.id.mHammerNum, R.id.mHammerTv, R.id.mProp3Level, R.id.mLoadingLottieView};
    View[] views = new View[ids.length];
    // Stops at the first null. For example, if mHotWaterNum (index 8) is missing, the eight views
    // already found are dropped and the exception names that id.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new LayoutPropViewBinding((FrameLayout) rootView, views);
  }
}
