/*
 * Binds the views of the dialog_gl_ad layout to typed, final fields so callers reach them without
 * their own findViewById calls. Both inflate overloads inflate the layout and then hand the root
 * to bind, and bind can also be called on a root inflated elsewhere. bind looks up six child views
 * in a fixed order and throws as soon as one is missing, so a returned binding holds every field
 * non-null. The root must be a ConstraintLayout, because bind casts it to that type.
 */
package com.evrador.digthegemstone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evrador.digthegemstone.R;
import com.evrador.digthegemstone.widget.lottieAnimationView.MyLottieAnimationView;

public final class DialogGlAdBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the view with id frameContainer.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Filled from the view with id glAdClose.
     */
    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final ShapeableImageView shapedImage;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final MyLottieAnimationView animationView;

    public DialogGlAdBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatImageView iconImage, @NonNull ShapeableImageView shapedImage,
            @NonNull TextView messageText, @NonNull MyLottieAnimationView animationView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.shapedImage = shapedImage;
        this.messageText = messageText;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGlAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGlAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: parent only lets the inflater build matching layout
        // parameters. The view is added on the next line only when asked, and that step needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_gl_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGlAdBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // id is written before each lookup, so after a break it still holds the id that failed,
        // and the code below the block turns that id into a name.
        missingId: {
            id = R.id.frameContainer;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.glAdClose;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.glAdImage;
            ShapeableImageView shapedImage = ViewBindings.findChildViewById(rootView, id);
            if (shapedImage == null) {
                break missingId;
            }

            id = R.id.glAdMessage;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.glAdAnimation;
            MyLottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new DialogGlAdBinding((ConstraintLayout) rootView, contentLayout, titleText,
                    iconImage, shapedImage, messageText, animationView);
        }
        // getResourceName returns the full package:type/entry name, so a missing glAdImage gives a
        // message ending in ":id/glAdImage".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
