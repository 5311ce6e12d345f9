// Stand-in for the AndroidFilePicker library (me.rosuh.filepicker): the picker manager.
package me.rosuh.filepicker.b;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import me.rosuh.filepicker.FilePickerActivity;

public class f {
    /** The manager: {@code e.a(activity).b().c(requestCode)} opens the picker, {@code e.e()} reads the choice. */
    public static final f e = new f(null);
    private static final List<String> chosen = new ArrayList<>();
    private final Context context;

    private f(Context context) {
        this.context = context;
    }

    public f a(Context context) {
        return new f(context);
    }

    public f b() {
        return this;
    }

    public void c(int requestCode) {
        chosen.clear();
        ((Activity) context).startActivityForResult(new Intent(context, FilePickerActivity.class), requestCode);
    }

    /** The paths chosen in the last pick. */
    public List<String> e() {
        return chosen;
    }
}
