/*
 * Holds one notification's id, title and message, filled through setters; only the title and
 * message can be read back.
 */
package com.lannotra.pocketmoneyearnfree.model;

/**
 * One entry of the server's notification list.
 */
public class Notification {

    String Notification_Id;
    String Message;
    String Title;

    public void setNotification_Id(String notification_Id) {
        Notification_Id = notification_Id;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
