/*
 * Builds a page that fills the screen with one web view showing the bundled tutorial HTML.
 * onCreateComponent creates a linear container and the web view, sizes both to match the parent,
 * loads the asset with zoom off and caching disabled, and returns the container as the page root.
 */
package com.weltelio.net;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.content.Context;
import android.webkit.WebSettings;

import ui.core.component.Component;
import ui.core.component.LinearContainer;
import ui.core.component.Page;
import ui.core.component.WebViewComponent;

public class TutorialPage extends Page {

    public LinearContainer rootLayout;
    public WebViewComponent webView;

    public TutorialPage(Context context) {
        super(context);
    }

    @Override
    public Component onCreateComponent(Context context) {
        rootLayout = new LinearContainer(context);
        webView = new WebViewComponent(context);

        // 设置组件
        Integer matchParent = MATCH_PARENT;

        rootLayout.setWidth(matchParent);
        rootLayout.setHeight(matchParent);

        rootLayout.addComponent(webView);

        webView.setWidth(matchParent);
        webView.setHeight(matchParent);
        webView.setZoomEnabled(false);
        webView.loadUrl("file:///android_asset/教程.html");
        webView.setFocusable(true);
        // Uses the same fixed mobile browser user agent as the about page, so both local pages see
        // identical browser details.
        webView.setUserAgent("Android / Chrome 76.0.3809.111 Mozilla/5.0 (Linux; Android 7.1.1; OPPO R9sk) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/76.0.3809.111 Mobile Safari/537.36");
        webView.setCacheMode(WebSettings.LOAD_NO_CACHE);


        return rootLayout;
    }
}
