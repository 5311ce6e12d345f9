package com.brarefen.filetransmissio.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.brarefen.common.util.ToastUtil;
import com.brarefen.filetransmissio.databinding.LayoutCustomDialogBinding;
import com.brarefen.filetransmissio.databinding.LayoutFileMoreBinding;
import com.brarefen.filetransmissio.databinding.LayoutInputDialogBinding;
import com.brarefen.filetransmissio.entitys.ReceiveRecordEntity;
import com.jiatuo.sjbjyjhj.R;

import java.io.File;

/**
 * Actions on one received file: delete the record (after a confirm), encrypt, rename (the file on
 * disk is renamed and its new full path handed to onRename).
 */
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
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutFileMoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_file_more, null, false);
        setContentView(binding.getRoot());
        binding.setOnClickListener(this::onClickCallback);
        binding.executePendingBindings();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                dismiss();
                showDeleteConfirm();
                break;
            case R.id.tv_encrypt:
                dismiss();
                listener.onEncrypt();
                break;
            case R.id.tv_rename:
                dismiss();
                showRenameInput();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    private void showDeleteConfirm() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutCustomDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_custom_dialog, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.tvTitle.setText("删除");
        binding.tvMessage.setText("确定删除这条记录吗？");
        binding.setOnClickListener(v -> {
            dialog.dismiss();
            if (v.getId() == R.id.tv_confirm) {
                listener.onDelete();
            }
        });
        binding.executePendingBindings();
        dialog.show();
    }

    private void showRenameInput() {
        File file = new File(entity.getFilePath());
        String oldName = file.getName();
        int dot = oldName.lastIndexOf('.');
        String extension = dot > 0 ? oldName.substring(dot) : "";

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInputDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_input_dialog, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.tvTitle.setText("重命名");
        binding.etName.setText(dot > 0 ? oldName.substring(0, dot) : oldName);
        binding.etName.setHint("请输入文件名");
        binding.setOnClickListener(v -> {
            if (v.getId() != R.id.tv_confirm) {
                dialog.dismiss();
                return;
            }
            String name = binding.etName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showShortToast("请输入文件名");
                return;
            }
            // A name without an extension keeps the old one.
            if (name.lastIndexOf('.') <= 0) {
                name = name + extension;
            }
            File target = new File(file.getParentFile(), name);
            if (target.getAbsolutePath().equals(file.getAbsolutePath())) {
                dialog.dismiss();
                return;
            }
            if (target.exists()) {
                ToastUtil.showShortToast("文件名已存在");
                return;
            }
            if (!file.renameTo(target)) {
                ToastUtil.showShortToast("重命名失败");
                return;
            }
            dialog.dismiss();
            listener.onRename(target.getAbsolutePath());
        });
        binding.executePendingBindings();
        dialog.show();
    }
}
