/*
 * Renders an activity's decor view into an ARGB bitmap, writes it as a PNG under target/screens,
 * relative to the working directory, and returns the file. A file of the same name is overwritten.
 */
package com.selvolor.elangosaravanan.Tamilintromaker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/** Test helper: draws an activity's window (native graphics) into target/screens/NAME.png. */
public final class Shots {
    private Shots() {}

    public static File shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Each side is at least 1 because createBitmap rejects zero sizes, which occur when the
        // window was never laid out.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
