/*
 * Lists help-centre question titles from a list of records and reports the tapped row's index
 * through OnclickListener. It holds the list by reference, so the owner's later edits show only
 * after a notify call.
 */
package com.prisavan.yxb_parent.adapter.adapter_mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_QUerySyshelpCneter;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.ArrayList;

/**
 * 帮助中心 question titles.
 */
public class RvAdapter_Bzzx extends RecyclerView.Adapter<RvAdapter_Bzzx.viewHolder> {
    Context context;
    ArrayList<Bean_QUerySyshelpCneter.DataBean.PageBean.RecordsBean> list;
    OnclickListener click;

    public RvAdapter_Bzzx(Context context, ArrayList<Bean_QUerySyshelpCneter.DataBean.PageBean.RecordsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bzzx, viewGroup, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        // Copied into a final local so the anonymous listener can capture it; it is the index at
        // bind time.
        final int position = i;
        // The title passes through TvUtil.toIsEmpty before display.
        viewHolder.mTitle.setText(TvUtil.toIsEmpty(list.get(position).getTitle()));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // click must be set through setOnclickListener first; it is called with no null
                // check.
                click.itemclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class viewHolder extends RecyclerView.ViewHolder {
        TextView mTitle;

        viewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.title_item_bzzx);
        }
    }

    public interface OnclickListener {
        /**
         * position is the list index of the tapped record.
         */
        void itemclick(int position);
    }

    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }
}
