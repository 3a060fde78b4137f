/*
 * Binds include_refresh_header, a FrameLayout root with one ImageView child. inflate turns the
 * layout into views and passes the root to bind, which finds the icon by id and wraps both, or
 * throws NullPointerException when the icon is absent.
 */
package com.evrador.digthegemstone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrador.digthegemstone.R;

public final class IncludeRefreshHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView headerIcon;

  public IncludeRefreshHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView headerIcon) {
    this.rootView = rootView;
    this.headerIcon = headerIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With attachToParent true the view is added to parent by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.include_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRefreshHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.headerIcon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      // The root is cast only once the icon is found, so a missing icon is reported before a wrong
      // root type could raise ClassCastException.
      return new IncludeRefreshHeaderBinding((FrameLayout) rootView, headerIcon);
    }
    // getResourceName gives the full name, so the message reads like "Missing required view with
    // ID: com.evrador.digthegemstone:id/headerIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
