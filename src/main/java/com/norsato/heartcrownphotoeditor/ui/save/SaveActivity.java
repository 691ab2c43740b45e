/*
 * Displays a saved image. Callers build the intent with newIntent, which puts the path under
 * "data", and onCreate reads the same key and decodes the file into imSaved.
 */
package com.norsato.heartcrownphotoeditor.ui.save;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.norsato.heartcrownphotoeditor.R;

import common.utils.AppUtils;

/**
 * Shows the image that was just saved. Its path comes in the "data" extra.
 */
public class SaveActivity extends AppCompatActivity {

    public static Intent newIntent(Context context, String path) {
        Intent intent = new Intent(context, SaveActivity.class);
        intent.putExtra("data", path);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save);
        ImageView imSaved = findViewById(R.id.imSaved);
        // loadImage decodes on the calling thread, so a large file delays the first frame of this
        // screen.
        AppUtils.loadImage(imSaved, getIntent().getStringExtra("data"));
    }
}
