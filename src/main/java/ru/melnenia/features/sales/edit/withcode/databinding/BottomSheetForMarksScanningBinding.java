/*
 * Wraps an inflated bottom-sheet layout whose root is a LinearLayout and exposes four of its child
 * views as typed final fields. Both inflate overloads end in bind. bind looks each child up by id
 * and then either builds the holder through the private constructor or throws an exception naming
 * the first id it could not find, so every field is non-null once an instance exists.
 */
package ru.melnenia.features.sales.edit.withcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.sales.edit.withcode.R;

/**
 * A view binding for the layout file {@code bottom_sheet_for_marks_scanning.xml}.
 */
@SuppressWarnings("unused")
public final class BottomSheetForMarksScanningBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot. bind casts whatever view it is given to LinearLayout, so a
     * root of another type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * {@code id/counterTextView}
     */
    @NonNull
    public final MaterialTextView counterTextView;

    /**
     * {@code id/positionNameTextView}
     */
    @NonNull
    public final MaterialTextView positionNameTextView;

    /**
     * {@code id/topDividerView}
     */
    @NonNull
    public final View topDividerView;

    /**
     * {@code id/withoutMarkCodeButton}
     */
    @NonNull
    public final MaterialButton withoutMarkCodeButton;

    /**
     * Private, so instances come only from bind, and only after all four lookups have succeeded.
     */
    private BottomSheetForMarksScanningBinding(@NonNull final LinearLayout rootView,
                                               @NonNull final MaterialTextView counterTextView,
                                               @NonNull final MaterialTextView positionNameTextView,
                                               @NonNull final View topDividerView,
                                               @NonNull final MaterialButton withoutMarkCodeButton) {
        this.rootView = rootView;
        this.counterTextView = counterTextView;
        this.positionNameTextView = positionNameTextView;
        this.topDividerView = topDividerView;
        this.withoutMarkCodeButton = withoutMarkCodeButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetForMarksScanningBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent, so no layout params from a parent are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetForMarksScanningBinding inflate(@NonNull final LayoutInflater inflater,
                                                             @Nullable final ViewGroup parent,
                                                             final boolean attachToParent) {
        // Always passes false because inflating with attach set would return the parent instead of
        // the layout root. The root is added by hand below so that bind still receives the layout
        // itself. Passing attachToParent as true with a null parent fails at addView.
        final View root = inflater.inflate(R.layout.bottom_sheet_for_marks_scanning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("all")
    @NonNull
    public static BottomSheetForMarksScanningBinding bind(@NonNull final View rootView) {
        int id;
        // Each step stores its id in id before searching, so breaking out of this labelled block
        // leaves id holding the first child that was not found. For example, if
        // positionNameTextView is absent, the two later lookups never run and the exception names
        // positionNameTextView.
        missingId: {
            id = R.id.counterTextView;
            final MaterialTextView counterTextView = ViewBindings.findChildViewById(rootView, id);
            if (counterTextView == null) {
                break missingId;
            }

            id = R.id.positionNameTextView;
            final MaterialTextView positionNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (positionNameTextView == null) {
                break missingId;
            }

            id = R.id.topDividerView;
            final View topDividerView = ViewBindings.findChildViewById(rootView, id);
            if (topDividerView == null) {
                break missingId;
            }

            id = R.id.withoutMarkCodeButton;
            final MaterialButton withoutMarkCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (withoutMarkCodeButton == null) {
                break missingId;
            }

            return new BottomSheetForMarksScanningBinding((LinearLayout) rootView, counterTextView,
                    positionNameTextView, topDividerView, withoutMarkCodeButton);
        }
        // Turns the numeric id into its resource name so the message is readable. This line is
        // reached only through a break.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
