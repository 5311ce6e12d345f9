// Stand-in for the AndroidFilePicker library (me.rosuh.filepicker): the picker's options, then its start.
package me.rosuh.filepicker.config;

import android.app.Activity;
import android.content.Intent;

import me.rosuh.filepicker.FilePickerActivity;

public class FilePickerConfig {
    private final Activity activity;

    FilePickerConfig(Activity activity) {
        this.activity = activity;
    }

    /** The stand-in's picker always takes one file. */
    public FilePickerConfig enableSingleChoice() {
        // Sets no option here, unlike the library, whose picker then allows only one file.
        return this;
    }

    public void forResult(int requestCode) {
        activity.startActivityForResult(new Intent(activity, FilePickerActivity.class), requestCode);
    }
}
