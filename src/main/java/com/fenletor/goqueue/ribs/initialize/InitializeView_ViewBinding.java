/*
 * Binds seven child views of the initialize screen into InitializeView's fields: version text,
 * progress text and bar, error icon and message, retry button and product icon. It also loads the
 * failure message string from resources. unbind clears the seven view fields but keeps the string,
 * and it can run only once per binding.
 */
package com.fenletor.goqueue.ribs.initialize;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class InitializeView_ViewBinding implements Unbinder {
  private InitializeView target;

  /**
   * Uses the view itself as the lookup root, so its layout must already be inflated before this
   * constructor runs.
   */
  public InitializeView_ViewBinding(InitializeView target) {
    this(target, target);
  }

  public InitializeView_ViewBinding(InitializeView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if an id is absent or the view is of
    // another class, so a layout change that drops or retypes any of these views fails at bind
    // time.
    target.version = Utils.findRequiredViewAsType(source, R.id.textView_initialize_versionName, "field 'version'", AppCompatTextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.textView_initialize_progress, "field 'progress'", AppCompatTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar_initialize, "field 'progressBar'", ProgressBar.class);
    target.errorIcon = Utils.findRequiredViewAsType(source, R.id.imageView_initialize_error, "field 'errorIcon'", AppCompatImageView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.textView_initialize_error, "field 'errorMessage'", AppCompatTextView.class);
    target.retryButton = Utils.findRequiredViewAsType(source, R.id.button_initialize_retry, "field 'retryButton'", AppCompatButton.class);
    target.productIcon = Utils.findRequiredViewAsType(source, R.id.imageView_initialize_product, "field 'productIcon'", AppCompatImageView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.errorFormat = res.getString(R.string.initialize_failed);
  }

  @Override public void unbind() {
    InitializeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.version = null;
    target.progress = null;
    target.progressBar = null;
    target.errorIcon = null;
    target.errorMessage = null;
    target.retryButton = null;
    target.productIcon = null;
  }
}
