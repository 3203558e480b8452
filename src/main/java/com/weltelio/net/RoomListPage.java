/*
 * Builds the room list screen as a relative layout: a coloured header with a title and a scrolling
 * room-count line, a list under it, and a bottom row holding two icon buttons and a search box.
 * onCreateComponent creates every component, attaches each to its parent before configuring it,
 * and returns the root. The public fields keep references, so other code can fill the list, change
 * the subtitle or hook the clickable icons once the method has run.
 */
package com.weltelio.net;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.view.Gravity;

import ui.core.component.CardContainer;
import ui.core.component.Component;
import ui.core.component.EditTextComponent;
import ui.core.component.ImageComponent;
import ui.core.component.LinearContainer;
import ui.core.component.ListComponent;
import ui.core.component.Page;
import ui.core.component.RelativeContainer;
import ui.core.component.TextLabel;

public class RoomListPage extends Page {

    /**
     * Each field stays null until onCreateComponent runs, and each call to it builds a fresh set.
     */
    public RelativeContainer rootLayout;
    public RelativeContainer headerLayout;
    public LinearContainer headerRow;
    public TextLabel titleText;
    public TextLabel subtitleText;
    public ListComponent roomList;
    public LinearContainer searchRow;
    public CardContainer createRoomButton;
    public ImageComponent createRoomIcon;
    public CardContainer joinRoomButton;
    public ImageComponent joinRoomIcon;
    public CardContainer searchBox;
    public LinearContainer searchInputRow;
    public EditTextComponent searchInput;
    public ImageComponent searchIcon;

    public RoomListPage(Context context) {
        super(context);
    }

