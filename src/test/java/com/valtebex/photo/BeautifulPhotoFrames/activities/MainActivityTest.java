/*
 * Taps the content view and checks for one saved PNG with the frame color in its corner, a
 * relaunched MainActivity, and a finishing activity.
 */
package com.valtebex.photo.BeautifulPhotoFrames.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void clickSavesFrameAndOpensMainActivity() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Runs the task's background work inline, so it is done before the looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        shadowOf(activity).getContentView().performClick();
        shadowOf(activity.getMainLooper()).idle();

        var files = activity.getExternalFilesDir(null).listFiles();
        assertEquals(1, files.length);
        // Pixel (0,0) lies inside the 48-pixel padding, so it holds the background color.
        assertEquals(0xFF8B5A2B, BitmapFactory.decodeFile(files[0].getPath()).getPixel(0, 0));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
