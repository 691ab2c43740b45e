/*
 * Runs the editor end to end under Robolectric with native graphics. setUp writes a 400x300
 * checked picture to a temp file, starts EditActivity with its path in the "EditActivity-Path"
 * extra and lets the looper settle; tearDown takes the activity down again. The tests reach each
 * panel through the feature list, click rows and buttons, feed touch events, and read the
 * activity's and fragments' fields directly. The helpers idle the main looper after every action
 * so that posted work runs, and waitFor polls for results that arrive later.
 */
package com.norsato.heartcrownphotoeditor.ui.edit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.config.StoragePaths;
import app.model.TextStickerHolder;
import app.base.dialog.SaveDialog;

import com.app.editor.util.ImageUtils;
import com.norsato.heartcrownphotoeditor.R;
import com.norsato.heartcrownphotoeditor.sticker.BitmapSticker;
import com.norsato.heartcrownphotoeditor.sticker.TextSticker;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.blur.BlurFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.filter.FilterFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.insta.InstaFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.sticker.StickerFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.text.TextFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.text.alpha.AlphaFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.text.color.ColorFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.text.effect.TextEffectFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.text.font.TextFontFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.text.style.StyleTextFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.tools.ToolsFragment;
import com.norsato.heartcrownphotoeditor.ui.edit.feature.transparent.TransparentFragment;
import com.norsato.heartcrownphotoeditor.ui.save.SaveActivity;
import com.norsato.heartcrownphotoeditor.ui.view.ItemView;

