/*
 * Data-binding mapper that registers one layout under internal index 1 and whose collected
 * dependency list holds only the library's base-adapters mapper.
 */
package com.renlarex.easyurdu;

import android.util.SparseIntArray;

import androidx.databinding.a_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a_2 {
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131558504, 1);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public final List<androidx.databinding.a_2> a() {
        // Capacity 1 matches the single mapper added below.
        ArrayList<androidx.databinding.a_2> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

}
