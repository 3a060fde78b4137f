package com.evrador.digthegemstone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.evrador.digthegemstone.R;
import com.evrador.digthegemstone.widget.CountClickView;
import com.evrador.digthegemstone.widget.PropView;
import com.evrador.digthegemstone.widget.countdowntime.CountDownTimeView;
import com.evrador.digthegemstone.widget.lottieAnimationView.MyLottieAnimationView;

/**
 * Holds one final reference per view with an ID in the inflated layout, plus the binding of the
 * included header. Only bind creates instances, and only after every lookup has succeeded, so each
 * field is non-null for the life of the binding.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * The included header is kept as its own binding rather than as a View, so its children are
   * reached through headBinding.
   */
  @NonNull
  public final LayoutHeadBinding headBinding;

  @NonNull
  public final MyLottieAnimationView animationView1;

  @NonNull
  public final MyLottieAnimationView animationView2;

  @NonNull
  public final MyLottieAnimationView animationView3;

  @NonNull
  public final MyLottieAnimationView animationView4;

  @NonNull
  public final MyLottieAnimationView animationView5;

  @NonNull
  public final MyLottieAnimationView animationView6;

  @NonNull
  public final MyLottieAnimationView animationView7;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CountClickView countClickView;

  @NonNull
  public final CountDownTimeView countDownTimeView;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final PropView propView;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter order differs from the field order. bind passes its arguments by position, and
   * many share a type (seven MyLottieAnimationView, seven TextView). A reorder that bind does not
   * mirror would still compile but would put views in the wrong fields.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline5,
      @NonNull ImageView badgeImage, @NonNull ProgressBar progressBar,
      @NonNull TextView subtitleText, @NonNull CountClickView countClickView,
      @NonNull CountDownTimeView countDownTimeView, @NonNull LinearLayout contentLayout,
      @NonNull ImageView iconImage, @NonNull MyLottieAnimationView animationView1,
      @NonNull MyLottieAnimationView animationView2, @NonNull LinearLayout linearLayout2,
      @NonNull TextView textView2, @NonNull LayoutHeadBinding headBinding,
      @NonNull MyLottieAnimationView animationView3, @NonNull FrameLayout frameLayout1,
      @NonNull ProgressBar progressBar2, @NonNull TextView textView3,
      @NonNull LinearLayout linearLayout3, @NonNull ShapeableImageView shapeImage,
      @NonNull ViewPager2 viewPager, @NonNull ImageView imageView3,
      @NonNull FrameLayout frameLayout2, @NonNull MyLottieAnimationView animationView4,
      @NonNull MyLottieAnimationView animationView5, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView textView4, @NonNull ImageView imageView4,
      @NonNull RadioButton radioButton1, @NonNull TextView textView5,
      @NonNull MyLottieAnimationView animationView6, @NonNull ImageView imageView5,
      @NonNull PropView propView, @NonNull RadioButton radioButton2,
      @NonNull MyLottieAnimationView animationView7, @NonNull TextView textView6,
      @NonNull RadioButton radioButton3, @NonNull TextView titleText,
      @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.headBinding = headBinding;
    this.animationView1 = animationView1;
    this.animationView2 = animationView2;
    this.animationView3 = animationView3;
    this.animationView4 = animationView4;
    this.animationView5 = animationView5;
    this.animationView6 = animationView6;
    this.animationView7 = animationView7;
    this.badgeImage = badgeImage;
    this.contentLayout = contentLayout;
    this.countClickView = countClickView;
    this.countDownTimeView = countDownTimeView;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.guideline = guideline;
    this.guideline5 = guideline5;
    this.iconImage = iconImage;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.footerLayout = footerLayout;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.propView = propView;
    this.shapeImage = shapeImage;
    this.subtitleText = subtitleText;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build the root's LayoutParams from, so the
   * root's layout_* attributes are dropped. Use the three-argument form when the container is
   * known.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because that path calls
   * parent.addView.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is still used to build the root's LayoutParams,
    // and the add happens separately so that the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a view is missing, the exception is thrown with the root already
    // attached to parent.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView in a fixed order. The first one not found ends the
   * search and is reported by its resource name; any later missing views go unreported. rootView
   * must be this layout's root, because it is cast to ConstraintLayout when the binding is built.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A break is the only way out of this block to the throw below. A pass in which every lookup
    // succeeds returns from inside the block.
    missingId: {
      id = R.id.homeGuideTop;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.homeGuideBottom;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.homeBadge;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.homeAutoProgress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.homeAutoProgressTv;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.homeCountClick;
      CountClickView countClickView = ViewBindings.findChildViewById(rootView, id);
      if (countClickView == null) {
        break missingId;
      }

      id = R.id.homeCountDown;
      CountDownTimeView countDownTimeView = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimeView == null) {
        break missingId;
      }

      id = R.id.homeSignChest;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.homeSignWait;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.homeSignReadyLv;
      MyLottieAnimationView animationView1 = ViewBindings.findChildViewById(rootView, id);
      if (animationView1 == null) {
        break missingId;
      }

      id = R.id.homeExampleLv;
      MyLottieAnimationView animationView2 = ViewBindings.findChildViewById(rootView, id);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.homeExchange;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.homeSignReady;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.homeHead;
      // The include is found as a plain View and then bound as a whole.
      View headBinding = ViewBindings.findChildViewById(rootView, id);
      if (headBinding == null) {
        break missingId;
      }
      // Any exception thrown by LayoutHeadBinding.bind propagates as is and does not go through
      // the missing-ID message below.
      LayoutHeadBinding binding_headBinding = LayoutHeadBinding.bind(headBinding);

      id = R.id.homeLoadingLv;
      MyLottieAnimationView animationView3 = ViewBindings.findChildViewById(rootView, id);
      if (animationView3 == null) {
        break missingId;
      }

      id = R.id.homeDigFrame;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.homeProgress;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.homeProgressText;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.homeEntryRow;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.homeUserIcon;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.homeViewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.homeImage3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.homeAutoFrame;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.homeLottieBox;
      MyLottieAnimationView animationView4 = ViewBindings.findChildViewById(rootView, id);
      if (animationView4 == null) {
        break missingId;
      }

      id = R.id.homeLottieProp;
      MyLottieAnimationView animationView5 = ViewBindings.findChildViewById(rootView, id);
      if (animationView5 == null) {
        break missingId;
      }

      id = R.id.homeLuckyDraw;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.homeLuckyDrawDot;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.homeImage4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.homeTabBox;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.homeNotSoldDot;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.homeOpenBoxLv;
      MyLottieAnimationView animationView6 = ViewBindings.findChildViewById(rootView, id);
      if (animationView6 == null) {
        break missingId;
      }

      id = R.id.homeBoxImage;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.homePropView;
      PropView propView = ViewBindings.findChildViewById(rootView, id);
      if (propView == null) {
        break missingId;
      }

      id = R.id.homeTabHistory;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.homeDigLv;
      MyLottieAnimationView animationView7 = ViewBindings.findChildViewById(rootView, id);
      if (animationView7 == null) {
        break missingId;
      }

      id = R.id.homeTreasureLevel;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.homeTabSkill;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.homeSkillDot;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.homeBoxUpgrade;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the field order. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, and it runs only after all
      // lookups have passed.
      return new FragmentHomeBinding((ConstraintLayout) rootView, guideline, guideline5,
          badgeImage, progressBar, subtitleText, countClickView, countDownTimeView, contentLayout,
          iconImage, animationView1, animationView2, linearLayout2, textView2, binding_headBinding,
          animationView3, frameLayout1, progressBar2, textView3, linearLayout3, shapeImage,
          viewPager, imageView3, frameLayout2, animationView4, animationView5, constraintLayout2,
          textView4, imageView4, radioButton1, textView5, animationView6, imageView5, propView,
          radioButton2, animationView7, textView6, radioButton3, titleText, footerLayout);
    }
    // id still holds the ID whose lookup failed, so the message names that view in
    // getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the view name, not as a null field
    // in the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
