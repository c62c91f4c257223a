/*
 * Shows a static screen: the activity only inflates the contact-us layout and handles no input.
 */
package com.dalvivan.gstcalculator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class contactUs extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
    }
}
