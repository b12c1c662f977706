/*
 * Abstract data binding for the adapter_item_emv_app layout, a list item with three bindable
 * variables: app name, index and click command. The getters read the protected fields directly.
 * The setters are abstract, so a concrete subclass must store the value and schedule a rebind. The
 * static inflate and bind overloads all route through ViewDataBinding, using DataBindingUtil's
 * default component unless one is passed explicitly.
 */
package ru.melnenia.features.moneyoperationbycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand;
import ru.melnenia.features.moneyoperationbycard.R;

public abstract class AdapterItemEmvAppBinding extends ViewDataBinding {
  @Bindable
  protected String mAppName;

  @Bindable
  protected int mIndex;

  /**
   * Command that receives an Integer argument. In the concrete binding it is invoked with mIndex
   * when the item is clicked.
   */
  @Bindable
  protected ParameterizedCommand<Integer> mOnClickCommand;

  protected AdapterItemEmvAppBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAppName(String appName);

  public String getAppName() {
    return mAppName;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setOnClickCommand(ParameterizedCommand<Integer> onClickCommand);

  public ParameterizedCommand<Integer> getOnClickCommand() {
    return mOnClickCommand;
  }

  @NonNull
  public static AdapterItemEmvAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads only fill in the default binding component, then delegate to
    // the deprecated variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemEmvAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemEmvAppBinding>inflateInternal(inflater, R.layout.adapter_item_emv_app, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemEmvAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemEmvAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return ViewDataBinding.<AdapterItemEmvAppBinding>inflateInternal(inflater, R.layout.adapter_item_emv_app, null, false, component);
  }

  @NonNull
  public static AdapterItemEmvAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemEmvAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id. The cast is valid only when the
    // view was inflated from adapter_item_emv_app.
    return (AdapterItemEmvAppBinding)bind(component, view, R.layout.adapter_item_emv_app);
  }
}
