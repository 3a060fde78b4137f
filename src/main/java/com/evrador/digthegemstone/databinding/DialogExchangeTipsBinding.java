/*
 * Binds dialog_exchange_tips to its LinearLayout root and three TextViews: a message and two
 * buttons. bind fetches them in the order message, close, confirm. It throws a
 * NullPointerException naming the first one that is absent, so any instance holds all three.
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
 * Binds dialog_exchange_tips: a message with close and confirm buttons.
 */
public final class DialogExchangeTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTipsMessageTv;

  @NonNull
  public final TextView mTipsCloseBtn;

  @NonNull
  public final TextView mTipsConfirmBtn;

  /**
   * The three TextViews are parameters of the same type, so the call in bind must follow this
   * order or the buttons would be bound swapped.
   */
  private DialogExchangeTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView mTipsMessageTv, @NonNull TextView mTipsCloseBtn, @NonNull TextView mTipsConfirmBtn) {
    this.rootView = rootView;
    this.mTipsMessageTv = mTipsMessageTv;
    this.mTipsCloseBtn = mTipsCloseBtn;
    this.mTipsConfirmBtn = mTipsConfirmBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root itself comes back; the optional addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_exchange_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeTipsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves this labelled block with id set to the view that was not found; the
    // code after the block builds the error from it.
    missingId: {
      id = R.id.mTipsMessageTv;
      TextView mTipsMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (mTipsMessageTv == null) {
        break missingId;
      }

      id = R.id.mTipsCloseBtn;
      TextView mTipsCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTipsCloseBtn == null) {
        break missingId;
      }

      id = R.id.mTipsConfirmBtn;
      TextView mTipsConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTipsConfirmBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException.
      return new DialogExchangeTipsBinding((LinearLayout) rootView, mTipsMessageTv, mTipsCloseBtn, mTipsConfirmBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
