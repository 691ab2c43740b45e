/*
 * Click handler for the promotion's download button. It first tries the store app's market scheme
 * and, when no app handles it, opens the store web page with the same id.
 */
package app.editor.core.ui.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norsato.heartcrownphotoeditor.ui.main.MainActivity;

/**
 * Opens the store page of the promoted package, the packageLink read from the database. Without a
 * store app the web page opens instead.
 */
public class DownloadClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DownloadClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // If packageLink is still null, string concatenation puts the text null in the id.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageLink)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageLink)));
        }
    }
}
