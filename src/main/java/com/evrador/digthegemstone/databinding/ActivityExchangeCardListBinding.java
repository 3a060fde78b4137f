/*
 * Finds the gift-card list screen's views once and holds them as typed fields. inflate builds the
 * layout and hands its root to bind, which looks up the head include, the recycler and the
 * progress bar in turn. The first view that is absent stops the search and ends in an exception
 * naming its resource. Once a binding is built, every field is non-null for its whole lifetime.
 */
package com.evrador.digthegemstone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrador.digthegemstone.R;

/**
 * Binds activity_exchange_card_list: the head, the gift-card grid and its loader.
 */
public final class ActivityExchangeCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutExchangeHeadBinding mHead;

  @NonNull
  public final RecyclerView mExChangeRecyclerView;

  @NonNull
  public final ProgressBar mExchangeLoading;

  /**
   * The constructor is private, so a binding is only made by bind, after every view has been
   * found.
   */
  private ActivityExchangeCardListBinding(@NonNull LinearLayout rootView, @NonNull LayoutExchangeHeadBinding mHead, @NonNull RecyclerView mExChangeRecyclerView, @NonNull ProgressBar mExchangeLoading) {
    this.rootView = rootView;
    this.mHead = mHead;
    this.mExChangeRecyclerView = mExChangeRecyclerView;
    this.mExchangeLoading = mExchangeLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root rather than the parent;
    // the root is then added by hand if asked.
    View root = inflater.inflate(R.layout.activity_exchange_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeCardListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup and breaks out on null, so after the block id
    // names the first missing view.
    missingId: {
      id = R.id.mHead;
      View mHead = ViewBindings.findChildViewById(rootView, id);
      if (mHead == null) {
        break missingId;
      }
      // The head is an included layout, so it gets its own binding class instead of a plain view.
      LayoutExchangeHeadBinding binding_mHead = LayoutExchangeHeadBinding.bind(mHead);

      id = R.id.mExChangeRecyclerView;
      RecyclerView mExChangeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mExChangeRecyclerView == null) {
        break missingId;
      }

      id = R.id.mExchangeLoading;
      ProgressBar mExchangeLoading = ViewBindings.findChildViewById(rootView, id);
      if (mExchangeLoading == null) {
        break missingId;
      }

      return new ActivityExchangeCardListBinding((LinearLayout) rootView, binding_mHead, mExChangeRecyclerView, mExchangeLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
