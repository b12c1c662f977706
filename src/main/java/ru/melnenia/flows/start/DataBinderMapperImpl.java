/*
 * Supplies this package's entries to data binding: a lookup from binding ids to 24 names, empty
 * lookups for layouts, and a list of fourteen other modules' mappers, among them the base
 * adapters, core and feature modules. Because no layout is registered, both getDataBinder
 * overloads answer null and getLayoutId answers 0, whatever they receive.
 */
package ru.melnenia.flows.start;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Never receives an entry, so each lookup returns the SparseIntArray default of 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive value would lead on to the tag check and switch; 0 sends control to return
    // null with the view untouched.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // Throwing here, ahead of the switch, makes an untagged view an error, not a miss.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or zero-length array is answered with null, so views[0] below is always a valid
    // index.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides whether the array passes the check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null maps to 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only a found value; an absent tag, which is every tag for this empty map, gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids the table lacks, such as 24 or any negative id, and a name for 0
    // through 23; 3, for example, gives command.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Fourteen adds fill the capacity of 14 exactly, and every call makes fresh instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.activateworkplace.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.bindtooutlet.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.onboarding.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.registration.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.restorepincode.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.sign.up.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.signin.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.synchronization.DataBinderMapperImpl());
    result.add(new ru.melnenia.features.updateapp.DataBinderMapperImpl());
    result.add(new ru.melnenia.flows.initializeperiphery.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  private static class InnerBrLookup {
    /**
     * Holds 24 names keyed 0 to 23 in alphabetical order after _all, so viewModel sits at 23 here
     * but at 67 in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "canEnterNewCode");
      sKeys.put(2, "canRetry");
      sKeys.put(3, "command");
      sKeys.put(4, "commandText");
      sKeys.put(5, "continueWithErrorCommand");
      sKeys.put(6, "dataInputModel");
      sKeys.put(7, "declineReason");
      sKeys.put(8, "email");
      sKeys.put(9, "error");
      sKeys.put(10, "errorCode");
      sKeys.put(11, "errorDescription");
      sKeys.put(12, "errorMessage");
      sKeys.put(13, "errorTitle");
      sKeys.put(14, "frStatus");
      sKeys.put(15, "handlers");
      sKeys.put(16, "inputModel");
      sKeys.put(17, "item");
      sKeys.put(18, "outlet");
      sKeys.put(19, "phoneNumber");
      sKeys.put(20, "progress");
      sKeys.put(21, "progressText");
      sKeys.put(22, "showButtonsDivider");
      sKeys.put(23, "viewModel");
    }
  }
}
