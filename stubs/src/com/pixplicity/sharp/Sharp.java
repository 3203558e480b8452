// Stand-in for com.pixplicity.sharp (not served by any registry): hands on to the served
// com.caverock:androidsvg to parse an SVG and draw it scaled into a drawable's bounds.
package com.pixplicity.sharp;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.caverock.androidsvg.RenderOptions;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

public class Sharp {
    private final SVG svg;

    private Sharp(SVG svg) {
        this.svg = svg;
    }

    public static Sharp loadString(String svgString) {
        try {
            SVG svg = SVG.getFromString(svgString);
            // The document fills the drawable's bounds, its viewBox scaled to fit.
            svg.setDocumentWidth("100%");
            svg.setDocumentHeight("100%");
            return new Sharp(svg);
        } catch (SVGParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public Drawable getDrawable() {
        return new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                Rect bounds = getBounds();
                svg.renderToCanvas(canvas, new RenderOptions()
                        .viewPort(bounds.left, bounds.top, bounds.width(), bounds.height()));
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };
    }
}
