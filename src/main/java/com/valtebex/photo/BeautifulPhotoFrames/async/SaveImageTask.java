/*
 * Saves a frame view and the user's photo to a file on a worker thread while an indeterminate
 * progress dialog blocks the screen, then opens MainActivity and closes the calling activity. The
 * dialog is shown in onPreExecute and dismissed in onPostExecute, both on the UI thread, and
 * cancelling it cancels the task.
 */
package com.valtebex.photo.BeautifulPhotoFrames.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import com.valtebex.photo.BeautifulPhotoFrames.activities.MainActivity;
import com.valtebex.photo.BeautifulPhotoFrames.utils.Utils;

/**
 * Save a View representing a frame and the associated user photo into File System
 */
public class SaveImageTask extends AsyncTask<Void, Void, Void> implements DialogInterface.OnCancelListener {

    /**
     * Must be an Activity, because onPostExecute casts it to call isDestroyed and finish.
     */
    private Context mContext;
    private View frameLayout;
    private String mFileName;

    ProgressDialog mProgress;

    public SaveImageTask(Context context, View frameLayout, String fileName) {
        this.mContext = context;
        this.frameLayout = frameLayout;
        this.mFileName = fileName;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        mProgress = new ProgressDialog(mContext);
        mProgress.setIndeterminate(true);
        mProgress.setCancelable(false);
        mProgress.setMessage("Saving...");
        mProgress.setOnCancelListener(this);
        mProgress.show();

    }

    @Override
    protected void onPostExecute(Void aVoid) {

        // The dismiss is skipped once the activity is destroyed, as its windows are gone then.
        if (!((Activity)mContext).isDestroyed()) {
            mProgress.dismiss();
        }

        // MainActivity is started before finish, so the calling activity leaves the back stack
        // once the save is done.
        Intent intent = new Intent(mContext, MainActivity.class);
        mContext.startActivity(intent);

        super.onPostExecute(aVoid);

        ((Activity)mContext).finish();

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // After cancel, AsyncTask calls onCancelled instead of onPostExecute, so no navigation
        // happens.
        cancel(true);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected Void doInBackground(Void... params) {
        Utils.saveFrameAndPhoto(frameLayout, mFileName);
        return null;
    }
}
