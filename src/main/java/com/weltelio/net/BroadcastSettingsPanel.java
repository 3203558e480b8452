/*
 * Builds a white, rounded settings card as a tree of UI components and keeps every node in a
 * public field so code holding the panel can reach it. onCreateComponent first constructs all
 * nodes, then attaches each child to its parent and configures it, and returns rootLayout as the
 * component to display. The vertical settingsLayout stacks a title, a hint line, four radio
 * options, two single-line inputs and a row of three small labelled bars. Every field stays null
 * until onCreateComponent has run, so callers must not read them before that.
 */
package com.weltelio.net;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;

import ui.view.component.CardContainer;
import ui.view.component.Component;
import ui.view.component.CustomComponent;
import ui.view.component.EditComponent;
import ui.view.component.LinearContainer;
import ui.view.component.RadioComponent;
import ui.view.component.TextComponent;

public class BroadcastSettingsPanel extends CustomComponent {

    public BroadcastSettingsPanel(Context context) {
        super(context);
    }

    // Root layouts
    public LinearContainer rootLayout;
    /**
     * Card that gives the panel its white background, with a fixed height of 370 and corner radius
     * 15; its one child is contentLayout, which in turn holds settingsLayout.
     */
    public CardContainer backgroundView;
    public LinearContainer contentLayout;
    public LinearContainer settingsLayout;

    // Header and hint components
    public TextComponent settingsTitle;
    public TextComponent broadcastSettingsHint;

    // Radio options
    public RadioComponent user1Option;
    public RadioComponent user2Option;
    public RadioComponent user3Option;
    public RadioComponent user4Option;

    // Input fields
    public EditComponent playerNameInput;
    /**
     * Input limited to numbers by its input type; its hint tells the user that leaving it empty
     * means no invitation is sent.
     */
    public EditComponent xuidInput;

    // Button container
    public LinearContainer xuidButtonsLayout;

    // Action buttons row
    public CardContainer closeButtonBar;
    /**
     * Label that fills closeButtonBar; the bar sets the size and the label takes all of it through
     * MATCH_PARENT.
     */
    public TextComponent closeButton;
    public CardContainer fetchXuidBar;
    public TextComponent fetchXuidButton;
    public CardContainer fillXuidBar;
    public TextComponent fillXuidButton;

