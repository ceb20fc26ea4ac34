/*
 * Feeds a RecyclerView with exchange records, one row per element of the list passed in. Rows are
 * inflated from the exchange-record layout, and each holder's views are looked up once through
 * ButterKnife when the holder is built. onBindViewHolder then fills in the code, product name and
 * creation time, and decides whether the receiver block is shown and what it says. Taps on a row's
 * copy button go to the listener set through setOnclickListenerCopy, together with the row
 * position.
 */
package com.prisavan.yxb_parent.adapter.adapter_mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_mine.Bean_ExchangeRecord;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.ArrayList;

/**
 * 兑换记录
 */
public class RvAdapter_ExchangeRecord extends RecyclerView.Adapter<RvAdapter_ExchangeRecord.viewHolder> {
    Context context;//上下文
    /**
     * This is the caller's list, not a copy; every bind and item count reads it directly, so
     * changes made by the caller show up in later binds.
     */
    ArrayList<Bean_ExchangeRecord.DataBean.RecordsBean> list;
    /**
     * Receives copy-button taps; it stays null until setOnclickListenerCopy is called.
     */
    OnclickListenerCopy clickCopy;

    public RvAdapter_ExchangeRecord(Context context, ArrayList<Bean_ExchangeRecord.DataBean.RecordsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving RecyclerView to attach the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_exchange_record, viewGroup,
                false);
        viewHolder holder = new viewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        // The copy listener captures this value, so it reports the position the row had when it
        // was bound, not its current one.
        final int position = i;
        viewHolder.num.setText(TvUtil.toIsEmpty(list.get(position).getCodeId()));
        viewHolder.books.setText(TvUtil.toIsEmpty(list.get(position).getProductName()));
        viewHolder.date.setText(TvUtil.toIsEmpty(list.get(position).getCreateTime()));
        //一键复制
        viewHolder.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickCopy.itemclickCopy(position);
            }
        });
        // With an empty channel id, lrReceiver is hidden.
        if (!TextUtils.isEmpty(list.get(position).getChannelId())) {//判断渠道id不为空
            // Only channel ids "2" and "3" show the receiver block; any other non-empty id, such
            // as "1", hides it.
            if (!list.get(position).getChannelId().equals("2") && !list.get(position).getChannelId().equals("3")) {
                viewHolder.lrReceiver.setVisibility(View.GONE);
            } else {
                viewHolder.lrReceiver.setVisibility(View.VISIBLE);
                // Name and phone are joined with three spaces, and area and address are joined the
                // same way below.
                viewHolder.name.setText(TvUtil.toIsEmpty(list.get(position).getReceive_name()) + "   " +
                        TvUtil.toIsEmpty(list.get(position).getPhone()));
                viewHolder.address.setText(TvUtil.toIsEmpty(list.get(position).getArea()) + "   " +
                        TvUtil.toIsEmpty(list.get(position).getAddress()));
                // When all four receiver fields are empty, the address line is replaced by a
                // contact-support notice, overwriting the joined text written just above.
                if  (TextUtils.isEmpty(list.get(position).getReceive_name()) &&
                            TextUtils.isEmpty(list.get(position).getPhone()) &&
                            TextUtils.isEmpty(list.get(position).getArea()) &&
                            TextUtils.isEmpty(list.get(position).getAddress())) {
                    viewHolder.address.setText("暂无收货地址请联系客服");
                }
            }
        } else {
            viewHolder.lrReceiver.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class viewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.num_item_exchange_record)
        TextView num;
        @BindView(R.id.theme_item_exchange_record)
        TextView mTheme;
        @BindView(R.id.copy_item_exchange_record)
        TextView copy;
        @BindView(R.id.books_item_exchange_record)
        TextView books;
        @BindView(R.id.date_item_exchange_record)
        TextView date;
        @BindView(R.id.lr_receiver_item_exchange_record)
        LinearLayout lrReceiver;
        @BindView(R.id.name_item_exchange_record)
        TextView name;
        @BindView(R.id.address_item_exchange_record)
        TextView address;

        viewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnclickListenerCopy {
        void itemclickCopy(int position);
    }

    /**
     * Replaces any earlier listener; the click handlers read the field at tap time, so rows bound
     * before this call also use the new listener.
     */
    public void setOnclickListenerCopy(OnclickListenerCopy clickCopy) {
        this.clickCopy = clickCopy;
    }
}
