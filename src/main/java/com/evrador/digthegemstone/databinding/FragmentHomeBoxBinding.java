/*
 * Binds the fragment_home_box layout, whose top element is itself a SmartRefreshLayout holding a
 * RecyclerView found by ID. inflate builds the tree and calls bind, which casts the top view and
 * looks up only the recycler.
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

public final class FragmentHomeBoxBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * Same object as rootView; bind casts the root once for each field.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentHomeBoxBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBoxBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException,
    // not with the missing-ID message.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      // ID home_box_recycler feeds the field recyclerView.
      id = R.id.home_box_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentHomeBoxBinding((SmartRefreshLayout) rootView, refreshLayout, recyclerView);
    }
    // Names the one ID that can be missing, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
