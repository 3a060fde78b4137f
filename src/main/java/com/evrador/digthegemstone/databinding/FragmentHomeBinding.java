/*
 * Gives typed, final references to the views of the fragment_home layout, so callers need no
 * repeated ID lookups. Either inflate overload builds the tree from that layout and passes its top
 * view to bind. bind finds each required child by ID in a fixed order, wraps the nested header
 * view in its own LayoutHeadBinding, and hands every result to the constructor. The first ID not
 * found stops binding and raises an exception naming it, so an instance exists only when every
 * view is present. The top view must be a ConstraintLayout, since bind casts it.
 */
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

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The top view that bind received, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout homeLuckyDraw;

  /**
   * Not a view but a nested binding, created by LayoutHeadBinding.bind on the child with ID
   * homeHead; the header's own views are reached through it.
   */
  @NonNull
  public final LayoutHeadBinding headBinding;

  @NonNull
  public final MyLottieAnimationView homeSignReadyLv;

  @NonNull
  public final MyLottieAnimationView homeExampleLv;

  @NonNull
  public final MyLottieAnimationView homeLoadingLv;

  @NonNull
  public final MyLottieAnimationView homeLottieBox;

  @NonNull
  public final MyLottieAnimationView homeLottieProp;

  @NonNull
  public final MyLottieAnimationView homeOpenBoxLv;

  @NonNull
  public final MyLottieAnimationView homeDigLv;

  @NonNull
  public final ImageView homeBadge;

  @NonNull
  public final LinearLayout homeSignChest;

  /**
   * Bound from ID homeCountClick, so the field name and the layout ID differ, and renaming one
   * does not rename the other.
   */
  @NonNull
  public final CountClickView countClickView;

  /**
   * Bound from ID homeCountDown.
   */
  @NonNull
  public final CountDownTimeView countDownTimeView;

  @NonNull
  public final FrameLayout homeDigFrame;

  @NonNull
  public final FrameLayout homeAutoFrame;

  @NonNull
  public final Guideline homeGuideTop;

  @NonNull
  public final Guideline homeGuideBottom;

  @NonNull
  public final ImageView homeSignWait;

  /**
   * Bound from ID homeImage3.
   */
  @NonNull
  public final ImageView imageView3;

  /**
   * Bound from ID homeImage4.
   */
  @NonNull
  public final ImageView imageView4;

  /**
   * Bound from ID homeBoxImage, not from an ID matching its name.
   */
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout homeExchange;

  @NonNull
  public final LinearLayout homeEntryRow;

  @NonNull
  public final LinearLayout homeBoxUpgrade;

  @NonNull
  public final ProgressBar homeAutoProgress;

  @NonNull
  public final ProgressBar homeProgress;

  @NonNull
  public final RadioButton homeTabBox;

  @NonNull
  public final RadioButton homeTabHistory;

  @NonNull
  public final RadioButton homeTabSkill;

  /**
   * Bound from ID homePropView.
   */
  @NonNull
  public final PropView propView;

  @NonNull
  public final ShapeableImageView homeUserIcon;

  @NonNull
  public final TextView homeAutoProgressTv;

  @NonNull
  public final TextView homeSignReady;

  @NonNull
  public final TextView homeProgressText;

  @NonNull
  public final TextView homeLuckyDrawDot;

  @NonNull
  public final TextView homeNotSoldDot;

  @NonNull
  public final TextView homeTreasureLevel;

  @NonNull
  public final TextView homeSkillDot;

  /**
   * Bound from ID homeViewPager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the order of the lookups in bind, not the order of the fields, and bind
   * passes its locals by position. Several parameters share a type (ImageView, TextView,
   * RadioButton, LinearLayout, MyLottieAnimationView), so two of them in each other's place still
   * compile; when adding or moving a view, change this signature and the call in bind together.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline homeGuideTop, @NonNull Guideline homeGuideBottom,
      @NonNull ImageView homeBadge, @NonNull ProgressBar homeAutoProgress,
      @NonNull TextView homeAutoProgressTv, @NonNull CountClickView countClickView,
      @NonNull CountDownTimeView countDownTimeView, @NonNull LinearLayout homeSignChest,
      @NonNull ImageView homeSignWait, @NonNull MyLottieAnimationView homeSignReadyLv,
      @NonNull MyLottieAnimationView homeExampleLv, @NonNull LinearLayout homeExchange,
      @NonNull TextView homeSignReady, @NonNull LayoutHeadBinding headBinding,
      @NonNull MyLottieAnimationView homeLoadingLv, @NonNull FrameLayout homeDigFrame,
      @NonNull ProgressBar homeProgress, @NonNull TextView homeProgressText,
      @NonNull LinearLayout homeEntryRow, @NonNull ShapeableImageView homeUserIcon,
      @NonNull ViewPager2 viewPager, @NonNull ImageView imageView3,
      @NonNull FrameLayout homeAutoFrame, @NonNull MyLottieAnimationView homeLottieBox,
      @NonNull MyLottieAnimationView homeLottieProp, @NonNull ConstraintLayout homeLuckyDraw,
      @NonNull TextView homeLuckyDrawDot, @NonNull ImageView imageView4,
      @NonNull RadioButton homeTabBox, @NonNull TextView homeNotSoldDot,
      @NonNull MyLottieAnimationView homeOpenBoxLv, @NonNull ImageView imageView5,
      @NonNull PropView propView, @NonNull RadioButton homeTabHistory,
      @NonNull MyLottieAnimationView homeDigLv, @NonNull TextView homeTreasureLevel,
      @NonNull RadioButton homeTabSkill, @NonNull TextView homeSkillDot,
      @NonNull LinearLayout homeBoxUpgrade) {
    // Only assignments run here, with no checks; non-null values depend on bind or on callers
    // keeping to the @NonNull annotations, which are not enforced at runtime.
    this.rootView = rootView;
    this.homeLuckyDraw = homeLuckyDraw;
    this.headBinding = headBinding;
    this.homeSignReadyLv = homeSignReadyLv;
    this.homeExampleLv = homeExampleLv;
    this.homeLoadingLv = homeLoadingLv;
    this.homeLottieBox = homeLottieBox;
    this.homeLottieProp = homeLottieProp;
    this.homeOpenBoxLv = homeOpenBoxLv;
    this.homeDigLv = homeDigLv;
    this.homeBadge = homeBadge;
    this.homeSignChest = homeSignChest;
    this.countClickView = countClickView;
    this.countDownTimeView = countDownTimeView;
    this.homeDigFrame = homeDigFrame;
    this.homeAutoFrame = homeAutoFrame;
    this.homeGuideTop = homeGuideTop;
    this.homeGuideBottom = homeGuideBottom;
    this.homeSignWait = homeSignWait;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.homeExchange = homeExchange;
    this.homeEntryRow = homeEntryRow;
    this.homeBoxUpgrade = homeBoxUpgrade;
    this.homeAutoProgress = homeAutoProgress;
    this.homeProgress = homeProgress;
    this.homeTabBox = homeTabBox;
    this.homeTabHistory = homeTabHistory;
    this.homeTabSkill = homeTabSkill;
    this.propView = propView;
    this.homeUserIcon = homeUserIcon;
    this.homeAutoProgressTv = homeAutoProgressTv;
    this.homeSignReady = homeSignReady;
    this.homeProgressText = homeProgressText;
    this.homeLuckyDrawDot = homeLuckyDrawDot;
    this.homeNotSoldDot = homeNotSoldDot;
    this.homeTreasureLevel = homeTreasureLevel;
    this.homeSkillDot = homeSkillDot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object stored at construction, the top of the tree that bind searched.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's top element gets no parent-based layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own top element
    // rather than the parent; a given parent only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing view is reported with root already
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these IDs, not only one built by inflate. A missing
   * ID ends in NullPointerException; a root that is not a ConstraintLayout, or a found view of
   * another class than its local, ends in ClassCastException instead, without naming an ID.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Every lookup that succeeds falls through to the return inside this labelled block, and any
    // null jumps past it with id still holding that lookup's ID. Only the first missing view is
    // reported: if homeBadge is absent, id is R.id.homeBadge and the later lookups never run.
    missingId: {
      id = R.id.homeGuideTop;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when rootView is not a ViewGroup; its generic result is cast to
      // the declared local type on assignment.
      Guideline homeGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (homeGuideTop == null) {
        break missingId;
      }

      id = R.id.homeGuideBottom;
      Guideline homeGuideBottom = ViewBindings.findChildViewById(rootView, id);
      if (homeGuideBottom == null) {
        break missingId;
      }

      id = R.id.homeBadge;
      ImageView homeBadge = ViewBindings.findChildViewById(rootView, id);
      if (homeBadge == null) {
        break missingId;
      }

      id = R.id.homeAutoProgress;
      ProgressBar homeAutoProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeAutoProgress == null) {
        break missingId;
      }

      id = R.id.homeAutoProgressTv;
      TextView homeAutoProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (homeAutoProgressTv == null) {
        break missingId;
      }

      // The layout ID here is homeCountClick while the local and the field are countClickView;
      // several lookups below differ the same way.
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
      LinearLayout homeSignChest = ViewBindings.findChildViewById(rootView, id);
      if (homeSignChest == null) {
        break missingId;
      }

      id = R.id.homeSignWait;
      ImageView homeSignWait = ViewBindings.findChildViewById(rootView, id);
      if (homeSignWait == null) {
        break missingId;
      }

      id = R.id.homeSignReadyLv;
      MyLottieAnimationView homeSignReadyLv = ViewBindings.findChildViewById(rootView, id);
      if (homeSignReadyLv == null) {
        break missingId;
      }

      id = R.id.homeExampleLv;
      MyLottieAnimationView homeExampleLv = ViewBindings.findChildViewById(rootView, id);
      if (homeExampleLv == null) {
        break missingId;
      }

      id = R.id.homeExchange;
      LinearLayout homeExchange = ViewBindings.findChildViewById(rootView, id);
      if (homeExchange == null) {
        break missingId;
      }

      id = R.id.homeSignReady;
      TextView homeSignReady = ViewBindings.findChildViewById(rootView, id);
      if (homeSignReady == null) {
        break missingId;
      }

      id = R.id.homeHead;
      // Fetched as a plain View because it is handed to its own binding rather than stored
      // directly.
      View headBinding = ViewBindings.findChildViewById(rootView, id);
      if (headBinding == null) {
        break missingId;
      }
      // Runs only after the null check above, since LayoutHeadBinding.bind takes a non-null view;
      // the resulting binding, not the view, goes to the constructor.
      LayoutHeadBinding binding_headBinding = LayoutHeadBinding.bind(headBinding);

      id = R.id.homeLoadingLv;
      MyLottieAnimationView homeLoadingLv = ViewBindings.findChildViewById(rootView, id);
      if (homeLoadingLv == null) {
        break missingId;
      }

      id = R.id.homeDigFrame;
      FrameLayout homeDigFrame = ViewBindings.findChildViewById(rootView, id);
      if (homeDigFrame == null) {
        break missingId;
      }

      id = R.id.homeProgress;
      ProgressBar homeProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeProgress == null) {
        break missingId;
      }

      id = R.id.homeProgressText;
      TextView homeProgressText = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressText == null) {
        break missingId;
      }

      id = R.id.homeEntryRow;
      LinearLayout homeEntryRow = ViewBindings.findChildViewById(rootView, id);
      if (homeEntryRow == null) {
        break missingId;
      }

      id = R.id.homeUserIcon;
      ShapeableImageView homeUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeUserIcon == null) {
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
      FrameLayout homeAutoFrame = ViewBindings.findChildViewById(rootView, id);
      if (homeAutoFrame == null) {
        break missingId;
      }

      id = R.id.homeLottieBox;
      MyLottieAnimationView homeLottieBox = ViewBindings.findChildViewById(rootView, id);
      if (homeLottieBox == null) {
        break missingId;
      }

      id = R.id.homeLottieProp;
      MyLottieAnimationView homeLottieProp = ViewBindings.findChildViewById(rootView, id);
      if (homeLottieProp == null) {
        break missingId;
      }

      id = R.id.homeLuckyDraw;
      ConstraintLayout homeLuckyDraw = ViewBindings.findChildViewById(rootView, id);
      if (homeLuckyDraw == null) {
        break missingId;
      }

      id = R.id.homeLuckyDrawDot;
      TextView homeLuckyDrawDot = ViewBindings.findChildViewById(rootView, id);
      if (homeLuckyDrawDot == null) {
        break missingId;
      }

      id = R.id.homeImage4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.homeTabBox;
      RadioButton homeTabBox = ViewBindings.findChildViewById(rootView, id);
      if (homeTabBox == null) {
        break missingId;
      }

      id = R.id.homeNotSoldDot;
      TextView homeNotSoldDot = ViewBindings.findChildViewById(rootView, id);
      if (homeNotSoldDot == null) {
        break missingId;
      }

      id = R.id.homeOpenBoxLv;
      MyLottieAnimationView homeOpenBoxLv = ViewBindings.findChildViewById(rootView, id);
      if (homeOpenBoxLv == null) {
        break missingId;
      }

      // ID homeBoxImage feeds the local imageView5.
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
      RadioButton homeTabHistory = ViewBindings.findChildViewById(rootView, id);
      if (homeTabHistory == null) {
        break missingId;
      }

      id = R.id.homeDigLv;
      MyLottieAnimationView homeDigLv = ViewBindings.findChildViewById(rootView, id);
      if (homeDigLv == null) {
        break missingId;
      }

      id = R.id.homeTreasureLevel;
      TextView homeTreasureLevel = ViewBindings.findChildViewById(rootView, id);
      if (homeTreasureLevel == null) {
        break missingId;
      }

      id = R.id.homeTabSkill;
      RadioButton homeTabSkill = ViewBindings.findChildViewById(rootView, id);
      if (homeTabSkill == null) {
        break missingId;
      }

      id = R.id.homeSkillDot;
      TextView homeSkillDot = ViewBindings.findChildViewById(rootView, id);
      if (homeSkillDot == null) {
        break missingId;
      }

      id = R.id.homeBoxUpgrade;
      LinearLayout homeBoxUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (homeBoxUpgrade == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; rootView is cast here, and arguments meet
      // constructor parameters purely by position.
      return new FragmentHomeBinding((ConstraintLayout) rootView, homeGuideTop, homeGuideBottom,
          homeBadge, homeAutoProgress, homeAutoProgressTv, countClickView, countDownTimeView, homeSignChest,
          homeSignWait, homeSignReadyLv, homeExampleLv, homeExchange, homeSignReady, binding_headBinding,
          homeLoadingLv, homeDigFrame, homeProgress, homeProgressText, homeEntryRow, homeUserIcon,
          viewPager, imageView3, homeAutoFrame, homeLottieBox, homeLottieProp, homeLuckyDraw,
          homeLuckyDrawDot, imageView4, homeTabBox, homeNotSoldDot, homeOpenBoxLv, imageView5, propView,
          homeTabHistory, homeDigLv, homeTreasureLevel, homeTabSkill, homeSkillDot, homeBoxUpgrade);
    }
    // Runs only after a break; getResourceName gives the failing ID in package:type/entry form,
    // and throws Resources.NotFoundException if rootView's resources do not know the ID at all.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not made to handle a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
