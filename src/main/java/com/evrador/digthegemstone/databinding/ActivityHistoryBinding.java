/*
 * Holds typed references to the children of the history layout: two radio tabs in a tab group, an
 * indicator view, three icons, two guidelines and a ViewPager2 pager. Both inflate overloads go
 * through bind, which resolves all ten children by id in a fixed order. It builds the binding only
 * when every one of them exists. No listener or adapter is set here; the class only exposes the
 * views.
 */
package com.evrador.digthegemstone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evrador.digthegemstone.R;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton firstTab;

  /**
   * Typed as plain View, so the lookup for this id accepts any view class and can fail only when
   * the view is absent, never on its type.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final RadioButton secondTab;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  /**
   * A Guideline draws nothing, but it is still a required child, so a layout without these ids
   * fails in bind just as it would for a missing visible view.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final ViewPager2 pager;

  public ActivityHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton firstTab, @NonNull View indicator, @NonNull RadioButton secondTab,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineEnd,
      @NonNull RadioGroup tabGroup, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.firstTab = firstTab;
    this.indicator = indicator;
    this.secondTab = secondTab;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.tabGroup = tabGroup;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The returned root is detached and must be attached
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while this method keeps control of the attach step.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from firstTab through pager. The first null breaks out with id
    // still set to that view's id, so only one missing view is reported even if several are
    // absent.
    missingId: {
      id = R.id.firstTab;
      RadioButton firstTab = ViewBindings.findChildViewById(rootView, id);
      if (firstTab == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.secondTab;
      RadioButton secondTab = ViewBindings.findChildViewById(rootView, id);
      if (secondTab == null) {
        break missingId;
      }

      id = R.id.firstIcon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.thirdIcon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.tabGroup;
      RadioGroup tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ActivityHistoryBinding((ConstraintLayout) rootView, firstTab, indicator,
          secondTab, firstIcon, secondIcon, thirdIcon, guidelineStart, guidelineEnd, tabGroup,
          pager);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
