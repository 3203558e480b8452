// Stand-in for the ui.core.component UI library (not served by any registry): a WebView.
package ui.core.component;

import android.content.Context;
import android.webkit.WebView;

public class WebViewComponent extends WebView implements Component {

    public WebViewComponent(Context context) {
        super(context);
    }

    public void setZoomEnabled(boolean enabled) {
        getSettings().setSupportZoom(enabled);
    }

    public void setUserAgent(String userAgent) {
        getSettings().setUserAgentString(userAgent);
    }

    public void setCacheMode(int mode) {
        getSettings().setCacheMode(mode);
    }
}
