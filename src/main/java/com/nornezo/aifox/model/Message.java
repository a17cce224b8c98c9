/*
 * Holds one chat message as fixed text plus a flag telling whether the user sent it; neither value
 * can change after construction.
 */
package com.nornezo.aifox.model;

public class Message {
    public final String text;
    public final boolean sentByUser;

    public Message(String text, boolean isSentByUser) {
        this.text = text;
        this.sentByUser = isSentByUser;
    }

    public String getText() {
        return text;
    }

    public boolean isSentByUser() {
        return sentByUser;
    }
}
