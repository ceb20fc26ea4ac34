/*
 * Shows dictionary values as a row of tabs, with the item at mPosition highlighted. The
 * constructor sets the starting highlight. setData moves the highlight and rebinds every row. A
 * tap on a tab only reports its position to the listener, so the caller decides whether to move
 * the highlight by calling setData.
 */
package com.prisavan.yxb_parent.adapter.adapter_discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_DicListKLDSB;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.List;

public class RvAdapter_Type_Found1 extends RecyclerView.Adapter<RvAdapter_Type_Found1.viewHolder> {
    Context context;
    List<Bean_DicListKLDSB.DataBean.ListBean> list;
    /**
     * Index of the highlighted item. A value outside 0 to size-1 highlights no row.
     */
    int mPosition;

    public RvAdapter_Type_Found1(Context context, List<Bean_DicListKLDSB.DataBean.ListBean> jigou_lists, int position) {
        this.context = context;
        this.list = jigou_lists;
        this.mPosition = position;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_type_found1, parent, false);
        viewHolder holder = new viewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        holder.mName.setText(TvUtil.toIsEmpty(list.get(position).getDicValue()));

        // Both branches set the background and the text colour, because recycled holders would
        // otherwise keep the last look they had. For example, with mPosition 2, row 2 gets white
        // text on bg_green4_selected, and every other row gets c_green_tab text on
        // bg_green4_select.
        if (position == mPosition) {
            holder.mName.setBackground(context.getResources().getDrawable(R.drawable.bg_green4_selected));
            holder.mName.setTextColor(context.getResources().getColor(R.color.c_white));
        } else {
            holder.mName.setTextColor(context.getResources().getColor(R.color.c_green_tab));
            holder.mName.setBackground(context.getResources().getDrawable(R.drawable.bg_green4_select));
        }

        // The listener is set on the text view, not on itemView, so only taps on mName are
        // reported.
        holder.mName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.itemclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class viewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_space1_tab)
        TextView mName;

        viewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * notifyDataSetChanged rebinds all rows, so both the old and the new highlighted row redraw.
     */
    public void setData(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    OnclickListener click;

    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }

    public interface OnclickListener {
        void itemclick(int position);
    }


}
