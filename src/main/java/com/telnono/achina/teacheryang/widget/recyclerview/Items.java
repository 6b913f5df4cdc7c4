package com.telnono.achina.teacheryang.widget.recyclerview;

import java.util.ArrayList;

/**
 * The rows of a MultiTypeAdapter, of any Item types.
 */
public class Items extends ArrayList<Item> {
}
