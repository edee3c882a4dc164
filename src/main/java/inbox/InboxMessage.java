/*
 * Mutable bean for one inbox message: setters fill twelve private fields, while only the id and
 * the timeout can be read back, the latter through getExpireTime. Every field stays null, or zero
 * for ttl, until its setter runs.
 */
package inbox;

/**
 * One message of the tracker's inbox (MessageInbox, MessageJson); the timeout is the message's
 * expire time in seconds.
 */
public class InboxMessage {
    private String id;
    /**
     * An int, unlike timeout, which is kept as a string.
     */
    private int ttl;
    private String messageType;
    private String caption;
    private String body;
    private String url;
    private String image;
    private String readStatus;
    private String date;
    private String channel;
    private String inboxZbid;
    /**
     * Stored as the raw string given to setTimeout and never parsed here, so callers convert it
     * themselves.
     */
    private String timeout;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTtl(int ttl) {
        this.ttl = ttl;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setInboxZbid(String inboxZbid) {
        this.inboxZbid = inboxZbid;
    }

    /**
     * Returns the timeout field under another name; null until setTimeout runs.
     */
    public String getExpireTime() {
        return timeout;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }
}
