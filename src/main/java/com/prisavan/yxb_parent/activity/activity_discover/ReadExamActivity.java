/*
 * Reads a title and a PDF location from the launching intent and shows the document, or an
 * empty-state layout when there is nothing to show. initView calls show. For an empty location,
 * show hides the viewer at once; otherwise it starts getPdf. getPdf opens the URL on a background
 * thread and then, on the main thread, either shows the empty layout on failure or streams the
 * document into the PDF view. The presenter and model are created as the base class asks, but
 * their callbacks do nothing.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.prisavan.yxb_parent.R;
import com.prisavan.yxb_parent.frame.BaseMvpActivity;
import com.prisavan.yxb_parent.frame.CommonPresenter;
import com.prisavan.yxb_parent.frame.ICommonView;
import com.prisavan.yxb_parent.model.model_discover.Model_ReadExam;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 作文阅读：显示 "bookResource" 指向的作文 PDF，标题为 "name"
 */
public class ReadExamActivity extends BaseMvpActivity<CommonPresenter, Model_ReadExam> implements ICommonView {

    @BindView(R.id.back_read_exam)
    ImageView mBack;
    @BindView(R.id.title_read_exam)
    TextView mTitle;
    @BindView(R.id.pdfview_read_exam)
    PDFView pdfView;
    @BindView(R.id.lr_none_read_exam)
    LinearLayout mLrNone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_read_exam;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setBarColor(R.color.c_white);
        // A missing "name" extra yields null, which TextView.setText shows as empty text.
        mTitle.setText(getIntent().getStringExtra("name"));
        // show is package-private so TextPreviewActivity can reuse it with a different extra key.
        show(getIntent().getStringExtra("bookResource"));
    }

    /**
     * Shows the PDF at url, or the empty view when there is none.
     */
    void show(String url) {
        // TextUtils.isEmpty treats null and an empty string alike, so a missing extra takes the
        // else branch without any network call.
        if (!TextUtils.isEmpty(url)) {
            getPdf(url);
        } else {
            pdfView.setVisibility(View.GONE);
            mLrNone.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected Model_ReadExam getModel() {
        return new Model_ReadExam();
    }

    @Override
    protected CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onResponse(int type, Object[] objects) {

    }

    /**
     * Opens the URL off the main thread, then hands the stream to the viewer as ReadActivity does.
     */
    @SuppressLint("StaticFieldLeak")
    private void getPdf(final String url) {
        new AsyncTask<Void, Void, InputStream>() {
            @Override
            protected InputStream doInBackground(Void... voids) {
                try {
                    // openStream does network I/O, which Android forbids on the main thread, so it
                    // runs in doInBackground.
                    return new URL(url).openStream();
                } catch (IOException e) {
                    e.printStackTrace();
                    // The exception is only printed; returning null is how onPostExecute learns
                    // the open failed.
                    return null;
                }
            }

            @Override
            protected void onPostExecute(InputStream input) {
                // Runs on the main thread, so it can change visibility; a failed open ends in the
                // same empty layout as a missing URL.
                if (input == null) {
                    pdfView.setVisibility(View.GONE);
                    mLrNone.setVisibility(View.VISIBLE);
                    return;
                }
                // The viewer reads the document from the stream and draws annotations along with
                // the page content.
                pdfView.fromStream(input)
                        .enableAnnotationRendering(true)
                        .load();
            }
        }.execute();
    }

    @OnClick(R.id.back_read_exam)
    public void onClick(View view) {
        // Only back_read_exam is bound in @OnClick, so one case covers every click.
        switch (view.getId()) {
            case R.id.back_read_exam:
                finish();
                break;
        }
    }
}
