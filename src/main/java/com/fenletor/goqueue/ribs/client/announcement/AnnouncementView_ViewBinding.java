/*
 * Binds the widgets of an AnnouncementView layout to fields of the view and releases them later.
 * The constructor looks up each required view by id under the source view, casts the typed ones
 * and reads the corner-radius dimension in pixels. unbind nulls the view references and may run
 * only once per binding.
 */
package com.fenletor.goqueue.ribs.client.announcement;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class AnnouncementView_ViewBinding implements Unbinder {
  private AnnouncementView target;

  public AnnouncementView_ViewBinding(AnnouncementView target) {
    // Uses the target as its own source, so the ids are looked up inside the target's own
    // hierarchy.
    this(target, target);
  }

  public AnnouncementView_ViewBinding(AnnouncementView target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field if the id is not present
    // under source, so a layout missing any of these ids fails at bind time.
    target.dialog = Utils.findRequiredView(source, R.id.viewGroup_client_announcement, "field 'dialog'");
    target.logo = Utils.findRequiredViewAsType(source, R.id.imageView_client_announcement, "field 'logo'", AppCompatImageView.class);
    target.tc = Utils.findRequiredViewAsType(source, R.id.textView_client_announcement_tc, "field 'tc'", AppCompatTextView.class);
    target.en = Utils.findRequiredViewAsType(source, R.id.textView_client_announcement_en, "field 'en'", AppCompatTextView.class);
    target.positiveButton = Utils.findRequiredView(source, R.id.viewGroup_client_announcement_positiveButton, "field 'positiveButton'");
    target.positiveButtonTcTitle = Utils.findRequiredViewAsType(source, R.id.textView_client_announcement_positiveButton_tc, "field 'positiveButtonTcTitle'", AppCompatTextView.class);
    target.positiveButtonEnTitle = Utils.findRequiredViewAsType(source, R.id.textView_client_announcement_positiveButton_en, "field 'positiveButtonEnTitle'", AppCompatTextView.class);

    Context context = source.getContext();
    // Converts the dimension to whole pixels once; as an int it is not reset by unbind.
    target.buttonRadius = context.getResources().getDimensionPixelSize(R.dimen.client_cornerRadius_secondary);
  }

  @Override
  public void unbind() {
    AnnouncementView target = this.target;
    // A second unbind, or one after target was cleared, throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind hit the check above.
    this.target = null;

    target.dialog = null;
    target.logo = null;
    target.tc = null;
    target.en = null;
    target.positiveButton = null;
    target.positiveButtonTcTitle = null;
    target.positiveButtonEnTitle = null;
  }
}
