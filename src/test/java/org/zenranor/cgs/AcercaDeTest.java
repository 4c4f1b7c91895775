/*
 * Checks the about screen. Choosing the about menu item in the launcher activity starts AcercaDe,
 * whose title text shows the name and version. VersionName falls back to "ND" when the package
 * lookup fails.
 */
package org.zenranor.cgs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.Window;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AcercaDeTest {

    @Test
    public void elMenuAbreAcercaDeConNombreYVersion() throws Exception {
        Activity gcs = GCSTest.lanzar();
        // Fires the options-menu item directly, so no menu has to be opened first.
        gcs.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.acercade, 0);

        // Robolectric only records the started intent, so the test builds AcercaDe itself from
        // that intent.
        Intent intent = shadowOf(gcs).getNextStartedActivity();
        assertEquals(AcercaDe.class.getName(), intent.getComponent().getClassName());
        Activity acercaDe = Robolectric.buildActivity(AcercaDe.class, intent).setup().get();
        assertEquals("CGS v1.3 Escala de coma de Glasgow",
                ((TextView) acercaDe.findViewById(R.id.acercade)).getText().toString());
    }

    @Test
    public void sinPaqueteInstaladoLaVersionEsND() {
        ContextWrapper ajeno = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                // No package is installed under this name, so the version lookup fails.
                return "org.zenranor.noinstalado";
            }
        };
        assertEquals("ND", AcercaDe.VersionName(ajeno));
    }
}
