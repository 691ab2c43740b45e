/*
 * A blur brush. updateBlur sets the original image to fix its size and place, and turns the
 * blurred bitmap into a shader mapped onto imageRect. onSizeChanged creates paintLayer and its
 * canvas. Touches become paintStroke calls that draw the shader into that layer, and onDraw copies
 * only the layer to the screen. No stroke shows until updateBlur has run and the view has a size;
 * reset clears the layer.
 */
package com.norsato.heartcrownphotoeditor.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Blur brush over the shown image. It holds the original only to take the image's size and place;
 * it draws nothing but paintLayer, into which touches paint the blurred image, placed over the
 * original image's rect. Touches are ignored until setEnableTouch(true).
 */
public class BluredView extends AppCompatImageView {
    /**
     * Brush diameter in pixels.
     */
    public int blurSize = 100;
    /**
     * Off by default, so onTouchEvent returns false and touches pass to the views below until
     * setEnableTouch(true).
     */
    public boolean enableTouch = false;

    /**
     * What the brush has painted so far, the size of this view; null until the view has a size.
     */
    public Bitmap paintLayer;
    public Canvas paintCanvas;

    /**
     * Where the original image lies in this view; the blurred bitmap is stretched over it.
     */
    public final RectF imageRect = new RectF();

    /**
     * Fills with the blurred bitmap once updateBlur has set its shader; paints nothing before.
     */
    public final Paint brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Last touch point, where the next move's stroke begins.
     */
    public float lastX;
    public float lastY;

    public BluredView(Context context) {
        super(context);
        init();
    }

    public BluredView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Round caps and joins make each line segment end in a half circle that matches the dot
        // drawn at the touch point.
        brushPaint.setStrokeCap(Paint.Cap.ROUND);
        brushPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setEnableTouch(boolean enableTouch) {
        this.enableTouch = enableTouch;
    }

    /**
     * Clears everything the brush has painted. The blurred source stays for the next strokes.
     */
    public void reset() {
        if (paintLayer != null) {
            paintLayer.eraseColor(Color.TRANSPARENT);
        }
        invalidate();
    }

    /**
     * Takes original's size and sets the brush's source: blurred stretched over the rect (x, y, w, h),
     * given in the parent's coordinates, where original is shown. Strokes already painted are kept.
     */
    public void updateBlur(Bitmap original, Bitmap blurred, float x, float y, int w, int h) {
        setImageBitmap(original);
        // Converts parent coordinates into this view's: an image at (40, 100) in a view placed at
        // (0, 60) gets a rect starting at (40, 40).
        x -= getX();
        y -= getY();
        imageRect.set(x, y, x + w, y + h);
        BitmapShader shader = new BitmapShader(blurred, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // The blurred bitmap may differ in size from the rect; a 200 by 150 copy over an 800 by
        // 600 rect is scaled by 4 each way. The translate is applied after the scale, so it stays
        // in view pixels.
        matrix.setScale((float) w / blurred.getWidth(), (float) h / blurred.getHeight());
        matrix.postTranslate(x, y);
        shader.setLocalMatrix(matrix);
        brushPaint.setShader(shader);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size starts a new, empty layer.
        if (w > 0 && h > 0) {
            paintLayer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            paintCanvas = new Canvas(paintLayer);
        } else {
            paintLayer = null;
            paintCanvas = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableTouch) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        // Only the first pointer is read. Up and other actions paint nothing but still update the
        // last point.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                paintStroke(x, y, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // A stroke from the last point keeps a fast drag from leaving gaps between circles.
                paintStroke(lastX, lastY, x, y);
                break;
        }
        lastX = x;
        lastY = y;
        // Returning true, including on the down event, keeps the following move events coming to
        // this view.
        return true;
    }

    /**
     * Paints a brush stroke from (fromX, fromY) to (toX, toY), kept inside the image's rect.
     */
    public final void paintStroke(float fromX, float fromY, float toX, float toY) {
        // There is nothing to paint into before the view has a size, and nothing to paint with
        // before updateBlur.
        if (paintCanvas == null || brushPaint.getShader() == null) {
            return;
        }
        // The same value is the line width and the circle's diameter, so segments and dots are
        // equally wide.
        brushPaint.setStrokeWidth(blurSize);
        paintCanvas.save();
        // The clip keeps the blur inside the image's rect, and save/restore keeps that clip from
        // outliving this stroke.
        paintCanvas.clipRect(imageRect);
        paintCanvas.drawCircle(toX, toY, blurSize / 2f, brushPaint);
        if (fromX != toX || fromY != toY) {
            paintCanvas.drawLine(fromX, fromY, toX, toY, brushPaint);
        }
        paintCanvas.restore();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (paintLayer != null) {
            canvas.drawBitmap(paintLayer, 0, 0, null);
        }
    }
}
