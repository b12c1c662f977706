/*
 * Links the module's single data-bound layout, fragment_keys_deleting, to its binding class, and
 * converts between layout ids, layout tags and property ids for the data binding runtime.
 * getDataBinder turns the resource layout id into a local code through INTERNAL_LAYOUT_ID_LOOKUP
 * and checks the root view's tag before it builds FragmentKeysDeletingBindingImpl. Layouts this
 * mapper does not know give null or 0, and collectDependencies names the mappers of other modules
 * that can handle those layouts.
 */
package ru.melnenia.features.terminalkeysdeletingfeature;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.melnenia.features.terminalkeysdeletingfeature.databinding.FragmentKeysDeletingBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not this module's layout".
   */
  private static final int LAYOUT_FRAGMENTKEYSDELETING = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.melnenia.features.terminalkeysdeletingfeature.R.layout.fragment_keys_deleting, LAYOUT_FRAGMENTKEYSDELETING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_keys_deleting maps to 1, while any other layout id maps to 0
    // and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTKEYSDELETING: {
          // Only this exact tag binds. A root view with any other non-null tag makes the method
          // throw IllegalArgumentException instead of returning a binding.
          if("layout/fragment_keys_deleting_0".equals(tag)) {
            return new FragmentKeysDeletingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_keys_deleting is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload handles roots made of several views. None of this module's layouts takes that
    // path, so apart from the tag check it always returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Works the reverse way from getDataBinder: the tag "layout/fragment_keys_deleting_0" gives
    // R.layout.fragment_keys_deleting, and a null or unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.melnenia.core.DataBinderMapperImpl());
    result.add(new ru.melnenia.coreui.DataBinderMapperImpl());
    result.add(new ru.melnenia.libraries.signalr.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * These local ids are separate from the numbering in BR: 1 here is dataInputModel, while BR
     * gives that name 18.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "dataInputModel");
      sKeys.put(2, "handlers");
      sKeys.put(3, "inputModel");
      sKeys.put(4, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_keys_deleting_0", ru.melnenia.features.terminalkeysdeletingfeature.R.layout.fragment_keys_deleting);
    }
  }
}
