/*
 * Binds the main layout's ten children to final fields of one object. They include three
 * FrameLayouts, two LinearLayout bars, three MyRadioButton tabs, a ViewPager2 and a banner view.
 * The inflate overloads build the tree and call bind, which finds every child by id before any
 * object is created. No listener, adapter or load call is made here; the class only exposes the
 * references.
 */
package com.evrador.digthegemstone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mbridge.msdk.out.MBBannerView;
import com.evrador.digthegemstone.R;
import com.evrador.digthegemstone.widget.MyRadioButton;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * MyRadioButton comes from the app's widget package. The assignment after the lookup checks this
   * exact type, so a stock RadioButton under tabHome, tabMine or tabThird would fail with a
   * ClassCastException.
   */
  @NonNull
  public final MyRadioButton tabHome;

  @NonNull
  public final MyRadioButton tabMine;

  @NonNull
  public final FrameLayout centerContainer;

  @NonNull
  public final LinearLayout tabBar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final MyRadioButton tabThird;

  @NonNull
  public final MBBannerView mBannerView;

  @NonNull
  public final FrameLayout mLoadingFl;

  /**
   * Parameter order mirrors the constructor call at the end of bind. With three MyRadioButton and
   * three FrameLayout parameters, a swapped pair still compiles and binds the wrong views.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout bottomBar,
      @NonNull MyRadioButton tabHome, @NonNull MyRadioButton tabMine,
      @NonNull FrameLayout centerContainer, @NonNull LinearLayout tabBar,
      @NonNull ViewPager2 viewPager, @NonNull MyRadioButton tabThird,
      @NonNull MBBannerView mBannerView, @NonNull FrameLayout mLoadingFl) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.bottomBar = bottomBar;
    this.tabHome = tabHome;
    this.tabMine = tabMine;
    this.centerContainer = centerContainer;
    this.tabBar = tabBar;
    this.viewPager = viewPager;
    this.tabThird = tabThird;
    this.mBannerView = mBannerView;
    this.mLoadingFl = mLoadingFl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that attaching happens through addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it naming the first missing view,
    // checked from fragmentContainer through mLoadingFl.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.tabHome;
      MyRadioButton tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tabMine;
      MyRadioButton tabMine = ViewBindings.findChildViewById(rootView, id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.centerContainer;
      FrameLayout centerContainer = ViewBindings.findChildViewById(rootView, id);
      if (centerContainer == null) {
        break missingId;
      }

      id = R.id.tabBar;
      LinearLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tabThird;
      MyRadioButton tabThird = ViewBindings.findChildViewById(rootView, id);
      if (tabThird == null) {
        break missingId;
      }

      // The banner is looked up under the id bannerAd while the field is named mBannerView, so the
      // two names do not match when searching the layout.
      id = R.id.bannerAd;
      MBBannerView mBannerView = ViewBindings.findChildViewById(rootView, id);
      if (mBannerView == null) {
        break missingId;
      }

      id = R.id.mLoadingFl;
      FrameLayout mLoadingFl = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingFl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, and it is checked only after
      // all ten lookups pass.
      return new ActivityMainBinding((ConstraintLayout) rootView, fragmentContainer, bottomBar,
          tabHome, tabMine, centerContainer, tabBar, viewPager, tabThird, mBannerView, mLoadingFl);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
