package app.ecad.com.ecad.dashpkg;

/**
 * One dashboard tab: its title and the kind of page TabPagerAdapter makes for it.
 */
public class PagerItems {

    public enum Type {
        Home, MockTests, Jobs, Notifications, DemoVideo
    }

    private String title;
    private Type type;

    public PagerItems(String title, Type type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public Type getType() {
        return type;
    }
}
