/*
 * Provides typed access to the views of the fiscal correction-data fragment layout and to the
 * FiscalProvideCorrectionDataViewModel bound to them. The constructor only stores views that a
 * subclass has already resolved from the inflated hierarchy. Pushing the model into those views is
 * left to the subclass through the abstract setViewModel. Every static inflate and bind overload
 * ends in ViewDataBinding using the fragment_fiscal_provide_correction_data layout. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() through.
 */
package ru.melnenia.features.fiscalprovidecorrectiondata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.NewProgressView;
import ru.melnenia.features.fiscalprovidecorrectiondata.FiscalProvideCorrectionDataViewModel;
import ru.melnenia.features.fiscalprovidecorrectiondata.R;

public abstract class FragmentFiscalProvideCorrectionDataBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group, which applies visibility and elevation changes to all the views it
     * references as one unit.
     */
    @NonNull
    public final Group contentGroup;

    /**
     * A plain View found only by id; no binding expression in the subclass writes to it, so any
     * behaviour it has comes from code outside this binding.
     */
    @NonNull
    public final View dateClickView;

    @NonNull
    public final TextInputEditText dateTextInputEditText;

    @NonNull
    public final TextInputLayout dateTextInputLayout;

    @NonNull
    public final TextInputEditText docNumberTextInputEditText;

    @NonNull
    public final TextInputLayout docNumberTextInputLayout;

    @NonNull
    public final MaterialTextView headlineTextView;

    @NonNull
    public final MaterialAutoCompleteTextView initiatorMaterialAutoCompleteTextView;

    @NonNull
    public final TextInputLayout initiatorTextInputLayout;

    /**
     * The custom progress view, exposed for the fragment to drive; the subclass binds nothing to
     * it.
     */
    @NonNull
    public final NewProgressView progressView;

    /**
     * Enabled state and click listener come from the model's save command in the subclass.
     */
    @NonNull
    public final MaterialButton saveMaterialButton;

    @Bindable
    protected FiscalProvideCorrectionDataViewModel mViewModel;

    /**
     * _localFieldCount sizes the observer slots that ViewDataBinding keeps for observable sources;
     * the subclass passes 5, one for each LiveData it watches. The views are stored exactly as
     * received.
     */
    protected FragmentFiscalProvideCorrectionDataBinding(Object _bindingComponent, View _root,
                                                         int _localFieldCount,
                                                         Group contentGroup, View dateClickView,
                                                         TextInputEditText dateTextInputEditText,
                                                         TextInputLayout dateTextInputLayout,
                                                         TextInputEditText docNumberTextInputEditText,
                                                         TextInputLayout docNumberTextInputLayout,
                                                         MaterialTextView headlineTextView,
                                                         MaterialAutoCompleteTextView initiatorMaterialAutoCompleteTextView,
                                                         TextInputLayout initiatorTextInputLayout,
                                                         NewProgressView progressView,
                                                         MaterialButton saveMaterialButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentGroup = contentGroup;
        this.dateClickView = dateClickView;
        this.dateTextInputEditText = dateTextInputEditText;
        this.dateTextInputLayout = dateTextInputLayout;
        this.docNumberTextInputEditText = docNumberTextInputEditText;
        this.docNumberTextInputLayout = docNumberTextInputLayout;
        this.headlineTextView = headlineTextView;
        this.initiatorMaterialAutoCompleteTextView = initiatorMaterialAutoCompleteTextView;
        this.initiatorTextInputLayout = initiatorTextInputLayout;
        this.progressView = progressView;
        this.saveMaterialButton = saveMaterialButton;
    }

    /**
     * Implementations must store the model, mark the binding dirty and request a rebind; null is
     * allowed.
     */
    public abstract void setViewModel(@Nullable FiscalProvideCorrectionDataViewModel viewModel);

    @Nullable
    public FiscalProvideCorrectionDataViewModel getViewModel() {
        // Returns the field as last assigned, so null before any model has been set.
        return mViewModel;
    }

    /**
     * attachToRoot works as in LayoutInflater: when true, the inflated layout is added to root,
     * and root is also used to build the top view's layout params.
     */
    @NonNull
    public static FragmentFiscalProvideCorrectionDataBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFiscalProvideCorrectionDataBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                                    @Nullable Object component) {
        // The component is handed to the binding so that binding adapters can be resolved through
        // it.
        return ViewDataBinding.<FragmentFiscalProvideCorrectionDataBinding>inflateInternal(inflater, R.layout.fragment_fiscal_provide_correction_data, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so the top element's layout params are not
     * resolved against any container.
     */
    @NonNull
    public static FragmentFiscalProvideCorrectionDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFiscalProvideCorrectionDataBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable Object component) {
        // Same path as the parent-aware overload, with root fixed to null and attachToRoot fixed
        // to false.
        return ViewDataBinding.<FragmentFiscalProvideCorrectionDataBinding>inflateInternal(inflater, R.layout.fragment_fiscal_provide_correction_data, null, false, component);
    }

    /**
     * For a view already inflated from this layout, for example a fragment's root, this wraps it
     * in a binding instead of inflating again.
     */
    public static FragmentFiscalProvideCorrectionDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFiscalProvideCorrectionDataBinding bind(@NonNull View view,
                                                                 @Nullable Object component) {
        // The cast expects the binding produced for this layout id to be this type.
        return (FragmentFiscalProvideCorrectionDataBinding)bind(component, view, R.layout.fragment_fiscal_provide_correction_data);
    }
}
