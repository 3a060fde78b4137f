/*
 * Gives typed access to the views of the dialog_lucky_draw layout, whose RelativeLayout root
 * holds, among others, a WheelSurfView and a MyLottieAnimationView. Inflation through either
 * inflate overload always ends in bind, which resolves seven child ids in order and throws
 * NullPointerException with the resource name of the first one it cannot find. All fields are
 * final and set once in the constructor, so a binding keeps pointing at the same views for its
 * lifetime.
 */
package com.evrador.digthegemstone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrador.digthegemstone.R;
import com.evrador.digthegemstone.widget.lottieAnimationView.MyLottieAnimationView;
import com.evrador.digthegemstone.widget.luckyDraw.WheelSurfView;

public final class DialogLuckyDrawBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Filled from the view with id luckyDrawBtnIcon.
     */
    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final TextView titleText;

    /**
     * Filled from the view with id luckyDrawClose.
     */
    @NonNull
    public final ImageView pointerImage;

    @NonNull
    public final MyLottieAnimationView effectAnimation;

    /**
     * Filled from the view with id luckyDrawButton.
     */
    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final WheelSurfView wheelView;

    /**
     * Filled from the view with id luckyDrawWheelFrame, not from the id named frameContainer.
     */
    @NonNull
    public final FrameLayout frameContainer;

    public DialogLuckyDrawBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView backgroundImage, @NonNull TextView titleText,
            @NonNull ImageView pointerImage, @NonNull MyLottieAnimationView effectAnimation,
            @NonNull LinearLayout buttonLayout, @NonNull WheelSurfView wheelView,
            @NonNull FrameLayout frameContainer) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.titleText = titleText;
        this.pointerImage = pointerImage;
        this.effectAnimation = effectAnimation;
        this.buttonLayout = buttonLayout;
        this.wheelView = wheelView;
        this.frameContainer = frameContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout parameters. The
        // explicit addView below runs only on request and needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_lucky_draw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLuckyDrawBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // id is assigned before every lookup, so when a break leaves the block, id names the view
        // that was missing.
        missingId: {
            id = R.id.luckyDrawBtnIcon;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.luckyDrawClose;
            ImageView pointerImage = ViewBindings.findChildViewById(rootView, id);
            if (pointerImage == null) {
                break missingId;
            }

            id = R.id.effectAnimation;
            // A view under effectAnimation that is not a MyLottieAnimationView fails here with
            // ClassCastException, not with the missing-view message.
            MyLottieAnimationView effectAnimation = ViewBindings.findChildViewById(rootView, id);
            if (effectAnimation == null) {
                break missingId;
            }

            id = R.id.luckyDrawButton;
            LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.luckyDrawWheel;
            WheelSurfView wheelView = ViewBindings.findChildViewById(rootView, id);
            if (wheelView == null) {
                break missingId;
            }

            id = R.id.luckyDrawWheelFrame;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            // Reached only after all seven lookups found a view. The cast fails if the root is not
            // a RelativeLayout.
            return new DialogLuckyDrawBinding((RelativeLayout) rootView, backgroundImage, titleText,
                    pointerImage, effectAnimation, buttonLayout, wheelView, frameContainer);
        }
        // For example, a missing luckyDrawWheel gives a message ending in ":id/luckyDrawWheel".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
