/*
 * Binds layout_exchange_head, the head used inside the exchange screens and bound by them through
 * LayoutExchangeHeadBinding.bind. bind looks up six TextViews in order and throws a
 * NullPointerException naming the first one missing. The constructor then also fills four alias
 * fields. Two of them point at nameText and two at descriptionText, so the class exposes ten
 * TextView fields but only six distinct views.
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
 * Binds layout_exchange_head, the head of the exchange screens: gold, diamonds and the head buttons.
 */
public final class LayoutExchangeHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mHeadClose;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView mHeadHelpIcon;

  @NonNull
  public final TextView mHeadSetting;

  @NonNull
  public final TextView mHeadHistory;

  /** nameText under the name another screen reads. */
  @NonNull
  public final TextView mHeadAmountTv;

  /** nameText under the name another screen reads. */
  @NonNull
  public final TextView mHeadGold;

  /** descriptionText under the name another screen reads. */
  @NonNull
  public final TextView mHeadTitleTv;

  /** descriptionText under the name another screen reads. */
  @NonNull
  public final TextView mHeadName;

  /**
   * Private and takes only the six looked-up views; the aliases are filled from them here, not
   * passed in.
   */
  private LayoutExchangeHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView mHeadClose, @NonNull TextView nameText, @NonNull TextView descriptionText, @NonNull TextView mHeadHelpIcon, @NonNull TextView mHeadSetting, @NonNull TextView mHeadHistory) {
    this.rootView = rootView;
    this.mHeadClose = mHeadClose;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.mHeadHelpIcon = mHeadHelpIcon;
    this.mHeadSetting = mHeadSetting;
    this.mHeadHistory = mHeadHistory;
    // mHeadAmountTv and mHeadGold are nameText itself. Text set through any of the three lands in
    // one view, so the last write wins.
    this.mHeadAmountTv = nameText;
    this.mHeadGold = nameText;
    // Likewise mHeadTitleTv and mHeadName are descriptionText. Setting mHeadTitleTv to "A" and
    // then mHeadName to "B" leaves only "B" visible.
    this.mHeadTitleTv = descriptionText;
    this.mHeadName = descriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExchangeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExchangeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the LinearLayout root is returned instead of parent; attaching through
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_exchange_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExchangeHeadBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id naming the missing view for the
    // exception below.
    missingId: {
      id = R.id.mHeadClose;
      TextView mHeadClose = ViewBindings.findChildViewById(rootView, id);
      if (mHeadClose == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.mHeadHelpIcon;
      TextView mHeadHelpIcon = ViewBindings.findChildViewById(rootView, id);
      if (mHeadHelpIcon == null) {
        break missingId;
      }

      id = R.id.mHeadSetting;
      TextView mHeadSetting = ViewBindings.findChildViewById(rootView, id);
      if (mHeadSetting == null) {
        break missingId;
      }

      id = R.id.mHeadHistory;
      TextView mHeadHistory = ViewBindings.findChildViewById(rootView, id);
      if (mHeadHistory == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new LayoutExchangeHeadBinding((LinearLayout) rootView, mHeadClose, nameText, descriptionText, mHeadHelpIcon, mHeadSetting, mHeadHistory);
    }
    // When this binding is built from an enclosing layout's bind, this exception escapes through
    // that caller with this layout's id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
