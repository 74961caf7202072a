package app.ecad.com.ecad.registerpkg;

/**
 * The account details SignupAct stores under users/uid. The password stays with the sign-in
 * service only.
 */
public class UserModel {

    private String email;
    private String mob;
    private String uname;

    public UserModel(String email, String mob, String uname) {
        this.email = email;
        this.mob = mob;
        this.uname = uname;
    }
}
