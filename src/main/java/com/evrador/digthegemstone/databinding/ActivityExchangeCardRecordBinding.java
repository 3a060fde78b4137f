/*
 * Holds the record screen's views: the close text, the radio group with its three tab buttons, and
 * the pager. bind looks them up one by one among the root's descendants. It either returns a
 * binding with every field set or throws, naming the first view it could not find.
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
 * Binds activity_exchange_card_record: close, the three record tabs and their pager.
 */
public final class ActivityExchangeCardRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All six view fields are final and non-null, because bind constructs the binding only once
   * every lookup has succeeded.
   */
  @NonNull
  public final TextView mRecordClose;

  @NonNull
  public final RadioGroup mRecordRadioGroup;

  @NonNull
  public final RadioButton mRecordFirstTab;

  @NonNull
  public final RadioButton mRecordSecondTab;

  @NonNull
  public final RadioButton mRecordThirdTab;

  @NonNull
  public final ViewPager2 mRecordViewPager;

  private ActivityExchangeCardRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView mRecordClose, @NonNull RadioGroup mRecordRadioGroup, @NonNull RadioButton mRecordFirstTab, @NonNull RadioButton mRecordSecondTab, @NonNull RadioButton mRecordThirdTab, @NonNull ViewPager2 mRecordViewPager) {
    this.rootView = rootView;
    this.mRecordClose = mRecordClose;
    this.mRecordRadioGroup = mRecordRadioGroup;
    this.mRecordFirstTab = mRecordFirstTab;
    this.mRecordSecondTab = mRecordSecondTab;
    this.mRecordThirdTab = mRecordThirdTab;
    this.mRecordViewPager = mRecordViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes are not turned into layout params.
   */
  @NonNull
  public static ActivityExchangeCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent while still returning the root itself.
    View root = inflater.inflate(R.layout.activity_exchange_card_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeCardRecordBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: any failed lookup breaks to the throw below, with id still set to that
    // view's id.
    missingId: {
      id = R.id.mRecordClose;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      TextView mRecordClose = ViewBindings.findChildViewById(rootView, id);
      if (mRecordClose == null) {
        break missingId;
      }

      id = R.id.mRecordRadioGroup;
      RadioGroup mRecordRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRecordRadioGroup == null) {
        break missingId;
      }

      id = R.id.prepare;
      RadioButton mRecordFirstTab = ViewBindings.findChildViewById(rootView, id);
      if (mRecordFirstTab == null) {
        break missingId;
      }

      id = R.id.mRecordSecondTab;
      RadioButton mRecordSecondTab = ViewBindings.findChildViewById(rootView, id);
      if (mRecordSecondTab == null) {
        break missingId;
      }

      id = R.id.mRecordThirdTab;
      RadioButton mRecordThirdTab = ViewBindings.findChildViewById(rootView, id);
      if (mRecordThirdTab == null) {
        break missingId;
      }

      id = R.id.mRecordViewPager;
      ViewPager2 mRecordViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mRecordViewPager == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ActivityExchangeCardRecordBinding((LinearLayout) rootView, mRecordClose, mRecordRadioGroup, mRecordFirstTab, mRecordSecondTab, mRecordThirdTab, mRecordViewPager);
    }
    // getResourceName gives package:type/entry, for example
    // com.evrador.digthegemstone:id/mRecordClose when the close view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
