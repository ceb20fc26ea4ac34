/*
 * Shows a row of tab labels from a list of strings and highlights one of them. mPosition holds the
 * highlighted index. onBindViewHolder gives that row the selected background with white text and
 * every other row the unselected background with green tab text. Tapping a label reports its
 * position to the listener, and setData moves the highlight by changing mPosition and redrawing
 * all rows.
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
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.ArrayList;

public class RvAdapter_ExamTab extends RecyclerView.Adapter<RvAdapter_ExamTab.viewHolder> {
    Context context;
    ArrayList<String> list;
    OnclickListener click;
    /**
     * Index of the highlighted tab. A value outside 0 to size minus one leaves every row
     * unselected.
     */
    int mPosition;

    public RvAdapter_ExamTab(Context context, ArrayList<String> list, int mPosition) {
        this.context = context;
        this.list = list;
        this.mPosition = mPosition;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_examtab, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, final int position) {
        holder.mName.setText(TvUtil.toIsEmpty(list.get(position)));

        // Both branches set the background and the text colour, so a reused holder never keeps the
        // look of the row it last showed.
        if (position == mPosition){
            holder.mName.setBackground(context.getResources().getDrawable(R.drawable.bg_green4_selected));
            holder.mName.setTextColor(context.getResources().getColor(R.color.c_white));
        }else {
            holder.mName.setTextColor(context.getResources().getColor(R.color.c_green_tab));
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
        // notifyDataSetChanged rebinds every visible row. That is how the previous tab loses its
        // highlight and the new one gains it.
        notifyDataSetChanged();
    }

    public interface OnclickListener {
        void itemclick(int position);
    }

    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }

    static class viewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_item_examtab)
        TextView mName;

        viewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
