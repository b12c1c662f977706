/*
 * Describes the payments screen layout as a data-binding object: it holds final references to the
 * eight views of R.layout.fragment_payments and one bindable PaymentsViewModel. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or the inherited bind with that
 * layout id. When the caller gives no binding component, DataBindingUtil's default one is used. A
 * view model goes in through the abstract setViewModel, which the subclass implements to schedule
 * a rebind of the views.
 */
package ru.melnenia.features.splitsettlement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.splitsettlement.R;
import ru.melnenia.features.splitsettlement.payments.PaymentsViewModel;

/**
 * Abstract, so callers depend only on the view fields and the view-model accessors, while the
 * rebinding logic lives in FragmentPaymentsBindingImpl.
 */
public abstract class FragmentPaymentsBinding extends ViewDataBinding {

	@NonNull
	public final FloatingActionButton addFloatingActionButton;
	@NonNull
	public final ConstraintLayout appBarConstraintLayout;
	@NonNull
	public final MaterialButton backButton;
	@NonNull
	public final MaterialTextView noItemsTextView;
	@NonNull
	public final RecyclerView paymentsRecyclerView;
	@NonNull
	public final ConstraintLayout rootConstraintLayout;
	@NonNull
	public final MaterialTextView subtitleTextView;
	@NonNull
	public final MaterialTextView titleTextView;
	/**
	 * The last view model passed to setViewModel; it is null until one is set, and getViewModel
	 * returns it as stored.
	 */
	@Bindable
	protected PaymentsViewModel mViewModel;

	/**
	 * Stores views the subclass has already located; _localFieldCount tells the base class how
	 * many observable slots to track.
	 */
	protected FragmentPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
			FloatingActionButton addFloatingActionButton, ConstraintLayout appBarConstraintLayout,
			MaterialButton backButton, MaterialTextView noItemsTextView, RecyclerView paymentsRecyclerView,
			ConstraintLayout rootConstraintLayout, MaterialTextView subtitleTextView,
			MaterialTextView titleTextView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.addFloatingActionButton = addFloatingActionButton;
		this.appBarConstraintLayout = appBarConstraintLayout;
		this.backButton = backButton;
		this.noItemsTextView = noItemsTextView;
		this.paymentsRecyclerView = paymentsRecyclerView;
		this.rootConstraintLayout = rootConstraintLayout;
		this.subtitleTextView = subtitleTextView;
		this.titleTextView = titleTextView;
	}

	/**
	 * Implementations store the model and request a rebind so the views reflect it.
	 */
	public abstract void setViewModel(@Nullable PaymentsViewModel viewModel);

	@Nullable
	public PaymentsViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Overload that lets a caller choose the binding component; the non-deprecated overloads pass
	 * DataBindingUtil.getDefaultComponent() here.
	 */
	@NonNull
	@Deprecated
	public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable Object bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payments, root, attachToRoot,
			bindingComponent);
	}

	/**
	 * Inflates with no parent and without attaching, so no parent layout params are applied.
	 */
	@NonNull
	public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payments, null, false, bindingComponent);
	}

	/**
	 * Wraps a view that is already inflated instead of inflating a new one. The view must come
	 * from R.layout.fragment_payments, since that id is passed to the base bind and the result is
	 * cast to this type.
	 */
	public static FragmentPaymentsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentPaymentsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (FragmentPaymentsBinding)bind(bindingComponent, view, R.layout.fragment_payments);
	}
}
