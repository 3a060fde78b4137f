/*
 * Gives typed access to the include_refresh_footer layout, a FrameLayout root holding an icon and
 * a text view. inflate builds the views and hands the root to bind, which finds both children by
 * id, icon first, then text. It either returns the binding or throws for the first id it cannot
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrador.digthegemstone.R;

public final class IncludeRefreshFooterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final TextView footerText;

  public IncludeRefreshFooterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView footerIcon, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.footerIcon = footerIcon;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes have nothing to be resolved against
    // and are dropped during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_refresh_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRefreshFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.footerIcon;
      ImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
      if (footerIcon == null) {
        break missingId;
      }

      // Reached only after the icon was found, so when both children are absent the message names
      // footerIcon.
      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, and only after both
      // lookups passed.
      return new IncludeRefreshFooterBinding((FrameLayout) rootView, footerIcon, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
