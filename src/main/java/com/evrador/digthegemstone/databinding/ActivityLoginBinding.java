/*
 * Binds the login layout's 35 children to final fields of one object. These run from background
 * and title views through form icons, guidelines, footer and social icons, an avatar and six link
 * texts. One child is wrapped in a nested LayoutHeadBinding instead of being stored as a raw view.
 * inflate creates the tree, bind locates every child by id, and the object is constructed only
 * after the whole list has been found. Callers read the public fields directly; there are no
 * setters.
 */
package com.evrador.digthegemstone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evrador.digthegemstone.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * This is the view passed to bind itself, not a looked-up child, so it is never searched for by
   * id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView logoImage;

  /**
   * These are typed as TextView at lookup, so any TextView subclass under these ids passes the
   * type check.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  /**
   * A nested ConstraintLayout. All lookups start from the root, so a view inside this layout is
   * still found without going through this field.
   */
  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final ImageView inputIconOne;

  @NonNull
  public final ImageView inputIconTwo;

  @NonNull
  public final ImageView inputIconThree;

  @NonNull
  public final ImageView inputIconFour;

  /**
   * The four guidelines are stored like any other view, so removing one from the layout makes bind
   * throw even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final ImageView dividerImage;

  /**
   * Unlike the other fields this is a binding object, not a view; it is built from the view found
   * under the headBinding id.
   */
  @NonNull
  public final LayoutHeadBinding headBinding;

  @NonNull
  public final ImageView footerIconOne;

  @NonNull
  public final ImageView footerIconTwo;

  @NonNull
  public final TextView footerTextOne;

  @NonNull
  public final TextView footerTextTwo;

  /**
   * Held only as references; this class sets no listener or image on any view.
   */
  @NonNull
  public final ImageView socialIconOne;

  @NonNull
  public final ImageView socialIconTwo;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView bottomText;

  /**
   * The ShapeableImageView type is checked when the lookup result is assigned, so a plain
   * ImageView under this id would fail with a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final TextView linkTextOne;

  @NonNull
  public final TextView linkTextTwo;

  @NonNull
  public final TextView linkTextThree;

  @NonNull
  public final TextView linkTextFour;

  @NonNull
  public final TextView linkTextFive;

  @NonNull
  public final TextView linkTextSix;

  /**
   * Argument order must match the call at the end of bind one for one. With this many parameters
   * of the same type, a swapped pair of ImageView or TextView arguments would still compile and
   * bind the wrong views.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView logoImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ImageView iconFirst, @NonNull ImageView iconSecond,
      @NonNull TextView labelFirst, @NonNull TextView labelSecond,
      @NonNull ConstraintLayout formLayout, @NonNull ImageView inputIconOne,
      @NonNull ImageView inputIconTwo, @NonNull ImageView inputIconThree,
      @NonNull ImageView inputIconFour, @NonNull Guideline guidelineTop,
      @NonNull Guideline guidelineBottom, @NonNull ImageView dividerImage,
      @NonNull LayoutHeadBinding headBinding, @NonNull ImageView footerIconOne,
      @NonNull ImageView footerIconTwo, @NonNull TextView footerTextOne,
      @NonNull TextView footerTextTwo, @NonNull ImageView socialIconOne,
      @NonNull ImageView socialIconTwo, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView bottomText, @NonNull ShapeableImageView avatarImage,
      @NonNull FrameLayout avatarFrame, @NonNull TextView linkTextOne,
      @NonNull TextView linkTextTwo, @NonNull TextView linkTextThree,
      @NonNull TextView linkTextFour, @NonNull TextView linkTextFive,
      @NonNull TextView linkTextSix) {
    // Each field is set exactly once here. Because the fields are final, a binding cannot be
    // repointed at a re-inflated tree, so a new binding must be created for it.
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.formLayout = formLayout;
    this.inputIconOne = inputIconOne;
    this.inputIconTwo = inputIconTwo;
    this.inputIconThree = inputIconThree;
    this.inputIconFour = inputIconFour;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.dividerImage = dividerImage;
    this.headBinding = headBinding;
    this.footerIconOne = footerIconOne;
    this.footerIconTwo = footerIconTwo;
    this.footerTextOne = footerTextOne;
    this.footerTextTwo = footerTextTwo;
    this.socialIconOne = socialIconOne;
    this.socialIconTwo = socialIconTwo;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.bottomLayout = bottomLayout;
    this.bottomText = bottomText;
    this.avatarImage = avatarImage;
    this.avatarFrame = avatarFrame;
    this.linkTextOne = linkTextOne;
    this.linkTextTwo = linkTextTwo;
    this.linkTextThree = linkTextThree;
    this.linkTextFour = linkTextFour;
    this.linkTextFive = linkTextFive;
    this.linkTextSix = linkTextSix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the interface's View return type to ConstraintLayout, so callers can use constraint
    // APIs on the root without casting.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the root. A true attachToParent adds the root to parent
    // afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The block holds 35 lookups in the order the fields are declared. id is overwritten before
    // each one, so after a break it holds the id of the earliest absent view.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.iconFirst;
      ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.iconSecond;
      ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.labelFirst;
      TextView labelFirst = ViewBindings.findChildViewById(rootView, id);
      if (labelFirst == null) {
        break missingId;
      }

      id = R.id.labelSecond;
      TextView labelSecond = ViewBindings.findChildViewById(rootView, id);
      if (labelSecond == null) {
        break missingId;
      }

      id = R.id.formLayout;
      ConstraintLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.inputIconOne;
      ImageView inputIconOne = ViewBindings.findChildViewById(rootView, id);
      if (inputIconOne == null) {
        break missingId;
      }

      id = R.id.inputIconTwo;
      ImageView inputIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (inputIconTwo == null) {
        break missingId;
      }

      id = R.id.inputIconThree;
      ImageView inputIconThree = ViewBindings.findChildViewById(rootView, id);
      if (inputIconThree == null) {
        break missingId;
      }

      id = R.id.inputIconFour;
      ImageView inputIconFour = ViewBindings.findChildViewById(rootView, id);
      if (inputIconFour == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.dividerImage;
      ImageView dividerImage = ViewBindings.findChildViewById(rootView, id);
      if (dividerImage == null) {
        break missingId;
      }

      id = R.id.headBinding;
      // Found as a plain View because it only serves as the input to LayoutHeadBinding.bind below.
      // The result of that call is stored, not this view.
      View headBinding = ViewBindings.findChildViewById(rootView, id);
      if (headBinding == null) {
        break missingId;
      }
      // This runs before the footer lookups, so the nested binding is built even if a later lookup
      // then fails and the whole result is discarded.
      LayoutHeadBinding binding_headBinding = LayoutHeadBinding.bind(headBinding);

      id = R.id.footerIconOne;
      ImageView footerIconOne = ViewBindings.findChildViewById(rootView, id);
      if (footerIconOne == null) {
        break missingId;
      }

      id = R.id.footerIconTwo;
      ImageView footerIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (footerIconTwo == null) {
        break missingId;
      }

      id = R.id.footerTextOne;
      TextView footerTextOne = ViewBindings.findChildViewById(rootView, id);
      if (footerTextOne == null) {
        break missingId;
      }

      id = R.id.footerTextTwo;
      TextView footerTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (footerTextTwo == null) {
        break missingId;
      }

      id = R.id.socialIconOne;
      ImageView socialIconOne = ViewBindings.findChildViewById(rootView, id);
      if (socialIconOne == null) {
        break missingId;
      }

      id = R.id.socialIconTwo;
      ImageView socialIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (socialIconTwo == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomText;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // This is the only id in this method spelled in snake case, while the field and local are
      // named avatarFrame. Searching the layout for avatarFrame would not find it.
      id = R.id.avatar_frame;
      FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.linkTextOne;
      TextView linkTextOne = ViewBindings.findChildViewById(rootView, id);
      if (linkTextOne == null) {
        break missingId;
      }

      id = R.id.linkTextTwo;
      TextView linkTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (linkTextTwo == null) {
        break missingId;
      }

      id = R.id.linkTextThree;
      TextView linkTextThree = ViewBindings.findChildViewById(rootView, id);
      if (linkTextThree == null) {
        break missingId;
      }

      id = R.id.linkTextFour;
      TextView linkTextFour = ViewBindings.findChildViewById(rootView, id);
      if (linkTextFour == null) {
        break missingId;
      }

      id = R.id.linkTextFive;
      TextView linkTextFive = ViewBindings.findChildViewById(rootView, id);
      if (linkTextFive == null) {
        break missingId;
      }

      id = R.id.linkTextSix;
      TextView linkTextSix = ViewBindings.findChildViewById(rootView, id);
      if (linkTextSix == null) {
        break missingId;
      }

      // The cast means the layout file's top-level element must be a ConstraintLayout. Any other
      // root type fails here with a ClassCastException, after all 35 lookups have succeeded.
      return new ActivityLoginBinding((ConstraintLayout) rootView, backgroundImage, logoImage,
          titleText, subtitleText, iconFirst, iconSecond, labelFirst, labelSecond, formLayout,
          inputIconOne, inputIconTwo, inputIconThree, inputIconFour, guidelineTop, guidelineBottom,
          dividerImage, binding_headBinding, footerIconOne, footerIconTwo, footerTextOne,
          footerTextTwo, socialIconOne, socialIconTwo, guidelineLeft, guidelineRight, bottomLayout,
          bottomText, avatarImage, avatarFrame, linkTextOne, linkTextTwo, linkTextThree,
          linkTextFour, linkTextFive, linkTextSix);
    }
    // Reached only by a break, so id names a view that was searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
