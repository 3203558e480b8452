/*
 * Builds a card centred on screen that holds two selectable text lines and a row of two green
 * buttons, keeps every node in a public field and returns rootLayout from onCreateComponent.
 * Inside the card, formLayout is a relative container, so vertical order comes from setBelow
 * anchors looked up by id rather than from the order children are added. Both text lines start
 * with placeholder text, and the host-copy button starts hidden and not clickable, so showing real
 * content is left to code holding the panel.
 */
package com.weltelio.net;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import ui.view.component.CardContainer;
import ui.view.component.Component;
import ui.view.component.CustomComponent;
import ui.view.component.LinearContainer;
import ui.view.component.RelativeContainer;
import ui.view.component.TextComponent;

public class RoomSetupPanel extends CustomComponent {

    public RoomSetupPanel(Context context) {
        super(context);
    }

    // Layout containers
    public RelativeContainer rootLayout;
    /**
     * Full-width linear wrapper centred in rootLayout; its margins leave a 16 gap on each side of
     * the card and 8 above and below it.
     */
    public LinearContainer cardLayout;
    public CardContainer roomCard;
    /**
     * Relative container, so its children overlap at the top unless placed with setBelow.
     */
    public RelativeContainer formLayout;

    // Text lines and buttons
    public TextComponent roomNameText;
    public TextComponent roomHintText;

    /**
     * Row of buttons anchored under the second text line.
     */
    public LinearContainer roomButtonsLayout;
    public CardContainer broadcastRoomBar;
    public LinearContainer broadcastRoomRow;
    public TextComponent broadcastRoomLabel;
    public CardContainer hostCopyBar;
    public LinearContainer hostCopyRow;
    public TextComponent hostCopyLabel;

