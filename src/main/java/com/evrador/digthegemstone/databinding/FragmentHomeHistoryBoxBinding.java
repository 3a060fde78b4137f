/*
 * Binds the fragment_home_history_box layout: its top SmartRefreshLayout is taken by casting the
 * root, and its RecyclerView is found by ID. inflate builds the tree and passes the top view to
 * bind, which either returns a full instance or throws naming the missing ID.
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

public final class FragmentHomeHistoryBoxBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * Refers to the same object as rootView, under a different name.
   */
  @NonNull
  public final SmartRefreshLayout mHistoryRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentHomeHistoryBoxBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout mHistoryRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mHistoryRefreshLayout = mHistoryRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeHistoryBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeHistoryBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own top view; attaching, when asked,
    // happens through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_history_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeHistoryBoxBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not a SmartRefreshLayout throws ClassCastException before
    // the recycler lookup.
    SmartRefreshLayout mHistoryRefreshLayout = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      // ID home_history_box_recycler feeds the field recyclerView.
      id = R.id.home_history_box_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentHomeHistoryBoxBinding((SmartRefreshLayout) rootView, mHistoryRefreshLayout,
          recyclerView);
    }
    // Reached only when the recycler lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
