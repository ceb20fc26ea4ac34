/*
 * A LinearLayout holding a single centred EditText that accepts at most four digits, entered with
 * a numeric keyboard and masked as a password.
 */
package com.prisavan.yxb_parent.local_utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Entry for a 4-digit numeric password.
 */
public class VerifyCodeView extends LinearLayout {

    private static final int LENGTH = 4;
    private final EditText editText;

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        // The number class brings up a digit keyboard, and the password variation masks each digit
        // as it is typed.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter drops any characters beyond the fourth, including pasted ones.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        editText.setGravity(Gravity.CENTER);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getEditContent() {
        // The text can be shorter than four digits, including empty, so callers must check its
        // length.
        return editText.getText().toString();
    }
}
