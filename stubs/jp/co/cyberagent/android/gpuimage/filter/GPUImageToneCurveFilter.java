// Stand-in for GPUImage's tone curve filter, read from a Photoshop .acv stream: big-endian u16
// version, u16 curve count, then per curve a u16 point count and (output, input) u16 pairs on
// 0..255. The curves are RGB composite, red, green, blue; each becomes a 256-entry table by linear
// interpolation between its points (flat beyond the end points). Composite applies first, then
// each channel's own curve. Curves the stream lacks stay identity.
package jp.co.cyberagent.android.gpuimage.filter;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class GPUImageToneCurveFilter extends GPUImageFilter {
    public final int[] rgbCurve = identity();
    public final int[] redCurve = identity();
    public final int[] greenCurve = identity();
    public final int[] blueCurve = identity();

    public void setFromCurveFileInputStream(InputStream input) {
        try {
            DataInputStream data = new DataInputStream(input);
            data.readUnsignedShort();
            int count = data.readUnsignedShort();
            int[][] tables = {rgbCurve, redCurve, greenCurve, blueCurve};
            for (int curve = 0; curve < count; curve++) {
                int points = data.readUnsignedShort();
                int[] outputs = new int[points];
                int[] inputs = new int[points];
                for (int point = 0; point < points; point++) {
                    outputs[point] = data.readUnsignedShort();
                    inputs[point] = data.readUnsignedShort();
                }
                if (curve < tables.length) {
                    fill(tables[curve], inputs, outputs);
                }
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Unreadable curve file", e);
        }
    }

    /**
     * Fills table from points in rising input order, linear between them, flat beyond the ends.
     */
    public static void fill(int[] table, int[] inputs, int[] outputs) {
        // Linear segments leave corners at each point; the real filter fits a spline through the
        // points, so values between points differ.
        if (inputs.length == 0) {
            return;
        }
        int last = inputs.length - 1;
        for (int x = 0; x < 256; x++) {
            int value;
            if (x <= inputs[0]) {
                value = outputs[0];
            } else if (x >= inputs[last]) {
                value = outputs[last];
            } else {
                int segment = 0;
                while (x > inputs[segment + 1]) {
                    segment++;
                }
                int x0 = inputs[segment], x1 = inputs[segment + 1];
                int y0 = outputs[segment], y1 = outputs[segment + 1];
                value = x1 == x0 ? y1 : Math.round(y0 + (float) (y1 - y0) * (x - x0) / (x1 - x0));
            }
            table[x] = clamp(value);
        }
    }

    public static int[] identity() {
        int[] table = new int[256];
        for (int x = 0; x < 256; x++) {
            table[x] = x;
        }
        return table;
    }

    @Override
    public void apply(int[] pixels) {
        for (int index = 0; index < pixels.length; index++) {
            int pixel = pixels[index];
            int red = redCurve[rgbCurve[(pixel >> 16) & 0xff]];
            int green = greenCurve[rgbCurve[(pixel >> 8) & 0xff]];
            int blue = blueCurve[rgbCurve[pixel & 0xff]];
            pixels[index] = (pixel & 0xff000000) | red << 16 | green << 8 | blue;
        }
    }
}
