/*
 * Maps layout ids to binding classes for this module's data binding. INTERNAL_LAYOUT_ID_LOOKUP
 * turns a resource layout id into a small local constant. getDataBinder then checks the root
 * view's tag and constructs FragmentDeferredModeBindingImpl for fragment_deferred_mode.
 * getLayoutId and convertBrIdToString answer the reverse lookups from two nested tables, and
 * collectDependencies lists the mappers of other modules so that their layouts resolve too.
 */
package ru.melnenia.features.terminaldeferredmode;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.melnenia.features.terminaldeferredmode.databinding.FragmentDeferredModeBindingImpl;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  private static final int LAYOUT_FRAGMENTDEFERREDMODE = 1;

  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(1);

  static {
    // Maps the resource id to local id 1. Local ids start at 1 because 0 is what the lookup
    // returns for unknown keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.terminaldeferredmode.R.layout.fragment_deferred_mode, LAYOUT_FRAGMENTDEFERREDMODE);
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent component, android.view.View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout this module does not own skips
    // the block and gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be checked against the expected variant, so
        // it throws instead of binding.
        throw new java.lang.RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTDEFERREDMODE: {
          // Only the tag of the single variant, "layout/fragment_deferred_mode_0", is accepted.
          // Any other tag throws IllegalArgumentException.
          if ("layout/fragment_deferred_mode_0".equals(tag)) {
            return new FragmentDeferredModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deferred_mode is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent component, android.view.View[] views, int layoutId) {
    // A null or empty view array returns null before the lookup, so views[0] is never read when
    // the array is empty.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      // The switch has no cases, so this overload returns null for every layout once the tag check
      // passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0 rather than null, which matches the unboxed int return.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id missing from InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Each listed mapper resolves layouts of its own module. The list is rebuilt on every call.
    java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dataInputModel");
      sKeys.put(2, "handlers");
      sKeys.put(3, "inputModel");
      sKeys.put(4, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_deferred_mode_0", ru.melnenia.features.terminaldeferredmode.R.layout.fragment_deferred_mode);
    }
  }
}
