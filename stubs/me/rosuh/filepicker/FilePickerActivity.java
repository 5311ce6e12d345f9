// Stand-in for the AndroidFilePicker library (me.rosuh.filepicker): the picker screen (built in code).
package me.rosuh.filepicker;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.kathline.library.content.ZFileBean;
import com.kathline.library.async.ZFileStipulateAsync;
import com.kathline.library.util.ZFileUtil;

import me.rosuh.filepicker.config.FilePickerManager;

/** PhotoPickActivity reuses this screen. */
public class FilePickerActivity extends Activity {
    protected String what = "文件";
    protected String[] extensions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择" + what);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView state = new TextView(this);
        state.setGravity(Gravity.CENTER);
        state.setPadding(dp(16), dp(16), dp(16), dp(16));
        state.setText("正在加载…");
        root.addView(state);
        ListView list = new ListView(this);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        list.setEmptyView(state);
        setContentView(root);

        ArrayAdapter<ZFileBean> adapter = new ArrayAdapter<ZFileBean>(this, 0) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return row(getItem(position), convertView, parent);
            }
        };
        list.setAdapter(adapter);
        // Unlike AndroidFilePicker's own screen, where the user browses folders, ticks entries and
        // confirms with a button, this stub lists only the files one scan returns and ends the
        // pick on a single tap.
        list.setOnItemClickListener((parent, view, position, id) -> {
            pick(adapter.getItem(position));
            finish();
        });
        new ZFileStipulateAsync(this, files -> {
            state.setText("没有找到" + what);
            adapter.addAll(files);
        }).start(extensions);
    }

    protected View row(ZFileBean item, View row, ViewGroup parent) {
        if (row == null) row = getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
        ((TextView) row.findViewById(android.R.id.text1)).setText(item.getOriginalFileName());
        ((TextView) row.findViewById(android.R.id.text2)).setText(ZFileUtil.getFileSize(item.getOriginalSize()) + "  " + item.getOriginalFilePath());
        return row;
    }

    /** Read back through {@link FilePickerManager#obtainData()}. */
    protected void pick(ZFileBean item) {
        FilePickerManager.INSTANCE.obtainData().add(item.getOriginalFilePath());
        setResult(RESULT_OK);
    }

    protected int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
