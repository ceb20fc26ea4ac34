/*
 * Holds a list of book groups and shows them as nested grids. Each row's inner RecyclerView gets a
 * three-column GridLayoutManager and a new RvAdapter_MyBook built from one group. The row index is
 * passed as that adapter's num, so clicks come back through RvAdapter_MyBook's static listener.
 */
package com.prisavan.yxb_parent.adapter.adapter_main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_main.Bean_UserIndexInfo;

import java.util.ArrayList;

public class RvAdapter_MyBookCase extends RecyclerView.Adapter<RvAdapter_MyBookCase.viewHolder> {
    ArrayList<ArrayList<Bean_UserIndexInfo.DataBean.IndexInfoBean.MyBookBean>> list;
    Context context;

    public RvAdapter_MyBookCase(ArrayList<ArrayList<Bean_UserIndexInfo.DataBean.IndexInfoBean.MyBookBean>> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mybookcase,viewGroup,false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, final int i) {
        // A new layout manager and adapter are created on every bind, replacing whatever the
        // recycled row held.
        viewHolder.mRv.setLayoutManager(new GridLayoutManager(context,3));
        // Passing i as num lets the shared listener tell which group a tap came from.
        RvAdapter_MyBook adapter_myBook = new RvAdapter_MyBook(context, list.get(i), i);
        viewHolder.mRv.setAdapter(adapter_myBook);
    }

    @Override
    public int getItemCount() {
        // The count is 1 for any non-empty outer list and 0 for an empty one, so only list.get(0)
        // is ever bound: three groups still give one row.
        if (list.size()>0){
            return 1;
        }else if (list.size()>=0&&list.size()==0){
            return 0;
        }
        return 0;
    }

    static class viewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rv_item_bookcase)
        RecyclerView mRv;

        viewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
