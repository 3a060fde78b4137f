/*
 * Exposes the fourteen child views of dialog_box_update under its RelativeLayout root. These are a
 * close ImageView, TextView counts and buttons each with an ImageView mark, a ProgressBar with its
 * text, and a LinearLayout button with an icon and text. inflate builds the tree, and bind finds
 * every child by id. bind stops at the first missing one with a NullPointerException that names
 * it, so a binding made by bind never holds a null view. The root and the constructor are public.
 */
package com.evrador.digthegemstone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrador.digthegemstone.R;

/**
 * Binds dialog_box_update: a RelativeLayout root with the upgrade tasks, their progress and the
 * upgrade button.
 */
public final class DialogBoxUpdateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView mCloseBtn;

  @NonNull
  public final TextView mLuckyDrawNum;

  @NonNull
  public final TextView mLuckyDrawNumBtn;

  @NonNull
  public final ImageView mLuckyDrawNumOk;

  @NonNull
  public final TextView mOpenBoxBtn;

  @NonNull
  public final TextView mOpenBoxNum;

  @NonNull
  public final ImageView mOpenBoxOk;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final TextView mProgressText;

  @NonNull
  public final LinearLayout mTreasureBtn;

  @NonNull
  public final ImageView mTreasureIcon;

  @NonNull
  public final TextView mTreasureText;

  @NonNull
  public final TextView mUserBindBtn;

  @NonNull
  public final ImageView mUserBindOk;

  public DialogBoxUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mCloseBtn,
      @NonNull TextView mLuckyDrawNum,
      @NonNull TextView mLuckyDrawNumBtn,
      @NonNull ImageView mLuckyDrawNumOk,
      @NonNull TextView mOpenBoxBtn,
      @NonNull TextView mOpenBoxNum,
      @NonNull ImageView mOpenBoxOk,
      @NonNull ProgressBar mProgressBar,
      @NonNull TextView mProgressText,
      @NonNull LinearLayout mTreasureBtn,
      @NonNull ImageView mTreasureIcon,
      @NonNull TextView mTreasureText,
      @NonNull TextView mUserBindBtn,
      @NonNull ImageView mUserBindOk) {
    this.rootView = rootView;
    this.mCloseBtn = mCloseBtn;
    this.mLuckyDrawNum = mLuckyDrawNum;
    this.mLuckyDrawNumBtn = mLuckyDrawNumBtn;
    this.mLuckyDrawNumOk = mLuckyDrawNumOk;
    this.mOpenBoxBtn = mOpenBoxBtn;
    this.mOpenBoxNum = mOpenBoxNum;
    this.mOpenBoxOk = mOpenBoxOk;
    this.mProgressBar = mProgressBar;
    this.mProgressText = mProgressText;
    this.mTreasureBtn = mTreasureBtn;
    this.mTreasureIcon = mTreasureIcon;
    this.mTreasureText = mTreasureText;
    this.mUserBindBtn = mUserBindBtn;
    this.mUserBindOk = mUserBindOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that LayoutInflater returns the new root rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_box_update, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id in id and breaks out of this labelled block on null, so the
    // exception after the block reports the first view that was not found.
    missingId: {
      id = R.id.mCloseBtn;
      ImageView mCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCloseBtn == null) {
        break missingId;
      }

      id = R.id.mLuckyDrawNum;
      TextView mLuckyDrawNum = ViewBindings.findChildViewById(rootView, id);
      if (mLuckyDrawNum == null) {
        break missingId;
      }

      id = R.id.mLuckyDrawNumBtn;
      TextView mLuckyDrawNumBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLuckyDrawNumBtn == null) {
        break missingId;
      }

      id = R.id.mLuckyDrawNumOk;
      ImageView mLuckyDrawNumOk = ViewBindings.findChildViewById(rootView, id);
      if (mLuckyDrawNumOk == null) {
        break missingId;
      }

      id = R.id.mOpenBoxBtn;
      TextView mOpenBoxBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOpenBoxBtn == null) {
        break missingId;
      }

      id = R.id.mOpenBoxNum;
      TextView mOpenBoxNum = ViewBindings.findChildViewById(rootView, id);
      if (mOpenBoxNum == null) {
        break missingId;
      }

      id = R.id.mOpenBoxOk;
      ImageView mOpenBoxOk = ViewBindings.findChildViewById(rootView, id);
      if (mOpenBoxOk == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      // The generic lookup is cast to ProgressBar at this assignment; a view of another type under
      // this id throws ClassCastException instead of the missing-view exception.
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mProgressText;
      TextView mProgressText = ViewBindings.findChildViewById(rootView, id);
      if (mProgressText == null) {
        break missingId;
      }

      id = R.id.mTreasureBtn;
      LinearLayout mTreasureBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTreasureBtn == null) {
        break missingId;
      }

      id = R.id.mTreasureIcon;
      ImageView mTreasureIcon = ViewBindings.findChildViewById(rootView, id);
      if (mTreasureIcon == null) {
        break missingId;
      }

      id = R.id.mTreasureText;
      TextView mTreasureText = ViewBindings.findChildViewById(rootView, id);
      if (mTreasureText == null) {
        break missingId;
      }

      id = R.id.mUserBindBtn;
      TextView mUserBindBtn = ViewBindings.findChildViewById(rootView, id);
      if (mUserBindBtn == null) {
        break missingId;
      }

      id = R.id.mUserBindOk;
      ImageView mUserBindOk = ViewBindings.findChildViewById(rootView, id);
      if (mUserBindOk == null) {
        break missingId;
      }

      // Many arguments share the type TextView or ImageView, so a swap in this order would compile
      // and bind the wrong views. Keep it matching the constructor's parameter list exactly.
      return new DialogBoxUpdateBinding((RelativeLayout) rootView,
          mCloseBtn, mLuckyDrawNum, mLuckyDrawNumBtn, mLuckyDrawNumOk,
          mOpenBoxBtn, mOpenBoxNum, mOpenBoxOk, mProgressBar, mProgressText,
          mTreasureBtn, mTreasureIcon, mTreasureText, mUserBindBtn, mUserBindOk);
    }
    // id still holds the failed lookup's id, which getResourceName turns into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
