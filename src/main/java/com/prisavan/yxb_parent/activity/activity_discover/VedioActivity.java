/*
 * Plays a course's chapter videos in a GSY player above a chapter list. Startup sends request 3
 * with the tree id from the intent. Its reply fills the course header and gives a curriculum id
 * for request 2, whose chapter list fills the RecyclerView and loads the first chapter. The list
 * reply and each chapter tap both pass a Bundle to the handler, which sets up the player and tells
 * the adapter which index is selected. The fields page, chapterId1 and isPlay are shared by the
 * click listener, the reply code and the handler, and lifecycle callbacks pause, resume and
 * release the player.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.adapter.adapter_discover.RvAdapter_Course_Detail;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_ShowVideo;
import com.prisavan.yxb_parent.bean.bean_discover.Bean_ShowVideoList;
import com.prisavan.yxb_parent.bean.bean_main.Bean_BookIntroduce;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.frame.NetworkUtils;
import com.prisavan.yxb_parent.local_utils.ClickUtil;
import com.prisavan.yxb_parent.local_utils.TvUtil;
import com.prisavan.yxb_parent.model.model_discover.Model_Vedio;

import java.util.ArrayList;
import java.util.List;

public class VedioActivity extends BaseMvpActivity<CommonPresenter, Model_Vedio> implements ICommonView {

    @BindView(R.id.videoplayer_vedio)
    StandardGSYVideoPlayer videoPlayer;
    @BindView(R.id.back_vedio)
    ImageView mBack;

    /**
     * Replaced in initView by the "treeId" extra and sent as the parameter of request 3.
     */
    private String treeId = "";
    private String courseName = "";
    private RvAdapter_Course_Detail adapter;
    @BindView(R.id.rv_vedio)
    RecyclerView mRv;
    /**
     * Index of the selected chapter in list, passed to the adapter through setPage. It stays 0
     * until a chapter is tapped, which matches the first chapter loaded from request 2.
     */
    private int page = 0;
    /**
     * Passed to the adapter's constructor and only cleared and refilled in place, never
     * reassigned.
     */
    ArrayList<Bean_ShowVideoList.DataBean.KnowledgeChapterBean> list = new ArrayList<>();
    @BindView(R.id.coursename_vedio)
    TextView mCourseName;
    @BindView(R.id.name_vedio)
    TextView mName;
    @BindView(R.id.msg_vedio)
    TextView mMsg;
    @BindView(R.id.sign_vedio)
    TextView mSign;
    private String chapterId = "";
    @BindView(R.id.view_vedio)
    LinearLayout mView;


    /**
     * Runs on the thread that creates the activity, so messages sent by the click listener or by
     * onResponse are handled after the current callback returns. It reads VideoResource as the
     * URL, ChapterName as the player title and ChapterNameNum as the label for mName. Messages
     * whose type is not "vedio" are ignored.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if(msg.getData().getString("type").equals("vedio")){
                String vedio = msg.getData().getString("VideoResource");
                String title = msg.getData().getString("ChapterName");
                String chapter = msg.getData().getString("ChapterNameNum");
                // The label is updated even when the URL is empty, but the player is only
                // reconfigured for a non-empty URL.
                mName.setText(chapter);
                if(!TextUtils.isEmpty(vedio)){
                    videoPlayer.setUp(vedio, false, title);
                    //增加title
                    videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
                    //设置返回键
                    videoPlayer.getBackButton().setVisibility(View.VISIBLE);
                    videoPlayer.setIsTouchWiget(true);
                    // The player's own back arrow goes through onBackPressed, so a press first
                    // leaves fullscreen before it closes the screen.
                    videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    });
                    // Replaces the player's default fullscreen handling with a direct call to
                    // startWindowFullscreen on this activity.
                    videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //直接横屏
                            videoPlayer.startWindowFullscreen(VedioActivity.this, true, true);
                        }
                    });
                    //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
                    videoPlayer.setAutoFullWithSize(true);
                    //音频焦点冲突时是否释放
                    videoPlayer.setReleaseWhenLossAudio(false);
                    //全屏动画
                    videoPlayer.setShowFullAnimation(true);
                    //小屏时不触摸滑动
                    videoPlayer.setIsTouchWiget(false);
                    // isPlay starts false, so the first chapter set up from the list reply is only
                    // prepared, not started. Each later message, such as a tap on another chapter,
                    // starts playback at once.
                    if (isPlay) {
                        videoPlayer.startPlayLogic();
                    }
                    isPlay = true;
                    // Refreshes the list so the adapter can show the selected index.
                    adapter.setPage(page);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };


    /**
     * False until the handler has set up one video. See the check in handleMessage.
     */
    private boolean isPlay = false;

    @Override
    protected void initData() {
        // Request 3 fetches the course introduction for treeId. Request 2, for the chapter list,
        // is only sent from a code-0 reply to request 3 that carries data.
        presenter.getData(3,101, treeId);
    }

    /**
     * Id of the chapter now in the player, kept as a string. It starts from the "chapterId" extra,
     * is replaced by the first chapter's id when the list arrives, and is replaced by the tapped
     * chapter's id on each switch.
     */
    private String chapterId1 = "";

    @Override
    protected void initView() {
        // The thumbnail shown before playback is a local drawable stretched to fill the player.
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(this).load(R.drawable.vediobg).into(imageView);
        videoPlayer.setThumbImageView(imageView);

        Intent intent = getIntent();
        treeId = intent.getStringExtra("treeId");
        chapterId1  = intent.getStringExtra("chapterId");

        // The -1 goes straight to the adapter constructor; the selection is later tracked through
        // setPage.
        adapter = new RvAdapter_Course_Detail(this, list,-1);
        mRv.setFocusable(false);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        //详情点击
        adapter.setOnclickListener(new RvAdapter_Course_Detail.OnclickListener() {
            @Override
            public void itemclick(int pos) {
                // Drops taps that ClickUtil reports as too fast, so a double tap does not queue
                // two player setups.
                if(ClickUtil.isFastClick()){
                    return;
                }
                // A tap on the chapter already loaded does nothing. Ids are compared as strings,
                // so getChapterId()+"" must match the way chapterId1 was stored.
                if(!chapterId1.equals(list.get(pos).getChapterId()+"")){
                    if(!TextUtils.isEmpty(list.get(pos).getVideoResource())){
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("type","vedio");
                        bundle.putString("VideoResource",list.get(pos).getVideoResource());
                        // The label number is one-based. Tapping pos 2 gives "第3讲   " followed by
                        // the chapter name passed through TvUtil.toIsEmpty.
                        bundle.putString("ChapterNameNum", "第"+(pos+1)+"讲   "+ TvUtil.toIsEmpty(list.get(pos).getChapterName()));
                        bundle.putString("ChapterName", list.get(pos).getChapterName());
                        message.setData(bundle);
                        handler.sendMessage(message);
                        // page and chapterId1 are updated here, before the queued message is
                        // handled, so the handler's setPage call sees the new index.
                        page = pos;
                        chapterId1 = list.get(pos).getChapterId()+"";
                        adapter.setPage(page);
                        adapter.notifyDataSetChanged();
                    }else{
                        // A chapter without a video URL only shows a toast, and the current
                        // selection and player are left unchanged.
                        showToast("暂无视频资源");
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vedio;
    }

    @Override
    protected Model_Vedio getModel() {
        return new Model_Vedio();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public void onError(Throwable e) {
        // A failure is only reported when the device has no connection; other errors show nothing.
        if (!NetworkUtils.iConnected(this)) {
            showToast("似乎已断开与互联网的连接。");
        }
    }


    /**
     * Switches on the request code given to presenter.getData. o[0] holds the parsed reply; a code
     * of 0 means success, and any other code shows the server's msg.
     */
    @Override
    public void onResponse(int requst, Object[] o) {
        switch (requst){
            case 1:
                Bean_ShowVideo video = (Bean_ShowVideo) o[0];
                if(video.getCode()==0){
                    video.getData();
                }else{
                    showToast(video.getMsg());
                }
                break;
            case 2:
                Bean_ShowVideoList list = (Bean_ShowVideoList) o[0];
                if(list.getCode()==0){
                    this.list.clear();
                    if(list.getData()!=null&&list.getData().getKnowledgeChapter()!=null&&list.getData().getKnowledgeChapter().size()>0){
                        List<Bean_ShowVideoList.DataBean.KnowledgeChapterBean> data = list.getData().getKnowledgeChapter();
                        this.list.addAll(data);
                        adapter.notifyDataSetChanged();
                        // Marking the first chapter as loaded here means a later tap on it is
                        // ignored.
                        chapterId1 = this.list.get(0).getChapterId()+"";
                        // mView is shown only once a first chapter exists. That chapter then goes
                        // through the handler with the fixed label "第1讲   ".
                        if(list.getData().getKnowledgeChapter().get(0)!=null){
                            mView.setVisibility(View.VISIBLE);
                            Message message = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putString("type","vedio");
                            bundle.putString("VideoResource",list.getData().getKnowledgeChapter().get(0).getVideoResource());
                            bundle.putString("ChapterNameNum", "第1讲   "+list.getData().getKnowledgeChapter().get(0).getChapterName());
                            bundle.putString("ChapterName", list.getData().getKnowledgeChapter().get(0).getChapterName());
                            message.setData(bundle);
                            handler.sendMessage(message);
                        }else{
                            showToast("暂无视频资源");
                        }
                    }
                }else{
                    showToast(list.getMsg());
                }
                break;
            case 3:
                Bean_BookIntroduce introduce = (Bean_BookIntroduce) o[0];
                if(introduce.getCode()==0){
                    if(introduce.getData()!=null&&introduce.getData().getKnowledgeChapter()!=null){
                        // The curriculum id from the introduction, not treeId, is the key for
                        // request 2.
                        String id = introduce.getData().getKnowledgeChapter().getCurriculumId()+"";

                        presenter.getData(2,101,id);

                        if(!TextUtils.isEmpty(introduce.getData().getKnowledgeChapter().getCurriculumIntroduce())){
                            // Four leading spaces indent the introduction like a paragraph.
                            mMsg.setText("    "+introduce.getData().getKnowledgeChapter().getCurriculumIntroduce());
                        }
                        if(!TextUtils.isEmpty(introduce.getData().getKnowledgeChapter().getCurriculumName())){
                            mCourseName.setText(introduce.getData().getKnowledgeChapter().getCurriculumName());
                        }
                        // level holds getGrade() and grade holds getSemester(). Grades 3 to 6 with
                        // semester 1 or 2 pick one fixed theme label for mSign; for example, level
                        // "4" with grade "2" shows "科学探索". Any other pair leaves mSign unchanged.
                        String level = introduce.getData().getKnowledgeChapter().getGrade();
                        String grade = introduce.getData().getKnowledgeChapter().getSemester();
                        if(level.equals("3")){
                            if(grade.equals("1")){
                                mSign.setText("童话王国");
                            }else if(grade.equals("2")){
                                mSign.setText("寓言世界");
                            }
                        }else if(level.equals("4")){
                            if(grade.equals("1")){
                                mSign.setText("神话传说");
                            }else if(grade.equals("2")){
                                mSign.setText("科学探索");
                            }
                        }else if(level.equals("5")){
                            if(grade.equals("1")){
                                mSign.setText("民间故事");
                            }else if(grade.equals("2")){
                                mSign.setText("四大名著");
                            }
                        }else if(level.equals("6")){
                            if(grade.equals("1")){
                                mSign.setText("成长故事");
                            }else if(grade.equals("2")){
                                mSign.setText("奇幻之旅");
                            }
                        }


                    }
                }else{
                    showToast(introduce.getMsg());
                }
                break;
        }
    }

    /**
     * The toolbar back icon closes the screen directly with finish and skips the fullscreen check
     * in onBackPressed.
     */
    @OnClick({R.id.back_vedio})
    public void onClick(View v) {
        if (v.getId() == R.id.back_vedio) {
            finish();
        }
    }


    /**
     * backFromWindowFull returns true when it took the player out of fullscreen. That press is
     * consumed, so the activity stays open.
     */
    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the video along with the activity through GSYVideoManager's static call; onResume
        // resumes it the same way.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every video held by GSYVideoManager, so playback does not go on after this
        // screen is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

}
