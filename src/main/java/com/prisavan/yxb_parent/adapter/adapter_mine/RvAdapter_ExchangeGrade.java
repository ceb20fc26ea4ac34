/*
 * Shows a list of Bean_Grades as tappable text chips. Each chip gets one of three looks at bind
 * time, chosen from two pieces of state: the grade IDs in alreadyGrade and the selected index
 * mPosition. A tap only reports the row index to the registered OnclickListener; the adapter never
 * changes its own selection. The host must call setData to move the highlight and setAlreadyGrade
 * to refresh the greyed rows, and both of these redraw every row.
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
import com.prisavan.yxb_parent.bean.bean_mine.Bean_Grades;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Grade themes of an exchange code. Grades already exchanged are greyed out; mPosition is the
 * chosen one (an index past the end means none).
 */
public class RvAdapter_ExchangeGrade extends RecyclerView.Adapter<RvAdapter_ExchangeGrade.viewHolder> {
    Context context;
    /**
     * Held by reference, not copied, so the caller's list is what each row reads. It must be
     * non-null, because getItemCount calls size() on it.
     */
    ArrayList<Bean_Grades> list;
    /**
     * Any value outside 0 to size-1, negative ones included, matches no row. With three items and
     * mPosition 1, row 1 is drawn selected unless its grade ID is in alreadyGrade.
     */
    int mPosition;
    /**
     * Grade IDs are matched against each item's getGradeId() with List.contains, so by equals; a
     * null list greys nothing.
     */
    List<String> alreadyGrade;
    OnclickListener click;

    public RvAdapter_ExchangeGrade(Context context, ArrayList<Bean_Grades> list, int mPosition, List<String> alreadyGrade) {
        this.context = context;
        this.list = list;
        this.mPosition = mPosition;
        this.alreadyGrade = alreadyGrade;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exchange_grade, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        holder.mName.setText(TvUtil.toIsEmpty(list.get(position).getGrades()));
        // This check runs before the selection check, so a greyed grade stays grey even when
        // mPosition points at it.
        if (alreadyGrade != null && alreadyGrade.contains(list.get(position).getGradeId())) {
            holder.mName.setBackground(context.getResources().getDrawable(R.drawable.bg_grey4));
            holder.mName.setTextColor(context.getResources().getColor(R.color.c_grey8B8B8B));
        } else if (position == mPosition) {
            holder.mName.setBackground(context.getResources().getDrawable(R.drawable.bg_green4_selected));
            holder.mName.setTextColor(context.getResources().getColor(R.color.c_white));
        } else {
            holder.mName.setBackground(context.getResources().getDrawable(R.drawable.bg_green4_select));
            holder.mName.setTextColor(context.getResources().getColor(R.color.c_green_tab));
        }
        holder.mName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setOnclickListener must have been called first, since click is used here without
                // a check. Greyed rows report taps too, so the listener decides whether to accept
                // them.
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
        notifyDataSetChanged();
    }

    public void setAlreadyGrade(List<String> alreadyGrade) {
        this.alreadyGrade = alreadyGrade;
        notifyDataSetChanged();
    }

    public interface OnclickListener {
        void itemclick(int position);
    }

    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }

    static class viewHolder extends RecyclerView.ViewHolder {
        TextView mName;

        viewHolder(View view) {
            super(view);
            mName = view.findViewById(R.id.name_item_exchange_grade);
        }
    }
}
