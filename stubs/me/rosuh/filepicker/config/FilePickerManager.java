// Stand-in for the AndroidFilePicker library (me.rosuh.filepicker): the picker manager.
package me.rosuh.filepicker.config;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class FilePickerManager {
    /** {@code INSTANCE.from(activity).enableSingleChoice().forResult(requestCode)} opens the picker. */
    public static final FilePickerManager INSTANCE = new FilePickerManager();
    private final List<String> chosen = new ArrayList<>();

    public FilePickerConfig from(Activity activity) {
        chosen.clear();
        return new FilePickerConfig(activity);
    }

    /** The paths chosen in the last pick. */
    public List<String> obtainData() {
        return chosen;
    }
}
