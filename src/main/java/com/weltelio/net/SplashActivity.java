/*
 * Builds a splash screen in code and, on a timer tick, opens FriendBroadcastActivity and closes
 * itself. onInit creates the layout: a centered logo, a title below it, and a multi-line
 * selectable text above a 1 dp progress line pinned to the bottom. onCreate sets portrait
 * orientation, the window title and the status bar style, starts the footer's indeterminate
 * animation and starts the timer whose tick calls navigateToMain. onCreate uses footer, which
 * onInit creates, so onInit must have run first.
 */
package com.weltelio.net;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.view.WindowManager;

import appframe.core.ui.ActivityUtils;
import appframe.core.ui.BaseWindow;
import appframe.core.ui.ImageBox;
import appframe.core.ui.ProgressLine;
import appframe.core.ui.RelativeContainer;
import appframe.core.ui.TextBox;
import appframe.core.ui.TitleUtils;

import apptools.system.timer.RepeatTimer;

public class SplashActivity extends BaseWindow {
    public ImageBox logoImage;
    public TextBox titleLabel;
    public TextBox subtitleLabel;
    public ProgressLine footer;
    public RelativeContainer rootLayout;

    @Override
    public void onInit() {
        // The root fills the screen, and sibling positions refer to each other by the numeric ids
        // set below.
        rootLayout = new RelativeContainer(this);
        setLayout(rootLayout);
        {
            logoImage = new ImageBox(this);
            titleLabel = new TextBox(this);
            subtitleLabel = new TextBox(this);
            footer = new ProgressLine(this);

            // rootLayout
            rootLayout.setLayoutWidth(MATCH_PARENT);
            rootLayout.setLayoutHeight(MATCH_PARENT);

            // logoImage
            rootLayout.addComponent(logoImage);
            logoImage.setWidthDp(150);
            logoImage.setHeightDp(150);
            logoImage.setLeftMargin(0);
            rootLayout.setCenterHorizontal(logoImage, true);
            rootLayout.setCenterVertical(logoImage, true);
            // Id 1 is what titleLabel's setBelow refers to.
            logoImage.setComponentId(1);
            logoImage.setTopMargin(0);
            rootLayout.setBottomMargin(logoImage, 250);
            logoImage.setImageRes(R.drawable.placeholder_image);

            // titleLabel
            rootLayout.addComponent(titleLabel);
            titleLabel.setComponentId(2);
            rootLayout.setCenterHorizontal(titleLabel, true);
            titleLabel.setTextGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            titleLabel.setTextContent("旦曦联机");
            titleLabel.setFontColor(0xFF1296DB);
            titleLabel.setFontSize(22);
            titleLabel.setTopMargin(10);
            titleLabel.setBold(true);
            // Id 1 is the logo, so the title sits under it, offset by its 10 top margin.
            rootLayout.setBelow(titleLabel, 1);

            // subtitleLabel
            rootLayout.addComponent(subtitleLabel);
            rootLayout.setAlignParentBottom(subtitleLabel, false);
            // The text starts empty; multi-line mode, a 10000-line cap and selectable text let any
            // text placed in it wrap and be copied.
            subtitleLabel.setClickEnabled(true);
            subtitleLabel.setMaxLineCount(10000);
            subtitleLabel.setSelectableText(true);
            subtitleLabel.setTextContent("");
            subtitleLabel.setSingleLineMode(false);
            subtitleLabel.setLayoutWidth(MATCH_PARENT);
            subtitleLabel.setComponentId(4);
            // Rather than aligning to the bottom itself, the subtitle sits just above id 5, the
            // footer, and spans the full width.
            rootLayout.setAbove(subtitleLabel, 5);

            // footer
            rootLayout.addComponent(footer);
            // Id 5 is the anchor that the subtitle's setAbove points to.
            footer.setComponentId(5);
            footer.setLayoutWidth(MATCH_PARENT);
            rootLayout.setAlignParentBottom(footer, true);
            footer.setHeightDp(1);
        }
    }

    public int themeResId;
    public long splashDelay;

    @Override
    public void onCreate() {

        // The timer and the delay are assigned here, before the timer is started below.
        splashTimer = new RepeatTimer();
        splashDelay = 3000;
        themeResId = R.style.主题0;

        ActivityUtils.setScreenOrientation(SplashActivity.this, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        TitleUtils.setTitle(SplashActivity.this, "启动窗口");
        ActivityUtils.setDisplayCutoutMode(this, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT);
        ActivityUtils.setTransparentStatusBar(this, true);
        ActivityUtils.setLightStatusBar(this, false);

        footer.setIndeterminateMode(true);

        {
            // The timer is started with splashDelay (3000) and 1000 and only then given its tick
            // listener; each tick calls navigateToMain.
            splashTimer.start(splashDelay, 1000);
            splashTimer.setTickListener(new RepeatTimer.TickListener() {
                @Override
                public void dispatch() {
                    navigateToMain();
                }
            });
        }

    }

    /**
     * Opens the next screen, finishes this one, then stops the timer so it does not fire again;
     * afterwards the listener is set once more, pointing back to this method.
     */
    private void navigateToMain() {
        ActivityUtils.newActivity(SplashActivity.this, FriendBroadcastActivity.class);
        finish();
        splashTimer.stop(); // 停止当前定时器
        {
            // 重新设置定时器回调
            splashTimer.setTickListener(new RepeatTimer.TickListener() {
                @Override
                public void dispatch() {
                    navigateToMain();
                }
            });
        }
    }

    public RepeatTimer splashTimer;

}
