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
    public static final Manager e = new Manager();

    public static class Manager {
        private final List<String> chosen = new ArrayList<>();

        public Builder a(Context context) {
            return new Builder(context);
        }

        /** The paths chosen in the last pick (empty when none). */
        public List<String> e() {
            return new ArrayList<>(chosen);
        }

        /** Called by the picker screen with the file the user tapped. */
        public void choose(String path) {
            chosen.clear();
            chosen.add(path);
        }
    }

    public static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public Builder b() {
            return this;
        }

        /** Opens the picker; the result comes back to the Activity's onActivityResult with this code. */
        public void c(int requestCode) {
            e.chosen.clear();
            Intent intent = new Intent(context, FilePickerActivity.class);
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }
}
