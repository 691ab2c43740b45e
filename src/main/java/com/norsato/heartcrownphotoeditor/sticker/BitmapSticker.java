/*
 * Builds a square image sticker from an asset and keeps it inside the RelativeLayout-based sticker
 * area. The constructor decodes the asset, sizes the sticker from the screen width and hooks up
 * StickerDragListener, which moves the sticker using the downX/downY offsets. Once the parent is
 * known, onAttachedToWindow centres the sticker, and setActive switches the frame background on or
 * off.
 */
package com.norsato.heartcrownphotoeditor.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.sticker.StickerDragListener;
import app.sticker.StickerView;

import com.norsato.heartcrownphotoeditor.R;

import java.io.IOException;
import java.io.InputStream;

/**
 * Image sticker from an asset, a square a third of the screen wide, placed at the centre of the
 * sticker area it is added to. Dragging it moves it; while active it shows a frame.
 */
public class BitmapSticker extends StickerView {
    /**
     * Fills the whole sticker, and FIT_CENTER keeps the picture's aspect ratio inside the square,
     * so a wide image leaves empty bands above and below it.
     */
    public ImageView imageView;

    // finger offset from the sticker's corner, kept by StickerDragListener
    public int downX = 0;
    public int downY = 0;

    /**
     * The path is one inside the app's assets, e.g. "stickers/cat/a.png". An unreadable asset
     * leaves the sticker empty.
     */
    public BitmapSticker(Context context, String assetPath) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A null bitmap from decodeAsset leaves the view empty rather than failing.
        imageView.setImageBitmap(decodeAsset(context, assetPath));
        addView(imageView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        // StickerDragListener casts back to RelativeLayout.LayoutParams, so the sticker must stay
        // inside a RelativeLayout.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // On a 1080-pixel-wide screen this gives a 360 by 360 sticker, whatever the image's own
        // size.
        int size = metrics.widthPixels / 3;
        setLayoutParams(new RelativeLayout.LayoutParams(size, size));

        setOnTouchListener(new StickerDragListener(this));
        // a new sticker is added as the active one
        setActive(true);
    }

    /**
     * Added to the sticker area: centres the sticker in it.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        View area = (View) getParent();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        // With a 1080 by 1400 area and a 360 sticker, left is (1080 - 360) / 2 = 360 and top is
        // (1400 - 360) / 2 = 520.
        layoutParams.leftMargin = (area.getWidth() - layoutParams.width) / 2;
        layoutParams.topMargin = (area.getHeight() - layoutParams.height) / 2;
    }

    /**
     * Try-with-resources closes the stream in every case. A missing asset throws IOException and
     * comes back as null, and BitmapFactory also yields null for bytes it cannot decode.
     */
    public static Bitmap decodeAsset(Context context, String assetPath) {
        try (InputStream in = context.getAssets().open(assetPath)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void setActive(boolean active) {
        if (active) {
            // This drawable is the frame shown round the active sticker; resource 0 removes the
            // background entirely.
            setBackgroundResource(R.drawable.sticker_default_background);
        } else {
            setBackgroundResource(0);
        }
    }
}
