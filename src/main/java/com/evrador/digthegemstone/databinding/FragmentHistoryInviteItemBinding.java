/*
 * Binds fragment_history_invite_item, whose SmartRefreshLayout root holds the rvInviteHistoryItem
 * RecyclerView. bind looks up that single child and throws a NullPointerException naming it if it
 * is absent. The refresh layout is not looked up: it is the root.
 */
package com.evrador.digthegemstone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrador.digthegemstone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds fragment_history_invite_item: a SmartRefreshLayout root holding the invite history list.
 */
public final class FragmentHistoryInviteItemBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rvInviteHistoryItem;

  /**
   * Takes only two views; mRefreshLayout is derived from rootView instead of being a separate
   * argument.
   */
  public FragmentHistoryInviteItemBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvInviteHistoryItem) {
    this.rootView = rootView;
    // mRefreshLayout and rootView are the same object, so changes through either affect the one
    // root view.
    this.mRefreshLayout = rootView;
    this.rvInviteHistoryItem = rvInviteHistoryItem;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root is returned; addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_history_invite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryInviteItemBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block; the null check throws directly with this
    // id's resource name.
    int id = R.id.rvInviteHistoryItem;
    RecyclerView rvInviteHistoryItem = ViewBindings.findChildViewById(rootView, id);
    if (rvInviteHistoryItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a SmartRefreshLayout.
    return new FragmentHistoryInviteItemBinding((SmartRefreshLayout) rootView, rvInviteHistoryItem);
  }
}
