/*
 * Keeps the payments screen's views in step with a PaymentsViewModel. Setting the model, or a
 * change in one of its four observed LiveData values, sets a bit in mDirtyFlags. executeBindings
 * later reads and clears those bits, re-reads only the values they cover and pushes them through
 * PaymentPartBindingAdapter and InsetsBindingAdapter. Bits 0x1, 0x2, 0x4 and 0x8 stand for
 * currency, remaining amount, go-back can-execute and total amount, 0x10 for the view model itself
 * and 0x20 for a full refresh. Clicks on the back and add buttons arrive through two
 * OnClickListener instances and are routed by source id to the model's commands.
 */
package ru.melnenia.features.splitsettlement.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.melnenia.core.tools.mvvm.commands.Command;
import ru.melnenia.features.splitsettlement.BR;
import ru.melnenia.features.splitsettlement.R;
import ru.melnenia.features.splitsettlement.generated.callback.OnClickListener;
import ru.melnenia.features.splitsettlement.payments.PaymentsViewModel;

public class FragmentPaymentsBindingImpl extends FragmentPaymentsBinding implements OnClickListener.Listener {

	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Views that have no binding expressions are found by id and take the slots after the
		// tagged ones: 5, 6 and 7 of the eight passed to mapBindings.
		sViewsWithIds.put(R.id.appBarConstraintLayout, 5);
		sViewsWithIds.put(R.id.paymentsRecyclerView, 6);
		sViewsWithIds.put(R.id.noItemsTextView, 7);
	}

	@Nullable
	private final View.OnClickListener mCallback11;
	@Nullable
	private final View.OnClickListener mCallback10;
	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
	 * any pass runs; it is read and written only under synchronized(this).
	 */
	private long mDirtyFlags = -1L;

	public FragmentPaymentsBindingImpl(DataBindingComponent bindingComponent, View root) {
		// mapBindings fills an array of eight views: the tagged views at indices 0 to 4 and the
		// id-matched ones at 5 to 7.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private FragmentPaymentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes 4 as the local field count, one slot for each LiveData registered in
		// executeBindings under ids 0 to 3. The array indices here must match the layout tags and
		// sViewsWithIds.
		super(bindingComponent, root, 4,
			(com.google.android.material.floatingactionbutton.FloatingActionButton)bindings[4],
			(androidx.constraintlayout.widget.ConstraintLayout)bindings[5],
			(com.google.android.material.button.MaterialButton)bindings[1],
			(com.google.android.material.textview.MaterialTextView)bindings[7],
			(androidx.recyclerview.widget.RecyclerView)bindings[6], (androidx.constraintlayout.widget.ConstraintLayout)bindings[0],
			(com.google.android.material.textview.MaterialTextView)bindings[3],
			(com.google.android.material.textview.MaterialTextView)bindings[2]);
		// Clears the tags that were used to locate the views, once mapping is done.
		this.addFloatingActionButton.setTag(null);
		this.backButton.setTag(null);
		this.rootConstraintLayout.setTag(null);
		this.subtitleTextView.setTag(null);
		this.titleTextView.setTag(null);
		setRootTag(root);
		// The number given to each listener is the sourceId later seen in
		// _internalCallbackOnClick: 2 for the add button, 1 for the back button.
		mCallback11 = new OnClickListener(this, 2);
		mCallback10 = new OnClickListener(this, 1);
		// Schedules the first full binding pass.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Setting only 0x20 is enough, because every mask tested in executeBindings includes
			// it, so every read and every view update runs.
			mDirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Any other variable id returns false, telling the caller that the variable does not
		// belong to this layout.
		if (BR.viewModel == variableId) {
			setViewModel((ru.melnenia.features.splitsettlement.payments.PaymentsViewModel)variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Marks 0x10, which is in every value mask. A new model, or null, therefore makes
	 * executeBindings re-read all four LiveData and move the registrations to the new instances.
	 */
	public void setViewModel(@Nullable PaymentsViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateLiveDataRegistration. Each handler marks its own
		// dirty bit and reports the change, and unknown slots return false.
		switch (localFieldId) {
		case 0:
			return onChangeViewModelCurrency((androidx.lifecycle.LiveData<ru.melnenia.common.enums.CurrencyCodes>)object, fieldId);
		case 1:
			return onChangeViewModelRemainingAmountOfMoney((androidx.lifecycle.LiveData<java.lang.Long>)object, fieldId);
		case 2:
			return onChangeViewModelGoBackCommandCanExecute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>)object,
				fieldId);
		case 3:
			return onChangeViewModelTotalAmountOfMoney((androidx.lifecycle.LiveData<java.lang.Long>)object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelCurrency(androidx.lifecycle.LiveData<ru.melnenia.common.enums.CurrencyCodes> ViewModelCurrency,
			int fieldId) {
		// Only BR._all counts as a change; any other field id leaves the flags alone and returns
		// false.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelRemainingAmountOfMoney(
			androidx.lifecycle.LiveData<java.lang.Long> ViewModelRemainingAmountOfMoney, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelGoBackCommandCanExecute(
			androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGoBackCommandCanExecute, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelTotalAmountOfMoney(
			androidx.lifecycle.LiveData<java.lang.Long> ViewModelTotalAmountOfMoney, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Takes the snapshot and clears the flags in one locked step. Changes that arrive
			// during the pass set fresh bits for a later pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.Boolean viewModelGoBackCommandCanExecuteGetValue = null;
		boolean viewModelGoBackCommandCannotExecute = false;
		java.lang.Long viewModelTotalAmountOfMoneyGetValue = null;
		ru.melnenia.features.splitsettlement.payments.PaymentsViewModel viewModel = mViewModel;
		ru.melnenia.common.enums.CurrencyCodes viewModelCurrencyGetValue = null;
		java.lang.Long viewModelRemainingAmountOfMoneyGetValue = null;
		Command viewModelGoBackCommand = null;
		androidx.lifecycle.LiveData<java.lang.Long> viewModelTotalAmountOfMoney = null;
		androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGoBackCommandCanExecute = null;
		androidx.lifecycle.LiveData<java.lang.Long> viewModelRemainingAmountOfMoney = null;
		androidx.lifecycle.LiveData<ru.melnenia.common.enums.CurrencyCodes> viewModelCurrency = null;

		if ((dirtyFlags & 0x3fL) != 0) {
			// Currency is read under mask 0x3b (currency, remaining, total, model or full
			// refresh), because both amount texts format with it. Example: a remaining-amount
			// change sets 0x2, which matches 0x3b and 0x33 but not 0x34 or 0x39, so only the title
			// is redrawn.
			if ((dirtyFlags & 0x3bL) != 0) {
				if (viewModel != null) {
					// read viewModel.getCurrency()
					viewModelCurrency = viewModel.getCurrency();
				}
				// With a null LiveData the slot is cleared, so a replaced or null model stops
				// feeding changes into this binding.
				updateLiveDataRegistration(0, viewModelCurrency);
				if (viewModelCurrency != null) {
					// read viewModel.getCurrency().getValue()
					viewModelCurrencyGetValue = viewModelCurrency.getValue();
				}
			}
			if ((dirtyFlags & 0x33L) != 0) {
				if (viewModel != null) {
					// read viewModel.getRemainingAmountOfMoney()
					viewModelRemainingAmountOfMoney = viewModel.getRemainingAmountOfMoney();
				}
				updateLiveDataRegistration(1, viewModelRemainingAmountOfMoney);
				if (viewModelRemainingAmountOfMoney != null) {
					// read viewModel.getRemainingAmountOfMoney().getValue()
					viewModelRemainingAmountOfMoneyGetValue = viewModelRemainingAmountOfMoney.getValue();
				}
			}
			// Mask 0x34 covers can-execute, the model and a full refresh; only the command's
			// canExecute LiveData is observed, not the command itself.
			if ((dirtyFlags & 0x34L) != 0) {
				if (viewModel != null) {
					// read viewModel.getGoBackCommand()
					viewModelGoBackCommand = viewModel.getGoBackCommand();
				}
				if (viewModelGoBackCommand != null) {
					// read viewModel.getGoBackCommand().getCanExecute()
					viewModelGoBackCommandCanExecute = viewModelGoBackCommand.getCanExecute();
				}
				updateLiveDataRegistration(2, viewModelGoBackCommandCanExecute);
				// safeUnbox turns null into false, so a missing model, command or value counts as
				// cannot execute.
				if (viewModelGoBackCommandCanExecute != null) {
					// read viewModel.getGoBackCommand().getCanExecute().getValue()
					viewModelGoBackCommandCanExecuteGetValue = viewModelGoBackCommandCanExecute.getValue();
				}
				// the back button is hidden while the command cannot run
				viewModelGoBackCommandCannotExecute =
					!androidx.databinding.ViewDataBinding.safeUnbox(viewModelGoBackCommandCanExecuteGetValue);
			}
			// Mask 0x39 covers total, currency, the model and a full refresh.
			if ((dirtyFlags & 0x39L) != 0) {
				if (viewModel != null) {
					// read viewModel.getTotalAmountOfMoney()
					viewModelTotalAmountOfMoney = viewModel.getTotalAmountOfMoney();
				}
				updateLiveDataRegistration(3, viewModelTotalAmountOfMoney);
				if (viewModelTotalAmountOfMoney != null) {
					// read viewModel.getTotalAmountOfMoney().getValue()
					viewModelTotalAmountOfMoneyGetValue = viewModelTotalAmountOfMoney.getValue();
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x34L) != 0) {
			// Runs under the same 0x34 mask as the reads above, so the flag passed in was computed
			// in this pass.
			ru.melnenia.features.splitsettlement.payments.PaymentPartBindingAdapter.invisibleIfTrue(this.backButton,
				viewModelGoBackCommandCannotExecute);
		}
		// Runs only when 0x20 is set: the listeners and the insets adapter take no model values,
		// so per-value changes skip them.
		if ((dirtyFlags & 0x20L) != 0) {
			this.addFloatingActionButton.setOnClickListener(mCallback11);
			this.backButton.setOnClickListener(mCallback10);
			ru.melnenia.coreui.ui.InsetsBindingAdapter.bindApplyVerticalSystemInsetsToView(this.rootConstraintLayout, true);
		}
		if ((dirtyFlags & 0x39L) != 0) {
			// A null total or currency is passed on unchanged; the adapter decides how to show it.
			ru.melnenia.features.splitsettlement.payments.PaymentPartBindingAdapter.applyTotalPaymentAmount(this.subtitleTextView,
				viewModelTotalAmountOfMoneyGetValue,
				viewModelCurrencyGetValue);
		}
		if ((dirtyFlags & 0x33L) != 0) {
			ru.melnenia.features.splitsettlement.payments.PaymentPartBindingAdapter.applyRemainingPaymentAmount(this.titleTextView,
				viewModelRemainingAmountOfMoneyGetValue,
				viewModelCurrencyGetValue);
		}
	}

	/**
	 * Reads mViewModel at click time, so a click before a model is set, or after it is set to
	 * null, does nothing. Commands are run with a null argument.
	 */
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;
		// viewModel.getRequestPaymentPartsAddingCommand()
		Command viewModelRequestPaymentPartsAddingCommand = null;
		// viewModel.getRequestPaymentPartsAddingCommand() != null
		boolean viewModelRequestPaymentPartsAddingCommandJavaLangObjectNull = false;
		// viewModel.getGoBackCommand()
		Command viewModelGoBackCommand = null;
		// viewModel.getGoBackCommand() != null
		boolean viewModelGoBackCommandJavaLangObjectNull = false;
		// viewModel
		ru.melnenia.features.splitsettlement.payments.PaymentsViewModel viewModel = mViewModel;


		switch(sourceId) {
			// Add button, whose listener was built with 2: runs the model's payment-parts adding
			// command if the model returns one.
			case 2: {
				// viewModel != null
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {




					viewModelRequestPaymentPartsAddingCommand = viewModel.getRequestPaymentPartsAddingCommand();

					viewModelRequestPaymentPartsAddingCommandJavaLangObjectNull = (viewModelRequestPaymentPartsAddingCommand) != (null);
					if (viewModelRequestPaymentPartsAddingCommandJavaLangObjectNull) {

						viewModelRequestPaymentPartsAddingCommand.execute(null);
					}
				}
				break;
			}
			// Back button, whose listener was built with 1: runs goBackCommand when the model
			// returns one.
			case 1: {
				// viewModel != null
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {




					viewModelGoBackCommand = viewModel.getGoBackCommand();

					viewModelGoBackCommandJavaLangObjectNull = (viewModelGoBackCommand) != (null);
					if (viewModelGoBackCommandJavaLangObjectNull) {

						viewModelGoBackCommand.execute(null);
					}
				}
				break;
			}
		}
	}
}
