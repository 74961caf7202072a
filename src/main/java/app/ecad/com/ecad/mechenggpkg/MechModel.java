package app.ecad.com.ecad.mechenggpkg;

/**
 * One topic of the list: its title is both the row's label and the key the topic page switches on.
 */
public class MechModel {

    private String title;

    public MechModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