import common.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The editor's jobs, run through EditActivity and its panels as the app joins them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditActivityTest {
    /**
     * These are the positions of the seven features in recyclerViewListFeature. They follow the
     * same order as the panels array in the first test.
     */
    static final int INSTA = 0, TOOLS = 1, STICKER = 2, FILTER = 3, TRANSPARENT = 4, BLUR = 5, TEXT = 6;
    ActivityController<EditActivity> controller;
    EditActivity a;
    String path;

    @Before
    public void setUp() throws Exception {
        // coloured squares on grey, so blur and tone curves change pixels
        Bitmap b = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        // Builds alternating 8x8 cells. Where x/8 + y/8 is even the pixel is a gradient, with red
        // rising along x and green along y; the other cells are light grey. For example, (0,0) is
        // cell 0 and gets rgb(0,0,40), while (8,0) is cell 1 and is grey.
        for (int x = 0; x < 400; x++)
            for (int y = 0; y < 300; y++)
                b.setPixel(x, y, (x / 8 + y / 8) % 2 == 0 ? Color.rgb(x * 255 / 400, y * 255 / 300, 40) : Color.LTGRAY);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The temp file is removed when the JVM exits. EditActivity loads from its path, and
        // original() decodes the same path for comparison.
        File f = File.createTempFile("photo", ".png");
        f.deleteOnExit();
        Files.write(f.toPath(), png.toByteArray());
        path = f.getPath();
        Intent intent = new Intent().setClassName("com.norsato.heartcrownphotoeditor", EditActivity.class.getName())
                .putExtra("EditActivity-Path", path);
        controller = Robolectric.buildActivity(EditActivity.class, intent).setup();
        a = controller.get();
        idle();
    }

    @After
    public void tearDown() {
        // Runs the activity through the rest of its lifecycle so its teardown callbacks run after
        // every test.
        controller.pause().stop().destroy();
    }

    static void idle() {
        // Moves the paused main looper's clock forward 50 ms and runs whatever falls due in that
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Tries up to 1000 rounds, each a 10 ms real sleep plus a looper step, then checks once
        // more. A timeout therefore fails with the condition still false.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static View row(RecyclerView list, int i) {
        // Scrolls first because a RecyclerView only has holders for laid-out rows, and
        // findViewHolderForAdapterPosition gives null for any other position.
        list.scrollToPosition(i);
        idle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static void click(View v) {
        // performClick returns false when no click listener ran, so clicking a button with no
        // handler fails here.
        assertTrue(v.performClick());
        idle();
    }

    static void touch(View v, int action, float x, float y) {
        // Both event times and the meta state are 0. The coordinates are in the view's own space.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        idle();
    }

    /** A finger down and up on the slider where it means the given progress. */
    static void slide(SeekBar sk, int progress) {
        // Maps 0 to 100 onto the track between the paddings, assuming the bar's maximum is 100.
        // For example, a width of 300 with 20 px padding on each side and progress 40 gives 20 +
        // 0.4 * 260 = 124.
        float x = sk.getPaddingLeft() + progress / 100f * (sk.getWidth() - sk.getPaddingLeft() - sk.getPaddingRight());
        touch(sk, MotionEvent.ACTION_DOWN, x, sk.getHeight() / 2f);
        touch(sk, MotionEvent.ACTION_UP, x, sk.getHeight() / 2f);
    }

    ItemView feature(int i) {
        return (ItemView) row(a.recyclerViewListFeature, i);
    }

    Fragment open(int feature) {
        click(feature(feature));
        // Clicking a feature row changes the panel, and the panel now shown is read back from the
        // activity.
        return AppUtils.getCurrentFragment(a);
    }

    void click(int id) {
        click(a.findViewById(id));
    }

    Bitmap shown(ImageView v) {
        // The cast assumes the image view holds a BitmapDrawable.
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    Bitmap original() {
        // Decodes the photo file again, giving the unedited picture to compare against.
        return ImageUtils.getInstance().loadBitmap(a, path);
    }

    TextSticker addText() {
        open(TEXT);
        click(R.id.addNewText);
        return (TextSticker) a.stickerView.getCurrentSticker();
    }

    /** Job 1 */
    @Test
    public void imageShowsAndEachFeatureOpensAndClosesItsPanel() {
        // sameAs compares size, config and every pixel, so the view's bitmap must match the
        // decoded file exactly.
        assertTrue(shown(a.imageBackground).sameAs(original()));
        assertTrue(a.imageBackground.getHeight() > 0);
        assertEquals(7, a.featureAdapter.getItemCount());
        Class<?>[] panels = {InstaFragment.class, ToolsFragment.class, StickerFragment.class, FilterFragment.class,
                TransparentFragment.class, BlurFragment.class, TextFragment.class};
        for (int i = 0; i < 7; i++) {
            assertEquals(panels[i], open(i).getClass());
            // Opening a panel checks its row.
            assertTrue(feature(i).checked);
            assertTrue(a.frReplace.getChildCount() > 0);
        }
        // Opening Text in the last loop round unchecked Insta, so only one row is checked at a
        // time.
        assertFalse(feature(0).checked);
        // Clicking the open feature again unchecks it. The panel container is empty once 400 ms of
        // looper time have passed.
        open(TEXT);
        assertFalse(feature(TEXT).checked);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(0, a.frReplace.getChildCount());
    }

    /** Job 2 */
    @Test
    public void instaHardThenSoftSquareDragsPhotoThenOriginal() {
        open(INSTA);
        click(R.id.insta2);
        assertEquals(View.VISIBLE, a.imageBlurView.getVisibility());
        assertFalse(shown(a.imageBlurView).sameAs(original()));
        assertEquals(View.GONE, a.frTouch.getVisibility());
        assertEquals(a.imageBackground.getHeight() + 300, a.imageBlurView.getHeight());
        // insta2 showed a changed copy behind the photo and hid the drag layer. insta1 makes both
        // views square and shows frTouch, which drags the photo.
        click(R.id.insta1);
        assertEquals(View.VISIBLE, a.imageBlurView.getVisibility());
        assertEquals(View.VISIBLE, a.frTouch.getVisibility());
        assertEquals(a.imageBackground.getWidth(), a.imageBackground.getHeight());
        assertEquals(a.imageBlurView.getWidth(), a.imageBlurView.getHeight());
        // A drag from (100,100) to (130,80) moves the photo 30 px right and 20 px up, the same
        // distance the finger travels.
        touch(a.frTouch, MotionEvent.ACTION_DOWN, 100, 100);
        touch(a.frTouch, MotionEvent.ACTION_MOVE, 130, 80);
        assertEquals(30, a.imageBackground.getTranslationX(), 0.01);
        assertEquals(-20, a.imageBackground.getTranslationY(), 0.01);
        // Original hides the copy behind the photo and puts the photo back at zero offset.
        click(R.id.original);
        assertEquals(View.GONE, a.imageBlurView.getVisibility());
        assertEquals(0, a.imageBackground.getTranslationX(), 0.01);
    }

    /** Job 3 */
    @Test
    public void toolsRotateFlipAndReset() {
        open(TOOLS);
        // Rotation builds up in 90-degree steps. Left gives -90, and two rights then give -90 +
        // 180 = 90.
        click(R.id.left);
        assertEquals(-90, a.imageBackground.getRotation(), 0);
        click(R.id.right);
        click(R.id.right);
        assertEquals(90, a.imageBackground.getRotation(), 0);
        // Each flip negates one scale axis, so a second horizontal flip brings scaleX back to 1.
        click(R.id.horizontal);
        assertEquals(-1, a.imageBackground.getScaleX(), 0);
        click(R.id.vertical);
        assertEquals(-1, a.imageBackground.getScaleY(), 0);
        click(R.id.horizontal);
        assertEquals(1, a.imageBackground.getScaleX(), 0);
        // fill clears the rotation and both flips, and the original image view must match the
        // edited view's rotation.
        click(R.id.fill);
        assertEquals(0, a.imageBackground.getRotation(), 0);
        assertEquals(1, a.imageBackground.getScaleY(), 0);
        assertEquals(a.imageBackground.getRotation(), a.imageBackgroundOriginal.getRotation(), 0);
    }

    /** Job 4 */
    @Test
    public void filterListPicksNoneAndBrightness() throws Exception {
        FilterFragment f = (FilterFragment) open(FILTER);
        // The adapter is set later, so the test polls for it before reading rows.
        waitFor(() -> f.adapter != null);
        // There is one row per file in assets/filter, plus a first row with no name, which is the
        // no-filter choice.
        assertEquals(a.getAssets().list("filter").length + 1, f.adapter.getItemCount());
        assertNull(f.adapter.items.get(0).name);
        assertEquals("filter/contrast.acv", f.adapter.items.get(1).name);
        Bitmap before = shown(a.imageBackground);
        click(row(f.recyclerView, 1));
        // This compares references: the wait ends once the view holds a new Bitmap object.
        waitFor(() -> shown(a.imageBackground) != before);
        assertFalse(shown(a.imageBackground).sameAs(original()));
        // Records the red value at (0,0) after the contrast curve. Raising brightness to 80 must
        // lift it.
        int dark = Color.red(shown(a.imageBackground).getPixel(0, 0));
        Bitmap filtered = shown(a.imageBackground);
        slide(f.skBrightness, 80);
        waitFor(() -> shown(a.imageBackground) != filtered);
        assertTrue(Color.red(shown(a.imageBackground).getPixel(0, 0)) > dark);
        // Row 0 restores the original pixels. With no filter picked, the brightness slider then
        // changes nothing, even after 300 ms.
        click(row(f.recyclerView, 0));
        assertTrue(shown(a.imageBackground).sameAs(original()));
        slide(f.skBrightness, 20);
        Thread.sleep(300);
        idle();
        assertTrue(shown(a.imageBackground).sameAs(original()));
        open(FILTER);
        // The first open closes the panel and the second reopens it. The new fragment must show
        // the 20 left on the slider.
        FilterFragment again = (FilterFragment) open(FILTER);
        assertEquals(20, again.skBrightness.getProgress());
    }

    /** Job 5 */
    @Test
    public void transparentSliderSetsAlpha() {
        TransparentFragment f = (TransparentFragment) open(TRANSPARENT);
        // Opacity starts at 100. Sliding to 40 sets alpha to 40 / 100 = 0.4, and the reopened
        // panel shows 40 again.
        assertEquals(100, f.skOpacity.getProgress());
        slide(f.skOpacity, 40);
        assertEquals(0.4f, a.imageBackground.getAlpha(), 0.001);
        open(TRANSPARENT);
        assertEquals(40, ((TransparentFragment) open(TRANSPARENT)).skOpacity.getProgress());
    }

    /** Job 6 */
    @Test
    public void blurSizesHighlightPaintAndReset() {
        BlurFragment f = (BlurFragment) open(BLUR);
        int[] ids = {R.id.sizeXS, R.id.sizeS, R.id.sizeM, R.id.sizeL};
        ItemView[] sizes = {f.sizeXS, f.sizeS, f.sizeM, f.sizeL};
        for (int i = 0; i < 4; i++) {
            click(ids[i]);
            // The sizes are 50, 100, 150 and 200 from XS to L, which is 50 times the one-based
            // index. Only the clicked size is selected.
            assertEquals(50 * (i + 1), a.bluredView.blurSize);
            for (int j = 0; j < 4; j++) assertEquals(i == j, sizes[j].isSelected());
        }
        int cx = a.bluredView.getWidth() / 2, cy = a.bluredView.getHeight() / 2;
        // A tap at the centre paints into paintLayer, so that pixel's alpha is no longer 0. Reset
        // clears both the paint and the size selection.
        touch(a.bluredView, MotionEvent.ACTION_DOWN, cx, cy);
        touch(a.bluredView, MotionEvent.ACTION_UP, cx, cy);
        assertNotEquals(0, Color.alpha(a.bluredView.paintLayer.getPixel(cx, cy)));
        click(R.id.reset);
        assertEquals(0, Color.alpha(a.bluredView.paintLayer.getPixel(cx, cy)));
        assertFalse(f.sizeL.isSelected());
        // After the blur row is clicked again, a touch no longer paints.
        open(BLUR);
        touch(a.bluredView, MotionEvent.ACTION_DOWN, cx, cy);
        assertEquals(0, Color.alpha(a.bluredView.paintLayer.getPixel(cx, cy)));
    }

    /** Job 7 */
    @Test
    public void stickerTabsAddAndDrag() throws Exception {
        StickerFragment f = (StickerFragment) open(STICKER);
        // The panel is ready once its progress view is gone.
        waitFor(() -> f.progress.getVisibility() == View.GONE);
        String[] packs = {"Heart", "Crown", "Cat", "Dog", "Flower", "Hat", "Glasses", "Rainbow"};
        // There are eight tabs in pack order, and each has a title and an icon.
        assertEquals(8, f.tabLayout.getTabCount());
        for (int i = 0; i < 8; i++) {
            View tab = f.tabLayout.getTabAt(i).getCustomView();
            assertEquals(packs[i], ((TextView) tab.findViewById(R.id.tv_title)).getText().toString());
            assertNotNull(((ImageView) tab.findViewById(R.id.icon_tab)).getDrawable());
        }
        RecyclerView grid = f.viewPager.findViewById(R.id.recyclerViewItem);
        click(row(grid, 0));
        click(row(grid, 1));
        // Each grid tap adds one sticker view, 240x240 and inside the sticker view's bounds. The
        // last one added becomes current.
        assertEquals(2, a.stickerView.getChildCount());
        for (int i = 0; i < 2; i++) {
            View added = a.stickerView.getChildAt(i);
            assertEquals(240, added.getWidth());
            assertEquals(240, added.getHeight());
            assertTrue(added.getLeft() >= 0 && added.getTop() >= 0
                    && added.getRight() <= a.stickerView.getWidth() && added.getBottom() <= a.stickerView.getHeight());
        }
        BitmapSticker first = (BitmapSticker) a.stickerView.getChildAt(0);
        assertSame(a.stickerView.getChildAt(1), a.stickerView.getCurrentSticker());
        int left = first.getLeft(), top = first.getTop();
        // Dragging the first sticker by (+40, -50) makes it current and moves it by the same
        // amount. The other sticker's background is cleared.
        touch(first, MotionEvent.ACTION_DOWN, 300, 300);
        touch(first, MotionEvent.ACTION_MOVE, 340, 250);
        assertSame(first, a.stickerView.getCurrentSticker());
        assertEquals(left + 40, first.getLeft());
        assertEquals(top - 50, first.getTop());
        assertNull(a.stickerView.getChildAt(1).getBackground());
    }

    /** Opens a text tool from the text menu, going back to the menu first if a tool is open. */
    @SuppressWarnings("unchecked")
    <T extends Fragment> T tool(int id) {
        // Text tools open from the TextFragment menu, so back is pressed first to leave any tool
        // that is open.
        if (!(AppUtils.getCurrentFragment(a) instanceof TextFragment)) {
            a.onBackPressed();
            idle();
        }
        click(id);
        return (T) AppUtils.getCurrentFragment(a);
    }

    /** Job 8 */
    @Test
    public void addTextInEditModeAndColourIt() throws Exception {
        TextSticker t = addText();
        assertSame(t, a.stickerView.getChildAt(0));
        // A new text sticker starts out selected and focused.
        assertTrue(t.edtTextEdit.isSelected());
        assertTrue(t.edtTextEdit.isFocused());
        ColorFragment c = tool(R.id.color);
        waitFor(() -> c.colorAdapter != null);
        // Picking colour row 2 sets the text colour to that entry.
        click(row(c.recyclerView, 2));
        assertEquals(Color.parseColor("#F44336"), t.edtTextEdit.getCurrentTextColor());
    }

    /** Job 8: style, font, align, effect and opacity reach the current text sticker. */
    @Test
    public void textToolsChangeTheCurrentSticker() throws Exception {
        TextSticker t = addText();
        tool(R.id.style);
        int color = t.edtTextEdit.getCurrentTextColor();
        Paint p = t.edtTextEdit.getPaint();
        // The style toggles change the EditText's Paint directly. Bold must leave the colour
        // alone, italic is a -0.25 skew, and a second bold click clears bold again.
        click(R.id.bold);
        assertTrue(p.isFakeBoldText());
        assertEquals(color, t.edtTextEdit.getCurrentTextColor());
        click(R.id.italic);
        assertEquals(-0.25f, p.getTextSkewX(), 0);
        click(R.id.underline);
        assertTrue(p.isUnderlineText());
        click(R.id.strike);
        assertTrue(p.isStrikeThruText());
        click(R.id.bold);
        assertFalse(p.isFakeBoldText());
        TextFontFragment font = tool(R.id.font);
        waitFor(() -> font.fontAdapter != null);
        click(row(font.recyclerView, 1));
        // The font row's own Typeface object is set on the text.
        assertSame(font.fontAdapter.items.get(1).typeface, t.edtTextEdit.getTypeface());
        tool(R.id.align);
        t.edtTextEdit.setText("Hi");
        int[] aligns = {R.id.alignLeft, R.id.alignCenter, R.id.alignRight};
        // The expected line left is (layout width - line width) * i / 2, within 1 px: 0 for left,
        // half the free space for centre, and all of it for right. For a 300 px layout and a 40 px
        // line, that gives 0, 130 and 260.
        for (int i = 0; i < 3; i++) {
            click(aligns[i]);
            Layout layout = t.edtTextEdit.getLayout();
            assertEquals((layout.getWidth() - layout.getLineWidth(0)) * i / 2, layout.getLineLeft(0), 1);
        }
        TextEffectFragment effect = tool(R.id.effect);
        waitFor(() -> effect.effectAdapter != null);
        // There are 21 effects. Row 9 sets a fixed colour and a shadow radius of 7.
        assertEquals(21, effect.effectAdapter.getItemCount());
        click(row(effect.recyclerView, 9));
        assertEquals(Color.rgb(228, 64, 0), t.edtTextEdit.getCurrentTextColor());
        assertEquals(7f, t.edtTextEdit.getShadowRadius(), 0);
        // The opacity panel's 40 becomes alpha 0.4 on the sticker view itself.
        slide(((AlphaFragment) tool(R.id.opacity)).skOpacity, 40);
        assertEquals(0.4f, t.getAlpha(), 0.001);
    }

    /** Job 8: freshly opened colour, font, style and opacity panels take the sticker's values. */
    @Test
    public void textPanelsMirrorTheCurrentSticker() throws Exception {
        TextSticker t = addText();
        tool(R.id.style);
        click(R.id.bold);
        StyleTextFragment style = tool(R.id.style);
        // Each freshly opened panel receives a posted TextStickerHolder for the sticker, and is
        // then checked against what an earlier panel set.
        AppUtils.post(new TextStickerHolder(t));
        assertTrue(style.bold.isActivated());
        assertFalse(style.italic.isActivated());
        ColorFragment c = tool(R.id.color);
        waitFor(() -> c.colorAdapter != null);
        click(row(c.recyclerView, 3));
        ColorFragment c2 = tool(R.id.color);
        waitFor(() -> c2.colorAdapter != null);
        AppUtils.post(new TextStickerHolder(t));
        // The colour picked in the earlier panel, row 3, is the one the new panel marks as
        // selected.
        assertEquals(3, c2.colorAdapter.selectedPosition);
        TextFontFragment font = tool(R.id.font);
        waitFor(() -> font.fontAdapter != null);
        click(row(font.recyclerView, 1));
        TextFontFragment font2 = tool(R.id.font);
        waitFor(() -> font2.fontAdapter != null);
        AppUtils.post(new TextStickerHolder(t));
        assertEquals(1, font2.fontAdapter.selectedPosition);
        // Alpha 0.3 on the sticker reads back as progress 30.
        t.setAlpha(0.3f);
        AlphaFragment alpha = tool(R.id.opacity);
        AppUtils.post(new TextStickerHolder(t));
        assertEquals(30, alpha.skOpacity.getProgress());
    }

    /** Job 8: the sticker's handles and the fitting of its text. */
    @Test
    public void textHandlesCloseFlipRotateScaleAndFit() {
        TextSticker t = addText();
        // Flip turns the text by -180 degrees, and a second flip turns it back to 0.
        click(t.imFlip);
        assertEquals(-180, t.edtTextEdit.getRotation(), 0);
        click(t.imFlip);
        assertEquals(0, t.edtTextEdit.getRotation(), 0);
        int[] at = new int[2];
        a.stickerView.getLocationOnScreen(at);
        // The centre is taken in screen coordinates by adding the sticker view's screen offset.
        // Moving the handle from 100 px right of the centre to 100 px below it is a quarter turn,
        // which gives rotation 90.
        float cx = t.getLeft() + t.getWidth() / 2 + at[0], cy = t.getTop() + t.getHeight() / 2 + at[1];
        touch(t.imRotate, MotionEvent.ACTION_DOWN, cx + 100, cy);
        touch(t.imRotate, MotionEvent.ACTION_MOVE, cx, cy + 100);
        assertEquals(90, t.getRotation(), 0);
        int w = t.getWidth(), h = t.getHeight();
        // Dragging the scale handle by (50, 30) grows the sticker by the same amounts.
        touch(t.imScale, MotionEvent.ACTION_DOWN, 10, 10);
        touch(t.imScale, MotionEvent.ACTION_MOVE, 60, 40);
        assertEquals(w + 50, t.getWidth());
        assertEquals(h + 30, t.getHeight());
        t.edtTextEdit.setText("Hi");
        idle();
        float big = t.edtTextEdit.getTextSize();
        // Text that has to wrap gets a smaller font size than the two-letter text had.
        t.edtTextEdit.setText("A much longer line of text that has to wrap inside the box");
        idle();
        assertTrue(t.edtTextEdit.getTextSize() < big);
        // Close removes the sticker and leaves no sticker current.
        click(t.imClose);
        assertEquals(0, a.stickerView.getChildCount());
        assertNull(a.stickerView.getCurrentSticker());
    }

    /** Job 9 */
    @Test
    public void holdingViewOriginalShowsOriginalAndHidesStickers() {
        View button = a.findViewById(R.id.btnViewOriginal);
        // While the button is held, the original image shows and the stickers are GONE. On
        // release, the original becomes INVISIBLE rather than GONE.
        touch(button, MotionEvent.ACTION_DOWN, 5, 5);
        assertEquals(View.VISIBLE, a.imageBackgroundOriginal.getVisibility());
        assertEquals(View.GONE, a.stickerView.getVisibility());
        touch(button, MotionEvent.ACTION_UP, 5, 5);
        assertEquals(View.INVISIBLE, a.imageBackgroundOriginal.getVisibility());
        assertEquals(View.VISIBLE, a.stickerView.getVisibility());
    }

    void grantStorage() {
        // Grants both storage permissions on the shadow application. failedSaveToasts first saves
        // without them.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    SaveDialog awaitSaveDialog() throws InterruptedException {
        // Waits until the newest dialog is a SaveDialog that is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SaveDialog && ShadowDialog.getLatestDialog().isShowing());
        return (SaveDialog) ShadowDialog.getLatestDialog();
    }

    /** Job 10 */
    @Test
    public void saveWritesFileAndOpensSaveActivity() throws Exception {
        grantStorage();
        StickerFragment stickers = (StickerFragment) open(STICKER);
        waitFor(() -> stickers.progress.getVisibility() == View.GONE);
        click(row(stickers.viewPager.findViewById(R.id.recyclerViewItem), 0));
        View sticker = a.stickerView.getChildAt(0);
        touch(sticker, MotionEvent.ACTION_DOWN, 300, 300);
        touch(sticker, MotionEvent.ACTION_MOVE, 400, 240);
        // the sticker's centre, and a point right of its edge, in the picture's own pixels
        float scale = a.imageBackground.getWidth() / 400f;
        // Takes the sticker's centre relative to the photo's left edge and divides by the scale.
        // For example, a centre 360 px right of that edge maps to picture pixel 360 / 1.8 = 200.
        int sx = (int) ((a.stickerView.getLeft() + sticker.getLeft() + sticker.getWidth() / 2 - a.imageBackground.getLeft()) / scale);
        int sy = (int) ((a.stickerView.getTop() + sticker.getTop() + sticker.getHeight() / 2 - a.imageBackground.getTop()) / scale);
        // Moving 0.6 of the sticker width from the centre lands just past its right edge, since
        // half the width is 0.5.
        int outside = sx + (int) (0.6f * sticker.getWidth() / scale);
        int left = sticker.getLeft();
        File folder = new File(StoragePaths.picturesPath);
        // Counts the files before saving, so the save must add exactly one.
        int files = folder.exists() ? folder.list().length : 0;
        click(R.id.btnSave);
        // Save shows a ProgressDialog first. The SaveDialog appears only after the looper clock
        // moves on and the write ends.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        SaveDialog dialog = awaitSaveDialog();
        assertFalse(a.progressDialog.isShowing());
        assertEquals(files + 1, folder.list().length);
        click(dialog.getButton(Dialog.BUTTON_POSITIVE));
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), started.getComponent().getClassName());
        String saved = started.getStringExtra("data");
        assertTrue(saved.startsWith(folder.getPath()));
        Bitmap file = BitmapFactory.decodeFile(saved);
        assertEquals(400, file.getWidth());
        assertEquals(300, file.getHeight());
        // The saved file keeps the picture's 400x300 size. Under the sticker's centre the pixel is
        // strongly red with little green, while just outside the sticker the photo shows through
        // with green above 80.
        int pink = file.getPixel(sx, sy);
        assertTrue(Color.red(pink) > 200 && Color.green(pink) < 80);
        assertTrue(Color.green(file.getPixel(outside, sy)) > 80);
        // Saving leaves the screen as it was: the photo view is still 720 px wide and the sticker
        // has not moved.
        assertEquals(720, a.imageBackground.getWidth());
        assertEquals(left, sticker.getLeft());
        SaveActivity s = Robolectric.buildActivity(SaveActivity.class, started).setup().get();
        // A SaveActivity built from the same intent shows the file at its own 400 px width.
        assertEquals(file.getWidth(), ((ImageView) s.findViewById(R.id.imSaved)).getDrawable().getIntrinsicWidth());
    }

    /** Job 10: a refused permission, and a folder that cannot be written, end in the failure toast. */
    @Test
    public void failedSaveToasts() throws Exception {
        click(R.id.btnSave);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // Answers the permission request with the code and permission list the activity uses,
        // giving -1 (denied) for both.
        a.onRequestPermissionsResult(AppUtils.PERMISSION_REQUEST_CODE, StoragePaths.storagePermissions, new int[]{-1, -1});
        idle();
        assertEquals(a.getString(R.string.edit_save_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(a.progressDialog.isShowing());
        // Clears the recorded toast so the wait below sees only the new one.
        ShadowToast.reset();
        grantStorage();
        String folder = StoragePaths.picturesPath;
        // picturesPath now points below the temp photo, which is a plain file, so the folder
        // cannot be made. The old path is restored in finally.
        StoragePaths.picturesPath = path + "/";
        try {
            click(R.id.btnSave);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            StoragePaths.picturesPath = folder;
        }
        assertEquals(a.getString(R.string.edit_save_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(a.progressDialog.isShowing());
    }

    /** Job 11 */
    @Test
    public void backReturnsToTextMenuThenClosesPanelThenAsksToSave() {
        addText();
        // The first back leaves the colour tool for the text menu. The second closes the panel
        // after 400 ms of looper time, and the third asks whether to save.
        click(R.id.color);
        a.onBackPressed();
        idle();
        assertTrue(AppUtils.getCurrentFragment(a) instanceof TextFragment);
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(0, a.frReplace.getChildCount());
        assertFalse(feature(TEXT).checked);
        a.onBackPressed();
        // The neutral button dismisses the prompt and the activity stays. The positive button
        // finishes it.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL));
        assertFalse(a.isFinishing());
        a.onBackPressed();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(a.isFinishing());
    }

    /** Job 11: Yes saves. */
    @Test
    public void backPromptYesSaves() throws Exception {
        grantStorage();
        a.onBackPressed();
        // In the back prompt, the negative button saves: it leads to the same SaveDialog as
        // btnSave, and the activity does not finish.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        awaitSaveDialog();
        assertFalse(a.isFinishing());
    }
}
