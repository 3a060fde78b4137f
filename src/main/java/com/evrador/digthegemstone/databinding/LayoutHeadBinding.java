/*
 * Binds layout_head, a ConstraintLayout header whose children are text views, icons and two nested
 * containers. bind looks up eleven children by id in a fixed order and stops at the first absent
 * one, reporting its full resource name in a NullPointerException. The constructor takes the root
 * plus those eleven views and derives one more field, mHeadHelpIcon, from rankIcon, so thirteen
 * fields point at twelve distinct views.
 */
package com.evrador.digthegemstone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrador.digthegemstone.R;

public final class LayoutHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final LinearLayout rankContainer;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView descriptionText;

  /** rankIcon, the help icon, under the name the store and invite pages read. */
  @NonNull
  public final ImageView mHeadHelpIcon;

  /**
   * Stores the views as given without checking them. mHeadHelpIcon has no parameter of its own.
   */
  public LayoutHeadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameText,
      @NonNull ImageView avatar, @NonNull ImageView levelIcon,
      @NonNull LinearLayout rankContainer, @NonNull ImageView rankIcon, @NonNull ImageView vipIcon,
      @NonNull ImageView followIcon, @NonNull ConstraintLayout profileContainer,
      @NonNull ImageView shareIcon, @NonNull ImageView moreIcon,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.avatar = avatar;
    this.levelIcon = levelIcon;
    this.rankContainer = rankContainer;
    this.rankIcon = rankIcon;
    this.vipIcon = vipIcon;
    this.followIcon = followIcon;
    this.profileContainer = profileContainer;
    this.shareIcon = shareIcon;
    this.moreIcon = moreIcon;
    this.descriptionText = descriptionText;
    // This is aliasing, not a second lookup: mHeadHelpIcon and rankIcon are the same ImageView. A
    // listener, visibility or image set through either field affects that one view.
    this.mHeadHelpIcon = rankIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so parent only shapes the layout parameters. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If nameText and descriptionText are both
      // absent, the message names nameText, because the search stops at the first failure.
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.levelIcon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.rankContainer;
      LinearLayout rankContainer = ViewBindings.findChildViewById(rootView, id);
      if (rankContainer == null) {
        break missingId;
      }

      // rankIcon is searched from the root like every other child, not inside rankContainer, so
      // bind does not depend on where in the tree it sits.
      id = R.id.rankIcon;
      ImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankIcon == null) {
        break missingId;
      }

      id = R.id.vipIcon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.followIcon;
      ImageView followIcon = ViewBindings.findChildViewById(rootView, id);
      if (followIcon == null) {
        break missingId;
      }

      id = R.id.profileContainer;
      ConstraintLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. rankIcon is passed once and the constructor
      // copies it into mHeadHelpIcon. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutHeadBinding((ConstraintLayout) rootView, nameText, avatar, levelIcon,
          rankContainer, rankIcon, vipIcon, followIcon, profileContainer, shareIcon, moreIcon,
          descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
