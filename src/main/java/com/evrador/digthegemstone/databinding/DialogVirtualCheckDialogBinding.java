/*
 * Binds dialog_virtual_check_dialog, whose LinearLayout root holds a message TextView and a
 * confirm TextView. inflate creates the tree, and bind looks up the two children, message first.
 * bind throws a NullPointerException with the resource name of whichever is missing first.
 */
package com.evrador.digthegemstone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrador.digthegemstone.R;

/**
 * Binds dialog_virtual_check_dialog: a LinearLayout root with a message and a confirm button.
 */
public final class DialogVirtualCheckDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView mMessageTv;

  @NonNull
  public final TextView mConfirmBtn;

  /**
   * Public, and it does not check its arguments; only instances made through bind are sure to hold
   * found views.
   */
  public DialogVirtualCheckDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mMessageTv, @NonNull TextView mConfirmBtn) {
    this.rootView = rootView;
    this.mMessageTv = mMessageTv;
    this.mConfirmBtn = mConfirmBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVirtualCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVirtualCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so this call returns it rather than parent; attaching
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_virtual_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVirtualCheckDialogBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the code breaks out of this labelled block, and id names the missing view
    // for the exception below.
    missingId: {
      id = R.id.mMessageTv;
      TextView mMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (mMessageTv == null) {
        break missingId;
      }

      id = R.id.mConfirmBtn;
      TextView mConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogVirtualCheckDialogBinding((LinearLayout) rootView, mMessageTv, mConfirmBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
