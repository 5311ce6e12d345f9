/*
 * Shows a bottom sheet of actions for one receive record and turns each tap into a call on
 * OnActionListener. Delete first asks for confirmation through confirm; encrypt goes straight to
 * the listener; rename opens an input dialog that renames the file on disk and reports the new
 * path. All three dialogs are built by setUp, which gives them a title-less window, a data-bound
 * layout and a transparent background. Each binding's click listener sees every clickable view and
 * tells them apart by id.
 */
package com.brarefen.filetransmissio.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.util.ToastUtil;
import com.brarefen.filetransmissio.databinding.LayoutCustomDialogBinding;
import com.brarefen.filetransmissio.databinding.LayoutFileMoreBinding;
import com.brarefen.filetransmissio.databinding.LayoutInputDialogBinding;
import com.brarefen.filetransmissio.entitys.ReceiveRecordEntity;
import com.jiatuo.sjbjyjhj.R;

import java.io.File;

public class RecordMoreDialog extends Dialog {

    public interface OnActionListener {
        void onDelete();

        void onEncrypt();

        void onRename(String newPath);
    }

    private final Context context;
    private final ReceiveRecordEntity entity;
    private final OnActionListener listener;

    public RecordMoreDialog(Context context, ReceiveRecordEntity entity, OnActionListener listener) {
        super(context);
        this.context = context;
        this.entity = entity;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutFileMoreBinding binding = setUp(context, this, R.layout.layout_file_more);
        // The sheet closes before any action runs, so a confirm or rename dialog opens on its own
        // and is not stacked over the sheet.
        binding.setOnClickListener(v -> {
            dismiss();
            // onDelete runs only if the user presses confirm in the prompt; cancelling does
            // nothing.
            if (v.getId() == R.id.tv_delete) confirm(context, "删除", "确定删除这条记录吗？", listener::onDelete);
            else if (v.getId() == R.id.tv_encrypt) listener.onEncrypt();
            else if (v.getId() == R.id.tv_rename) showRenameInput();
        });
        binding.executePendingBindings();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Builds and shows a two-button prompt with the given title and message.
     */
    public static void confirm(Context context, String title, String message, Runnable onConfirm) {
        Dialog dialog = new Dialog(context);
        LayoutCustomDialogBinding binding = setUp(context, dialog, R.layout.layout_custom_dialog);
        binding.tvTitle.setText(title);
        binding.tvMessage.setText(message);
        binding.setOnClickListener(v -> {
            dialog.dismiss();
            // Every click closes the prompt, and only the confirm view runs onConfirm.
            if (v.getId() == R.id.tv_confirm) onConfirm.run();
        });
        binding.executePendingBindings();
        dialog.show();
    }

    /**
     * requestWindowFeature must come before setContentView, so that is the order here; the binding
     * type B is set by the caller and must match the layout.
     */
    private static <B extends ViewDataBinding> B setUp(Context context, Dialog dialog, int layout) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflates with no parent and does not attach, because the dialog takes the root view
        // through setContentView.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
        dialog.setContentView(binding.getRoot());
        // Without a transparent window background, the layout's own shape would sit on the default
        // dialog box.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return binding;
    }

    private void showRenameInput() {
        File file = new File(entity.getFilePath());
        String oldName = file.getName();
        int dot = oldName.lastIndexOf('.');
        // The dot must be past index 0, so "photo.jpg" gives ".jpg" while ".nomedia" or "notes"
        // give an empty extension.
        String extension = dot > 0 ? oldName.substring(dot) : "";
        Dialog dialog = new Dialog(context);
        LayoutInputDialogBinding binding = setUp(context, dialog, R.layout.layout_input_dialog);
        // Pre-fills the name without its extension, so "photo.jpg" shows "photo".
        binding.etName.setText(oldName.substring(0, oldName.length() - extension.length()));
        binding.setOnClickListener(v -> {
            // Any view other than confirm closes the dialog without renaming.
            if (v.getId() != R.id.tv_confirm) {
                dialog.dismiss();
                return;
            }
            String name = binding.etName.getText().toString().trim();
            // A typed name with a dot after its first character is taken whole, and anything else
            // gets the old extension back: "trip" becomes "trip.jpg", but "trip.png" stays
            // "trip.png". The file stays in the same folder.
            File target = new File(file.getParentFile(), name.lastIndexOf('.') > 0 ? name : name + extension);
            if (name.isEmpty()) {
                ToastUtil.showShortToast("请输入文件名");
            } else if (!file.renameTo(target)) {
                ToastUtil.showShortToast("重命名失败");
            } else {
                dialog.dismiss();
                // The listener receives the absolute path of the renamed file, which the caller
                // can store in the record.
                listener.onRename(target.getAbsolutePath());
            }
        });
        binding.executePendingBindings();
        dialog.show();
    }
}
