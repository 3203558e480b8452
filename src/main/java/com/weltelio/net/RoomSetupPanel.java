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

/**
 * Builds the room card: a name line, a hint line below it, and a row holding a broadcast button
 * and a hidden copy-host-name button. The public fields stay null until onCreateComponent runs.
 */
public class RoomSetupPanel extends CustomComponent {

    public RoomSetupPanel(Context context) {
        super(context);
    }

    // Layout containers
    public RelativeContainer rootLayout;
    public LinearContainer cardLayout;
    public CardContainer accentBar;
    public RelativeContainer formLayout;

    // Form inputs and sections
    public TextComponent roomNameInput;
    public TextComponent roomHintInput;

    public LinearContainer linkLayout;
    public CardContainer roomLinkBar;
    public LinearContainer broadcastRoomRow;
    public TextComponent broadcastRoomLabel;
    public CardContainer hostCopyBar;
    public LinearContainer hostCopyRow;
    public TextComponent hostCopyLabel;

    @Override
    public Component onCreateComponent(Context ctx) {

        rootLayout = new RelativeContainer(ctx);
        cardLayout = new LinearContainer(ctx);
        accentBar = new CardContainer(ctx);
        formLayout = new RelativeContainer(ctx);

        roomNameInput = new TextComponent(ctx);
        roomHintInput = new TextComponent(ctx);
        linkLayout = new LinearContainer(ctx);
        roomLinkBar = new CardContainer(ctx);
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

        rootLayout.setCenterInParent(cardLayout, true);
        cardLayout.addComponent(accentBar);
        accentBar.setLayoutWidth(MATCH_PARENT);
        accentBar.setCornerRadius(5);
        cardLayout.setMarginLeft(accentBar, 16);
        cardLayout.setMarginRight(accentBar, 16);
        cardLayout.setMarginTop(accentBar, 8);
        cardLayout.setMarginBottom(accentBar, 8);
        accentBar.setPadding(5);
        accentBar.addComponent(formLayout);
        formLayout.setLayoutWidth(MATCH_PARENT);
        formLayout.setLayoutHeight(MATCH_PARENT);

        formLayout.setPaddingTop(15);
        formLayout.setPaddingBottom(12);
        formLayout.setPaddingRight(15);
        formLayout.setPaddingLeft(15);

        formLayout.addComponent(roomNameInput);
        roomNameInput.setText("文本框");
        roomNameInput.setBold(true);

        roomNameInput.setTextSize(15);

        roomNameInput.setSingleLine(false);
        roomNameInput.setAllCaps(false);
        // setBelow finds its anchor by id. roomHintInput is placed below id 1 and linkLayout below
        // id 2, so these ids must change together with those calls.
        roomNameInput.setId(1);
        roomNameInput.setLayoutHeight(WRAP_CONTENT);
        roomNameInput.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        // Colors are ARGB ints. The hint's -9539986 is 0xFF6E6E6E, gray.
        roomNameInput.setTextColor(Color.BLACK);
        roomNameInput.setSelectable(true);
        roomNameInput.setLayoutWidth(MATCH_PARENT);

        // setSingleLine(false) lets the name wrap, but only up to three lines. Longer text is then
        // cut as setEllipsize(1) sets.
        roomNameInput.setMaxLines(3);

        roomNameInput.setEllipsize(1);
        formLayout.setMarginTop(roomNameInput, 2);
        formLayout.setMarginBottom(roomNameInput, 2);
        roomNameInput.setEnabled(true);

        formLayout.addComponent(roomHintInput);
        roomHintInput.setText("文本框");
        roomHintInput.setSingleLine(false);
        roomHintInput.setId(2);
        // placed below the component with id 1
        formLayout.setBelow(roomHintInput, 1);
        roomHintInput.setTextSize(12);
        roomHintInput.setTextColor(-9539986);
        roomHintInput.setLayoutHeight(WRAP_CONTENT);
        roomHintInput.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        roomHintInput.setAllCaps(false);
        roomHintInput.setLayoutWidth(MATCH_PARENT);
        roomHintInput.setSelectable(true);

        roomHintInput.setMaxLines(3);

        roomHintInput.setEllipsize(1);
        formLayout.setMarginTop(roomHintInput, 2);
        formLayout.setMarginBottom(roomHintInput, 2);
        roomHintInput.setEnabled(true);

        formLayout.addComponent(linkLayout);
        // Anchored below id 2, which is roomHintInput. That line is itself below id 1, so the
        // button row ends up under both text lines.
        formLayout.setBelow(linkLayout, 2);
        linkLayout.setLayoutWidth("-1");
        linkLayout.addComponent(roomLinkBar);
        roomLinkBar.setId(3);
        roomLinkBar.setWidth(80);
        roomLinkBar.setHeight(35);
        roomLinkBar.setCardElevation(0);
        roomLinkBar.setCornerRadius(10);
        // -11751620 is 0xFF4CAF3C, the green shared by both buttons. Their labels are white.
        roomLinkBar.setBackgroundColor(-11751620);
        linkLayout.setMarginEnd(roomLinkBar, "15dp");
        roomLinkBar.addComponent(broadcastRoomRow);
        broadcastRoomRow.setLayoutWidth(MATCH_PARENT);
        broadcastRoomRow.setLayoutHeight(MATCH_PARENT);
        broadcastRoomRow.setGravity(Gravity.CENTER);
        broadcastRoomRow.addComponent(broadcastRoomLabel);
        broadcastRoomLabel.setText("广播房间");
        broadcastRoomLabel.setTextColor(Color.WHITE);
        broadcastRoomLabel.setTextSize(12);
        broadcastRoomLabel.setLayoutWidth(MATCH_PARENT);
        broadcastRoomLabel.setLayoutHeight(MATCH_PARENT);
        broadcastRoomLabel.setGravity(Gravity.CENTER);
        broadcastRoomLabel.setEnabled(true);
        linkLayout.addComponent(hostCopyBar);
        hostCopyBar.setId(3);
        hostCopyBar.setWidth(95);
        hostCopyBar.setHeight(35);
        hostCopyBar.setCardElevation(0);
        hostCopyBar.setCornerRadius(10);
        hostCopyBar.setBackgroundColor(-11751620);
        linkLayout.setMarginEnd(hostCopyBar, "15dp");
        // Starts hidden and not clickable, so at first the row shows only the broadcast button.
        // The 15dp end margins space the two buttons when both are shown.
        hostCopyBar.setClickable(false);
        hostCopyBar.setVisible(false);
        hostCopyBar.addComponent(hostCopyRow);
        hostCopyRow.setLayoutWidth(MATCH_PARENT);
        hostCopyRow.setLayoutHeight(MATCH_PARENT);
        hostCopyRow.setGravity(Gravity.CENTER);
        hostCopyRow.addComponent(hostCopyLabel);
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
