package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView: show() lists the first level in a plain
 * AlertDialog, then the items linked to each pick on the next levels (an empty or missing level is
 * skipped and counts as 0), and reports the picked indexes to the listener.
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final int selectOption;
    private final boolean outSideCancelable;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             int selectOption, boolean outSideCancelable) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.selectOption = selectOption;
        this.outSideCancelable = outSideCancelable;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void show() {
        pick(options1, selectOption, new int[3], 0);
    }

    private void pick(List<?> items, int checked, final int[] picked, final int level) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(texts, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each tap here either opens the next level or reports at once; the
                        // library shows all levels as linked wheels in one view and reports only
                        // when its confirm button is pressed.
                        dialog.dismiss();
                        picked[level] = which;
                        List<?> next = null;
                        if (level == 0 && options2 != null && which < options2.size()) {
                            next = options2.get(which);
                        } else if (level == 1 && options3 != null && picked[0] < options3.size()
                                && which < options3.get(picked[0]).size()) {
                            next = options3.get(picked[0]).get(which);
                        }
                        if (level < 2 && next != null && !next.isEmpty()) {
                            pick(next, 0, picked, level + 1);
                        } else {
                            listener.onOptionsSelect(picked[0], picked[1], picked[2], ((AlertDialog) dialog).getListView());
                        }
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.show();
    }
}
