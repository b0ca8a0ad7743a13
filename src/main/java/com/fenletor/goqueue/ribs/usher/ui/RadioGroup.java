/*
 * Arranges radio buttons in a line and keeps their checked state in a RadioGroupState, to which
 * every child is registered after the layout adds it. Beyond check(id) and the listener, it reads
 * back the button map and the checked id, and can check a button without raising an event.
 */
package com.fenletor.goqueue.ribs.usher.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A LinearLayout radio group of {@link IRadioButton}s.
 */
public class RadioGroup extends LinearLayout implements IRadioGroup {
    private final RadioGroupState state = new RadioGroupState(this, this);

    public RadioGroup(Context context) {
        this(context, null);
    }

    public RadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        state.register(child);
    }

    @Override
    public void check(int id) {
        state.check(id);
    }

    public void checkNoEvent(int id) {
        state.checkNoEvent(id);
    }

    /**
     * Returns the state's own map, keyed by view id, not a copy.
     */
    public SparseArray<IRadioButton> getButtons() {
        return state.buttons;
    }

    /**
     * View.NO_ID while nothing is checked.
     */
    public int getCheckedButtonId() {
        return state.checkedButtonId();
    }

    public IRadioGroup.Listener getListener() {
        return state.listener;
    }

    public void setListener(IRadioGroup.Listener listener) {
        state.listener = listener;
    }
}
