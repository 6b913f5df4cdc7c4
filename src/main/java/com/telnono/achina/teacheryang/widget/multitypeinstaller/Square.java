/*
 * List item carrying a number and an id, both fixed at creation, and an isSelected flag that
 * starts false and can be toggled.
 */
package com.telnono.achina.teacheryang.widget.multitypeinstaller;

import com.telnono.achina.teacheryang.widget.recyclerview.Item;

public class Square implements Item {
    public final String number;
    public final String id;
    public boolean isSelected;

    public Square(String number, String id) {
        this.number = number;
        this.id = id;
    }

}
