/*
 * Builds a 4×3 numeric keypad in code and sends taps to an OnKeyboardListener.
 */
package com.brarefen.filetransmissio.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PasswordKeyboardView extends LinearLayout {

    public interface OnKeyboardListener {
        void onInput(String digit);

        void onDelete();
    }

    private OnKeyboardListener listener;

    public PasswordKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The split gives twelve labels, and the empty label in tenth place becomes a blank key
        // with no click handler.
        String[] keys = "1,2,3,4,5,6,7,8,9,,0,删除".split(",");
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            // A new row starts every three keys (i = 0, 3, 6, 9), which makes four rows of 56dp
            // each.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                addView(row, LayoutParams.MATCH_PARENT, (int) (56 * getResources().getDisplayMetrics().density));
            }
            String text = keys[i];
            TextView key = new TextView(context);
            key.setText(text);
            key.setGravity(Gravity.CENTER);
            key.setTextColor(Color.BLACK);
            key.setTextSize(text.length() == 1 ? 24 : 16);
            if (!text.isEmpty()) key.setOnClickListener(v -> {
                // Single-character labels are digits and go to onInput; the two-character delete
                // label calls onDelete. The listener is read at tap time, so it must be set before
                // then.
                if (text.length() == 1) listener.onInput(text);
                else listener.onDelete();
            });
            // Weight 1 with width 0 gives the three keys in a row equal widths.
            row.addView(key, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setIOnKeyboardListener(OnKeyboardListener listener) {
        this.listener = listener;
    }
}
