/*
 * Wraps the activity_exchange_history tree and gives callers direct references to its back text,
 * its tab RadioGroup, the three RadioButtons and the ViewPager2. The inflate overloads build the
 * tree and pass the root to bind. bind looks up each child by id in a fixed order and constructs
 * the binding only once all six are found. The first absent view aborts with a
 * NullPointerException that names its id.
 */
package com.evrador.digthegemstone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrador.digthegemstone.R;

/**
 * Binds activity_exchange_history: back, the three record tabs and their pager.
 */
public final class ActivityExchangeHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mHistoryBack;

  @NonNull
  public final RadioGroup mHistoryTabGroup;

  @NonNull
  public final RadioButton mFirstTab;

  @NonNull
  public final RadioButton mSecondTab;

  @NonNull
  public final RadioButton mThirdTab;

  @NonNull
  public final ViewPager2 mHistoryViewPager;

  /**
   * Private, so bind is the only way to get an instance, and every field is already found by then.
   */
  private ActivityExchangeHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView mHistoryBack, @NonNull RadioGroup mHistoryTabGroup, @NonNull RadioButton mFirstTab, @NonNull RadioButton mSecondTab, @NonNull RadioButton mThirdTab, @NonNull ViewPager2 mHistoryViewPager) {
    this.rootView = rootView;
    this.mHistoryBack = mHistoryBack;
    this.mHistoryTabGroup = mHistoryTabGroup;
    this.mFirstTab = mFirstTab;
    this.mSecondTab = mSecondTab;
    this.mThirdTab = mThirdTab;
    this.mHistoryViewPager = mHistoryViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the new root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_exchange_history, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves its id in id and breaks out of this labelled block on null, so the code
    // after the block always sees the id of the first missing view.
    missingId: {
      id = R.id.mHistoryBack;
      TextView mHistoryBack = ViewBindings.findChildViewById(rootView, id);
      if (mHistoryBack == null) {
        break missingId;
      }

      id = R.id.mHistoryTabGroup;
      RadioGroup mHistoryTabGroup = ViewBindings.findChildViewById(rootView, id);
      if (mHistoryTabGroup == null) {
        break missingId;
      }

      // The resource id here is first_tab, not mFirstTab, so a missing-view message for this tab
      // names first_tab.
      id = R.id.first_tab;
      RadioButton mFirstTab = ViewBindings.findChildViewById(rootView, id);
      if (mFirstTab == null) {
        break missingId;
      }

      id = R.id.mSecondTab;
      RadioButton mSecondTab = ViewBindings.findChildViewById(rootView, id);
      if (mSecondTab == null) {
        break missingId;
      }

      id = R.id.mThirdTab;
      RadioButton mThirdTab = ViewBindings.findChildViewById(rootView, id);
      if (mThirdTab == null) {
        break missingId;
      }

      id = R.id.mHistoryViewPager;
      ViewPager2 mHistoryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mHistoryViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityExchangeHistoryBinding((LinearLayout) rootView, mHistoryBack, mHistoryTabGroup, mFirstTab, mSecondTab, mThirdTab, mHistoryViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