    @Override
    public Component onCreateComponent(Context ctx) {

        // All nodes are created before wiring, because the calls below pass these fields as
        // arguments.
        rootLayout = new RelativeContainer(ctx);
        cardLayout = new LinearContainer(ctx);
        roomCard = new CardContainer(ctx);
        formLayout = new RelativeContainer(ctx);

        roomNameText = new TextComponent(ctx);
        roomHintText = new TextComponent(ctx);
        roomButtonsLayout = new LinearContainer(ctx);
        broadcastRoomBar = new CardContainer(ctx);
        broadcastRoomRow = new LinearContainer(ctx);
        broadcastRoomLabel = new TextComponent(ctx);
        hostCopyBar = new CardContainer(ctx);
        hostCopyRow = new LinearContainer(ctx);
        hostCopyLabel = new TextComponent(ctx);

        rootLayout.setLayoutWidth(MATCH_PARENT);
        rootLayout.setLayoutHeight(MATCH_PARENT);
        rootLayout.addComponent(cardLayout);
        cardLayout.setLayoutWidth(MATCH_PARENT);
        cardLayout.setGravity(Gravity.CENTER);

        // Centres cardLayout both horizontally and vertically within rootLayout.
        rootLayout.setCenterInParent(cardLayout, true);
        cardLayout.addComponent(roomCard);
        roomCard.setLayoutWidth(MATCH_PARENT);
        roomCard.setCornerRadius(5);
        cardLayout.setMarginLeft(roomCard, 16);
        cardLayout.setMarginRight(roomCard, 16);
        cardLayout.setMarginTop(roomCard, 8);
        cardLayout.setMarginBottom(roomCard, 8);
        // Insets add up: card margin 16, card padding 5 and formLayout left padding 15 put the
        // text 36 units from the left edge of rootLayout.
        roomCard.setPadding(5);
        roomCard.addComponent(formLayout);
        formLayout.setLayoutWidth(MATCH_PARENT);
        formLayout.setLayoutHeight(MATCH_PARENT);

        formLayout.setPaddingTop(15);
        formLayout.setPaddingBottom(12);
        formLayout.setPaddingRight(15);
        formLayout.setPaddingLeft(15);

        formLayout.addComponent(roomNameText);
        roomNameText.setText("文本框");
        roomNameText.setBold(true);

        roomNameText.setTextSize(15);

        // Wrapping is allowed but capped at three lines by setMaxLines below, with overflow
        // ellipsized.
        roomNameText.setSingleLine(false);
        roomNameText.setAllCaps(false);
        // setBelow finds its anchor by id. roomHintText is placed below id 1 and roomButtonsLayout
        // below id 2, so these ids must change together with those calls.
        roomNameText.setId(1);
        roomNameText.setLayoutHeight(WRAP_CONTENT);
        roomNameText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        // Colors are ARGB ints. The hint's -9539986 is 0xFF6E6E6E, gray.
        roomNameText.setTextColor(Color.BLACK);
        roomNameText.setSelectable(true);
        roomNameText.setLayoutWidth(MATCH_PARENT);

        roomNameText.setMaxLines(3);

        roomNameText.setEllipsize(1);
        // Two margins of 2 on each line leave 4 units between the two text lines.
        formLayout.setMarginTop(roomNameText, 2);
        formLayout.setMarginBottom(roomNameText, 2);
        roomNameText.setEnabled(true);

        formLayout.addComponent(roomHintText);
        roomHintText.setText("文本框");
        roomHintText.setSingleLine(false);
        roomHintText.setId(2);
        // placed below the component with id 1
        formLayout.setBelow(roomHintText, 1);
        roomHintText.setTextSize(12);
        roomHintText.setTextColor(-9539986);
        roomHintText.setLayoutHeight(WRAP_CONTENT);
        roomHintText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        roomHintText.setAllCaps(false);
        roomHintText.setLayoutWidth(MATCH_PARENT);
        roomHintText.setSelectable(true);

        roomHintText.setMaxLines(3);

        roomHintText.setEllipsize(1);
        formLayout.setMarginTop(roomHintText, 2);
        formLayout.setMarginBottom(roomHintText, 2);
        roomHintText.setEnabled(true);

        formLayout.addComponent(roomButtonsLayout);
        // Anchored below id 2, which is roomHintText. That line is itself below id 1, so the
        // button row ends up under both text lines.
        formLayout.setBelow(roomButtonsLayout, 2);
        // "-1" is the numeric value of MATCH_PARENT, so the button row spans the form width.
        roomButtonsLayout.setLayoutWidth("-1");
        roomButtonsLayout.addComponent(broadcastRoomBar);
        broadcastRoomBar.setId(3);
        // The broadcast button is 80 wide and the host-copy button 95, both 35 high.
        broadcastRoomBar.setWidth(80);
        broadcastRoomBar.setHeight(35);
        broadcastRoomBar.setCardElevation(0);
        broadcastRoomBar.setCornerRadius(10);
        // -11751620 is 0xFF4CAF3C, the green shared by both buttons. Their labels are white.
        broadcastRoomBar.setBackgroundColor(-11751620);
        // Each button gets a 15dp end margin, which separates the two buttons in the row.
        roomButtonsLayout.setMarginEnd(broadcastRoomBar, "15dp");
        broadcastRoomBar.addComponent(broadcastRoomRow);
        broadcastRoomRow.setLayoutWidth(MATCH_PARENT);
        broadcastRoomRow.setLayoutHeight(MATCH_PARENT);
        // The inner row centres the label, and the label is centred within itself as well.
        broadcastRoomRow.setGravity(Gravity.CENTER);
        broadcastRoomRow.addComponent(broadcastRoomLabel);
        broadcastRoomLabel.setText("广播房间");
        broadcastRoomLabel.setTextColor(Color.WHITE);
        broadcastRoomLabel.setTextSize(12);
        broadcastRoomLabel.setLayoutWidth(MATCH_PARENT);
        broadcastRoomLabel.setLayoutHeight(MATCH_PARENT);
        broadcastRoomLabel.setGravity(Gravity.CENTER);
        broadcastRoomLabel.setEnabled(true);
        roomButtonsLayout.addComponent(hostCopyBar);
        hostCopyBar.setId(3);
        hostCopyBar.setWidth(95);
        hostCopyBar.setHeight(35);
        hostCopyBar.setCardElevation(0);
        hostCopyBar.setCornerRadius(10);
        hostCopyBar.setBackgroundColor(-11751620);
        roomButtonsLayout.setMarginEnd(hostCopyBar, "15dp");
        // Starts hidden and not clickable, so only the broadcast button shows until other code
        // changes these.
        hostCopyBar.setClickable(false);
        hostCopyBar.setVisible(false);
        hostCopyBar.addComponent(hostCopyRow);
        hostCopyRow.setLayoutWidth(MATCH_PARENT);
        hostCopyRow.setLayoutHeight(MATCH_PARENT);
        hostCopyRow.setGravity(Gravity.CENTER);
        hostCopyRow.addComponent(hostCopyLabel);
        // Same white 12-size centred label setup as the broadcast button.
        hostCopyLabel.setText("复制房主名");
        hostCopyLabel.setTextColor(Color.WHITE);
        hostCopyLabel.setTextSize(12);
        hostCopyLabel.setLayoutWidth(MATCH_PARENT);
        hostCopyLabel.setLayoutHeight(MATCH_PARENT);
        hostCopyLabel.setGravity(Gravity.CENTER);
        hostCopyLabel.setEnabled(true);
        return rootLayout;
    }

}
