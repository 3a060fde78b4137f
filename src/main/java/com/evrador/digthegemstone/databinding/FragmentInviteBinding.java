/*
 * Binds the views of the fragment_invite layout to typed final fields, so callers reach each child
 * without repeated lookups. The inflate overloads build the view tree and hand its root to bind.
 * bind looks up each required child by id in a fixed order and passes them all to the constructor.
 * If any view is absent, bind throws a NullPointerException naming the first missing id, so an
 * instance is only built when every listed view exists. The included head layout is wrapped in its
 * own LayoutHeadBinding rather than exposed as a raw view.
 */
package com.evrador.digthegemstone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evrador.digthegemstone.R;

// 邀请
public final class FragmentInviteBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind also stores this same object
   * in centerLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Not looked up by id: bind casts the root to this type, so this is always the same instance as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout centerLayout;

  /**
   * Bound to the view with id inviteFriendsLabel.
   */
  @NonNull
  public final TextView centerLottieText;

  /**
   * Bound to the view with id inviteFriendNumText.
   */
  @NonNull
  public final TextView centerText;

  /**
   * Bound to the view with id inviteCommissionText.
   */
  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final ConstraintLayout contentView;

  /**
   * Bound to the view with id inviteHelpIcon.
   */
  @NonNull
  public final ImageView contentlottieView;

  /**
   * Bound to the view with id inviteRewardText.
   */
  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final Guideline endTopGuide;

  /**
   * Nested binding for the include with id inviteHead; the head's own children are reached through
   * it, not through fields here.
   */
  @NonNull
  public final LayoutHeadBinding headView;

  @NonNull
  public final ImageView isNewIv;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Bound to the view with id inviteHistoryIcon.
   */
  @NonNull
  public final ImageView shareIv;

  /**
   * Bound to the view with id invitePager.
   */
  @NonNull
  public final ViewPager2 starAd;

  @NonNull
  public final ImageView starIv;

  /**
   * starRb, stepRb and stepTrack are bound to tabFirst, tabSecond and tabThird respectively.
   */
  @NonNull
  public final RadioButton starRb;

  @NonNull
  public final RadioButton stepRb;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final RadioButton stepTrack;

  /**
   * Bound to the view with id inviteHistoryText.
   */
  @NonNull
  public final TextView stepTrackText;

  @NonNull
  public final TextView text1;

  /**
   * Bound to the view with id inviteMaxCommissionText.
   */
  @NonNull
  public final TextView textInvitationText;

  /**
   * Stores each argument unchanged with no checks; when bind is the caller, every view is non-null
   * and centerLayout is the same object as rootView.
   */
  public FragmentInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout centerLayout,
      @NonNull TextView centerLottieText, @NonNull TextView centerText,
      @NonNull AppCompatTextView contentText, @NonNull ConstraintLayout contentView,
      @NonNull ImageView contentlottieView, @NonNull AppCompatTextView descriptionText,
      @NonNull Guideline endGuide, @NonNull Guideline endTopGuide,
      @NonNull LayoutHeadBinding headView, @NonNull ImageView isNewIv,
      @NonNull RadioGroup radioGroup, @NonNull ImageView shareIv,
      @NonNull ViewPager2 starAd, @NonNull ImageView starIv,
      @NonNull RadioButton starRb, @NonNull RadioButton stepRb, @NonNull TextView stepText,
      @NonNull RadioButton stepTrack, @NonNull TextView stepTrackText,
      @NonNull TextView text1, @NonNull TextView textInvitationText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.centerLayout = centerLayout;
    this.centerLottieText = centerLottieText;
    this.centerText = centerText;
    this.contentText = contentText;
    this.contentView = contentView;
    this.contentlottieView = contentlottieView;
    this.descriptionText = descriptionText;
    this.endGuide = endGuide;
    this.endTopGuide = endTopGuide;
    this.headView = headView;
    this.isNewIv = isNewIv;
    this.radioGroup = radioGroup;
    this.shareIv = shareIv;
    this.starAd = starAd;
    this.starIv = starIv;
    this.starRb = starRb;
    this.stepRb = stepRb;
    this.stepText = stepText;
    this.stepTrack = stepTrack;
    this.stepTrackText = stepTrackText;
    this.text1 = text1;
    this.textInvitationText = textInvitationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and any attaching is done below by hand; passing
    // parent still lets layout params be generated from it.
    View root = inflater.inflate(R.layout.fragment_invite, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path; reaching the return
    // means every required view was found.
    missingId: {
      id = R.id.inviteBottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The root itself serves as centerLayout; a root of another type throws ClassCastException
      // here instead of the missing-view error.
      ConstraintLayout centerLayout = (ConstraintLayout) rootView;

      id = R.id.inviteFriendsLabel;
      TextView centerLottieText = ViewBindings.findChildViewById(rootView, id);
      if (centerLottieText == null) {
        break missingId;
      }

      id = R.id.inviteFriendNumText;
      TextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.inviteCommissionText;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.inviteContentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.inviteHelpIcon;
      ImageView contentlottieView = ViewBindings.findChildViewById(rootView, id);
      if (contentlottieView == null) {
        break missingId;
      }

      id = R.id.inviteRewardText;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.inviteEndGuide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.inviteEndTopGuide;
      Guideline endTopGuide = ViewBindings.findChildViewById(rootView, id);
      if (endTopGuide == null) {
        break missingId;
      }

      id = R.id.inviteHead;
      View headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }
      // The found view is wrapped by LayoutHeadBinding.bind, and the resulting nested binding, not
      // the raw view, goes to the constructor.
      LayoutHeadBinding binding_headView = LayoutHeadBinding.bind(headView);

      id = R.id.inviteNewIcon;
      ImageView isNewIv = ViewBindings.findChildViewById(rootView, id);
      if (isNewIv == null) {
        break missingId;
      }

      id = R.id.inviteTabGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.inviteHistoryIcon;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.invitePager;
      ViewPager2 starAd = ViewBindings.findChildViewById(rootView, id);
      if (starAd == null) {
        break missingId;
      }

      id = R.id.inviteStarIcon;
      ImageView starIv = ViewBindings.findChildViewById(rootView, id);
      if (starIv == null) {
        break missingId;
      }

      id = R.id.tabFirst;
      RadioButton starRb = ViewBindings.findChildViewById(rootView, id);
      if (starRb == null) {
        break missingId;
      }

      id = R.id.tabSecond;
      RadioButton stepRb = ViewBindings.findChildViewById(rootView, id);
      if (stepRb == null) {
        break missingId;
      }

      id = R.id.inviteStepText;
      TextView stepText = ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      id = R.id.tabThird;
      RadioButton stepTrack = ViewBindings.findChildViewById(rootView, id);
      if (stepTrack == null) {
        break missingId;
      }

      id = R.id.inviteHistoryText;
      TextView stepTrackText = ViewBindings.findChildViewById(rootView, id);
      if (stepTrackText == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.inviteMaxCommissionText;
      TextView textInvitationText = ViewBindings.findChildViewById(rootView, id);
      if (textInvitationText == null) {
        break missingId;
      }

      // The cast root is passed here as rootView, and again, through centerLayout, as a second
      // argument.
      return new FragmentInviteBinding((ConstraintLayout) rootView, bottomLayout, centerLayout,
          centerLottieText, centerText, contentText, contentView, contentlottieView,
          descriptionText, endGuide, endTopGuide, binding_headView, isNewIv, radioGroup, shareIv,
          starAd, starIv, starRb, stepRb, stepText, stepTrack, stepTrackText, text1,
          textInvitationText);
    }
    // Example: if inviteTabGroup is absent but all earlier lookups succeeded, id still equals
    // R.id.inviteTabGroup, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
