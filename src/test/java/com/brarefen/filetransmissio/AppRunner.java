/*
 * Starts the app as TestSupport does, lays the main window out at a fixed 1080 by 1920 pixels,
 * prints the texts visible on it and draws it into a PNG file; native graphics mode lets the
 * drawing produce real pixels.
 */
package com.brarefen.filetransmissio;

import android.app.*;
import android.graphics.*;
import android.view.*;
import android.view.View.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.*;
import java.io.*;

/** Prints the main screen's texts, saves target/main-screen.png; run with -Dtest=AppRunner. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    @Test
    public void start() throws Exception {
        Activity main = TestSupport.startApp();
        View root = main.getWindow().getDecorView();
        // Exact specs force the root to that size; TestSupport.texts treats any x at 1080 or
        // beyond as off screen, matching this width.
        root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("Main screen (" + main.getClass().getSimpleName() + "): " + TestSupport.texts(root, true));
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png");
    }
}
