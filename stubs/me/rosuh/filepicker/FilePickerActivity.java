// Stand-in for the AndroidFilePicker library (me.rosuh.filepicker): the picker screen (built in code).
package me.rosuh.filepicker;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.kathline.library.content.ZFileBean;
import com.kathline.library.e.a_2;
import com.kathline.library.e.b_2;
import com.kathline.library.util.f;

import java.util.List;

/**
 * Lists every non-hidden file on shared storage; a tap stores it as the chosen path
 * (read back through {@code me.rosuh.filepicker.b.f.e.e()}) and returns RESULT_OK.
 */
public class FilePickerActivity extends Activity {
    private TextView tvState;
    private ArrayAdapter<ZFileBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择文件");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        tvState = new TextView(this);
        tvState.setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        tvState.setPadding(pad, pad, pad, pad);
        tvState.setText("正在加载…");
        root.addView(tvState, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView listView = new ListView(this);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        adapter = new ArrayAdapter<ZFileBean>(this, android.R.layout.simple_list_item_2, android.R.id.text1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                ZFileBean item = getItem(position);
                ((TextView) row.findViewById(android.R.id.text1)).setText(item.d());
                ((TextView) row.findViewById(android.R.id.text2)).setText(f.k(item.g()) + "  " + item.e());
                return row;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                me.rosuh.filepicker.b.f.e.choose(adapter.getItem(position).e());
                setResult(RESULT_OK);
                finish();
            }
        });

        // null extensions: any file.
        new b_2(this, new a_2.b_2() {
            @Override
            public void a(List<ZFileBean> files) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                adapter.clear();
                adapter.addAll(files);
                if (files.isEmpty()) {
                    tvState.setText("没有找到文件");
                } else {
                    tvState.setVisibility(View.GONE);
                }
            }
        }).h(null);
    }
}
