/*
 * Binds an UsherView to its layout with Butter Knife. Construction looks up nine child views by id
 * and casts each one to its field type. It also attaches a debounced click handler that forwards
 * to showAdvancedOptions and loads battery colors, battery drawables and a format string from
 * resources. unbind clears the view references and the click handler, and may run only once per
 * binding.
 */
package com.fenletor.goqueue.ribs.usher;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;
import com.fenletor.goqueue.ribs.usher.ui.BatteryIndicator;
import com.fenletor.goqueue.ribs.usher.ui.StatefulTintColorImageView;
import com.fenletor.goqueue.ribs.usher.ui.UsherModeSwitch;

public final class UsherView_ViewBinding implements Unbinder {

	/**
	 * Set to null by unbind, and that null is what marks the binding as already cleared.
	 */
	private UsherView target;
	/**
	 * Kept only so unbind can detach the click listener it attached.
	 */
	private View touchAreaView;

	public UsherView_ViewBinding(UsherView target) {
		// Uses the view itself as the lookup root, so every bound id must be found inside the
		// UsherView's own hierarchy.
		this(target, target);
	}

	public UsherView_ViewBinding(final UsherView target,
			View source) {
		this.target = target;

		// findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
		// missing or the view has another type, so a layout mismatch fails at bind time rather
		// than on first use.
		target.container = Utils.findRequiredViewAsType(source,
				R.id.viewGroup_usher_container,
				"field 'container'", FrameLayout.class);
		target.usherModeSwitch = Utils.findRequiredViewAsType(source,
				R.id.view_usher_usherModeSwitch, "field 'usherModeSwitch'",
				UsherModeSwitch.class);
		target.statusBar = Utils.findRequiredViewAsType(source,
				R.id.viewGroup_usher_statusBar, "field 'statusBar'",
				LinearLayout.class);
		target.shopCode = Utils.findRequiredViewAsType(source,
				R.id.textView_usher_shopCode, "field 'shopCode'",
				AppCompatTextView.class);
		target.networkConnection = Utils.findRequiredViewAsType(source,
				R.id.imageView_networkConnectionIcon, "field 'networkConnection'",
				StatefulTintColorImageView.class);
		target.mqttConnection = Utils.findRequiredViewAsType(source,
				R.id.imageView_mqttConnectionIcon, "field 'mqttConnection'",
				StatefulTintColorImageView.class);
		target.batteryViewGroup = Utils.findRequiredViewAsType(source,
				R.id.viewgroup_usher_battery, "field 'batteryViewGroup'",
				LinearLayout.class);
		target.battery = Utils.findRequiredViewAsType(source,
				R.id.view_usher_battery, "field 'battery'",
				BatteryIndicator.class);
		target.batteryValue = Utils.findRequiredViewAsType(source,
				R.id.textView_usher_battery, "field 'batteryValue'",
				AppCompatTextView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.view_usher_goQueue_touchArea,
				"method 'showAdvancedOptions'");
		touchAreaView = view;
		// DebouncingOnClickListener ignores further clicks until it re-enables, so a quick double
		// tap calls showAdvancedOptions once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.showAdvancedOptions(clickedView);
			}
		});

		// Resource values are read once at bind time; the target keeps these copies even if the
		// configuration changes later.
		Context context = source.getContext();
		Resources res = context.getResources();
		target.batteryNormalColor = ContextCompat.getColor(context, R.color.batteryNormal);
		target.batteryChargingColor = ContextCompat.getColor(context, R.color.batteryCharging);
		target.batteryLowColor = ContextCompat.getColor(context, R.color.batteryLow);
		target.battery20Level = ContextCompat.getDrawable(context, R.drawable.ic_battery_20);
		target.battery40Level = ContextCompat.getDrawable(context, R.drawable.ic_battery_40);
		target.battery60Level = ContextCompat.getDrawable(context, R.drawable.ic_battery_60);
		target.battery80Level = ContextCompat.getDrawable(context, R.drawable.ic_battery_80);
		target.battery100Level = ContextCompat.getDrawable(context, R.drawable.ic_battery_100);
		target.batteryLevelFormat = res.getString(R.string.battery_level_format);
	}

	@Override
	public void unbind() {
		UsherView target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing target before the field resets makes a second unbind throw instead of running
		// again.
		this.target = null;

		// Only view references are cleared; the colors, drawables and format string stay on the
		// target.
		target.container = null;
		target.usherModeSwitch = null;
		target.statusBar = null;
		target.shopCode = null;
		target.networkConnection = null;
		target.mqttConnection = null;
		target.batteryViewGroup = null;
		target.battery = null;
		target.batteryValue = null;

		// Detaching the listener ensures a tap after unbind no longer reaches showAdvancedOptions
		// on the target.
		touchAreaView.setOnClickListener(null);
		touchAreaView = null;
	}
}
