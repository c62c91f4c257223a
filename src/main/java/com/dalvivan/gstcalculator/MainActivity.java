/*
 * Collects an amount, a GST rate and an add-or-remove choice, and shows the computed GST and net
 * amount in a fragment. The two spinners report selections to onItemSelected, which records the
 * choice in the fields rate, flag and value. The button's onClick reads those fields together with
 * the typed amount. Each successful calculation packs amount, rate, GST and net as strings into a
 * Bundle and replaces the R.id.fragment container with a new fragmentOutput. The options menu
 * opens the two info screens.
 */
package com.dalvivan.gstcalculator;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener,View.OnClickListener{

    private EditText amount;
    private Spinner gstValue;
    private Button calc;
    /**
     * 0 once a real rate is picked; 1 while the rate spinner is on its first entry, which makes
     * onClick refuse to calculate.
     */
    private int flag = 0;
    /**
     * Percentage used in calculations, set to 5, 12, 18 or 28 by the rate spinner.
     */
    private int rate = 0;
    private Spinner gstRate;
    /**
     * 0 selects the add-GST formula in onClick and 1 the remove-GST formula.
     */
    private int value = 0;
    /**
     * Results are kept as float, so a computed double loses precision when stored here.
     */
    float gst_amount;
    float gst_net;
    String[] s1 = new String[]{"Add GST","Remove GST"};



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        amount = findViewById(R.id.amount);
        gstValue = findViewById(R.id.spinnerGst);
        calc = findViewById(R.id.calc);
        gstRate = findViewById(R.id.spinnerRateGst);
        ArrayAdapter<CharSequence> adt = ArrayAdapter.createFromResource(
                this,R.array.gst_value,android.R.layout.simple_spinner_item);
        adt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        gstValue.setAdapter(adt);
        // Both spinners share this activity as listener; onItemSelected tells them apart by view
        // id.
        gstValue.setOnItemSelectedListener(this);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this,R.array.gst_Rate,android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        gstRate.setAdapter(adapter);
        gstRate.setOnItemSelectedListener(this);
        calc.setOnClickListener(this);


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_one, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so a selection counts as handled even when neither branch
        // matches.
        int id = item.getItemId();

        if (id == R.id.aboutUs) {
            Intent intent = new Intent(this,about_Us.class);
            startActivity(intent);
        }
        else if (id==R.id.contactUs)
        {
            Intent intent = new Intent(this,contactUs.class);
            startActivity(intent);
        }

        return true;
    }

    @Override
    public void onClick(View view) {

        // Checks three things in order: the text is present, it parses as a number, and a rate has
        // been chosen. Each failure shows a toast and nothing is calculated.
        if(amount.getText().toString().length() > 0) {
            double amt;
            try {
                // Parsed as float and then widened to double, so the amount carries only float
                // precision.
                amt = Float.parseFloat(amount.getText().toString());
            } catch (NumberFormatException e) {
                // Text that is not a number, such as a lone decimal point.
                Toast.makeText(this,"Please Enter The Value",Toast.LENGTH_SHORT).show();
                return;
            }
            // flag is tested before value, so an unselected rate blocks both add and remove mode.
            if(flag == 0)
            {
                if(value == 0)
                {
                    // In add mode GST is rate percent of the amount and the net is their sum; with
                    // amount 100 and rate 18, GST is 18.0 and net is 118.0. Each result is
                    // formatted as a double string and then parsed back to float.
                    gst_amount = Float.parseFloat(String.valueOf((rate * amt)/100));
                    gst_net = Float.parseFloat(String.valueOf(gst_amount+amt));
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    com.dalvivan.gstcalculator.fragmentOutput fragmentOutput = new com.dalvivan.gstcalculator.fragmentOutput();
                    Bundle bundle = new Bundle();
                    // Values travel as strings; fragmentOutput reads them back by these four keys.
                    bundle.putString("amt",String.valueOf(amt));
                    bundle.putString("rate",String.valueOf(rate));
                    bundle.putString("gst_amount",String.valueOf(gst_amount));
                    bundle.putString("gst_net",String.valueOf(gst_net));
                    fragmentOutput.setArguments(bundle);
                    // Replacing the container drops the previous result fragment, so only the
                    // latest result is shown.
                    ft.replace(R.id.fragment,fragmentOutput);
                    ft.commit();
                }
                else
                {
                    // The amount already includes GST, which is rate / (100 + rate) of it. With
                    // amount 118 and rate 18, GST is 18.0 and the net is 100.0.
                    gst_amount = Float.parseFloat(String.valueOf(amt - (amt*100)/(rate+100)));
                    gst_net = Float.parseFloat(String.valueOf(amt - gst_amount));
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    com.dalvivan.gstcalculator.fragmentOutput fragmentOutput = new com.dalvivan.gstcalculator.fragmentOutput();
                    Bundle bundle = new Bundle();
                    bundle.putString("amt",String.valueOf(amt));
                    bundle.putString("rate",String.valueOf(rate));
                    bundle.putString("gst_amount",String.valueOf(gst_amount));
                    bundle.putString("gst_net",String.valueOf(gst_net));
                    fragmentOutput.setArguments(bundle);
                    ft.replace(R.id.fragment,fragmentOutput);
                    ft.commit();
                }

            }
            else
            {
                Toast.makeText(getApplicationContext(),"Select GST Rate Value",Toast.LENGTH_SHORT).show();
            }
        }
        else
        {
            Toast.makeText(this,"Please Enter The Value",Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

        // ArrayAdapter item ids equal their positions, so id here is the position chosen in the
        // spinner.
        Spinner spinner = (Spinner) adapterView;
        if(spinner.getId() == R.id.spinnerRateGst)
        {
            if(id == 0)//Select Value
            {
                // rate is reset to 0 as well, but flag 1 keeps onClick from using it.
                flag = 1;
                rate = 0;
            }
            else if(id==1)
            {
                flag = 0;
                rate = 5;
            }
            else if(id==2)
            {
                flag = 0;
                rate = 12;
            }
            else if(id==3)
            {
                flag = 0;
                rate = 18;
            }
            else if(id==4)
            {
                flag = 0;
                rate = 28;
            }
        }
        if(spinner.getId() == R.id.spinnerGst)
        {
            // Positions 2 and 0 both select remove mode, and position 0 also shows a prompt; any
            // other position selects add mode.
            if(id == 2)
            {
                value = 1;
            }
            else if(id == 0)
            {
                value = 1;
                Toast.makeText(this,"Please Select Add / Remove GST",Toast.LENGTH_SHORT).show();
            }
            else
            {
                value = 0;
            }
        }
    }

    /**
     * Nothing changes here, so the fields keep their last selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
