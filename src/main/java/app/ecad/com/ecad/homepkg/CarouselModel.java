/*
 * Holds one string value, imgview, which is read and written through a plain getter and setter.
 */
package app.ecad.com.ecad.homepkg;

public class CarouselModel {

    private String imgview;

    public String getImgview() {
        return imgview;

    }

    public void setImgview(String imgview) {
        this.imgview = imgview;
    }
}
