/*
 * Plays one audio track at a time from a URL, driven by Intents whose "action" extra is start,
 * isStop, toStop or progress. A single static MediaPlayer holds the playback state, and a long
 * CountDownTimer polls it once a second while it is playing. Clients bind, get this instance from
 * Binder.getService() and register the callback interfaces, then send start intents. Each change
 * of play state goes to CallBackStopStaus, and each tick goes to CallBackProgress as a two-decimal
 * fraction plus elapsed and total mm:ss strings. The timer starts on load and on resume, and is
 * cancelled on pause and on destroy.
 */
package com.prisavan.yxb_parent.activity;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import com.prisavan.yxb_parent.bean.bean_main.Bean_BooksList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MusicService extends Service {

    /**
     * Static, so it is created once with the class and shared by every instance of this service in
     * the process; startMusic resets it before each new source.
     */
    private static final MediaPlayer mediaPlayer = new MediaPlayer();
    private boolean running = false;
    private String audioId;
    /**
     * URL of the current track. startMusic sets it to null when loading fails, and the isStop and
     * toStop actions do nothing while it is null or empty.
     */
    private String audioResource;
    /**
     * Last requested position as a percentage of the track's duration, taken from the "progress"
     * extra.
     */
    private int mProgress;
    private String treeId;
    private String chapterId;
    private String sectionId;
    private List<Bean_BooksList.DataBean.KnowledgeChapterBean> list = new ArrayList<>();
    private String chapterNum;
    private String chapterName;
    private String sectionNum;
    private String sectionName;
    private String image = "";
    private String knowledgeName;
    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    /**
     * Runs for 60,000,000 ms (1,000 minutes) with a tick every second, so it works as a
     * long-running one-second poll. Calling start() again restarts the full countdown. Ticks
     * report nothing while the player is paused.
     */
    private CountDownTimer timer = new CountDownTimer(60000000, 1000) {
        @Override
        public void onTick(long l) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                int currentPosition = mediaPlayer.getCurrentPosition();
                int duration = mediaPlayer.getDuration();
                // Fraction of the track played, rounded half-up to two places: 98,120 ms of
                // 245,300 ms gives 0.4. A duration of 0 makes BigDecimal.divide throw
                // ArithmeticException.
                double div = div(currentPosition, duration, 2);
                // Positions are in milliseconds, and dividing by 1000 truncates to whole seconds
                // before formatting, so 125,900 ms elapsed shows as 02:05.
                int max = mediaPlayer.getDuration() / 1000;//获取音乐总时长
                int duration1 = mediaPlayer.getCurrentPosition();
                int i = duration1 / 1000;
                String current = calculateTime(i);
                String totals = calculateTime(max);
                // Expects a CallBackProgress to have been registered. The image extra from the
                // last start is passed as the url argument.
                callbackProgress.onDataChanged(div, treeId, chapterId, sectionId, image, knowledgeName, current, totals);
            }
        }

        @Override
        public void onFinish() {

        }
    };
    private CallBackStopStaus callbackStopStaus = null;
    private CallBackProgress callbackProgress = null;
    private CallBackNext callbackNext = null;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        // A null intent, or one without an "action" extra, only gets the base-class return value.
        if (intent == null || TextUtils.isEmpty(intent.getStringExtra("action"))) {
            return super.onStartCommand(intent, flags, startId);
        }

        String action = intent.getStringExtra("action");
        // start loads the new URL and may seek to a saved percentage. It then records the track
        // identifiers and reports the playing state.
        if (action.equals("start")) {
            audioId = intent.getStringExtra("audioId");
            audioResource = intent.getStringExtra("audioResource");
            // Loading happens before the empty check below. A failed load sets audioResource to
            // null inside startMusic, so the check returns early without recording identifiers or
            // notifying callbacks.
            startMusic(audioResource);//开始播放
            if (TextUtils.isEmpty(audioResource)) {
                return super.onStartCommand(intent, flags, startId);
            }
            int pro = intent.getIntExtra("progress", 0);
            // A positive "progress" value is a percentage. duration / 100 is one percent in ms,
            // truncated, so 40 on a 245,300 ms track seeks to 2,453 × 40 = 98,120 ms.
            if (pro > 0 && mediaPlayer != null) {
                mProgress = intent.getIntExtra("progress", 0);
                int jump = mediaPlayer.getDuration() / 100;
                mediaPlayer.seekTo(jump * mProgress);
                mediaPlayer.start();
            }

            treeId = intent.getStringExtra("treeId");
            chapterId = intent.getStringExtra("chapterId");
            sectionId = intent.getStringExtra("sectionId");
            chapterNum = intent.getStringExtra("chapterNum");
            chapterName = intent.getStringExtra("chapterName");
            sectionNum = intent.getStringExtra("sectionNum");
            sectionName = intent.getStringExtra("sectionName");
            Bean_BooksList bean_booksList = (Bean_BooksList) intent.getSerializableExtra("bean_bookList");
            image = intent.getStringExtra("image");
            knowledgeName = intent.getStringExtra("knowledgeName");
            // The chapter list is replaced only when the bean carries a non-empty knowledgeChapter
            // list; otherwise the previous list stays.
            if (bean_booksList != null) {
                if (bean_booksList.getData() != null) {
                    if (bean_booksList.getData().getKnowledgeChapter() != null) {
                        if (bean_booksList.getData().getKnowledgeChapter().size() > 0) {
                            list = bean_booksList.getData().getKnowledgeChapter();
                        }
                    }
                }
            }
            // Reports the state after any seek and passes true as isPlaying. The fraction is sent
            // as a string such as "0.4".
            double div = div(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration(), 2);
            callbackStopStaus.onDataChanged(true, audioId, treeId, chapterId, sectionId,  div + "", image);
        } else if (action.equals("isStop")) {
            if (mediaPlayer != null && !TextUtils.isEmpty(audioResource)) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();//暂停
                 if(timer!=null){
                     timer.cancel();
                 }
                    double div = div(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration(), 2);
                    callbackStopStaus.onDataChanged(false, audioId, treeId, chapterId, sectionId,  div + "", image);
                } else {
                    mediaPlayer.start();//继続
                    if(timer!=null){
                        timer.start();
                    }
                    double div = div(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration(), 2);
                    callbackStopStaus.onDataChanged(true, audioId, treeId, chapterId, sectionId,  div + "", image);
                }
            }
        } else if (action.equals("toStop")) {
            if (mediaPlayer != null && !TextUtils.isEmpty(audioResource)) {
                mediaPlayer.pause();//暂停
                if(timer!=null){
                    timer.cancel();
                }
                double div = div(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration(), 2);
                callbackStopStaus.onDataChanged(false, audioId, treeId, chapterId, sectionId,  div + "", image);
            }
        } else if (action.equals("progress")) {
            mProgress = intent.getIntExtra("progress", 1);
            if (mediaPlayer != null) {
                int jump = mediaPlayer.getDuration() / 100;
                mediaPlayer.seekTo(jump * mProgress);
                mediaPlayer.start();
                if(timer!=null){
                    timer.cancel();
                    timer.start();
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Returned from onBind so a bound client can reach this instance and register its callbacks.
     */
    public class Binder extends android.os.Binder {
        public MusicService getService() {

            return MusicService.this;
        }
    }


    /**
     * prepare() is synchronous, so this call blocks its caller until the source is ready, and then
     * starts the ticker. An exception from reset, setDataSource or prepare clears audioResource
     * and shows a short toast, and the timer is then not started.
     */
    private void startMusic(String url) {
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // reset() returns the shared player to idle, so a new data source can be set even
            // while a previous track is loaded or playing.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
            // 准备完成后开始播放
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    mediaPlayer.start();
                }
            });
            // 当播放完一首歌时
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {

                }
            });

            timer.start();
        } catch (Exception e) {
            e.printStackTrace();
            audioResource = null;
            Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Divides through BigDecimal values built from each double's decimal string, rounding half-up:
     * div(1000, 3000, 2) gives 0.33 and div(2, 3, 2) gives 0.67. A negative scale throws
     * IllegalArgumentException, and a v2 of zero throws ArithmeticException.
     */
    public double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;
        // Cancelling here stops further CallBackProgress ticks once the service is destroyed.
        if(timer!=null){
            timer.cancel();
        }
    }

    /**
     * Notified on start, pause and resume. progress is the played fraction as a string, and url
     * carries the image extra.
     */
    public interface CallBackStopStaus {
        void onDataChanged(boolean isPlaying, String audioId, String treeId, String chapterId, String sectionId, String progress,String url);
    }

    /**
     * Notified once a second while playing, with current and totals as the strings built by
     * calculateTime.
     */
    public interface CallBackProgress {
        void onDataChanged(Double progress, String treeId, String chapterId, String sectionId, String url, String knowledgeName,String current,String totals);
    }
    public interface CallBackNext {
        void onDataChanged(String treeId, String chapterId, String chapterNum, String chapterName,String sectionId,String sectionNUm,String url);
    }

    public void setCallbackStopStaus(CallBackStopStaus callback) {
        this.callbackStopStaus = callback;
    }

    public void setCallbackProgress(CallBackProgress callback) {
        this.callbackProgress = callback;
    }

    public void setCallbackNext(CallBackNext callback){this.callbackNext=callback;}
    /**
     *
     * 根据秒获取时长
     *
     */

    public String calculateTime(int second){

        // Formats whole seconds as minutes:seconds, with two-digit seconds and at least two-digit
        // minutes: 125 gives 02:05, 754 gives 12:34, and 6,000 gives 100:00.
        if(second >= 60 ){
            int second1 = second%60;


            if (second/60 >= 0 && second/60 < 10) {
                if(second1 >= 0 && second1 < 10){
                    return "0" +second/60+":0"+second1;
                }else{

                    return "0" +second/60+":"+second1;
                }


            } else {
                if(second1 >= 0 && second1 < 10){
                    return second/60+":0"+second1;
                }else{

                    return second/60+":"+second1;
                }


            }


        }else if(second < 60){


            // Under a minute the minutes part is fixed at 00, and single-digit seconds get a
            // leading zero, so 7 gives 00:07 and 45 gives 00:45.
            if(second>=0 && second<10){
                return "00:0"+second;
            }else{

                return "00:"+second;
            }
        }

        return null;

    }

}
