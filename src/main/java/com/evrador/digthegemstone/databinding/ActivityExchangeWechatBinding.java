/*
 * Holds references into activity_exchange_wechat. These are the included head, wrapped in its own
 * LayoutExchangeHeadBinding, the card name and currency texts, the RecyclerView, the code
 * EditText, the QR upload layout and image, and the action FrameLayout with its text and
 * ProgressBar. bind resolves them in declaration order and builds the binding only if every one
 * exists. Otherwise it throws a NullPointerException naming the first id it could not find.
 * mRootLayout and the private root are the same LinearLayout.
 */
package com.evrador.digthegemstone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Binds activity_exchange_wechat: the head, the card, its amounts, the account, the QR code and the action.
 */
public final class ActivityExchangeWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mRootLayout;

  @NonNull
  public final LayoutExchangeHeadBinding mExchangeWeChatHead;

  @NonNull
  public final TextView mGiftCardName;

  @NonNull
  public final TextView mCurrencyTv;

  @NonNull
  public final RecyclerView mExchangeWeChatRecyclerView;

  @NonNull
  public final EditText mInputCode;

  @NonNull
  public final LinearLayout mUploadQrLayout;

  @NonNull
  public final ImageView mAddWeChatQr;

  @NonNull
  public final FrameLayout mActionBtn;

  @NonNull
  public final TextView mActionBtnTv;

  @NonNull
  public final ProgressBar mLoading;

  /**
   * bind passes the same view as rootView and mRootLayout, so getRoot() and mRootLayout are
   * interchangeable.
   */
  private ActivityExchangeWechatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mRootLayout, @NonNull LayoutExchangeHeadBinding mExchangeWeChatHead, @NonNull TextView mGiftCardName, @NonNull TextView mCurrencyTv, @NonNull RecyclerView mExchangeWeChatRecyclerView, @NonNull EditText mInputCode, @NonNull LinearLayout mUploadQrLayout, @NonNull ImageView mAddWeChatQr, @NonNull FrameLayout mActionBtn, @NonNull TextView mActionBtnTv, @NonNull ProgressBar mLoading) {
    this.rootView = rootView;
    this.mRootLayout = mRootLayout;
    this.mExchangeWeChatHead = mExchangeWeChatHead;
    this.mGiftCardName = mGiftCardName;
    this.mCurrencyTv = mCurrencyTv;
    this.mExchangeWeChatRecyclerView = mExchangeWeChatRecyclerView;
    this.mInputCode = mInputCode;
    this.mUploadQrLayout = mUploadQrLayout;
    this.mAddWeChatQr = mAddWeChatQr;
    this.mActionBtn = mActionBtn;
    this.mActionBtnTv = mActionBtnTv;
    this.mLoading = mLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand below, because asking inflate to attach would make it
    // return parent rather than the new root.
    View root = inflater.inflate(R.layout.activity_exchange_wechat, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeWechatBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the code breaks out of this labelled block with id still holding the id
    // that was just tried.
    missingId: {
      id = R.id.mExchangeWeChatHead;
      // The include is first found as a plain View, because its real type is the root of the
      // included layout.
      View mExchangeWeChatHead = ViewBindings.findChildViewById(rootView, id);
      if (mExchangeWeChatHead == null) {
        break missingId;
      }
      // Binding the head here also checks its six children at once. If one of them is missing,
      // LayoutExchangeHeadBinding.bind throws before the rest of this screen is checked. The
      // message then names the head's child, not a view of this layout.
      LayoutExchangeHeadBinding binding_mExchangeWeChatHead = LayoutExchangeHeadBinding.bind(mExchangeWeChatHead);

      id = R.id.mGiftCardName;
      TextView mGiftCardName = ViewBindings.findChildViewById(rootView, id);
      if (mGiftCardName == null) {
        break missingId;
      }

      id = R.id.mCurrencyTv;
      TextView mCurrencyTv = ViewBindings.findChildViewById(rootView, id);
      if (mCurrencyTv == null) {
        break missingId;
      }

      id = R.id.mExchangeWeChatRecyclerView;
      // findChildViewById is generic, so the RecyclerView cast happens at this assignment and
      // throws ClassCastException if the id belongs to a view of another type.
      RecyclerView mExchangeWeChatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mExchangeWeChatRecyclerView == null) {
        break missingId;
      }

      id = R.id.mInputCode;
      EditText mInputCode = ViewBindings.findChildViewById(rootView, id);
      if (mInputCode == null) {
        break missingId;
      }

      id = R.id.mUploadQrLayout;
      LinearLayout mUploadQrLayout = ViewBindings.findChildViewById(rootView, id);
      if (mUploadQrLayout == null) {
        break missingId;
      }

      id = R.id.mAddWeChatQr;
      ImageView mAddWeChatQr = ViewBindings.findChildViewById(rootView, id);
      if (mAddWeChatQr == null) {
        break missingId;
      }

      id = R.id.mActionBtn;
      FrameLayout mActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (mActionBtn == null) {
        break missingId;
      }

      id = R.id.mActionBtnTv;
      TextView mActionBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (mActionBtnTv == null) {
        break missingId;
      }

      id = R.id.mLoading;
      ProgressBar mLoading = ViewBindings.findChildViewById(rootView, id);
      if (mLoading == null) {
        break missingId;
      }

      // rootView goes in twice, as root and as mRootLayout, and both casts need the layout root to
      // be a LinearLayout.
      return new ActivityExchangeWechatBinding((LinearLayout) rootView, (LinearLayout) rootView, binding_mExchangeWeChatHead, mGiftCardName, mCurrencyTv, mExchangeWeChatRecyclerView, mInputCode, mUploadQrLayout, mAddWeChatQr, mActionBtn, mActionBtnTv, mLoading);
    }
    // getResourceName turns the numeric id left by the failed lookup into its readable entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
