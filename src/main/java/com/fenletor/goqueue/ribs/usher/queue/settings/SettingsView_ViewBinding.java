/*
 * Binds the settings screen's views by id into a SettingsView. These are a title, five
 * ToggleButtons (service, remote queuing, call assist, sufficient seat and break time), a close
 * icon with a separate close area, a blocking view and a progress bar. The constructor fills all
 * ten fields; unbind nulls the same ten and may be called once.
 */
package com.fenletor.goqueue.ribs.usher.queue.settings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;
import com.fenletor.goqueue.ribs.usher.queue.settings.ui.ToggleButton;

public final class SettingsView_ViewBinding implements Unbinder {
  private SettingsView target;

  public SettingsView_ViewBinding(SettingsView target) {
    // Passing the view as both target and source makes the lookup search its own subtree.
    this(target, target);
  }

  public SettingsView_ViewBinding(SettingsView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has the
    // wrong class, and the quoted field name appears in that message. Binding stops at the first
    // failure, leaving the later fields unset.
    target.title = Utils.findRequiredViewAsType(source, R.id.textView_usher_queue_settings_title, "field 'title'", AppCompatTextView.class);
    target.serviceButton = Utils.findRequiredViewAsType(source, R.id.view_usher_queue_settings_service, "field 'serviceButton'", ToggleButton.class);
    target.remoteQueuingButton = Utils.findRequiredViewAsType(source, R.id.view_usher_queue_settings_remoteQueuing, "field 'remoteQueuingButton'", ToggleButton.class);
    target.callAssistButton = Utils.findRequiredViewAsType(source, R.id.view_usher_queue_settings_callAssist, "field 'callAssistButton'", ToggleButton.class);
    target.sufficientSeatButton = Utils.findRequiredViewAsType(source, R.id.view_usher_queue_settings_sufficientSeat, "field 'sufficientSeatButton'", ToggleButton.class);
    target.breakTimeButton = Utils.findRequiredViewAsType(source, R.id.view_usher_queue_settings_breakTime, "field 'breakTimeButton'", ToggleButton.class);
    target.closeIcon = Utils.findRequiredViewAsType(source, R.id.imageView_usher_queue_settings_close, "field 'closeIcon'", AppCompatImageView.class);
    // close and blockView use findRequiredView, which checks only that the view is present, so
    // they stay plain View.
    target.close = Utils.findRequiredView(source, R.id.view_usher_queue_settings_close, "field 'close'");
    target.blockView = Utils.findRequiredView(source, R.id.view_usher_queue_settings_block, "field 'blockView'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_usher_queue_settings, "field 'progressBar'", ContentLoadingProgressBar.class);
  }

  @Override
  public void unbind() {
    SettingsView target = this.target;
    // Clearing this.target first makes any second unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.serviceButton = null;
    target.remoteQueuingButton = null;
    target.callAssistButton = null;
    target.sufficientSeatButton = null;
    target.breakTimeButton = null;
    target.closeIcon = null;
    target.close = null;
    target.blockView = null;
    target.progressBar = null;
  }
}
