/*
 * Shows the update_act layout and does nothing else. It sets no listeners and reads no extras from
 * the intent that started it.
 */
package app.ecad.com.ecad.homepkg;

import android.app.Activity;
import android.os.Bundle;

import app.ecad.com.ecad.R;

public class UpdateAct extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_act);
    }
}