    @Override
    public Component onCreateComponent(Context ctx) {

        // All nodes are created before any wiring, because the addComponent and margin calls below
        // take these fields as arguments and would get null if a node were built later.
        rootLayout = new LinearContainer(ctx);
        backgroundView = new CardContainer(ctx);
        contentLayout = new LinearContainer(ctx);
        settingsLayout = new LinearContainer(ctx);
        settingsTitle = new TextComponent(ctx);
        broadcastSettingsHint = new TextComponent(ctx);
        user1Option = new RadioComponent(ctx);
        user2Option = new RadioComponent(ctx);
        user3Option = new RadioComponent(ctx);
        user4Option = new RadioComponent(ctx);

        playerNameInput = new EditComponent(ctx);

        xuidInput = new EditComponent(ctx);

        xuidButtonsLayout = new LinearContainer(ctx);
        closeButtonBar = new CardContainer(ctx);
        closeButton = new TextComponent(ctx);
        fetchXuidBar = new CardContainer(ctx);
        fetchXuidButton = new TextComponent(ctx);
        fillXuidBar = new CardContainer(ctx);
        fillXuidButton = new TextComponent(ctx);

        rootLayout.setLayoutWidth( MATCH_PARENT);
        rootLayout.setLayoutHeight( MATCH_PARENT);
        rootLayout.addComponent(backgroundView);
        backgroundView.setLayoutWidth( MATCH_PARENT);
        // The card height is fixed rather than wrapping its content, so adding rows to
        // settingsLayout means revisiting this value.
        backgroundView.setHeight(370);
        backgroundView.setCardElevation(0);
        backgroundView.setCornerRadius(15);
        backgroundView.setBackgroundColor(Color.WHITE);
        backgroundView.addComponent(contentLayout);
        contentLayout.setLayoutWidth( MATCH_PARENT);
        contentLayout.setLayoutHeight( MATCH_PARENT);
        contentLayout.addComponent(settingsLayout);
        settingsLayout.setLayoutWidth( MATCH_PARENT);
        settingsLayout.setLayoutHeight( MATCH_PARENT);
        settingsLayout.setVertical(true);
        settingsLayout.setGravity(Gravity.START);
        // Margins are set on the parent container with the child passed in, so the 25 left inset
        // lives on contentLayout, not on settingsLayout.
        contentLayout.setMarginLeft( settingsLayout, 25);
        settingsLayout.addComponent(settingsTitle);
        settingsTitle.setText("设置");
        settingsTitle.setBold(true);
        settingsTitle.setTextSize( 20);
        settingsTitle.setTextColor( Color.BLACK);
        settingsTitle.setGravity( Gravity.CENTER_VERTICAL);
        settingsTitle.setHeight( 50);
        // The 15 top margin plus the title's fixed height of 50 puts the hint 65 units below the
        // top of settingsLayout, before the hint's own 15 top margin.
        settingsLayout.setMarginTop( settingsTitle, 15);
        settingsLayout.addComponent( broadcastSettingsHint);
        broadcastSettingsHint.setTextColor( -14079703);
        settingsLayout.setMarginTop( broadcastSettingsHint, 15);
        settingsLayout.setMarginBottom( broadcastSettingsHint, 15);
        broadcastSettingsHint.setText("广播设置（是谁的好友）");
        // The options are added in display order; the order of these addComponent calls is the
        // order they appear in the vertical layout.
        settingsLayout.addComponent( user1Option);
        user1Option.setText("DemoHost1   （老用户）");
        user1Option.setTextColor( -14079703);
        settingsLayout.addComponent( user2Option);
        user2Option.setText("DemoHost2   （老用户）");
        user2Option.setTextColor( -14079703);
        user2Option.setClickable( true);
        settingsLayout.addComponent( user3Option);
        user3Option.setText("DemoHost3  （老用户）");
        user3Option.setTextColor( -14079703);
        user3Option.setChecked( false);
        settingsLayout.addComponent( user4Option);
        user4Option.setText("DemoHost3a（新用户）");
        user4Option.setTextColor( -14079703);
        // Only user4Option starts checked; user3Option is explicitly unchecked and user1Option and
        // user2Option keep their default state.
        user4Option.setChecked( true);
        // Starts empty; its hint asks for a player name and points to the fill-xuid bar below.
        settingsLayout.addComponent( playerNameInput);
        playerNameInput.setBackgroundColor( Color.WHITE);
        playerNameInput.setText("");
        playerNameInput.setHint("输入你的玩家名，然后点击填充xuid");
        playerNameInput.setCursorVisible( true);
        // xuidInput takes TYPE_CLASS_NUMBER instead, so its keyboard is numeric.
        playerNameInput.setInputType( InputType.TYPE_CLASS_TEXT);
        playerNameInput.setItalic( false);
        playerNameInput.setTextColor( Color.BLACK);
        // Text size and layout sizes here are given as strings with units, unlike the plain ints
        // used elsewhere; the width "-1" is the numeric value of MATCH_PARENT.
        playerNameInput.setTextSize("4dp");
        playerNameInput.setGravity( Gravity.CENTER_VERTICAL);
        playerNameInput.setHintTextColor( -9145742);
        // Focusing the field selects any existing text, so typing replaces it instead of
        // appending.
        playerNameInput.setSelectAllOnFocus( true);
        playerNameInput.setLayoutHeight("40dp");
        playerNameInput.setLayoutWidth("-1");
        playerNameInput.setLines( 1);
        playerNameInput.setMinLines( 0);
        // Single-line mode together with one line keeps the field at its 40dp height instead of
        // growing as text is typed.
        playerNameInput.setSingleLine( true);
        playerNameInput.setFocusable( true);
        playerNameInput.setEllipsize( 1);
        // Configured the same way as playerNameInput except for the hint and the numeric input
        // type.
        settingsLayout.addComponent( xuidInput);
        xuidInput.setBackgroundColor( Color.WHITE);
        xuidInput.setText("");
        xuidInput.setHint("输入你的xuid，不输入则不发送邀请");
        xuidInput.setCursorVisible( true);
        xuidInput.setInputType( InputType.TYPE_CLASS_NUMBER);
        xuidInput.setItalic( false);
        xuidInput.setTextColor( Color.BLACK);
        xuidInput.setTextSize("4dp");
        xuidInput.setGravity( Gravity.CENTER_VERTICAL);
        xuidInput.setHintTextColor( -9145742);
        xuidInput.setSelectAllOnFocus( true);
        xuidInput.setLayoutHeight("40dp");
        xuidInput.setLayoutWidth("-1");
        xuidInput.setLines( 1);
        xuidInput.setMinLines( 0);
        xuidInput.setSingleLine( true);
        xuidInput.setFocusable( true);
        xuidInput.setEllipsize( 1);
        // Holds the three bars in the order close, fetch, fill, which is the order they are added.
        settingsLayout.addComponent( xuidButtonsLayout);
        xuidButtonsLayout.addComponent( closeButtonBar);
        closeButtonBar.setCardElevation( 0);
        // The close bar is 40 wide and the other two 65, all 24 high.
        closeButtonBar.setWidth( 40);
        closeButtonBar.setHeight( 24);
        // Each bar gets a 7 top margin, keeping the row 7 below the xuid input.
        xuidButtonsLayout.setMarginTop( closeButtonBar, 7);
        closeButtonBar.setBackgroundColor( -1052689);
        // The label fills its bar and is centred, so the whole bar area shows the text.
        closeButtonBar.addComponent( closeButton);
        closeButton.setLayoutWidth( MATCH_PARENT);
        closeButton.setLayoutHeight( MATCH_PARENT);
        closeButton.setText("关闭");
        closeButton.setTextSize( 10);
        closeButton.setGravity( Gravity.CENTER);
        closeButton.setEnabled( true);
        closeButton.setTextColor( -14079703);
        xuidButtonsLayout.addComponent( fetchXuidBar);
        fetchXuidBar.setCardElevation( 0);
        fetchXuidBar.setWidth( 65);
        fetchXuidBar.setHeight( 24);
        xuidButtonsLayout.setMarginTop( fetchXuidBar, 7);
        fetchXuidBar.setBackgroundColor( -1052689);
        // Only the fetch and fill bars get a 10 left margin, so spacing appears between bars but
        // not before the first one.
        xuidButtonsLayout.setMarginLeft( fetchXuidBar, 10);
        fetchXuidBar.addComponent( fetchXuidButton);
        fetchXuidButton.setLayoutWidth( MATCH_PARENT);
        fetchXuidButton.setLayoutHeight( MATCH_PARENT);
        fetchXuidButton.setText("获取xuid");
        fetchXuidButton.setTextSize( 10);
        fetchXuidButton.setGravity( Gravity.CENTER);
        fetchXuidButton.setEnabled( true);
        fetchXuidButton.setTextColor( -14079703);
        xuidButtonsLayout.addComponent( fillXuidBar);
        fillXuidBar.setCardElevation( 0);
        fillXuidBar.setWidth( 65);
        fillXuidBar.setHeight( 24);
        xuidButtonsLayout.setMarginTop( fillXuidBar, 7);
        fillXuidBar.setBackgroundColor( -1052689);
        xuidButtonsLayout.setMarginLeft( fillXuidBar, 10);
        fillXuidBar.addComponent( fillXuidButton);
        fillXuidButton.setLayoutWidth( MATCH_PARENT);
        fillXuidButton.setLayoutHeight( MATCH_PARENT);
        fillXuidButton.setText("填充xuid");
        fillXuidButton.setTextSize( 10);
        fillXuidButton.setGravity( Gravity.CENTER);
        fillXuidButton.setEnabled( true);
        fillXuidButton.setTextColor( -14079703);
        // The root is returned; the other fields stay reachable for later updates.
        return rootLayout;
    }
}
