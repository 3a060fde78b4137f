/*
 * Binds the fragment_store layout to typed fields. Three included item layouts are wrapped in
 * RvStoreItemBinding and the header in LayoutHeadBinding. bind finds ten children by id in order
 * and throws a NullPointerException named after the first missing id. The constructor then fills a
 * second set of fields that point at the same objects as the first. Both sets are final, so each
 * pair stays identical for the life of the binding.
 */
package com.evrador.digthegemstone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.evrador.digthegemstone.R;

public final class FragmentStoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the include with id itemBindingOne; mIncludeGold refers to the same object.
   */
  @NonNull
  public final RvStoreItemBinding itemBindingOne;

  /**
   * Nested binding for the include with id itemBindingTwo; mIncludeJewel refers to the same
   * object.
   */
  @NonNull
  public final RvStoreItemBinding itemBindingTwo;

  /**
   * Nested binding for the include with id itemBindingZero; mIncludeRandom refers to the same
   * object.
   */
  @NonNull
  public final RvStoreItemBinding itemBindingZero;

  @NonNull
  public final LinearLayout jinkuangLayout;

  @NonNull
  public final ImageView lianji2Iv;

  @NonNull
  public final Guideline startGuide;

  /**
   * Nested binding for the include with id titleBinding, also reachable as mStoreHead.
   */
  @NonNull
  public final LayoutHeadBinding titleBinding;

  /**
   * Also reachable as recyclerView; an adapter set through either name reaches this one
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView walletRv;

  /**
   * Also reachable as mStoreRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout walletSrl;

  @NonNull
  public final ImageView wt2Iv;

  // The same views under the names the store reads.
  @NonNull
  public final RvStoreItemBinding mIncludeGold;

  @NonNull
  public final RvStoreItemBinding mIncludeJewel;

  @NonNull
  public final RvStoreItemBinding mIncludeRandom;

  @NonNull
  public final LayoutHeadBinding mStoreHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout mStoreRefreshLayout;

  /**
   * Takes only the primary views; the alias fields are derived from them, so a caller cannot pass
   * mismatched pairs.
   */
  public FragmentStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RvStoreItemBinding itemBindingOne, @NonNull RvStoreItemBinding itemBindingTwo,
      @NonNull RvStoreItemBinding itemBindingZero, @NonNull LinearLayout jinkuangLayout,
      @NonNull ImageView lianji2Iv, @NonNull Guideline startGuide,
      @NonNull LayoutHeadBinding titleBinding, @NonNull RecyclerView walletRv,
      @NonNull SmartRefreshLayout walletSrl, @NonNull ImageView wt2Iv) {
    this.rootView = rootView;
    this.itemBindingOne = itemBindingOne;
    this.itemBindingTwo = itemBindingTwo;
    this.itemBindingZero = itemBindingZero;
    this.jinkuangLayout = jinkuangLayout;
    this.lianji2Iv = lianji2Iv;
    this.startGuide = startGuide;
    this.titleBinding = titleBinding;
    this.walletRv = walletRv;
    this.walletSrl = walletSrl;
    this.wt2Iv = wt2Iv;
    // The aliases are copied from the same arguments, so for example mIncludeGold ==
    // itemBindingOne holds for every instance.
    this.mIncludeGold = itemBindingOne;
    this.mIncludeJewel = itemBindingTwo;
    this.mIncludeRandom = itemBindingZero;
    this.mStoreHead = titleBinding;
    this.recyclerView = walletRv;
    this.mStoreRefreshLayout = walletSrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Included layouts are found as plain Views and then wrapped by RvStoreItemBinding.bind,
      // which receives the include's root.
      id = R.id.itemBindingOne;
      View itemBindingOne = ViewBindings.findChildViewById(rootView, id);
      if (itemBindingOne == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the lookups that follow
      // run.
      RvStoreItemBinding binding_itemBindingOne = RvStoreItemBinding.bind(itemBindingOne);

      id = R.id.itemBindingTwo;
      View itemBindingTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemBindingTwo == null) {
        break missingId;
      }
      RvStoreItemBinding binding_itemBindingTwo = RvStoreItemBinding.bind(itemBindingTwo);

      id = R.id.itemBindingZero;
      View itemBindingZero = ViewBindings.findChildViewById(rootView, id);
      if (itemBindingZero == null) {
        break missingId;
      }
      RvStoreItemBinding binding_itemBindingZero = RvStoreItemBinding.bind(itemBindingZero);

      id = R.id.jinkuangLayout;
      LinearLayout jinkuangLayout = ViewBindings.findChildViewById(rootView, id);
      if (jinkuangLayout == null) {
        break missingId;
      }

      id = R.id.lianji2Iv;
      ImageView lianji2Iv = ViewBindings.findChildViewById(rootView, id);
      if (lianji2Iv == null) {
        break missingId;
      }

      id = R.id.startGuide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.titleBinding;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      LayoutHeadBinding binding_titleBinding = LayoutHeadBinding.bind(titleBinding);

      id = R.id.walletRv;
      RecyclerView walletRv = ViewBindings.findChildViewById(rootView, id);
      if (walletRv == null) {
        break missingId;
      }

      id = R.id.walletSrl;
      // Unlike the refresh layouts in the other bindings, this one is a child found by id, not the
      // cast root.
      SmartRefreshLayout walletSrl = ViewBindings.findChildViewById(rootView, id);
      if (walletSrl == null) {
        break missingId;
      }

      id = R.id.wt2Iv;
      ImageView wt2Iv = ViewBindings.findChildViewById(rootView, id);
      if (wt2Iv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after all ten lookups succeed.
      return new FragmentStoreBinding((ConstraintLayout) rootView, binding_itemBindingOne,
          binding_itemBindingTwo, binding_itemBindingZero, jinkuangLayout, lianji2Iv, startGuide,
          binding_titleBinding, walletRv, walletSrl, wt2Iv);
    }
    // Example: if walletRv is absent, id still equals R.id.walletRv at the break, and its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
