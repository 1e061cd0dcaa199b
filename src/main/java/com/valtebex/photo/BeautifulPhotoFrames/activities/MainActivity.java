/*
 * Shows the photo URI from the launching intent in a padded, solid-color ImageView; each tap hands
 * that view and a timestamped PNG path to SaveImageTask.
 */
package com.valtebex.photo.BeautifulPhotoFrames.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.valtebex.photo.BeautifulPhotoFrames.async.SaveImageTask;

public class MainActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImageView frameLayout = new ImageView(this);
        frameLayout.setBackgroundColor(0xFF8B5A2B);
        // Padding leaves a background-colored border around the photo.
        frameLayout.setPadding(48, 48, 48, 48);
        frameLayout.setImageURI(getIntent().getData());
        frameLayout.setOnClickListener(this);
        setContentView(frameLayout);
    }

    @Override
    public void onClick(View v) {
        // Millisecond timestamps keep successive saves from overwriting each other.
        new SaveImageTask(this, v, getExternalFilesDir(null) + "/" + System.currentTimeMillis() + ".png").execute();
    }
}
