package com.prisavan.yxb_parent.frame;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.WebActivity;
import com.prisavan.yxb_parent.activity.MusicService;
import com.prisavan.yxb_parent.bean.bean_main.Bean_BooksList;
import com.prisavan.yxb_parent.local_utils.SharedPrefrenceUtils;
import com.yhao.floatwindow.FloatWindow;

import java.util.Calendar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the MVP screens: sets getLayoutId(), binds butterknife, makes the presenter from
 * getPresenter/getModel and the screen, then runs initView and initData. Also the helpers that
 * the screens call unqualified, the floating player among them.
 */
public abstract class BaseMvpActivity<P extends CommonPresenter, M extends ICommonModel> extends AppCompatActivity {

    public P presenter;
    /**
     * Created in onCreate, so it is non-null from then on; onDestroy relies on that.
     */
    public Dialog loadingDialog;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract M getModel();

    protected abstract P getPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife binds, or there are no views to bind.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        loadingDialog = new ProgressDialog(this);
        presenter = getPresenter();
        // The cast throws ClassCastException unless the subclass implements ICommonView. Attach
        // comes before initView and initData so both can use the presenter.
        presenter.attach((ICommonView) this, getModel());
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed leaks its window, so it is
        // dismissed here.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void setBarColor(int colorRes) {
        // Without this flag, setStatusBarColor has no effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(getResources().getColor(colorRes));
    }

    public void fullScreen(Activity activity) {
        // Lays content out under the status bar, which is then made transparent so the content
        // shows through.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    public boolean checkPhone(String phone) {
        // Eleven digits: a 1, then a digit from 3 to 9, then nine more. "13800000000" matches;
        // "12800000000", ten digits and null don't.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    public String getLogin() {
        return SharedPrefrenceUtils.getString(BaseApp.getContext(), "isLogin", "false");
    }

    /**
     * Listening is allowed from 6:00 until 22:00 local time.
     */
    public boolean atTheCurrentTime() {
        return isListeningTime(Calendar.getInstance());
    }

    /**
     * Static and package-private so BaseFragment shares it. It takes the Calendar so it can be
     * checked at a fixed time. HOUR_OF_DAY runs 0–23: 5:59 gives false, 6:00 true, 21:59 true,
     * 22:00 false.
     */
    static boolean isListeningTime(Calendar now) {
        int hour = now.get(Calendar.HOUR_OF_DAY);
        return hour >= 6 && hour < 22;
    }

    public String calculateTime(int second) {
        return formatTime(second);
    }

    /**
     * Seconds as mm:ss.
     */
    static String formatTime(int second) {
        // 125 gives "02:05". Minutes aren't carried into hours, so 3600 gives "60:00".
        return String.format("%02d:%02d", second / 60, second % 60);
    }

    public boolean isDestroy(Activity activity) {
        // A null activity counts as destroyed.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Whether the app may draw the floating player over other apps.
     */
    public boolean getAppOps(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * Makes the floating player at once when the overlay permission is there, else asks for it;
     * the answer comes back to onActivityResult with request 100.
     */
    public void initFloatWindowPermission() {
        if (getAppOps(getApplicationContext())) {
            initFloatWindow();
        } else {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            // Opens the system overlay setting for this package only.
            startActivityForResult(intent, 100);
        }
    }

    /**
     * The floating player: cover, name, chapter and a play/pause button that MusicService answers.
     */
    public void initFloatWindow() {
        // The default window is built only once; a second call returns here.
        if (FloatWindow.get() != null) {
            return;
        }
        // Inflated with no parent, so the view isn't tied to this activity's layout.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.float_mediaplayer, null);
        view.findViewById(R.id.stop_mediaplayer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the application context, so the listener doesn't hold this activity after
                // it finishes.
                Intent intent = new Intent(getApplicationContext(), MusicService.class);
                // The "action" value must match the one MusicService checks for.
                intent.putExtra("action", "isStop");
                startService(intent);
            }
        });
        FloatWindow.with(getApplicationContext()).setView(view).build();
        // Shows the last saved cover; if none is saved, the layout's own image stays.
        setFloatWindowImage(SharedPrefrenceUtils.getString(this, "image"));
    }

    public void setFloatWindowImage(String image) {
        if (FloatWindow.get() != null && !TextUtils.isEmpty(image)) {
            ImageView imageView = (ImageView) FloatWindow.get().getView().findViewById(R.id.iv_mediaplayer);
            // Glide uses the application context, so the load isn't cancelled when this activity
            // goes away.
            Glide.with(getApplicationContext()).load(image).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
        }
    }

    /**
     * Whether the chapter of a saved position is found in the chapter list of the book treeId.
     */
    public boolean getBookMatching(Bean_BooksList bean, String chapterId, String treeId) {
        // False on an empty id or a missing chapter list. treeId only has to be non-empty; the
        // match is made on chapterId alone.
        if (TextUtils.isEmpty(chapterId) || TextUtils.isEmpty(treeId) || bean.getData() == null || bean.getData().getKnowledgeChapter() == null) {
            return false;
        }
        for (Bean_BooksList.DataBean.KnowledgeChapterBean chapter : bean.getData().getKnowledgeChapter()) {
            // The int id is turned into text to compare: 12 matches "12" but not "012" or " 12".
            if (chapterId.equals(chapter.getChapterId() + "")) {
                return true;
            }
        }
        return false;
    }

    /**
     * The update dialog: "1" forces the update, so the dialog can't be dismissed.
     */
    public void version_diolag(String forceUpdate, final String apkUrl) {
        // null or anything other than "1" means the update is optional.
        boolean force = "1".equals(forceUpdate);
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("发现新版本")
                .setMessage("是否更新到最新版本？")
                .setCancelable(!force)
                .setPositiveButton("立即更新", null);
        if (!force) {
            builder.setNegativeButton("以后再说", null);
        }
        // getButton returns the button only once the dialog is shown, so the listener is set after
        // show().
        AlertDialog updateDialog = builder.show();
        // Set on the button itself, so the dialog closes only when the update isn't forced.
        updateDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (!force) {
                updateDialog.dismiss();
            }
            // When the update is forced, the dialog stays up under WebActivity, so going back
            // lands on it again.
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("type", "update");
            // The keys "type" and "apkUrl" must match the ones WebActivity reads.
            intent.putExtra("apkUrl", apkUrl);
            startActivity(intent);
        });
    }
}
