/*
 * Serializable message record of nine strings, all given to one constructor and each replaceable
 * through its own setter; no argument is checked, so any field may be null.
 */
package com.tcc.services.entity;

import java.io.Serializable;

public final class MessageBean implements Serializable {
    private String id;
    private String itemDate;
    private String itemId;
    /**
     * Held as text and set on its own; nothing in this class relates it to itemId or messageType.
     */
    private String itemType;
    private String messageType;
    private String sendContent;
    /**
     * sendTime and itemDate are plain strings stored as given; no date parsing or format check
     * happens here.
     */
    private String sendTime;
    private String title;
    private String userId;

    /**
     * Parameters come in a different order from the field declarations: title, sendTime,
     * sendContent, itemDate, itemId, itemType, messageType, userId, id. All nine are String, so a
     * call that swaps two of them, such as userId and id, compiles and stores each value in the
     * wrong field without any error.
     */
    public MessageBean(String title, String sendTime, String sendContent, String itemDate, String itemId, String itemType, String messageType, String userId, String id) {
        this.title = title;
        this.sendTime = sendTime;
        this.sendContent = sendContent;
        this.itemDate = itemDate;
        this.itemId = itemId;
        this.itemType = itemType;
        this.messageType = messageType;
        this.userId = userId;
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    public final String getItemDate() {
        return this.itemDate;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final String getItemType() {
        return this.itemType;
    }

    public final String getMessageType() {
        return this.messageType;
    }

    public final String getSendContent() {
        return this.sendContent;
    }

    public final String getSendTime() {
        return this.sendTime;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setItemDate(String itemDate) {
        this.itemDate = itemDate;
    }

    public final void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public final void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public final void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public final void setSendContent(String sendContent) {
        this.sendContent = sendContent;
    }

    public final void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
