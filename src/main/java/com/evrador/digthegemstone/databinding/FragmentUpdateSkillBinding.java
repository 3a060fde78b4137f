/*
 * Wraps an inflated fragment_update_skill view tree in an object with typed references to its root
 * refresh layout and its RecyclerView. Both inflate overloads end in bind, which looks up the list
 * under the root, casts the root and builds the binding, or throws NullPointerException naming the
 * missing id.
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
 * Binds fragment_update_skill, whose root is itself the SmartRefreshLayout, so rootView and
 * mSkillRefreshLayout always refer to the same object.
 */
public final class FragmentUpdateSkillBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout mSkillRefreshLayout;

  public FragmentUpdateSkillBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout mSkillRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.mSkillRefreshLayout = mSkillRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout parameters and attaching
    // happens below. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_update_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateSkillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout needs no lookup because it is the root. The cast runs after the list
      // check, so a root of another type with the list missing reports the missing id, not a
      // ClassCastException.
      SmartRefreshLayout mSkillRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentUpdateSkillBinding((SmartRefreshLayout) rootView, recyclerView,
          mSkillRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