    @Override
    public Component onCreateComponent(Context context) {
        rootLayout = new RelativeContainer(context);
        headerLayout = new RelativeContainer(context);
        headerRow = new LinearContainer(context);
        titleText = new TextLabel(context);
        subtitleText = new TextLabel(context);
        roomList = new ListComponent(context);
        searchRow = new LinearContainer(context);
        createRoomButton = new CardContainer(context);
        createRoomIcon = new ImageComponent(context);
        joinRoomButton = new CardContainer(context);
        joinRoomIcon = new ImageComponent(context);
        searchBox = new CardContainer(context);
        searchInputRow = new LinearContainer(context);
        searchInput = new EditTextComponent(context);
        searchIcon = new ImageComponent(context);

        // 设置组件
        // Boxed, so that the text components take the library's setWidth(Object), not TextView's
        // setWidth(int) in pixels.
        Integer matchParent = MATCH_PARENT;

        rootLayout.setWidth(matchParent);
        rootLayout.setHeight(matchParent);

        rootLayout.addComponent(headerLayout);

        headerLayout.setWidth(matchParent);
        headerLayout.setPaddingBottom(18);
        // The same colour value is used for the header, title, subtitle and both icon buttons, so
        // changing the theme means changing each of these lines.
        headerLayout.setBackgroundColor(-12417548);
        // Id 1 matters because the list is later placed by this id, and among the root's direct
        // children only this layout carries it.
        headerLayout.setId(1);

        headerLayout.addComponent(headerRow);

        // Not horizontal, so the title stacks above the subtitle: 35dp plus 25dp gives a 60dp text
        // block, with the 18 bottom padding under it.
        headerRow.setHorizontal(false);
        headerRow.setWidth(matchParent);
        headerRow.setId(1);

        headerRow.addComponent(titleText);

        titleText.setId(1);
        titleText.setWidth(matchParent);
        titleText.setHeightDp(35);
        titleText.setBackgroundColor(-12417548);
        titleText.setText("旦曦联机");
        titleText.setTextSize(20);
        titleText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        titleText.setTextColor(Color.WHITE);
        titleText.setBold(true);
        headerRow.addComponent(subtitleText);

        subtitleText.setId(2);
        subtitleText.setWidth(matchParent);
        subtitleText.setHeightDp(25);
        subtitleText.setBackgroundColor(-12417548);
        // Shows zero counts until other code sets the text.
        subtitleText.setText("共 0 个房间，0 个可加入");
        // The marquee relies on the single-line and selected-state settings below, since Android
        // only scrolls a marquee on a single-line, selected text view.
        subtitleText.setMarquee(true);
        subtitleText.setMarqueeRepeatLimit(50);
        subtitleText.setTextColor(Color.WHITE);
        subtitleText.setGravity(Gravity.TOP);
        subtitleText.setSingleLine(true);
        subtitleText.setSelectedState(true);

        rootLayout.addComponent(roomList);

        roomList.setDividerHeight(0);
        roomList.setScrollBarEnabled(false);
        roomList.setFastScrollEnabled(true);
        roomList.setFocusable(true);
        roomList.setMargin(5);
        roomList.setId(2);

        // Places the list under the sibling with id 1, the header layout, and keeps 8 units of
        // space below the list.
        rootLayout.layoutBelow(roomList, 1);
        rootLayout.setChildBottomMargin(roomList, 8);

        rootLayout.addComponent(searchRow);

        searchRow.setWidth(matchParent);
        searchRow.setPaddingTop(15);
        searchRow.setPaddingBottom(15);

        rootLayout.setChildTopMargin(searchRow, 2);
        searchRow.setId(3);
        // Pinned to the root's bottom edge rather than placed after the list.
        rootLayout.alignParentBottom(searchRow, true);
        searchRow.setFocusable(true);
        searchRow.setElevation(5.0);

        searchRow.addComponent(createRoomButton);

        createRoomButton.setWidthDp(45);
        createRoomButton.setHeightDp(45);
        // These margins space the row's three items: 5 right of the create button, 5 on each side
        // of the join button and 5 left of the search box, giving 10 between neighbours.
        searchRow.setChildRightMargin(createRoomButton, 5);
        createRoomButton.setShape(GradientDrawable.RECTANGLE);
        createRoomButton.setCornerRadius(60);
        createRoomButton.setBackgroundColor(-12417548);
        createRoomButton.addComponent(createRoomIcon);

        // The icon matches its card, so its clickable area covers the whole 45dp card.
        createRoomIcon.setWidth(matchParent);
        createRoomIcon.setHeight(matchParent);
        createRoomIcon.setScaleType(7);
        // No click handler is attached here; the icon is only made clickable, for other code to
        // listen on.
        createRoomIcon.setClickable(true);

        searchRow.addComponent(joinRoomButton);

        joinRoomButton.setWidthDp(45);
        joinRoomButton.setHeightDp(45);
        searchRow.setChildLeftMargin(joinRoomButton, 5);
        joinRoomButton.setShape(GradientDrawable.RECTANGLE);
        joinRoomButton.setCornerRadius(60);
        joinRoomButton.setBackgroundColor(-12417548);
        searchRow.setChildRightMargin(joinRoomButton, 5);
        joinRoomButton.addComponent(joinRoomIcon);

        joinRoomIcon.setWidth(matchParent);
        joinRoomIcon.setHeight(matchParent);
        joinRoomIcon.setScaleType(7);
        joinRoomIcon.setClickable(true);

        searchRow.addComponent(searchBox);

        searchBox.setHeightDp(45);
        // Fixed 252dp width, so the row's fixed widths total 342dp (45 + 45 + 252) before the
        // margins are added.
        searchBox.setWidthDp(252);
        searchRow.setChildLeftMargin(searchBox, 5);
        searchBox.setShape(GradientDrawable.RECTANGLE);
        searchBox.setCornerRadius(60);
        // Lighter fill colour, repeated on the input so the field blends into its card.
        searchBox.setBackgroundColor(-1052689);
        searchBox.addComponent(searchInputRow);

        searchInputRow.setWidth(matchParent);
        searchInputRow.setHeight(matchParent);
        searchInputRow.setGravity(Gravity.CENTER_VERTICAL);
        searchInputRow.addComponent(searchInput);

        searchInputRow.setChildWeight(searchInput, 0.3);
        searchInputRow.setChildWidth(searchInput, 0);
        searchInput.setWidth(matchParent);
        searchInput.setHeight(matchParent);
        searchInput.setBackgroundColor(-1052689);
        searchInput.setHint("输入搜索内容");
        searchInput.setHintColor(-11250604);
        searchInput.setInputType(InputType.TYPE_CLASS_TEXT);
        searchInput.setSingleLineInput(true);
        searchInput.setGravity(Gravity.CENTER_VERTICAL);
        // Starts empty, so the hint shows until the user types.
        searchInput.setText("");
        searchInput.setTextSize(12);
        searchInputRow.setChildLeftMargin(searchInput, 5);
        searchInputRow.addComponent(searchIcon);

        searchIcon.setWidthDp(30);
        searchIcon.setHeightDp(45);
        searchIcon.setScaleType(1);
        searchIcon.setClickable(true);


        return rootLayout;
    }

    @Override
    public void onResume() {

    }
}
