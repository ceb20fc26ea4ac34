/*
 * Wires an exchange-record row holder to its child views and later releases them. The constructor
 * finds each of the holder's eight view fields by resource id inside the given row view and casts
 * each one to its declared widget type. It keeps the holder so that unbind can later null those
 * same fields. A binding can be released only once, because the first unbind clears the stored
 * holder.
 */
package com.prisavan.yxb_parent.adapter.adapter_mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavan.yxb_parent.R;

public class RvAdapter_ExchangeRecord$viewHolder_ViewBinding implements Unbinder {
  private RvAdapter_ExchangeRecord.viewHolder target;

  @UiThread
  public RvAdapter_ExchangeRecord$viewHolder_ViewBinding(RvAdapter_ExchangeRecord.viewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from source or the view found has
    // another type, so the row layout must contain all eight ids with matching widget types.
    target.num = Utils.findRequiredViewAsType(source, R.id.num_item_exchange_record, "field 'num'", TextView.class);
    target.mTheme = Utils.findRequiredViewAsType(source, R.id.theme_item_exchange_record, "field 'mTheme'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy_item_exchange_record, "field 'copy'", TextView.class);
    target.books = Utils.findRequiredViewAsType(source, R.id.books_item_exchange_record, "field 'books'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date_item_exchange_record, "field 'date'", TextView.class);
    target.lrReceiver = Utils.findRequiredViewAsType(source, R.id.lr_receiver_item_exchange_record, "field 'lrReceiver'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name_item_exchange_record, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address_item_exchange_record, "field 'address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RvAdapter_ExchangeRecord.viewHolder target = this.target;
    // A repeat call fails here because the first call clears the stored reference just below,
    // before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;
    target.mTheme = null;
    target.copy = null;
    target.books = null;
    target.date = null;
    target.lrReceiver = null;
    target.name = null;
    target.address = null;
  }
}
