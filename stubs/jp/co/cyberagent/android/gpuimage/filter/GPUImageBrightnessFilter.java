// Stand-in for GPUImage's brightness filter: adds brightness * 255 (brightness in -1..1) to each
// colour channel, clamped to 0..255.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageBrightnessFilter extends GPUImageFilter {
    public float brightness;

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    @Override
    public void apply(int[] pixels) {
        int offset = Math.round(brightness * 255);
        for (int index = 0; index < pixels.length; index++) {
            int pixel = pixels[index];
            pixels[index] = (pixel & 0xff000000)
                    | clamp(((pixel >> 16) & 0xff) + offset) << 16
                    | clamp(((pixel >> 8) & 0xff) + offset) << 8
                    | clamp((pixel & 0xff) + offset);
        }
    }
}
