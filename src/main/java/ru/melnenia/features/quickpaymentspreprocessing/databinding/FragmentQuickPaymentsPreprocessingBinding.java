/*
 * Holds typed references to the views of the quick-payments preprocessing layout: two buttons, an
 * image, three texts, a progress bar, two ConstraintLayout groups and the root. It also holds a
 * slot for the view model, which a subclass fills. Every static entry point ends in
 * ViewDataBinding.inflateInternal or bind with the single layout
 * R.layout.fragment_quick_payments_preprocessing, and casts the result to this type. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which do the actual work.
 */
package ru.melnenia.features.quickpaymentspreprocessing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.melnenia.features.quickpaymentspreprocessing.QuickPaymentsPreprocessingViewModel;
import ru.melnenia.features.quickpaymentspreprocessing.R;

/**
 * Абстрактный класс для связывания
 *
 * <p>Сгенерированный класс для предоставления доступа к вью-объектам,
 * при условии наличия у них идентификаторов в разметке
 * </p>
 *
 * @see DataBindingUtil
 */
public abstract class FragmentQuickPaymentsPreprocessingBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton cardProcessingErrorCancelButton;

    @NonNull
    public final ImageView cardProcessingErrorImageView;

    @NonNull
    public final MaterialButton cardProcessingErrorRetryButton;

    @NonNull
    public final TextView cardProcessingErrorSubtitleTitleTextView;

    @NonNull
    public final TextView cardProcessingErrorTextView;

    @NonNull
    public final ProgressBar cardProcessingProgressBar;

    @NonNull
    public final TextView cardProcessingProgressTextView;

    /**
     * errorGroup and progressGroup are ConstraintLayout Group helpers; setting a Group's
     * visibility applies it to each view the group references in the layout.
     */
    @NonNull
    public final Group errorGroup;

    @NonNull
    public final Group progressGroup;

    @NonNull
    public final ConstraintLayout rootConstraintLayout;

    @Bindable
    protected QuickPaymentsPreprocessingViewModel mViewModel;

    /**
     * Receives views that the subclass has already located in the inflated tree; _localFieldCount
     * is the number of observable fields the base class tracks, which
     * FragmentQuickPaymentsPreprocessingBindingImpl passes as 0.
     */
    protected FragmentQuickPaymentsPreprocessingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton cardProcessingErrorCancelButton,
            ImageView cardProcessingErrorImageView, MaterialButton cardProcessingErrorRetryButton,
            TextView cardProcessingErrorSubtitleTitleTextView, TextView cardProcessingErrorTextView,
            ProgressBar cardProcessingProgressBar, TextView cardProcessingProgressTextView,
            Group errorGroup, Group progressGroup, ConstraintLayout rootConstraintLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardProcessingErrorCancelButton = cardProcessingErrorCancelButton;
        this.cardProcessingErrorImageView = cardProcessingErrorImageView;
        this.cardProcessingErrorRetryButton = cardProcessingErrorRetryButton;
        this.cardProcessingErrorSubtitleTitleTextView = cardProcessingErrorSubtitleTitleTextView;
        this.cardProcessingErrorTextView = cardProcessingErrorTextView;
        this.cardProcessingProgressBar = cardProcessingProgressBar;
        this.cardProcessingProgressTextView = cardProcessingProgressTextView;
        this.errorGroup = errorGroup;
        this.progressGroup = progressGroup;
        this.rootConstraintLayout = rootConstraintLayout;
    }

    /**
     * In FragmentQuickPaymentsPreprocessingBindingImpl null is accepted and makes both button
     * clicks do nothing, because the click handler checks the model before it reaches a command.
     */
    public abstract void setViewModel(@Nullable QuickPaymentsPreprocessingViewModel viewModel);

    @Nullable
    public QuickPaymentsPreprocessingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root supplies layout parameters for the inflated view and, when attachToRoot is true,
     * becomes the parent the view is added to.
     */
    @NonNull
    public static FragmentQuickPaymentsPreprocessingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentQuickPaymentsPreprocessingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentQuickPaymentsPreprocessingBinding>inflateInternal(inflater,
                R.layout.fragment_quick_payments_preprocessing, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentQuickPaymentsPreprocessingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentQuickPaymentsPreprocessingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the inflated root takes no layout parameters from a container and
        // stays detached until the caller adds it somewhere.
        return ViewDataBinding.<FragmentQuickPaymentsPreprocessingBinding>inflateInternal(inflater,
                R.layout.fragment_quick_payments_preprocessing, null, false, component);
    }

    /**
     * Expects a view inflated from fragment_quick_payments_preprocessing; the cast at the end
     * relies on the library returning this layout's binding for that id.
     */
    @NonNull
    public static FragmentQuickPaymentsPreprocessingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentQuickPaymentsPreprocessingBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentQuickPaymentsPreprocessingBinding)bind(component, view, R.layout.fragment_quick_payments_preprocessing);
    }
}
