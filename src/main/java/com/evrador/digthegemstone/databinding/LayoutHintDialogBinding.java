/*
 * Binds layout_hint_dialog, a ConstraintLayout with eight required children: texts, images, a
 * checkbox, a guideline and a scroll view. bind finds them by id in a fixed order and stops at the
 * first absent one with a NullPointerException naming it. Otherwise it casts the root and builds
 * the binding. inflate always inflates detached and attaches only when asked.
 */
package com.evrador.digthegemstone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrador.digthegemstone.R;

public final class LayoutHintDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final CheckBox dontShowAgainCheckBox;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView illustration;

  /**
   * Even a Guideline, which only positions other views and draws nothing, is a required child, so
   * a layout without it fails to bind.
   */
  @NonNull
  public final Guideline contentGuideline;

  /**
   * scrollView and messageText are separate lookups from the root, so each field is set regardless
   * of which view contains the other.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView confirmText;

  /**
   * Keeps each view exactly as passed. No view is derived or checked here, so direct callers must
   * supply the matching children themselves.
   */
  public LayoutHintDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull TextView messageText,
      @NonNull CheckBox dontShowAgainCheckBox, @NonNull ImageView closeIcon,
      @NonNull ImageView illustration, @NonNull Guideline contentGuideline,
      @NonNull NestedScrollView scrollView, @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.dontShowAgainCheckBox = dontShowAgainCheckBox;
    this.closeIcon = closeIcon;
    this.illustration = illustration;
    this.contentGuideline = contentGuideline;
    this.scrollView = scrollView;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, the root is added to parent below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_hint_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHintDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // A missing checkbox stops the search here. closeIcon and the later children are then not
      // checked, and the message names dontShowAgainCheckBox even if they are absent too.
      id = R.id.dontShowAgainCheckBox;
      CheckBox dontShowAgainCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dontShowAgainCheckBox == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.contentGuideline;
      Guideline contentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (contentGuideline == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.confirmText;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // All eight lookups have succeeded, and only now is the root cast. A root of another type
      // therefore throws ClassCastException rather than a missing-id error.
      return new LayoutHintDialogBinding((ConstraintLayout) rootView, iconImage, messageText,
          dontShowAgainCheckBox, closeIcon, illustration, contentGuideline, scrollView,
          confirmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
