/*
 * Builds an about screen whose single text view shows the app name string, " v", the installed
 * package's version name and a description string, joined in that order.
 */
package org.zenranor.cgs;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

public class AcercaDe extends Activity {

    /**
     * Looks the version name up from the package manager at run time; if the package lookup throws
     * NameNotFoundException, the literal "ND" is returned instead.
     */
    static String VersionName(Context context) {
        String name = "ND";
        try {
            name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return name;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acercade);

        String name = getString(R.string.cgs);
        String version = VersionName(this);
        String descripcion = getString(R.string.acercade);

        String ver = name + " v" + version + " " + descripcion;

        TextView textView = findViewById(R.id.acercade);
        textView.setText(ver);
    }

}
