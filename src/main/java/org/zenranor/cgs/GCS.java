/*
 * Lets the user pick one option in each of three spinners and shows a total score built from those
 * picks. Each spinner is filled from a display string array, and any selection change runs
 * Calcula. Calcula takes each spinner's selected position and reads the entry at that same index
 * from a matching values array. It parses the three entries as integers, sums them, and writes the
 * total, each part and fixed label strings into text views. A menu item opens AcercaDe.
 */
package org.zenranor.cgs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

public class GCS extends Activity {
    /**
     * These are assigned in onCreate before any listener is attached, so Calcula can read them
     * whenever a selection event arrives.
     */
    private Spinner sOjos, sVerbal, sMotor;

    /**
     * Raw strings read from the values arrays; each run of Calcula overwrites them.
     */
    String ojosValor, verbalValor, motorValor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cgs);

        sOjos = findViewById(R.id.abreOjos);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.abreojos, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sOjos.setAdapter(adapter);

        sVerbal = findViewById(R.id.respuestaVerbal);
        adapter = ArrayAdapter.createFromResource(this, R.array.verbal, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sVerbal.setAdapter(adapter);

        sMotor = findViewById(R.id.respuestaMotora);
        adapter = ArrayAdapter.createFromResource(this, R.array.motor, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sMotor.setAdapter(adapter);

        // All three listeners call the same full recalculation, so changing any one spinner
        // recomputes all three parts and the total.
        sOjos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                Calcula();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        sVerbal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                Calcula();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        sMotor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                Calcula();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    public void Calcula() {
        // Positions index straight into the values arrays, so each values array must list its
        // entries in the same order as the spinner's display array and be at least as long.
        int ojosSelected = sOjos.getSelectedItemPosition();
        int verbalSelected = sVerbal.getSelectedItemPosition();
        int motorSelected = sMotor.getSelectedItemPosition();

        // For example, picking the third display entry gives position 2, which reads element 2 of
        // the values array.
        ojosValor = getResources().getStringArray(R.array.abreojosValores)[ojosSelected];
        verbalValor = getResources().getStringArray(R.array.verbalValores)[verbalSelected];
        motorValor = getResources().getStringArray(R.array.motorValores)[motorSelected];

        // The sum is computed once in the constructor. Integer.parseInt throws
        // NumberFormatException if a values entry is not a plain integer, so those arrays must
        // hold only digits. For example, "4", "5" and "6" give a total of 15.
        final class Glasgow {
            private final int puntosojos;
            private final int puntosverbal;
            private final int puntosmotor;
            private final int cgs;

            Glasgow(String ojos, String verbal, String motor) {
                puntosojos = Integer.parseInt(ojos);
                puntosverbal = Integer.parseInt(verbal);
                puntosmotor = Integer.parseInt(motor);
                cgs = (puntosojos + puntosverbal + puntosmotor);
            }

            int resultado() {
                return cgs;
            }

            int puntosojos() {
                return puntosojos;
            }

            int puntosverbal() {
                return puntosverbal;
            }

            int puntosmotor() {
                return puntosmotor;
            }
        }

        Glasgow gcs = new Glasgow(ojosValor, verbalValor, motorValor);
        int resultado = gcs.resultado();

        TextView textView = findViewById(R.id.resultado);
        // The total is shown as a plain decimal number with no label of its own.
        textView.setText(Integer.toString(resultado));

        String inicioCad = getString(R.string.gcsinit);
        String ojosCad = getString(R.string.ojoscad);
        String ojosRes = Integer.toString(gcs.puntosojos());
        String verbalCad = getString(R.string.verbalcad);
        String verbalRes = Integer.toString(gcs.puntosverbal());
        String motorCad = getString(R.string.motorcad);
        String motorRes = Integer.toString(gcs.puntosmotor());
        String gcsFin = getString(R.string.gcsfin);

        // The label strings never change, yet they are written on every run, so they stay empty
        // until the first calculation.
        textView = findViewById(R.id.inicioCad);
        textView.setText(inicioCad);

        textView = findViewById(R.id.ojosCad);
        textView.setText(ojosCad);

        // Each part's points sit next to its label, so the breakdown always matches the total
        // above.
        textView = findViewById(R.id.ojosRes);
        textView.setText(ojosRes);

        textView = findViewById(R.id.verbalCad);
        textView.setText(verbalCad);

        textView = findViewById(R.id.verbalRes);
        textView.setText(verbalRes);

        textView = findViewById(R.id.motorCad);
        textView.setText(motorCad);

        textView = findViewById(R.id.motorRes);
        textView.setText(motorRes);

        textView = findViewById(R.id.gcsFin);
        textView.setText(gcsFin);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.cgs, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the about item is acted on. The method returns false for every item, including the
        // one it handles.
        if (id == R.id.acercade) {
            lanzarAcercaDe();
        }
        return false;
    }

    public void lanzarAcercaDe() {
        // An explicit intent opens AcercaDe on top of this screen, which stays on the back stack
        // underneath it.
        Intent i = new Intent(this, AcercaDe.class);
        startActivity(i);
    }
}
