/*
 * Lays out radio buttons in a flexbox and hands every child it gets to a RadioGroupState. That
 * state records the IRadioButtons, including those inside a nested layout at the moment it is
 * added, and unchecks the old choice whenever another is checked. check(id) and the listener
 * accessors go straight to that state.
 */
package com.fenletor.goqueue.ribs.usher.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexboxLayout;

/**
 * A FlexboxLayout radio group: the buttons of the nested groups added to it form one group.
 */
public class RadioFlexGroup extends FlexboxLayout implements IRadioGroup {
    private final RadioGroupState state = new RadioGroupState(this, this);

    public RadioFlexGroup(Context context) {
        this(context, null);
    }

    public RadioFlexGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioFlexGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Every addView overload, XML inflation included, ends in this one, so registering here
     * catches each child.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        state.register(child);
    }

    @Override
    public void check(int id) {
        state.check(id);
    }

    public IRadioGroup.Listener getListener() {
        return state.listener;
    }

    public void setListener(IRadioGroup.Listener listener) {
        state.listener = listener;
    }
}
