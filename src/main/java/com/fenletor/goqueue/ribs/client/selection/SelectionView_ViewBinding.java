/*
 * Binds a SelectionView's two title text views and its recycler view by id at construction, and
 * nulls them on unbind, which may be called only once.
 */
package com.fenletor.goqueue.ribs.client.selection;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class SelectionView_ViewBinding implements Unbinder {
  private SelectionView target;

  public SelectionView_ViewBinding(SelectionView target) {
    // Passing the target as its own source means the ids are looked up among the SelectionView's
    // own children; each lookup throws if an id is missing or the view has another type.
    this(target, target);
  }

  public SelectionView_ViewBinding(SelectionView target, View source) {
    this.target = target;

    target.titleTc = Utils.findRequiredViewAsType(source, R.id.textView_client_selection_titleTc, "field 'titleTc'", AppCompatTextView.class);
    target.titleEn = Utils.findRequiredViewAsType(source, R.id.textView_client_selection_titleEn, "field 'titleEn'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_client_choices, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTc = null;
    target.titleEn = null;
    target.recyclerView = null;
  }
}
