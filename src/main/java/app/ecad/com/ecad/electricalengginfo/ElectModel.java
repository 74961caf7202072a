package app.ecad.com.ecad.electricalengginfo;

/**
 * One topic of the list: its title is both the row's label and the key the topic page switches on.
 */
public class ElectModel {

    private String title;

    public ElectModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
