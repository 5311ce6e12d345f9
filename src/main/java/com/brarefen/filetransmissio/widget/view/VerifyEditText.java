/*
 * Shows four bordered digit cells that the user does not type into directly: the caller pushes the
 * whole text through setDefaultContent, and clear empties it. When the text reaches four
 * characters, the registered listener gets it through onComplete. content holds the last accepted
 * text and is what getContent returns.
 */
package com.brarefen.filetransmissio.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** 4 cells showing digits set from outside; filling the last calls onComplete. */
public class VerifyEditText extends LinearLayout {

    public interface OnVerifyCompleteListener {
        void onComplete(String content);
    }

    private String content = "";
    private OnVerifyCompleteListener listener;

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        // Cells are 48dp squares with 8dp of space on each side, converted to pixels with the
        // screen density.
        int size = (int) (48 * density), margin = (int) (8 * density);
        for (int i = 0; i < 4; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.BLACK);
            cell.setTextSize(22);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setCornerRadius(6 * density);
            // The border is one density pixel wide but never thinner than one pixel.
            border.setStroke((int) Math.max(1, density), 0xFFA1A1A1);
            cell.setBackground(border);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            addView(cell, params);
        }
    }

    public String getContent() {
        return content;
    }

    public void setDefaultContent(String text) {
        // Text longer than four characters is ignored, so the cells and content keep their old
        // value.
        if (text.length() > 4) return;
        content = text;
        // Each cell shows one character or stays blank, so "12" gives "1", "2", "", "".
        for (int i = 0; i < 4; i++) {
            ((TextView) getChildAt(i)).setText(i < text.length() ? text.substring(i, i + 1) : "");
        }
        // Only exactly four characters fire onComplete, and the listener must be set before that
        // happens.
        if (text.length() == 4) listener.onComplete(text);
    }

    public void clear() {
        // Clearing empties all four cells and does not call onComplete.
        setDefaultContent("");
    }

    public void setOnVerifyCompleteListener(OnVerifyCompleteListener listener) {
        this.listener = listener;
    }
}
