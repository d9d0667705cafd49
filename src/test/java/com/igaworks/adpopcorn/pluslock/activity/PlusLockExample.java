/*
 * Renders PlusLockActivity headlessly. It stores the sample contents answer in preferences, builds
 * the activity, then measures, lays out and draws its decor view into a bitmap. The bitmap is
 * written out as a PNG, and the output path is printed.
 */
package com.igaworks.adpopcorn.pluslock.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.igaworks.adpopcorn.pluslock.core.PrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the lock screen as a host app would and writes a picture of it to target/pluslock.png.
 * Run with: mvn -B test -Dtest=PlusLockExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w720dp-h1280dp-mdpi")
public class PlusLockExample {
    @Test
    public void showLockScreen() throws Exception {
        // The ad service saves its contents answer; a sample file stands in for it.
        Context context = RuntimeEnvironment.getApplication();
        // The path is relative to the working directory, so the test has to run from the module
        // root.
        String answer = new String(Files.readAllBytes(Paths.get("src/test/resources/pluslock/contents.json")), StandardCharsets.UTF_8);
        // The answer is stored before the activity is built, so it is already saved when the lock
        // screen starts.
        PrefManager.getInstance(context).putString(context, "pluslock_contents_info", answer);

        Activity activity = Robolectric.buildActivity(PlusLockActivity.class).setup().get();

        View decor = activity.getWindow().getDecorView();
        // The exact 720x1280 specs match the w720dp-h1280dp-mdpi qualifiers, where one dp equals
        // one pixel.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        Bitmap picture = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        // Real pixels reach the bitmap only because GraphicsMode is NATIVE.
        decor.draw(new Canvas(picture));
        // FileOutputStream does not create missing directories, so target must already exist.
        // try-with-resources closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/pluslock.png")) {
            // PNG is lossless, so the quality value 100 is ignored.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Lock screen picture: target/pluslock.png");
    }
}
