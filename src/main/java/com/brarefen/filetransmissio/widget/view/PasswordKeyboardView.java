package com.brarefen.filetransmissio.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A digit keyboard built in code: rows 1-2-3, 4-5-6, 7-8-9 and (blank)-0-删除.
 */
public class PasswordKeyboardView extends LinearLayout {

    public interface OnKeyboardListener {
        void onInput(String digit);

        void onDelete();
    }

    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};

    private OnKeyboardListener listener;

    public PasswordKeyboardView(Context context) {
        this(context, null);
    }

    public PasswordKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int keyHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, keyHeight));
            }
            row.addView(createKey(context, KEYS[i]), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    private View createKey(Context context, String key) {
        TextView view = new TextView(context);
        view.setText(key);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, key.length() == 1 ? 24 : 16);
        if (key.isEmpty()) {
            return view;
        }
        view.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            if (key.length() == 1) {
                listener.onInput(key);
            } else {
                listener.onDelete();
            }
        });
        return view;
    }

    public void setIOnKeyboardListener(OnKeyboardListener listener) {
        this.listener = listener;
    }
}
