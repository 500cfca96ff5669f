package unnamed;

import java.io.Serializable;

/**
 * A request sent in a chat, as its custom message carries it: a link, a node of a catalog or a
 * reminder, with the two users it goes between.
 */
public class LinkRequestInfo implements Serializable {
    public int count;
    public String hash;
    public String iconUrl;
    public String keyword;
    public String name;
    public int priority;
    public String reason;
    public int role;
    public int status;
    public String senderName;
    public String receiverName;
    public int state;
    public String nickname;
    public String avatarUrl;
    public String value;
    public int nodeId;
    public String nodeName;
    public String nodeValue;
    public String nodeExtra;
    public String peerName;
    public int receiverId;
    public int senderId;

    public int getCount() {
        return count;
    }

    public String getHash() {
        return hash;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getName() {
        return name;
    }

    public int getPriority() {
        return priority;
    }

    public String getReason() {
        return reason;
    }

    public int getRole() {
        return role;
    }

    public int getStatus() {
        return status;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public int getState() {
        return state;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getValue() {
        return value;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setNodeValue(String nodeValue) {
        this.nodeValue = nodeValue;
    }

    public void setNodeExtra(String nodeExtra) {
        this.nodeExtra = nodeExtra;
    }

    public void setPeerName(String peerName) {
        this.peerName = peerName;
    }

    public void setReceiverId(int receiverId) {
        this.receiverId = receiverId;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    /** Which of two texts the sender sees for the request (0 or other); read by the chat list. */
    public int mode;
}
