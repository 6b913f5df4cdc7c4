package com.telnono.achina.teacheryang.widget.recyclerview;

import java.util.List;

public class MultiTypeAsserts {

    /**
     * Throws when a row's class has no provider in the adapter, naming the class.
     */
    public static void assertAllRegistered(MultiTypeAdapter adapter, List<? extends Item> items) {
        for (Item item : items) {
            if (!adapter.mTypes.contains(item.getClass())) {
                throw new IllegalStateException("No ItemViewProvider registered for " + item.getClass().getName());
            }
        }
    }
}
