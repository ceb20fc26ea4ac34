/*
 * Builds a sectioned list in which each outer row shows a section name and a two-column grid of
 * that section's entries, drawn by a fresh RvAdapter_Motif2. The outer position is handed to the
 * inner adapter, so clicks inside a grid can say which section they came from.
 */
package com.prisavan.yxb_parent.adapter.adapter_discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_discover.BeanRecommendListV1;

import java.util.List;

public class RvAdapter_Motif extends RecyclerView.Adapter<RvAdapter_Motif.viewHolder> {
    Context context;
    List<BeanRecommendListV1.DataBean.ListBeanX> list;

    public RvAdapter_Motif(Context context, List<BeanRecommendListV1.DataBean.ListBeanX> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_motif,parent,false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        // A new GridLayoutManager and a new inner adapter are made on every bind, so a recycled
        // holder never shows the previous section's items.
        holder.mRv.setLayoutManager(new GridLayoutManager(context,2));
        // For the third section the inner adapter gets page 2 and reports that value with each
        // click.
        RvAdapter_Motif2 motif2 = new RvAdapter_Motif2(context,list.get(position).getList(),position);
        holder.mRv.setAdapter(motif2);

        holder.mTv.setText(list.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class viewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_motif)
        TextView mTv;
        @BindView(R.id.rv_item_motif)
        RecyclerView mRv;

        public viewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
