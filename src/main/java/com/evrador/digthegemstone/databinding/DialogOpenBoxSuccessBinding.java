/*
 * Exposes the views of the dialog_open_box_success layout as typed, final fields: four text views,
 * three ScrollingNum counters and three images under a RelativeLayout root. Both inflate overloads
 * inflate the layout and then call bind, which can also be used alone on a root inflated
 * elsewhere. bind resolves ten child ids in a fixed order and throws NullPointerException naming
 * the first id it cannot find, so a returned binding has no null fields. Because lookups use the
 * layout's ids, several fields take views whose ids differ from the field names.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrador.digthegemstone.R;
import com.evrador.digthegemstone.widget.ScrollingNum;

public final class DialogOpenBoxSuccessBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Filled from the view with id openBoxNext.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Filled from the view with id frameContainer.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Filled from the view with id openBoxGold.
     */
    @NonNull
    public final ScrollingNum firstNumber;

    /**
     * Filled from the view with id openBoxJewel.
     */
    @NonNull
    public final ScrollingNum secondNumber;

    /**
     * Filled from the view with id openBoxGoldIcon.
     */
    @NonNull
    public final ImageView leftImage;

    /**
     * Filled from the view with id openBoxJewelIcon.
     */
    @NonNull
    public final ImageView rightImage;

    /**
     * Filled from the view with id openBoxProp.
     */
    @NonNull
    public final ScrollingNum thirdNumber;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ImageView boxImage;

    public DialogOpenBoxSuccessBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull ScrollingNum firstNumber, @NonNull ScrollingNum secondNumber,
            @NonNull ImageView leftImage, @NonNull ImageView rightImage,
            @NonNull ScrollingNum thirdNumber, @NonNull TextView captionText,
            @NonNull TextView footerText, @NonNull ImageView boxImage) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.thirdNumber = thirdNumber;
        this.captionText = captionText;
        this.footerText = footerText;
        this.boxImage = boxImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOpenBoxSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOpenBoxSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false on every call, so parent only shapes the layout parameters.
        // Attaching is done below when asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_open_box_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOpenBoxSuccessBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // id is set ahead of each lookup, so breaking out of the block leaves the id of the
        // missing view ready for the error message.
        missingId: {
            id = R.id.openBoxNext;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.frameContainer;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.openBoxGold;
            // The view under openBoxGold must be a ScrollingNum. Any other view type there fails
            // with ClassCastException instead of the missing-view message.
            ScrollingNum firstNumber = ViewBindings.findChildViewById(rootView, id);
            if (firstNumber == null) {
                break missingId;
            }

            id = R.id.openBoxJewel;
            ScrollingNum secondNumber = ViewBindings.findChildViewById(rootView, id);
            if (secondNumber == null) {
                break missingId;
            }

            id = R.id.openBoxGoldIcon;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.openBoxJewelIcon;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = R.id.openBoxProp;
            ScrollingNum thirdNumber = ViewBindings.findChildViewById(rootView, id);
            if (thirdNumber == null) {
                break missingId;
            }

            id = R.id.openBoxCaption;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = R.id.openBoxFooter;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.openBoxImage;
            ImageView boxImage = ViewBindings.findChildViewById(rootView, id);
            if (boxImage == null) {
                break missingId;
            }

            // Built only when all ten lookups succeeded. The cast throws ClassCastException if the
            // root is not a RelativeLayout.
            return new DialogOpenBoxSuccessBinding((RelativeLayout) rootView, titleText,
                    subtitleText, firstNumber, secondNumber, leftImage, rightImage, thirdNumber,
                    captionText, footerText, boxImage);
        }
        // For example, a missing openBoxImage gives a resource name ending in ":id/openBoxImage",
        // which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
