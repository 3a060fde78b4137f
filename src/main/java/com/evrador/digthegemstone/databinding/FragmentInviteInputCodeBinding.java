/*
 * Binds the views of the fragment_invite_input_code layout, whose root is a SmartRefreshLayout, to
 * typed final fields. inflate builds the tree and hands its root to bind. bind looks up seven
 * children by id in a fixed order and throws a NullPointerException naming the first one absent.
 * The root itself doubles as the refreshLayout field.
 */
package com.evrador.digthegemstone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrador.digthegemstone.R;
import com.evrador.digthegemstone.widget.lottieAnimationView.MyLottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentInviteInputCodeBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Bound to the view with id titleText.
   */
  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText sendEt;

  @NonNull
  public final ConstraintLayout sendLayout;

  @NonNull
  public final TextView sendHintText;

  /**
   * Same object as rootView; bind takes it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView sendText;

  /**
   * Bound to the view with id effectAnimation.
   */
  @NonNull
  public final MyLottieAnimationView stateLottieView;

  public FragmentInviteInputCodeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull TextView hintText,
      @NonNull EditText sendEt, @NonNull ConstraintLayout sendLayout,
      @NonNull TextView sendHintText, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView sendText, @NonNull MyLottieAnimationView stateLottieView) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.hintText = hintText;
    this.sendEt = sendEt;
    this.sendLayout = sendLayout;
    this.sendHintText = sendHintText;
    this.refreshLayout = refreshLayout;
    this.sendText = sendText;
    this.stateLottieView = stateLottieView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attaching is asked for, it happens below, and a null parent
    // with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_invite_input_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteInputCodeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the return to the error path, with id still set to the lookup
    // that failed.
    missingId: {
      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.sendEt;
      EditText sendEt = ViewBindings.findChildViewById(rootView, id);
      if (sendEt == null) {
        break missingId;
      }

      id = R.id.sendLayout;
      ConstraintLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.sendHintText;
      TextView sendHintText = ViewBindings.findChildViewById(rootView, id);
      if (sendHintText == null) {
        break missingId;
      }

      // A cast of the root, not a lookup. A root of another type throws ClassCastException here,
      // after the first five lookups have passed.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.sendText;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.effectAnimation;
      MyLottieAnimationView stateLottieView = ViewBindings.findChildViewById(rootView, id);
      if (stateLottieView == null) {
        break missingId;
      }

      return new FragmentInviteInputCodeBinding((SmartRefreshLayout) rootView, frameContainer,
          hintText, sendEt, sendLayout, sendHintText, refreshLayout, sendText, stateLottieView);
    }
    // Example: if sendEt is missing, the block exits at its check with id equal to R.id.sendEt, so
    // the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
