package com.brarefen.filetransmissio.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of 4 cells showing the entered digits (the password's length). The digits are set from
 * outside (setDefaultContent); once every cell is filled, onComplete is called.
 */
public class VerifyEditText extends LinearLayout {

    public interface OnVerifyCompleteListener {
        void onComplete(String content);
    }

    private static final int CELL_COUNT = 4;

    private final TextView[] cells = new TextView[CELL_COUNT];
    private String content = "";
    private OnVerifyCompleteListener listener;

    public VerifyEditText(Context context) {
        this(context, null);
    }

    public VerifyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (48 * density);
        int margin = (int) (8 * density);
        for (int i = 0; i < CELL_COUNT; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.BLACK);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setCornerRadius(6 * density);
            border.setStroke((int) Math.max(1, density), 0xFFA1A1A1);
            cell.setBackground(border);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            addView(cell, params);
            cells[i] = cell;
        }
    }

    public String getContent() {
        return content;
    }

    /**
     * Shows the given digits (at most 4). Calls onComplete when this fills the last empty cell.
     */
    public void setDefaultContent(String text) {
        String newContent = text == null ? "" : text;
        if (newContent.length() > CELL_COUNT) {
            newContent = newContent.substring(0, CELL_COUNT);
        }
        boolean changed = !newContent.equals(content);
        content = newContent;
        for (int i = 0; i < CELL_COUNT; i++) {
            cells[i].setText(i < content.length() ? String.valueOf(content.charAt(i)) : "");
        }
        if (changed && content.length() == CELL_COUNT && listener != null) {
            listener.onComplete(content);
        }
    }

    public void clear() {
        setDefaultContent("");
    }

    public void setOnVerifyCompleteListener(OnVerifyCompleteListener listener) {
        this.listener = listener;
    }
}
