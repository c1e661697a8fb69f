package com.lannotra.pocketmoneyearnfree.model;

/**
 * One redeem request of this user, matched to its card by tag_id.
 */
public class GiftCardRedeem {

    String tag_id;
    String status;
    String reason;

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
