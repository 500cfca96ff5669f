// Stand-in for the Tencent IM SDK (not served): the message record behind a V2TIMMessage, kept in memory.
package com.tencent.imsdk.message;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;

public class Message {
    private final List<MessageBaseElement> messageBaseElements = new ArrayList<>();
    // The sender as the client set it, and the client-side time in seconds (creation time unless set).
    private String senderUserID;
    private long clientTime = System.currentTimeMillis() / 1000;
    // Whether the current user sent it, when the client marked it; null leaves the message's own flag.
    private Boolean messageSender;
    private V2TIMMessage owner;

    // Links the record to the message it stands behind, whose server time it reports.
    public void attach(V2TIMMessage owner) {
        this.owner = owner;
    }

    public long getTimestamp() {
        return owner != null ? owner.getTimestamp() : clientTime;
    }

    public Boolean getIsMessageSender() {
        return messageSender;
    }

    public void setIsMessageSender(boolean messageSender) {
        this.messageSender = messageSender;
    }

    public List<MessageBaseElement> getMessageBaseElements() {
        return messageBaseElements;
    }

    public String getSenderUserID() {
        return senderUserID;
    }

    public void setSenderUserID(String senderUserID) {
        this.senderUserID = senderUserID;
    }

    public long getClientTime() {
        return clientTime;
    }

    public void setClientTime(long clientTime) {
        this.clientTime = clientTime;
    }
}
