/*
 * Declares the binding for the print shift summary report fragment layout and the static entry
 * points that create it. Each overload without a component argument fetches DataBindingUtil's
 * default component and forwards to the matching overload that takes one. Those overloads call
 * ViewDataBinding.inflateInternal or bind with this layout's resource id, and that id decides
 * which concrete binding is built.
 */
package ru.melnenia.features.printshiftsummaryreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.printshiftsummaryreport.R;

/**
 * Binding for the fragment_print_shift_summary_report layout; the only view it exposes is the root
 * ConstraintLayout.
 */
public abstract class FragmentPrintShiftSummaryReportBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the value the subclass passes in, and never reassigned
     * afterwards.
     */
    @NonNull
    public final ConstraintLayout sceneConstraintLayout;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass in
     * this package passes 0.
     */
    protected FragmentPrintShiftSummaryReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout sceneConstraintLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sceneConstraintLayout = sceneConstraintLayout;
    }

    @NonNull
    public static FragmentPrintShiftSummaryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPrintShiftSummaryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPrintShiftSummaryReportBinding>inflateInternal(inflater, R.layout.fragment_print_shift_summary_report, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPrintShiftSummaryReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPrintShiftSummaryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view, and the caller must add
        // it to a container itself.
        return ViewDataBinding.<FragmentPrintShiftSummaryReportBinding>inflateInternal(inflater, R.layout.fragment_print_shift_summary_report, null, false, component);
    }

    public static FragmentPrintShiftSummaryReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPrintShiftSummaryReportBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The cast holds only when the view is the root of this layout, because the mapper is
        // looked up by this layout id.
        return (FragmentPrintShiftSummaryReportBinding)bind(component, view, R.layout.fragment_print_shift_summary_report);
    }
}
