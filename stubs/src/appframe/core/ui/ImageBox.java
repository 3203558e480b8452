// Stand-in for the appframe.core.ui library (not served by any registry): an ImageView.
package appframe.core.ui;

import android.content.Context;

import ui.core.component.ImageComponent;

public class ImageBox extends ImageComponent {

    public ImageBox(Context context) {
        super(context);
    }

    public void setImageRes(int resId) {
        setImageResource(resId);
    }
}
