/*
 * Renders the search icon SVG to a 64 x 48 PNG, then decodes the PNG back to check its size and
 * two pixels.
 */
package com.weltelio.net;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SvgConverterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void searchIconIsDrawnToAPngOfTheGivenSize() throws Exception {
        File png = new File(folder.getRoot(), "search.png");
        SvgConverter.renderSvgToPng(new SvgIcons().searchIcon, 64, 48, png.getPath());

        Bitmap bitmap = BitmapFactory.decodeByteArray(Files.readAllBytes(png.toPath()), 0, (int) png.length());
        assertEquals(64, bitmap.getWidth());
        assertEquals(48, bitmap.getHeight());
        // The 48 x 48 icon sits centred, 8 pixels in: a point on the handle is filled #515151.
        assertEquals(0xFF515151, bitmap.getPixel(8 + 40, 41));
        // The corner lies in the 8-pixel margin beside the icon, so it stays fully transparent, 0.
        assertEquals(0, bitmap.getPixel(0, 0));
    }
}
