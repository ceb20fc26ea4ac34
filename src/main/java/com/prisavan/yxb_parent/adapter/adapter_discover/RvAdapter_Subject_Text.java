/*
 * Shows subject chips from a plain list of strings, drawing the chip at mPosition as selected and
 * the rest as unselected. A tap reports its index through OnclickListener. The owner calls
 * setPosition to move the highlight, which rebinds every chip. An mPosition outside the list
 * leaves all chips unselected.
 */
package com.prisavan.yxb_parent.adapter.adapter_discover;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.ArrayList;

/**
 * Subject chips of the text list, with one highlighted index.
 */
public class RvAdapter_Subject_Text extends RecyclerView.Adapter<RvAdapter_Subject_Text.viewHolder> {
    Context context;
    /**
     * Each string is the chip label, shown as given after TvUtil.toIsEmpty.
     */
    ArrayList<String> list;
    OnclickListener click;
    int mPosition;

    public RvAdapter_Subject_Text(Context context, ArrayList<String> list, int mPosition) {
        this.context = context;
        this.list = list;
        this.mPosition = mPosition;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_subject_text, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        // An entry is read by index, so the list must not shrink between notify calls.
        holder.mName.setText(TvUtil.toIsEmpty(list.get(position)));
        // Both branches set background and text color, so a recycled chip loses the previous
        // chip's style.
        if (position == mPosition) {
            holder.mName.setBackground(context.getResources().getDrawable(R.drawable.bg_green4_selected));
            holder.mName.setTextColor(context.getResources().getColor(R.color.c_white));
        } else {
            holder.mName.setTextColor(context.getResources().getColor(R.color.c_green_tab));
            holder.mName.setBackground(context.getResources().getDrawable(R.drawable.bg_green4_select));
        }
        // The listener is on the label view, so taps outside the text are not reported; click must
        // be set beforehand, as it has no null check.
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

    public void setPosition(int position) {
        // A full rebind clears the old selection and draws the new one; setPosition(0) highlights
        // the first chip.
        mPosition = position;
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
            mName = view.findViewById(R.id.name_item_subject_text);
        }
    }
}
