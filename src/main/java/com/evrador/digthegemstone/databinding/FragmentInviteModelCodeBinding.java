/*
 * Binds the fragment_invite_model_code layout, whose root is a NestedScrollView, to the root plus
 * four typed child fields. bind looks up codeBottomLayout, codeTopLayout, frameContainer and
 * codeText, in that order. It throws a NullPointerException naming the first one absent. inflate
 * feeds it a freshly inflated tree.
 */
package com.evrador.digthegemstone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrador.digthegemstone.R;

public final class FragmentInviteModelCodeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Bound to the view with id codeText.
   */
  @NonNull
  public final TextView notText;

  public FragmentInviteModelCodeBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout topLayout,
      @NonNull FrameLayout frameContainer, @NonNull TextView notText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.frameContainer = frameContainer;
    this.notText = notText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteModelCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteModelCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added to parent below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_invite_model_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteModelCodeBinding bind(@NonNull View rootView) {
    int id;
    // The block's only normal exit is the return; each break leaves id set to the lookup that
    // failed.
    missingId: {
      id = R.id.codeBottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.codeTopLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.codeText;
      TextView notText = ViewBindings.findChildViewById(rootView, id);
      if (notText == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; another root type throws
      // ClassCastException here even when all four children exist.
      return new FragmentInviteModelCodeBinding((NestedScrollView) rootView, bottomLayout,
          topLayout, frameContainer, notText);
    }
    // Example: with codeTopLayout absent, id still holds R.id.codeTopLayout, and its resource name
    // is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
