/*
 * Exposes the SmartRefreshLayout root of fragment_history_exchange_item twice, as getRoot() and as
 * mRefreshLayout, plus the RecyclerView it holds. Only the RecyclerView is looked up by id,
 * because the refresh layout is the root itself. A missing list aborts bind with a
 * NullPointerException.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.evrador.digthegemstone.R;

/**
 * Binds fragment_history_exchange_item: a SmartRefreshLayout around the record list.
 */
public final class FragmentHistoryExchangeItemBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * bind passes the same object as rootView and mRefreshLayout, so both fields always refer to one
   * view.
   */
  private FragmentHistoryExchangeItemBinding(@NonNull SmartRefreshLayout rootView, @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mRefreshLayout = mRefreshLayout;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryExchangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryExchangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the SmartRefreshLayout root is returned; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_history_exchange_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryExchangeItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup, but the same labelled-block pattern still carries its id to the error path.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Both casts need the layout root to be a SmartRefreshLayout, otherwise ClassCastException.
      return new FragmentHistoryExchangeItemBinding((SmartRefreshLayout) rootView, (SmartRefreshLayout) rootView, mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
