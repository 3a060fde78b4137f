/*
 * Binds the dialog_hint layout, turning its two text views, two icons and four Guideline views
 * under one ConstraintLayout root into typed, final fields. Both inflate overloads inflate the
 * layout and pass the root to bind, which can also be called alone on a root inflated elsewhere.
 * bind checks eight child ids one after another and throws NullPointerException naming the first
 * one it cannot find, so no binding is ever built with only some of its views.
 */
package com.evrador.digthegemstone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrador.digthegemstone.R;

public final class DialogHintBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the view with id dialogIcon.
     */
    @NonNull
    public final ImageView hintIcon;

    @NonNull
    public final Guideline startGuide;

    @NonNull
    public final Guideline topGuide;

    /**
     * Filled from the view with id frameContainer.
     */
    @NonNull
    public final TextView hintTitle;

    @NonNull
    public final Guideline endGuide;

    @NonNull
    public final Guideline bottomGuide;

    /**
     * Filled from the view with id inviteFriendsLabel.
     */
    @NonNull
    public final TextView hintMessage;

    @NonNull
    public final ImageView closeIcon;

    public DialogHintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView hintIcon,
            @NonNull Guideline startGuide, @NonNull Guideline topGuide, @NonNull TextView hintTitle,
            @NonNull Guideline endGuide, @NonNull Guideline bottomGuide,
            @NonNull TextView hintMessage, @NonNull ImageView closeIcon) {
        this.rootView = rootView;
        this.hintIcon = hintIcon;
        this.startGuide = startGuide;
        this.topGuide = topGuide;
        this.hintTitle = hintTitle;
        this.endGuide = endGuide;
        this.bottomGuide = bottomGuide;
        this.hintMessage = hintMessage;
        this.closeIcon = closeIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form for a standalone root: there is no parent, so none of its layout parameters
        // apply, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches: parent only shapes the layout parameters. Attaching happens
        // below when requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHintBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Each step sets id first and then looks it up, so a break leaves the failing id in place
        // for the message built after the block.
        missingId: {
            id = R.id.dialogIcon;
            ImageView hintIcon = ViewBindings.findChildViewById(rootView, id);
            if (hintIcon == null) {
                break missingId;
            }

            id = R.id.hintStartGuide;
            Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
            if (startGuide == null) {
                break missingId;
            }

            id = R.id.hintTopGuide;
            Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
            if (topGuide == null) {
                break missingId;
            }

            // The view under frameContainer is taken as a TextView. A view of another type there
            // fails with ClassCastException instead of the missing-view message.
            id = R.id.frameContainer;
            TextView hintTitle = ViewBindings.findChildViewById(rootView, id);
            if (hintTitle == null) {
                break missingId;
            }

            id = R.id.hintEndGuide;
            Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
            if (endGuide == null) {
                break missingId;
            }

            id = R.id.hintBottomGuide;
            Guideline bottomGuide = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuide == null) {
                break missingId;
            }

            id = R.id.inviteFriendsLabel;
            TextView hintMessage = ViewBindings.findChildViewById(rootView, id);
            if (hintMessage == null) {
                break missingId;
            }

            id = R.id.hintClose;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout.
            return new DialogHintBinding((ConstraintLayout) rootView, hintIcon, startGuide,
                    topGuide, hintTitle, endGuide, bottomGuide, hintMessage, closeIcon);
        }
        // Turns the failing id back into its resource name. For example, a missing hintClose gives
        // a name ending in ":id/hintClose".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
