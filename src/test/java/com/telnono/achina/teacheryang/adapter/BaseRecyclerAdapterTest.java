/*
 * Checks that BaseRecyclerAdapter.getItem returns null, rather than throwing, for a position past
 * the end of its list, both when the list is empty and when it holds one item.
 */
package com.telnono.achina.teacheryang.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telnono.achina.teacheryang.base.BaseHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerAdapterTest {
    // The list screens test getItem(0) == null to tell an empty list.
    @Test
    public void getItemOutOfRangeIsNull() {
        // An empty list has no position 0, so getItem(0) must already be null.
        assertNull(new BaseRecyclerAdapter<String>(new ArrayList<String>(), 0, BaseHolder.class).getItem(0));
        BaseRecyclerAdapter<String> adapter = new BaseRecyclerAdapter<>(new ArrayList<>(Arrays.asList("a")), 0, BaseHolder.class);
        assertEquals("a", adapter.getItem(0));
        // With one item, position 1 is the first index out of range.
        assertNull(adapter.getItem(1));
    }
}
