/*
 * Answers the data-binding framework's lookups for this module: it maps layout tags to layout ids,
 * binding-resource ids to names, and layout ids to binding objects. The layout tables are empty,
 * so getLayoutId yields 0 for every tag and both getDataBinder overloads return null.
 * collectDependencies hands back the library's mapper so the framework can search it as well. The
 * only binding-resource name known is the one for id 0.
 */
package com.talsania.virtual.chatbot.bb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Empty table; SparseIntArray.get returns 0 for an absent key, so every lookup below gives 0
     * and the tag checks that follow are skipped.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so there is no index error.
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
        // A null tag short-circuits to 0, and 0 also comes back for any tag absent from the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.nameToId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get yields null for absent keys, so any id other than 0 returns null.
        String tmpVal = BrIdStrings.idToName.get(localId);
        return tmpVal;
    }

    private static class BrIdStrings {
        static final SparseArray<String> idToName = new SparseArray<String>(1);
        static {
            idToName.put(0, "_all");
        }
    }

    private static class LayoutIdMap {
        static final HashMap<String, Integer> nameToId = new HashMap<String, Integer>(0);
    }
}
