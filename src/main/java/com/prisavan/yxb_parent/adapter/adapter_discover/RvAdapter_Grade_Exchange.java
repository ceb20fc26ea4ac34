/*
 * Shows grade names as selectable chips with one highlighted. mPosition is the highlighted index.
 * It starts from the constructor, changes through setData by index or setGrade by name, and each
 * change redraws the rows. onBindViewHolder styles the matching row as selected with white text
 * and the rest as unselected with grey text. Taps report the row's position to the listener.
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

import java.util.List;

public class RvAdapter_Grade_Exchange extends RecyclerView.Adapter<RvAdapter_Grade_Exchange.viewHolder> {
    Context context;
    List<String> list;
    OnclickListener click;
    int mPosition;

    public RvAdapter_Grade_Exchange(Context context, List<String> list, int mPosition) {
        this.context = context;
        this.list = list;
        this.mPosition = mPosition;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_grade_exchange_code, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {


        holder.mName.setText(list.get(position));

        // Setting both colour and background in each branch stops a reused holder from keeping its
        // earlier selected or unselected look.
        if (position == mPosition){
            holder.mName.setBackground(context.getResources().getDrawable(R.drawable.bg_green4_selected));
            holder.mName.setTextColor(context.getResources().getColor(R.color.c_white));
        }else {
            holder.mName.setTextColor(context.getResources().getColor(R.color.c_grey8B8B8B));
            holder.mName.setBackground(context.getResources().getDrawable(R.drawable.bg_green4_select));
        }

        holder.mName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click.itemclick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(int position) {
        mPosition = position;
        // Rebinding every row moves the highlight from the old index to the new one.
        notifyDataSetChanged();
    }

    /**
     * Scans the whole list and selects each element equal to grade, so with duplicates the last
     * match wins. For example, with list A, B, A and grade A, mPosition becomes 0 and then 2, and
     * the rows are redrawn after each match. A grade that matches nothing, null included, leaves
     * mPosition unchanged and redraws nothing.
     */
    public void setGrade(String grade) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(grade)) {
                mPosition = i;
                notifyDataSetChanged();
            }
        }

    }

    public interface OnclickListener {
        void itemclick(int position);
    }

    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }

    static class viewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_exchange_code)
        TextView mName;

        viewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
