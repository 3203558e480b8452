/*
 * Swaps the window's content between one kept room list and a part opened from the options menu.
 * Each menu item's id is its title's index, and onOptionsItemSelected hands that id to openPart.
 * openPart builds a new part on every selection, so a part keeps no state between openings, while
 * the list built in onInit is reused each time.
 */
package com.weltelio.net;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import appframe.core.ui.BaseWindow;

/**
 * Main window: shows the room list page. Its options menu opens the settings card, the room card,
 * the search bar, the tutorial and the about page in the list's place; Back, and the settings
 * card's close button, bring the room list back.
 */
public class FriendBroadcastActivity extends BaseWindow {
    public RoomListPage roomListPage;

    @Override
    public void onInit() {
        roomListPage = new RoomListPage(this);
        setLayout(roomListPage);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        String[] titles = {"设置", "房间设置", "搜索", "教程", "关于"};
        // Ids 0 to 4 follow the title order. The switch in openPart and the part lists in AppStart
        // and AppTest all count on that order.
        for (int i = 0; i < titles.length; i++) {
            menu.add(Menu.NONE, i, i, titles[i]);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        setLayout(openPart(item.getItemId()));
        return true;
    }

    private View openPart(int itemId) {
        switch (itemId) {
            case 0:
                BroadcastSettingsPanel settings = new BroadcastSettingsPanel(this);
                settings.closeButton.setOnClickListener(v -> setLayout(roomListPage));
                return settings;
            case 1:
                return new RoomSetupPanel(this);
            case 2:
                return new SearchBarPage(this);
            case 3:
                return new TutorialPage(this);
            default:
                return new AboutPage(this);
        }
    }

    @Override
    public void onBackPressed() {
        // A list without a parent has been replaced by a part, so Back shows it again instead of
        // closing the window.
        if (roomListPage.getParent() == null) {
            setLayout(roomListPage);
        } else {
            super.onBackPressed();
        }
    }
}
