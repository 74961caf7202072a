package app.ecad.com.ecad.notifications;

/**
 * One row of the notifications table, as the list shows it.
 */
public class NotifModel {

    private String title;
    private String timestamp;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
