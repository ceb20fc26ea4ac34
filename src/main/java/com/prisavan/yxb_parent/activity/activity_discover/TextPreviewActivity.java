/*
 * Reuses ReadExamActivity's layout and PDF loading, replacing only initView's title and extra key.
 */
package com.prisavan.yxb_parent.activity.activity_discover;

import com.prisavan.yxb_parent.R;

/**
 * 课本预览：显示 "resource" 指向的 PDF 文件，页面同作文阅读
 */
public class TextPreviewActivity extends ReadExamActivity {

    @Override
    protected void initView() {
        setBarColor(R.color.c_white);
        mTitle.setText("预览");
        show(getIntent().getStringExtra("resource"));
    }
}
