/*
 * Shows the about screen and fills its version line from the package manager's record of the app's
 * own installed package.
 */
package jalvevan.smart_balkhash;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** About the app: the installed version name and code, then what the app holds. */
public class INFOACTIVITY extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_infoactivity);
        setTitle("О приложении");

        TextView version_text = findViewById(R.id.version_text);
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // The line is built from the version name and the version code, the code in brackets
            // after the name.
            version_text.setText("Версия " + info.versionName + " (" + info.versionCode + ")");
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the trace is printed and the version line keeps whatever the
            // layout gave it.
            e.printStackTrace();
        }
    }
}
