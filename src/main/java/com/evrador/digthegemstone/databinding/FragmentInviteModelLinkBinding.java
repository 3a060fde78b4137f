/*
 * Binds the fragment_invite_model_link layout, whose root is a SmartRefreshLayout, to the root,
 * eight share image views and a frame container. bind looks up these nine children by id in a
 * fixed order. It throws a NullPointerException with the resource name of the first one missing.
 * It then passes the root twice, once as rootView and once as refreshLayout. inflate builds the
 * tree without attaching it and hands it to bind.
 */
package com.evrador.digthegemstone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.evrador.digthegemstone.R;

public final class FragmentInviteModelLinkBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView shareFBIv;

  @NonNull
  public final ImageView shareFbBeIv;

  @NonNull
  public final ImageView shareFbLiteIv;

  @NonNull
  public final ImageView shareLinkedinIv;

  @NonNull
  public final ImageView shareMessageIv;

  @NonNull
  public final ImageView shareMessengerIv;

  @NonNull
  public final ImageView shareTwitterIv;

  @NonNull
  public final ImageView shareWhatsAppIv;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Same instance as rootView, because bind passes the one cast root for both constructor
   * arguments.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * When bind is the caller, the first and last arguments are one object; nothing here enforces
   * that for other callers.
   */
  public FragmentInviteModelLinkBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView shareFBIv, @NonNull ImageView shareFbBeIv,
      @NonNull ImageView shareFbLiteIv, @NonNull ImageView shareLinkedinIv,
      @NonNull ImageView shareMessageIv, @NonNull ImageView shareMessengerIv,
      @NonNull ImageView shareTwitterIv, @NonNull ImageView shareWhatsAppIv,
      @NonNull FrameLayout frameContainer, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.shareFBIv = shareFBIv;
    this.shareFbBeIv = shareFbBeIv;
    this.shareFbLiteIv = shareFbLiteIv;
    this.shareLinkedinIv = shareLinkedinIv;
    this.shareMessageIv = shareMessageIv;
    this.shareMessengerIv = shareMessengerIv;
    this.shareTwitterIv = shareTwitterIv;
    this.shareWhatsAppIv = shareWhatsAppIv;
    this.frameContainer = frameContainer;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteModelLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteModelLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching, when asked for, is done below with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invite_model_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteModelLinkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several views are missing, only the first in this order
    // is reported.
    missingId: {
      id = R.id.shareFBIv;
      ImageView shareFBIv = ViewBindings.findChildViewById(rootView, id);
      if (shareFBIv == null) {
        break missingId;
      }

      id = R.id.shareFbBeIv;
      ImageView shareFbBeIv = ViewBindings.findChildViewById(rootView, id);
      if (shareFbBeIv == null) {
        break missingId;
      }

      id = R.id.shareFbLiteIv;
      ImageView shareFbLiteIv = ViewBindings.findChildViewById(rootView, id);
      if (shareFbLiteIv == null) {
        break missingId;
      }

      id = R.id.shareLinkedinIv;
      ImageView shareLinkedinIv = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkedinIv == null) {
        break missingId;
      }

      id = R.id.shareMessageIv;
      ImageView shareMessageIv = ViewBindings.findChildViewById(rootView, id);
      if (shareMessageIv == null) {
        break missingId;
      }

      id = R.id.shareMessengerIv;
      ImageView shareMessengerIv = ViewBindings.findChildViewById(rootView, id);
      if (shareMessengerIv == null) {
        break missingId;
      }

      id = R.id.shareTwitterIv;
      ImageView shareTwitterIv = ViewBindings.findChildViewById(rootView, id);
      if (shareTwitterIv == null) {
        break missingId;
      }

      id = R.id.shareWhatsAppIv;
      ImageView shareWhatsAppIv = ViewBindings.findChildViewById(rootView, id);
      if (shareWhatsAppIv == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // The cast runs only after every id lookup has succeeded, so a missing child is reported
      // before a wrong root type would be.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // refreshLayout fills both the rootView slot and the refreshLayout slot.
      return new FragmentInviteModelLinkBinding(refreshLayout, shareFBIv, shareFbBeIv,
          shareFbLiteIv, shareLinkedinIv, shareMessageIv, shareMessengerIv, shareTwitterIv,
          shareWhatsAppIv, frameContainer, refreshLayout);
    }
    // Example: with shareTwitterIv absent, the break at its check leaves id at
    // R.id.shareTwitterIv, and that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
