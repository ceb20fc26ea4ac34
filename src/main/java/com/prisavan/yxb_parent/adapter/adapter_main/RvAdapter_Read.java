/*
 * Shows a single row for the first progress record: name, chapter or section text, a round image,
 * start and end times, a progress bar, and previous, toggle and next buttons. onBindViewHolder
 * draws that record and forwards five user actions to four listeners the host registers through
 * the setters at the bottom. The host pushes playback state back in through setProgressData,
 * setProgressData2, setMyReadIsStop and setFlag, which edit the shared list. getItemCount caps the
 * display at one row even when the list holds more.
 */
package com.prisavan.yxb_parent.adapter.adapter_main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.bean.bean_main.Bean_GetSpeed;
import com.prisavan.yxb_parent.local_utils.TvUtil;

import java.util.List;

public class RvAdapter_Read extends RecyclerView.Adapter<RvAdapter_Read.viewHolder> {

    Context context;
    /**
     * Shared with the host by reference. Only index 0 is ever bound, because getItemCount returns
     * at most 1.
     */
    public List<Bean_GetSpeed.DataBean.ContentSpeedBean.RecordsBean> list;

    public RvAdapter_Read(Context context, List<Bean_GetSpeed.DataBean.ContentSpeedBean.RecordsBean> list) {
        this.context=context;
        this.list=list;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_read, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        //设置开始时间和结束时间
        if (!TextUtils.isEmpty(list.get( position ).getStartTime()) && !TextUtils.isEmpty( list.get( position ).getEndTime())) {
            holder.mStartTime.setText(list.get( position ).getStartTime());
            holder.mEndTime.setText(list.get( position ).getEndTime());
        }

        // Flag 1 selects one drawable for the toggle, and any other value selects the other.
        if (list.get(position).getFlag()==1){
            Glide.with(context).load(R.drawable.xiayizhang).into(holder.mStop);
        }else {
            Glide.with(context).load(R.drawable.weibiaoti).into(holder.mStop);
        }
        // Crops the image to a circle. No placeholder or error drawable is set here.
        RequestOptions requestOptions2 = new RequestOptions();
        CircleCrop circleCrop2 = new CircleCrop();
        RequestOptions transform2 = requestOptions2.transform(circleCrop2);
        if (!TextUtils.isEmpty(list.get(position).getImage())){
            Glide.with(context).load(list.get(position).getImage()).apply(transform2).into(holder.mImage);
        }else {
            // An empty URL still sends a request into the view, so the view does not keep an older
            // image.
            Glide.with(context).load("").apply(transform2).into(holder.mImage);
        }
        holder.mName.setText(TvUtil.toIsEmpty(list.get(position).getKnowledgeName()));

        // The same percent conversion: 0.73 becomes 73. Both 0 and 1.0 leave the bar at 0, and a
        // null progress throws on unboxing.
        Double aDouble = list.get(position).getProgress();
        double v = aDouble*100;
        Double aDouble1 = new Double(v);
        int i = aDouble1.intValue();
        if (i==0 || i==100){
            holder.mSeekbar.setProgress( 0 );
        }else {
            holder.mSeekbar.setProgress(i );
        }


        // A section id of 0 shows only the chapter name; any other id shows chapter name, ":" and
        // section name.
        if (list.get(position).getSectionId()==0){
            if (TextUtils.isEmpty(list.get(position).getChapterNum())||list.get(position).getChapterNum().equals("0")){
                holder.mChapter.setText(TvUtil.toIsEmpty(list.get(position).getChapterName()));
            }else {
                holder.mChapter.setText(TvUtil.toIsEmpty(list.get(position).getChapterName()));
            }
        }else {
            if (TextUtils.isEmpty(list.get(position).getChapterNum())||list.get(position).getChapterNum().equals("0")){
                holder.mChapter.setText(TvUtil.toIsEmpty(list.get(position).getChapterName())+":"+list.get(position).getSectionName());
            }else {
                holder.mChapter.setText(TvUtil.toIsEmpty(list.get(position).getChapterName())+":"+list.get(position).getSectionName());
            }
        }

        // Being selected is what lets a marquee-ellipsized TextView scroll.
        holder.mChapter.setSelected( true );

        // Each bind replaces the previous listeners, so every callback reports the position bound
        // this time.
        holder.mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();//用户滑动完停止的时代显示的第几节

                // clickProgress is called without a null check, so the host must set it before the
                // bar can be dragged. The tree id goes out as a string.
                clickProgress.itemclick(progress,""+list.get( position ).getTreeId());
            }
        });

        holder.mStop.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is fixed at bind time. setFlag and the setProgressData methods end
                // with notifyDataSetChanged, which rebinds the row and refreshes it.
                click.itemclick(position);
            }
        } );

        //去详情
        holder.mLr.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap anywhere on the container goes to clickDetail.
                clickDetail.itemclick(position);
            }
        } );

        //上一节
        holder.mLast.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Previous and next share one listener and differ only in the type string, "last"
                // or "next".
                clickNextPlay.itemclick(position,"last");
            }
        } );

        //下一节
        holder.mNext.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickNextPlay.itemclick(position,"next");
            }
        } );

    }

    @Override
    public int getItemCount() {
        // Shows one row whenever the list has entries and none when it is empty. Example: a list
        // of five records shows one row, record 0. A size is never negative, so the later checks
        // only cover the empty case.
        if (list.size() > 0)
            return 1;

        if (list.size() < 0 || list.size() == 0)
            return 0;

        return 0;
    }

    /**
     * 断点续播
     * @param progress
     * @param position
     */
    public void setProgressData(Double progress, int position, String chapterId, String sectionId, String startTime, String endTime){

        // The row at position picks the match rule: a section id of 0 compares chapter ids only,
        // otherwise chapter and section ids, all compared as strings. When any row matches, the
        // row at position receives the progress and both times and becomes the only flagged row.
        // With no match, nothing changes except the redraw.
        if (list.get(position).getSectionId()==0){
            for (int i = 0; i < list.size(); i++) {
                if ((list.get(i).getChapterId()+"").equals(chapterId)){
                    list.get(position).setProgress(progress);
                    list.get(position).setStartTime(startTime);
                    list.get(position).setEndTime(endTime);
                    setMyReadIsStop(position,true);

                }
            }
        }else {
            for (int i = 0; i < list.size(); i++) {
                if ((list.get(i).getChapterId()+"").equals(chapterId)&&(list.get(i).getSectionId()+"").equals(sectionId)){
                    list.get(position).setProgress(progress);
                    list.get(position).setStartTime(startTime);
                    list.get(position).setEndTime(endTime);
                    setMyReadIsStop(position,true);

                }
            }
        }
        // In this adapter setMyReadIsStop never notifies, so this single redraw also shows the
        // flag change.
        notifyDataSetChanged();
    }
    //更新相应位置的进度
    public void setProgressData2(Double progress, int position, String chapterId, String sectionId, String startTime, String endTime){

        // Uses the same matching and writes as setProgressData but never touches any flag, so the
        // toggle image stays as it was.
        if (list.get(position).getSectionId()==0){
            for (int i = 0; i < list.size(); i++) {
                if ((list.get(i).getChapterId()+"").equals(chapterId)){
                    list.get(position).setProgress(progress);
                    list.get(position).setStartTime(startTime);
                    list.get(position).setEndTime(endTime);


                }
            }
        }else {
            for (int i = 0; i < list.size(); i++) {
                if ((list.get(i).getChapterId()+"").equals(chapterId)&&(list.get(i).getSectionId()+"").equals(sectionId)){
                    list.get(position).setProgress(progress);
                    list.get(position).setStartTime(startTime);
                    list.get(position).setEndTime(endTime);

                }
            }
        }
        // Redraws even when nothing matched; list.get(position) above throws if position is out of
        // range.
        notifyDataSetChanged();
    }

    /**
     * 设置当前章节处于暂停状态
     * @param position
     * @param isClick
     */
    public void setMyReadIsStop(int position, boolean isClick){
        // Positions at or past the end are ignored. isClick true sets flag 1 on position and 0
        // elsewhere; false clears only that row. It never calls notifyDataSetChanged, so a caller
        // other than setProgressData must redraw on its own.
        if (position<list.size()){
            if (isClick){
                for (int i = 0; i < list.size(); i++) {
                    if (i==position){
                        list.get( i ).setFlag( 1 );
                    }else {
                        list.get( i ).setFlag( 0 );
                    }

                }
            }else {
                // A negative position passes the guard and throws here.
                list.get( position ).setFlag( 0 );
            }

        }
    }
    /**
     * Overwrites one row's flag and redraws, leaving the other rows unchanged; throws on an
     * out-of-range position.
     */
    public void setFlag(int position ,int flag){
        list.get( position ).setFlag( flag );
        notifyDataSetChanged();
    }

    static class viewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_read_main)
        TextView mName;
        @BindView(R.id.chapter_read_main)
        TextView mChapter;
        @BindView(R.id.image_read_main)
        ImageView mImage;
        @BindView(R.id.start_time_read_main)
        TextView mStartTime;
        @BindView(R.id.seekbar_read_main)
        SeekBar mSeekbar;
        @BindView(R.id.last_read_main)
        ImageView mLast;
        @BindView(R.id.stop_read_main)
        ImageView mStop;
        @BindView(R.id.next_read_main)
        ImageView mNext;
        @BindView(R.id.end_time_read_main)
        TextView mEndTime;
        @BindView(R.id.lr_item_read)
        LinearLayout mLr;

        viewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Toggle-button listener; null until setOnclickListener is called.
     */
    OnclickListener click;
    public void setOnclickListener(OnclickListener click) {
        this.click = click;
    }
    public interface OnclickListener {
        void itemclick(int i);
    }
    /**
     * Progress-bar release listener; it receives the bar value and the tree id.
     */
    OnclickListenerProgress clickProgress;
    public void setOnclickListenerProgress(OnclickListenerProgress click) {
        this.clickProgress = click;
    }
    public interface OnclickListenerProgress {
        void itemclick(int i, String treeId);
    }

    /**
     * Container-tap listener.
     */
    OnclickListenerDetail clickDetail;
    public void setOnclickListenerDetail(OnclickListenerDetail click) {
        this.clickDetail = click;
    }
    public interface OnclickListenerDetail {
        void itemclick(int i);
    }

    /**
     * Previous/next listener; it is called with the bound position and "last" or "next".
     */
    OnclickListenerNextPlay clickNextPlay;
    public void setOnclickListenerNextPlay(OnclickListenerNextPlay click) {
        this.clickNextPlay = click;
    }
    public interface OnclickListenerNextPlay {
        void itemclick(int i,String type);
    }

}
