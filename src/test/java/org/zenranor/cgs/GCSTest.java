/*
 * Drives the Glasgow score screen through its three spinners and checks the total and the O/V/M
 * breakdown after each change. Each test starts the activity with lanzar, sets the spinners with
 * elegir, and reads the views back through texto and desglose.
 */
package org.zenranor.cgs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GCSTest {

    /** Starts the activity that the manifest's launcher intent names. */
    static Activity lanzar() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("org.zenranor.cgs");
        // Resolving the class by name keeps the test tied to whichever activity the manifest
        // declares as launcher.
        Class<? extends Activity> clase =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(clase, intent).setup().get();
    }

    private static void elegir(Activity a, int ojos, int verbal, int motor) {
        ((Spinner) a.findViewById(R.id.abreOjos)).setSelection(ojos);
        ((Spinner) a.findViewById(R.id.respuestaVerbal)).setSelection(verbal);
        ((Spinner) a.findViewById(R.id.respuestaMotora)).setSelection(motor);
        // Runs the queued selection callbacks so the views are recalculated before they are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String texto(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String desglose(Activity a) {
        // Joins the breakdown views in screen order so the whole breakdown is compared in one
        // assertion.
        return texto(a, R.id.inicioCad) + texto(a, R.id.ojosCad) + texto(a, R.id.ojosRes)
                + texto(a, R.id.verbalCad) + texto(a, R.id.verbalRes) + texto(a, R.id.motorCad)
                + texto(a, R.id.motorRes) + texto(a, R.id.gcsFin);
    }

    @Test
    public void cadaEleccionRecalculaLaPuntuacion() throws Exception {
        Activity a = lanzar();
        // Position 0 of each spinner is the default: 4 + 5 + 6 = 15.
        assertEquals("15", texto(a, R.id.resultado));
        assertEquals("CGS (O4 V5 M6)", desglose(a));

        elegir(a, 3, 4, 5);
        assertEquals("3", texto(a, R.id.resultado));
        assertEquals("CGS (O1 V1 M1)", desglose(a));

        // Only the verbal spinner moves, to position 1, which scores V4: 1 + 4 + 1 = 6.
        elegir(a, 3, 1, 5);
        assertEquals("6", texto(a, R.id.resultado));
        assertEquals("CGS (O1 V4 M1)", desglose(a));
    }
}
