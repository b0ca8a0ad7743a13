/*
 * Looks up a SettingsButton's image and text children by id and stores them in its fields; unbind
 * clears both and the target, and a second call throws.
 */
package com.fenletor.goqueue.ribs.usher.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class SettingsButton_ViewBinding implements Unbinder {
  private SettingsButton target;

  public SettingsButton_ViewBinding(SettingsButton target) {
    this(target, target);
  }

  public SettingsButton_ViewBinding(SettingsButton target, View source) {
    this.target = target;

    // The image is cast to StatefulTintColorImageView, so the layout must declare that class or a
    // subclass at this id, or the lookup throws.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView_usher_settingsButton, "field 'imageView'", StatefulTintColorImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView_usher_settingsButton, "field 'textView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SettingsButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
  }
}
