package com.telnono.achina.teacheryang.widget.recyclerview;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Providers registered once for the whole app; MultiTypeAdapter.applyGlobalMultiTypePool copies
 * them into an adapter.
 */
public class GlobalMultiTypePool {

    static final Map<Class<? extends Item>, ItemViewProvider> PROVIDERS = new LinkedHashMap<>();

    public static void register(Class<? extends Item> type, ItemViewProvider provider) {
        PROVIDERS.put(type, provider);
    }
}
