package com.fenletor.goqueue.ribs.usher.ui;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * The checking rule shared by {@link RadioGroup} and {@link RadioFlexGroup}: every
 * {@link IRadioButton} added below the group (nested groups included) reports to it, and checking
 * one unchecks the one checked before.
 */
final class RadioGroupState implements IRadioButton.Listener {
    private final IRadioGroup group;
    private final ViewGroup root;
    private IRadioButton checkedButton;
    private boolean silent;
    IRadioGroup.Listener listener;
    // The buttons by view id; a button added without an id is given one.
    final SparseArray<IRadioButton> buttons = new SparseArray<>();

    RadioGroupState(IRadioGroup group, ViewGroup root) {
        this.group = group;
        this.root = root;
    }

    void register(View view) {
        if (view instanceof IRadioButton) {
            IRadioButton button = (IRadioButton) view;
            if (view.getId() == View.NO_ID) view.setId(View.generateViewId());
            buttons.put(view.getId(), button);
            button.setListener(this);
            if (button.isChecked()) {
                if (checkedButton != null && checkedButton != button) uncheck(checkedButton);
                checkedButton = button;
                // As Android's RadioGroup does, a button added checked is reported as checked.
                if (listener != null) listener.onCheckedChanged(group, button);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) register(viewGroup.getChildAt(i));
        }
    }

    void check(int id) {
        if (checkedButton != null && checkedButton.getViewId() == id) return;
        View view = root.findViewById(id);
        if (view instanceof IRadioButton) ((IRadioButton) view).setChecked(true);
    }

    // Checks the button without telling the listener.
    void checkNoEvent(int id) {
        silent = true;
        check(id);
        silent = false;
    }

    int checkedButtonId() {
        return checkedButton == null ? View.NO_ID : checkedButton.getViewId();
    }

    @Override
    public void onCheckedChanged(IRadioButton radioButton, boolean isChecked) {
        if (isChecked) {
            IRadioButton previous = checkedButton;
            checkedButton = radioButton;
            if (previous != null && previous != radioButton) uncheck(previous);
        } else if (radioButton == checkedButton) {
            checkedButton = null;
        } else {
            return;
        }
        if (listener != null && !silent) listener.onCheckedChanged(group, checkedButton);
    }

    // Unchecks a button without reporting it as a change of the group.
    private void uncheck(IRadioButton button) {
        button.setListener(null);
        button.setChecked(false);
        button.setListener(this);
    }
}
