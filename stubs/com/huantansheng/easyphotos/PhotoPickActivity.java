// Stand-in for the EasyPhotos library (com.huantansheng.easyphotos): the picker screen (built in code).
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.e.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the images (png/jpg/jpeg/gif) or videos (mp4/3gp) on shared storage with thumbnails;
 * a tap hands that one back through the callback, back cancels.
 */
public class PhotoPickActivity extends Activity {
    static final String EXTRA_VIDEO = "easyphotos_video_only";
    static com.huantansheng.easyphotos.c.b_2 callback;
    static ImageEngine engine;

    private TextView tvState;
    private ArrayAdapter<ZFileBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final boolean videoOnly = getIntent().getBooleanExtra(EXTRA_VIDEO, false);
        setTitle(videoOnly ? "选择视频" : "选择图片");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        tvState = new TextView(this);
        tvState.setGravity(Gravity.CENTER);
        tvState.setPadding(dp(16), dp(16), dp(16), dp(16));
        tvState.setText("正在加载…");
        root.addView(tvState, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView listView = new ListView(this);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        adapter = new ArrayAdapter<ZFileBean>(this, 0) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout row = (LinearLayout) convertView;
                if (row == null) {
                    row = new LinearLayout(getContext());
                    row.setGravity(Gravity.CENTER_VERTICAL);
                    row.setPadding(dp(12), dp(6), dp(12), dp(6));
                    ImageView iv = new ImageView(getContext());
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    row.addView(iv, new LinearLayout.LayoutParams(dp(64), dp(64)));
                    TextView tv = new TextView(getContext());
                    tv.setPadding(dp(12), 0, 0, 0);
                    row.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                }
                ZFileBean item = getItem(position);
                ImageView iv = (ImageView) row.getChildAt(0);
                if (engine != null) {
                    engine.loadPhoto(getContext(), item.e(), iv);
                }
                ((TextView) row.getChildAt(1)).setText(item.d());
                return row;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<Photo> photos = new ArrayList<>();
                photos.add(new Photo(adapter.getItem(position).e()));
                com.huantansheng.easyphotos.c.b_2 cb = callback;
                callback = null;
                if (cb != null) {
                    cb.onResult(photos, false);
                }
                finish();
            }
        });

        String[] extensions = videoOnly ? new String[]{"mp4", "3gp"} : new String[]{"png", "jpg", "jpeg", "gif"};
        new com.kathline.library.e.b_2(this, new a_2.b_2() {
            @Override
            public void a(List<ZFileBean> files) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                adapter.clear();
                adapter.addAll(files);
                if (files.isEmpty()) {
                    tvState.setText(videoOnly ? "没有找到视频" : "没有找到图片");
                } else {
                    tvState.setVisibility(View.GONE);
                }
            }
        }).h(extensions);
    }

    @Override
    public void onBackPressed() {
        com.huantansheng.easyphotos.c.b_2 cb = callback;
        callback = null;
        if (cb != null) {
            cb.onCancel();
        }
        super.onBackPressed();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
