/*
 * Holds the default exchange form's fourteen views under its root as typed fields, with the head
 * include held as its own binding. inflate and bind can be used apart: inflate builds the layout
 * and calls bind, while bind also works on a root inflated elsewhere. bind checks the views in
 * declaration order and stops at the first absent one, so only one missing id is reported even if
 * several are missing.
 */
package com.evrador.digthegemstone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrador.digthegemstone.R;

/**
 * Binds activity_exchange_default: the head, the card, its amounts, the name and account fields and the action.
 */
public final class ActivityExchangeDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The head include is held as a LayoutExchangeHeadBinding, so its inner views are reached
   * through it.
   */
  @NonNull
  public final LayoutExchangeHeadBinding mExchangeDefaultHead;

  @NonNull
  public final LinearLayout mContentLayout;

  @NonNull
  public final TextView mGiftCardNameTv;

  @NonNull
  public final TextView mCurrencyTv;

  @NonNull
  public final RecyclerView mExchangeDefaultRecyclerView;

  @NonNull
  public final LinearLayout nameFl;

  @NonNull
  public final TextView mInputNameTv;

  @NonNull
  public final EditText mInputNameEt;

  @NonNull
  public final LinearLayout mDefaultEditFl;

  @NonNull
  public final TextView mInputNumTv;

  @NonNull
  public final EditText mInputNumEt;

  @NonNull
  public final FrameLayout mActionDefaultBtn;

  @NonNull
  public final TextView mActionDefaultBtnTv;

  @NonNull
  public final ProgressBar mDefaultTitleLoading;

  /**
   * The constructor is private: only bind creates a binding, and only once all fourteen views are
   * found.
   */
  private ActivityExchangeDefaultBinding(@NonNull LinearLayout rootView, @NonNull LayoutExchangeHeadBinding mExchangeDefaultHead, @NonNull LinearLayout mContentLayout, @NonNull TextView mGiftCardNameTv, @NonNull TextView mCurrencyTv, @NonNull RecyclerView mExchangeDefaultRecyclerView, @NonNull LinearLayout nameFl, @NonNull TextView mInputNameTv, @NonNull EditText mInputNameEt, @NonNull LinearLayout mDefaultEditFl, @NonNull TextView mInputNumTv, @NonNull EditText mInputNumEt, @NonNull FrameLayout mActionDefaultBtn, @NonNull TextView mActionDefaultBtnTv, @NonNull ProgressBar mDefaultTitleLoading) {
    this.rootView = rootView;
    this.mExchangeDefaultHead = mExchangeDefaultHead;
    this.mContentLayout = mContentLayout;
    this.mGiftCardNameTv = mGiftCardNameTv;
    this.mCurrencyTv = mCurrencyTv;
    this.mExchangeDefaultRecyclerView = mExchangeDefaultRecyclerView;
    this.nameFl = nameFl;
    this.mInputNameTv = mInputNameTv;
    this.mInputNameEt = mInputNameEt;
    this.mDefaultEditFl = mDefaultEditFl;
    this.mInputNumTv = mInputNumTv;
    this.mInputNumEt = mInputNumEt;
    this.mActionDefaultBtn = mActionDefaultBtn;
    this.mActionDefaultBtnTv = mActionDefaultBtnTv;
    this.mDefaultTitleLoading = mDefaultTitleLoading;
  }

  /**
   * The return type is LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates with no parent, so the root's layout attributes have no parent
   * to build layout params from.
   */
  @NonNull
  public static ActivityExchangeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflating with true would return
    // parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_exchange_default, parent, false);
    // With attachToParent true, the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeDefaultBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: each lookup sets id first, and a null result breaks straight to the throw,
    // so id then names the missing view.
    missingId: {
      id = R.id.mExchangeDefaultHead;
      // The include is found as a plain View first and then wrapped in its binding.
      View mExchangeDefaultHead = ViewBindings.findChildViewById(rootView, id);
      if (mExchangeDefaultHead == null) {
        break missingId;
      }
      LayoutExchangeHeadBinding binding_mExchangeDefaultHead = LayoutExchangeHeadBinding.bind(mExchangeDefaultHead);

      id = R.id.mContentLayout;
      // Each result is cast to the declared type at the assignment, so a view of another class
      // under this id fails with ClassCastException here.
      LinearLayout mContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mGiftCardNameTv;
      TextView mGiftCardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mGiftCardNameTv == null) {
        break missingId;
      }

      id = R.id.mCurrencyTv;
      TextView mCurrencyTv = ViewBindings.findChildViewById(rootView, id);
      if (mCurrencyTv == null) {
        break missingId;
      }

      id = R.id.mExchangeDefaultRecyclerView;
      RecyclerView mExchangeDefaultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mExchangeDefaultRecyclerView == null) {
        break missingId;
      }

      // nameFl and mDefaultEditFl are typed LinearLayout, so the layout must use that class for
      // these ids.
      id = R.id.nameFl;
      LinearLayout nameFl = ViewBindings.findChildViewById(rootView, id);
      if (nameFl == null) {
        break missingId;
      }

      id = R.id.mInputNameTv;
      TextView mInputNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mInputNameTv == null) {
        break missingId;
      }

      id = R.id.mInputNameEt;
      EditText mInputNameEt = ViewBindings.findChildViewById(rootView, id);
      if (mInputNameEt == null) {
        break missingId;
      }

      id = R.id.mDefaultEditFl;
      LinearLayout mDefaultEditFl = ViewBindings.findChildViewById(rootView, id);
      if (mDefaultEditFl == null) {
        break missingId;
      }

      id = R.id.mInputNumTv;
      TextView mInputNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mInputNumTv == null) {
        break missingId;
      }

      id = R.id.mInputNumEt;
      EditText mInputNumEt = ViewBindings.findChildViewById(rootView, id);
      if (mInputNumEt == null) {
        break missingId;
      }

      id = R.id.mActionDefaultBtn;
      FrameLayout mActionDefaultBtn = ViewBindings.findChildViewById(rootView, id);
      if (mActionDefaultBtn == null) {
        break missingId;
      }

      id = R.id.mActionDefaultBtnTv;
      TextView mActionDefaultBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (mActionDefaultBtnTv == null) {
        break missingId;
      }

      id = R.id.mDefaultTitleLoading;
      ProgressBar mDefaultTitleLoading = ViewBindings.findChildViewById(rootView, id);
      if (mDefaultTitleLoading == null) {
        break missingId;
      }

      // Reaching this return means all fourteen lookups succeeded; the root must also be a
      // LinearLayout, or the cast throws.
      return new ActivityExchangeDefaultBinding((LinearLayout) rootView, binding_mExchangeDefaultHead, mContentLayout, mGiftCardNameTv, mCurrencyTv, mExchangeDefaultRecyclerView, nameFl, mInputNameTv, mInputNameEt, mDefaultEditFl, mInputNumTv, mInputNumEt, mActionDefaultBtn, mActionDefaultBtnTv, mDefaultTitleLoading);
    }
    // getResourceName turns the id into package:type/entry, for example
    // com.evrador.digthegemstone:id/mInputNumEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
