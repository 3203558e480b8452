/*
 * Renders an SVG string with the Sharp library into an ARGB bitmap of the given size and writes it
 * to imagePath as a PNG file.
 */
package com.weltelio.net;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.pixplicity.sharp.Sharp;

import java.io.File;
import java.io.FileOutputStream;

public class SvgConverter {
    public static final void renderSvgToPng(String svgString, int width, int height, String imagePath) {
        Sharp sharp = Sharp.loadString(svgString);
        Drawable drawable = sharp.getDrawable();

        // createBitmap throws if width or height is not positive, and the drawable is stretched to
        // fill exactly width by height.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(new File(imagePath))) {
            // PNG is lossless, so the quality value 100 has no effect. Any exception while writing
            // is caught and dropped, so the method returns normally either way.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                out.flush();
            }
        } catch (Exception e) {
        }
    }
}
