/*
 * Gives typed access to the RelativeLayout root of activity_web_view. No child is looked up by id,
 * so bind only casts the root.
 */
package com.evrador.digthegemstone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrador.digthegemstone.R;

/**
 * Binds activity_web_view: an empty RelativeLayout root that the web view is added to.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Public, so any holder of a RelativeLayout can build one without inflating.
   */
  public ActivityWebViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the RelativeLayout itself; attaching is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view passed in is not a RelativeLayout.
    return new ActivityWebViewBinding((RelativeLayout) rootView);
  }
}
