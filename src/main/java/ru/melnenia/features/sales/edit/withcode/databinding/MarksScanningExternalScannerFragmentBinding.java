/*
 * Declares the typed holder for the external-scanner fragment layout, exposing eleven of its views
 * and the bindable view model while leaving the binding logic to a subclass. Inflate overloads
 * reach ViewDataBinding.inflateInternal with marks_scanning_external_scanner_fragment, and bind
 * overloads reach ViewDataBinding.bind with that same layout. The forms without a component
 * argument supply DataBindingUtil.getDefaultComponent(). After creation a caller sets the view
 * model, which getViewModel then returns.
 */
package ru.melnenia.features.sales.edit.withcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.NewProgressView;
import ru.melnenia.features.sales.edit.withcode.R;
import ru.melnenia.features.sales.edit.withcode.SelectMarksWithCodeToBeDeletedViewModel;

@SuppressWarnings("unused")
public abstract class MarksScanningExternalScannerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton appBarButton;

    @NonNull
    public final MaterialTextView counterTextView;

    @NonNull
    public final LinearLayout currentPositionLinearLayout;

    @NonNull
    public final FrameLayout externalScannerFrameLayout;

    @NonNull
    public final MaterialTextView headlineTextView;

    @NonNull
    public final ImageView indicatorImageView;

    @NonNull
    public final NewProgressView mainNewProgressView;

    @NonNull
    public final MaterialTextView markValidationMessageTextView;

    /**
     * A constraint barrier rather than a drawn view. It is exposed like the others but only
     * positions the views around it.
     */
    @NonNull
    public final Barrier messageViewTopBarrier;

    @NonNull
    public final MaterialTextView positionNameTextView;

    @NonNull
    public final MaterialButton withoutMarkCodeButton;

    /**
     * Null until setViewModel runs. The bindable marker lets property-change notifications be
     * raised for it.
     */
    @Bindable
    protected SelectMarksWithCodeToBeDeletedViewModel mViewModel;

    /**
     * Called only by subclasses. _localFieldCount is the number of observable slots the base class
     * tracks, and each view argument is stored, without a null check, in the field of the same
     * name.
     */
    protected MarksScanningExternalScannerFragmentBinding(final Object _bindingComponent,
                                                          final View _root,
                                                          final int _localFieldCount,
                                                          final MaterialButton appBarButton,
                                                          final MaterialTextView counterTextView,
                                                          final LinearLayout currentPositionLinearLayout,
                                                          final FrameLayout externalScannerFrameLayout,
                                                          final MaterialTextView headlineTextView,
                                                          final ImageView indicatorImageView,
                                                          final NewProgressView mainNewProgressView,
                                                          final MaterialTextView markValidationMessageTextView,
                                                          final Barrier messageViewTopBarrier,
                                                          final MaterialTextView positionNameTextView,
                                                          final MaterialButton withoutMarkCodeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarButton = appBarButton;
        this.counterTextView = counterTextView;
        this.currentPositionLinearLayout = currentPositionLinearLayout;
        this.externalScannerFrameLayout = externalScannerFrameLayout;
        this.headlineTextView = headlineTextView;
        this.indicatorImageView = indicatorImageView;
        this.mainNewProgressView = mainNewProgressView;
        this.markValidationMessageTextView = markValidationMessageTextView;
        this.messageViewTopBarrier = messageViewTopBarrier;
        this.positionNameTextView = positionNameTextView;
        this.withoutMarkCodeButton = withoutMarkCodeButton;
    }

    /**
     * Left abstract: the concrete binding stores the model and decides what to rebind. Null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable final SelectMarksWithCodeToBeDeletedViewModel viewModel);

    @Nullable
    public SelectMarksWithCodeToBeDeletedViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MarksScanningExternalScannerFragmentBinding inflate(@NonNull final LayoutInflater inflater,
                                                                      @Nullable final ViewGroup root,
                                                                      final boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is true, the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarksScanningExternalScannerFragmentBinding inflate(@NonNull final LayoutInflater inflater,
                                                                      @Nullable final ViewGroup root,
                                                                      final boolean attachToRoot,
                                                                      @Nullable final Object component) {
        // Deprecated form taking an explicit component, which goes unchanged to inflateInternal
        // along with the layout id.
        return ViewDataBinding.<MarksScanningExternalScannerFragmentBinding>inflateInternal(inflater, R.layout.marks_scanning_external_scanner_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MarksScanningExternalScannerFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent and no attachment; continues through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarksScanningExternalScannerFragmentBinding inflate(@NonNull final LayoutInflater inflater,
                                                                      @Nullable final Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot set to false.
        return ViewDataBinding.<MarksScanningExternalScannerFragmentBinding>inflateInternal(inflater, R.layout.marks_scanning_external_scanner_fragment, null, false, component);
    }

    @NonNull
    public static MarksScanningExternalScannerFragmentBinding bind(@NonNull final View view) {
        // For a view of this layout that already exists; nothing new is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarksScanningExternalScannerFragmentBinding bind(@NonNull final View view,
                                                                   @Nullable final Object component) {
        // The base bind returns a ViewDataBinding for the given layout id, which is cast to this
        // type.
        return (MarksScanningExternalScannerFragmentBinding)bind(component, view, R.layout.marks_scanning_external_scanner_fragment);
    }
}
