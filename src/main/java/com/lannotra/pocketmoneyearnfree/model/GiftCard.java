/*
 * Holds one gift card's fields, filled through setters. tag_id is the key that a GiftCardRedeem is
 * matched on. point and price are the cost and value. isRedeemAvailable and reson describe this
 * user's request once one is found.
 */
package com.lannotra.pocketmoneyearnfree.model;

/**
 * One gift card of the server's catalogue. isRedeemAvailable and reson are set by the list when
 * this user has already requested the card.
 */
public class GiftCard {

    String card_type;
    String name;
    /**
     * point is an int while price stays the server's text, so price is shown, not computed with.
     */
    int point;
    String price;
    String Status;
    String gift_card_name;
    String tag_id;
    /**
     * Stays 0 until the list sets it from a matching request.
     */
    int isRedeemAvailable;
    String reson;

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setGift_card_name(String gift_card_name) {
        this.gift_card_name = gift_card_name;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public int getIsRedeemAvailable() {
        return isRedeemAvailable;
    }

    public void setIsRedeemAvailable(int isRedeemAvailable) {
        this.isRedeemAvailable = isRedeemAvailable;
    }

    public String getReson() {
        return reson;
    }

    public void setReson(String reson) {
        this.reson = reson;
    }
}
