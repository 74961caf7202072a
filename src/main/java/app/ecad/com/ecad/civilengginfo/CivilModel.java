package app.ecad.com.ecad.civilengginfo;

/**
 * One topic of the list: its title is both the row's label and the key the topic page switches on.
 */
public class CivilModel {

    private String title;

    public CivilModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
