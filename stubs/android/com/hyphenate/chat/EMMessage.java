// Stand-in for Hyphenate's EMMessage (com.hyphenate.chat), which is not served here: a text
// message from the signed-in user to another (see EMClient).
package com.hyphenate.chat;

public class EMMessage {
    private final String from;
    private final String to;
    private final String text;
    private final long msgTime = System.currentTimeMillis();

    private EMMessage(String from, String to, String text) {
        this.from = from;
        this.to = to;
        this.text = text;
    }

    /** A text message from the signed-in user to the user; send it with chatManager().sendMessage. */
    public static EMMessage createTxtSendMessage(String content, String toUserName) {
        return new EMMessage(EMClient.getInstance().getCurrentUser(), toUserName, content);
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getText() {
        return text;
    }

    public long getMsgTime() {
        return msgTime;
    }
}
