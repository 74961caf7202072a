package app.ecad.com.ecad.registerpkg;

/**
 * The account details SignupAct stores under users/uid.
 */
public class UserModel {

    private String email;
    private String mob;
    private String pass;
    private String uname;

    public UserModel(String email, String mob, String pass, String uname) {
        this.email = email;
        this.mob = mob;
        this.pass = pass;
        this.uname = uname;
    }
}
