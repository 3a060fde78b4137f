/*
 * Maps the dialog_network_error layout onto typed fields: an icon, three text views and four
 * Guideline views beneath a RelativeLayout root. Either inflate overload inflates the layout and
 * then calls bind, and bind also accepts a root that was inflated some other way. bind resolves
 * eight child ids in a set order and stops at the first one it cannot find, throwing
 * NullPointerException with that id's resource name. Every field is final and non-null once a
 * binding exists.
 */
package com.evrador.digthegemstone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrador.digthegemstone.R;

public final class DialogNetworkErrorBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Filled from the view with id dialogIcon, the same id the hint layout uses for its icon.
     */
    @NonNull
    public final ImageView errorIcon;

    /**
     * Filled from the view with id errorTitleText.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Guideline comes from ConstraintLayout. Here it is only looked up under the RelativeLayout
     * root and stored.
     */
    @NonNull
    public final Guideline startGuide;

    @NonNull
    public final Guideline topGuide;

    @NonNull
    public final Guideline endGuide;

    @NonNull
    public final Guideline bottomGuide;

    @NonNull
    public final TextView errorMessage;

    @NonNull
    public final TextView retryText;

    public DialogNetworkErrorBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView errorIcon, @NonNull TextView titleText, @NonNull Guideline startGuide,
            @NonNull Guideline topGuide, @NonNull Guideline endGuide,
            @NonNull Guideline bottomGuide, @NonNull TextView errorMessage,
            @NonNull TextView retryText) {
        this.rootView = rootView;
        this.errorIcon = errorIcon;
        this.titleText = titleText;
        this.startGuide = startGuide;
        this.topGuide = topGuide;
        this.endGuide = endGuide;
        this.bottomGuide = bottomGuide;
        this.errorMessage = errorMessage;
        this.retryText = retryText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the inflated root carries no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches; parent only informs the layout parameters. The manual
        // addView below runs only when requested and then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_network_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNetworkErrorBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each step records the id before searching, so a break out of this block leaves id set to
        // the missing view's id.
        missingId: {
            id = R.id.dialogIcon;
            ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
            if (errorIcon == null) {
                break missingId;
            }

            id = R.id.errorTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.errorStartGuide;
            Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
            if (startGuide == null) {
                break missingId;
            }

            id = R.id.errorTopGuide;
            Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
            if (topGuide == null) {
                break missingId;
            }

            id = R.id.errorEndGuide;
            Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
            if (endGuide == null) {
                break missingId;
            }

            id = R.id.errorBottomGuide;
            Guideline bottomGuide = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuide == null) {
                break missingId;
            }

            id = R.id.errorMessageText;
            TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.errorRetryText;
            TextView retryText = ViewBindings.findChildViewById(rootView, id);
            if (retryText == null) {
                break missingId;
            }

            // Only reached once all eight views were found. The cast needs the root to be a
            // RelativeLayout.
            return new DialogNetworkErrorBinding((RelativeLayout) rootView, errorIcon, titleText,
                    startGuide, topGuide, endGuide, bottomGuide, errorMessage, retryText);
        }
        // Resolves the failing id to a package:type/entry name, so a missing errorRetryText gives
        // a message ending in ":id/errorRetryText".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
