/*
 * Holds one message: what kind of record it points to, that record's IDs, the message text, its
 * creation time as a string and the sender's head image. The kind field governs how the IDs are
 * read.
 */
package com.calriria.bornforce.model.bean.common;

/**
 * 消息
 */
public class NotificationBean {
    private int contentType;//3：预约；4：任务
    /**
     * One int field carries IDs of two kinds of record, so contentType has to be checked before
     * contentId is used; an unset value reads as 0.
     */
    private int contentId;//预约ID或任务ID
    private int contentNodeId;//任务的flowApprovalId
    private String messageContent;
    private String messageCreateTime;
    private String senderHeadImage;

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public int getContentNodeId() {
        return contentNodeId;
    }

    public void setContentNodeId(int contentNodeId) {
        this.contentNodeId = contentNodeId;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getMessageCreateTime() {
        return messageCreateTime;
    }

    public void setMessageCreateTime(String messageCreateTime) {
        this.messageCreateTime = messageCreateTime;
    }

    public String getSenderHeadImage() {
        return senderHeadImage;
    }

    public void setSenderHeadImage(String senderHeadImage) {
        this.senderHeadImage = senderHeadImage;
    }
}
