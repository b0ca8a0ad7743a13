/*
 * Looks up the five child views of a quota field inside a source view, stores them in the field's
 * view fields, and clears them again on unbind. Construction resolves each id through
 * Utils.findRequiredViewAsType, which throws if the view is absent or of another type. Unbind may
 * run only once for each binding.
 */
package com.fenletor.goqueue.ribs.usher.booking.quota_settings.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;
import com.fenletor.goqueue.ribs.usher.ui.EditText;
import com.fenletor.goqueue.ribs.usher.ui.StatefulTintColorImageView;

public final class QuotaField_ViewBinding implements Unbinder {
  private QuotaField target;

  public QuotaField_ViewBinding(QuotaField target) {
    // With a single argument the target itself is the view searched, so its own layout must
    // already contain all five ids.
    this(target, target);
  }

  public QuotaField_ViewBinding(QuotaField target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.textView_usher_booking_quotaSettings_quotaField_time, "field 'time'", AppCompatTextView.class);
    target.reserved = Utils.findRequiredViewAsType(source, R.id.textView_usher_booking_quotaSettings_quotaField_reserved, "field 'reserved'", AppCompatTextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText_usher_booking_quotaSettings_quotaField, "field 'editText'", EditText.class);
    target.minus = Utils.findRequiredViewAsType(source, R.id.view_usher_booking_quotaSettings_quotaField_minus, "field 'minus'", StatefulTintColorImageView.class);
    target.plus = Utils.findRequiredViewAsType(source, R.id.view_usher_booking_quotaSettings_quotaField_plus, "field 'plus'", StatefulTintColorImageView.class);
  }

  @Override
  public void unbind() {
    QuotaField target = this.target;
    // A second unbind throws, because target was set to null by the first call; keep one binding
    // for each bind and unbind it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.reserved = null;
    target.editText = null;
    target.minus = null;
    target.plus = null;
  }
}
