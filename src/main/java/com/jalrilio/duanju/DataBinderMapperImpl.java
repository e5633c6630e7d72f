/*
 * Maps layout resources to generated binding classes for the data binding library. A static table
 * turns each of four R.layout ids into a local constant from 1 to 4. getDataBinder looks up that
 * constant, checks the root view's tag against the expected "layout/<name>_0" string and builds
 * the matching binding. getLayoutId goes the other way, from a tag string to an R.layout id, and
 * convertBrIdToString gives names for the BR variable ids. collectDependencies lists the base
 * adapters mapper as this mapper's one dependency.
 */
package com.jalrilio.duanju;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adventure_2;

import com.jalrilio.duanju.databinding.ActivityHomeVodDetailBindingImpl;
import com.jalrilio.duanju.databinding.HomeFragmentBindingImpl;
import com.jalrilio.duanju.databinding.HomeFragmentCacheBindingImpl;
import com.jalrilio.duanju.databinding.ItemSuggestRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYHOMEVODDETAIL = 1;

  public static final int LAYOUT_HOMEFRAGMENT = 2;

  public static final int LAYOUT_HOMEFRAGMENTCACHE = 3;

  public static final int LAYOUT_ITEMSUGGESTRECORD = 4;

  /**
   * Keyed by R.layout id. SparseIntArray.get returns 0 for a missing key, and no local constant is
   * 0, so 0 means the layout is unknown.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_vod_detail, LAYOUT_ACTIVITYHOMEVODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_cache, LAYOUT_HOMEFRAGMENTCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggest_record, LAYOUT_ITEMSUGGESTRECORD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, which skips the tag check and goes straight to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged view cannot be matched to a layout, so this throws instead of returning
        // null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOMEVODDETAIL: {
          // Only the _0 tag is accepted: a different tag for a known layout, for example
          // "layout/home_fragment_1", throws instead of falling through.
          if ("layout/activity_home_vod_detail_0".equals(tag)) {
            return new ActivityHomeVodDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(adventure_2.adventure("The tag for activity_home_vod_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(adventure_2.adventure("The tag for home_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_HOMEFRAGMENTCACHE: {
          if ("layout/home_fragment_cache_0".equals(tag)) {
            return new HomeFragmentCacheBindingImpl(component, view);
          }
          throw new IllegalArgumentException(adventure_2.adventure("The tag for home_fragment_cache is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSUGGESTRECORD: {
          if ("layout/item_suggest_record_0".equals(tag)) {
            return new ItemSuggestRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(adventure_2.adventure("The tag for item_suggest_record is invalid. Received: ", tag));
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root form: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No case builds a binding here, so even a known
      // layout with a tag ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The value is unboxed only after the null check, so a missing key returns 0 instead of
    // throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Reverse of BR, from id to variable name, matching BR._all = 0 and BR.viewModel = 1.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings getDataBinder compares against. The values are R.layout
     * ids, the keys of INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_home_vod_detail_0", R.layout.activity_home_vod_detail);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/home_fragment_cache_0", R.layout.home_fragment_cache);
      sKeys.put("layout/item_suggest_record_0", R.layout.item_suggest_record);
    }
  }
}
