/*
 * Shows shelves as rows, one row per inner list of books, and gives each row its own three-column
 * grid. onCreateViewHolder inflates the row layout. onBindViewHolder gives that row's RecyclerView
 * a new grid manager and a new RvAdapter_MyBook2 built from the row's books and its index. The
 * outer list is held by reference, so the caller must notify this adapter after changing it.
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
import com.prisavan.yxb_parent.bean.bean_main.Bean_MyBookList;

import java.util.ArrayList;

public class RvAdapter_MyBookCase2 extends RecyclerView.Adapter<RvAdapter_MyBookCase2.viewHolder> {

    /**
     * The outer index is the shelf row; each inner list is handed whole to that row's nested
     * adapter.
     */
    ArrayList<ArrayList<Bean_MyBookList.DataBean.MyBookListBean>> list;
    Context context;


    public RvAdapter_MyBookCase2(ArrayList<ArrayList<Bean_MyBookList.DataBean.MyBookListBean>> list, Context context) {
        this.list=list;
        this.context=context;
    }


    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mybookcase, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        // A new manager is made on every bind because a LayoutManager can belong to only one
        // RecyclerView at a time; a recycled holder has its old one replaced.
        GridLayoutManager manager_shelf_GridLayoutBookGrade = new GridLayoutManager(context, 3);

        holder.mRv.setLayoutManager(manager_shelf_GridLayoutBookGrade);
        // A new nested adapter on each bind means a recycled row never keeps the books of the row
        // it showed before.
        RvAdapter_MyBook2 rvAdapter_myBook2 = new RvAdapter_MyBook2(context, list.get(position), position);
        holder.mRv.setAdapter(rvAdapter_myBook2);
    }

    @Override
    public int getItemCount() {
        // An empty outer list shows no rows; a null one throws here.
        return list.size();
    }

    static class viewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_item_bookcase)
        RecyclerView mRv;

        viewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
