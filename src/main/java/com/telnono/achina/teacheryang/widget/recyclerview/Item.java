package com.telnono.achina.teacheryang.widget.recyclerview;

/**
 * Marks a class whose objects can be rows of a MultiTypeAdapter.
 */
public interface Item {
}
