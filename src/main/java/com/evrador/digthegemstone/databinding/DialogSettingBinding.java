/*
 * Gives typed access to the views of the dialog_setting layout: two CheckBoxes, five icons, four
 * Guideline views and a plain divider View under a RelativeLayout root. Both inflate overloads
 * inflate the layout and pass the root to bind, which can also take a root inflated elsewhere.
 * bind resolves twelve child ids strictly in order and throws NullPointerException naming the
 * first id that has no matching view, so a binding is never built with only some of its views. All
 * fields are final and set once, through the constructor.
 */
package com.evrador.digthegemstone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrador.digthegemstone.R;

public final class DialogSettingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Filled from the view with id settingSound.
     */
    @NonNull
    public final CheckBox soundCheckBox;

    /**
     * Filled from the view with id settingClose.
     */
    @NonNull
    public final ImageView firstIcon;

    /**
     * Filled from the view with id settingMusicIcon.
     */
    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final Guideline firstGuide;

    /**
     * Filled from the view with id settingSoundIcon.
     */
    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final Guideline secondGuide;

    /**
     * Declared as a plain View, so any view type under settingDivider is accepted.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final Guideline thirdGuide;

    /**
     * Filled from the view with id settingIcon4.
     */
    @NonNull
    public final ImageView fourthIcon;

    @NonNull
    public final Guideline fourthGuide;

    /**
     * Filled from the view with id settingMusic.
     */
    @NonNull
    public final CheckBox musicCheckBox;

    /**
     * Filled from the view with id settingIcon5.
     */
    @NonNull
    public final ImageView fifthIcon;

    public DialogSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox soundCheckBox, @NonNull ImageView firstIcon,
            @NonNull ImageView secondIcon, @NonNull Guideline firstGuide,
            @NonNull ImageView thirdIcon, @NonNull Guideline secondGuide,
            @NonNull View dividerView, @NonNull Guideline thirdGuide,
            @NonNull ImageView fourthIcon, @NonNull Guideline fourthGuide,
            @NonNull CheckBox musicCheckBox, @NonNull ImageView fifthIcon) {
        this.rootView = rootView;
        this.soundCheckBox = soundCheckBox;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstGuide = firstGuide;
        this.thirdIcon = thirdIcon;
        this.secondGuide = secondGuide;
        this.dividerView = dividerView;
        this.thirdGuide = thirdGuide;
        this.fourthIcon = fourthIcon;
        this.fourthGuide = fourthGuide;
        this.musicCheckBox = musicCheckBox;
        this.fifthIcon = fifthIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root is left without container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only supplies layout parameters. The view is added
        // below when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSettingBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Every step assigns id before its lookup, so a break out of this block leaves id holding
        // the first id that was not found.
        missingId: {
            id = R.id.settingSound;
            CheckBox soundCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (soundCheckBox == null) {
                break missingId;
            }

            id = R.id.settingClose;
            ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = R.id.settingMusicIcon;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = R.id.settingGuide1;
            // settingGuide1 to settingGuide4 must each be a Guideline. A different view type under
            // one of them fails with ClassCastException, not with the missing-view message.
            Guideline firstGuide = ViewBindings.findChildViewById(rootView, id);
            if (firstGuide == null) {
                break missingId;
            }

            id = R.id.settingSoundIcon;
            ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
            if (thirdIcon == null) {
                break missingId;
            }

            id = R.id.settingGuide2;
            Guideline secondGuide = ViewBindings.findChildViewById(rootView, id);
            if (secondGuide == null) {
                break missingId;
            }

            id = R.id.settingDivider;
            // Because the target type is View, this lookup can fail only when the id is absent,
            // never on type.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.settingGuide3;
            Guideline thirdGuide = ViewBindings.findChildViewById(rootView, id);
            if (thirdGuide == null) {
                break missingId;
            }

            id = R.id.settingIcon4;
            ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
            if (fourthIcon == null) {
                break missingId;
            }

            id = R.id.settingGuide4;
            Guideline fourthGuide = ViewBindings.findChildViewById(rootView, id);
            if (fourthGuide == null) {
                break missingId;
            }

            id = R.id.settingMusic;
            CheckBox musicCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (musicCheckBox == null) {
                break missingId;
            }

            id = R.id.settingIcon5;
            ImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
            if (fifthIcon == null) {
                break missingId;
            }

            // Constructed only after all twelve lookups returned views. The cast requires a
            // RelativeLayout root.
            return new DialogSettingBinding((RelativeLayout) rootView, soundCheckBox, firstIcon,
                    secondIcon, firstGuide, thirdIcon, secondGuide, dividerView, thirdGuide,
                    fourthIcon, fourthGuide, musicCheckBox, fifthIcon);
        }
        // Converts the failing id to its package:type/entry name. For example, a missing
        // settingMusic gives a message ending in ":id/settingMusic".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
