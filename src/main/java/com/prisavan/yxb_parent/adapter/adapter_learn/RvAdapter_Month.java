/*
 * Lists string entries in which index i is treated as month i + 1, and marks which entries may be
 * picked. The entry at mPosition is highlighted green. Every other entry is drawn grey or black
 * from the mode in type and the start and current month/year bounds. The click handler repeats the
 * same bound checks, so greyed entries show a toast while allowed ones go to
 * OnclickListener.itemclick with their index. setData and setType change the highlight or the mode
 * and redraw every row.
 */
package com.prisavan.yxb_parent.adapter.adapter_learn;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prisavan.yxb_parent.R;

import java.util.List;

public class RvAdapter_Month extends RecyclerView.Adapter<RvAdapter_Month.viewHolder> {

    Context context;
    OnclickListener click;
    List<String> list;

    /**
     * Index of the highlighted entry. It is checked before any type rule, so the highlighted row
     * is green even when it lies outside the allowed months.
     */
    int mPosition;

    /**
     * Mode string compared with "end", "start" and "all". Any other value leaves the row's colours
     * as the recycled view had them, and taps then do nothing.
     */
    String type;

    /**
     * First allowed month, one-based, compared with i + 1.
     */
    int mStartMonth;
    int mStartYear;

    int mMonthNow;
    int mYearNow;

    public RvAdapter_Month(Context context, List<String> list, int position
            , int startMonth, int monthNow, String type, int startYear, int yearNow) {
        this.context = context;
        this.list = list;
        this.mPosition = position;
        this.mStartMonth = startMonth;
        this.mMonthNow = monthNow;
        this.type = type;
        this.mStartYear = startYear;
        this.mYearNow = yearNow;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_month, viewGroup, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        // Copied into a final local so the anonymous click listener can read it.
        final int position = i;
        viewHolder.mTv.setText(list.get(i));
        if (i == mPosition) {
            viewHolder.mTv.setBackground(context.getDrawable(R.drawable.bg_green4));
            viewHolder.mTv.setTextColor(context.getColor(R.color.c_white));
        } else if (type.equals("end")) {
            // In "end" mode the lower bound applies only when the current and start years match.
            // With mStartMonth 4, indexes 0–2 (months 1–3) are grey; with mMonthNow 6, index 6
            // onward (month 7 and later) is grey too.
            if (mYearNow == mStartYear && (i + 1) < mStartMonth) {//起始年份和当前年份相同
                viewHolder.mTv.setBackground(context.getDrawable(R.drawable.bg_grey4));
                viewHolder.mTv.setTextColor(context.getColor(R.color.c_grey9097A6));
            } else if ((i + 1) > mMonthNow) {
                viewHolder.mTv.setBackground(context.getDrawable(R.drawable.bg_grey4));
                viewHolder.mTv.setTextColor(context.getColor(R.color.c_grey9097A6));
            } else {
                viewHolder.mTv.setBackground(context.getDrawable(R.drawable.bg_grey4));
                viewHolder.mTv.setTextColor(context.getColor(R.color.c_black));
            }
        } else if (type.equals("start")) {
            // In "start" mode only the lower bound applies, whatever the year: with mStartMonth 4,
            // indexes 0–2 are grey and index 3 onward is black.
            if ((i + 1) < mStartMonth) {
                viewHolder.mTv.setBackground(context.getDrawable(R.drawable.bg_grey4));
                viewHolder.mTv.setTextColor(context.getColor(R.color.c_grey9097A6));
            } else {
                viewHolder.mTv.setBackground(context.getDrawable(R.drawable.bg_grey4));
                viewHolder.mTv.setTextColor(context.getColor(R.color.c_black));
            }
        } else if (type.equals("all")) {
            viewHolder.mTv.setBackground(context.getDrawable(R.drawable.bg_grey4));
            viewHolder.mTv.setTextColor(context.getColor(R.color.c_black));
        }
        // The click rules mirror the colour rules but ignore mPosition, so a highlighted month
        // outside the bounds still answers with the toast. click must be set through
        // setOnclickListener before an allowed entry is tapped.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type.equals("end")) {
                    if (mYearNow == mStartYear && (position + 1) < mStartMonth) {//起始年份和当前年份相同
                        showToast("暂无资源");
                    } else if ((position + 1) > mMonthNow) {
                        showToast("暂无资源");
                    } else {
                        click.itemclick(position);
                    }
                } else if (type.equals("start")) {
                    if ((position + 1) < mStartMonth) {
                        showToast("暂无资源");
                    } else {
                        click.itemclick(position);
                    }
                } else if (type.equals("all")) {
                    click.itemclick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Moves the highlight and rebinds every row; it does not notify the listener.
     */
    public void setData(int position) {
        mPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Switching mode redraws every row, so both colours and click rules follow the new value at
     * once.
     */
    public void setType(String type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }

    public interface OnclickListener {
        void itemclick(int position);
    }

    static class viewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tb_item_month)
        TextView mTv;

        viewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void showToast(String tip) {
        // The toast is created without text, then given the tip and centred on screen before being
        // shown.
        Toast toast = Toast.makeText(context, null, Toast.LENGTH_SHORT);
        toast.setText(tip);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
