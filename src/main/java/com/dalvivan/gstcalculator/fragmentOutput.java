/*
 * Displays a GST result passed in through its arguments Bundle. It holds the amount, rate, GST and
 * net strings that MainActivity stores under the keys amt, rate, gst_amount and gst_net.
 * onCreateView inflates the layout, reads each key and writes it into one of four text views.
 */
package com.dalvivan.gstcalculator;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A simple {@link Fragment} subclass.
 */
public class fragmentOutput extends Fragment {
    TextView t1,t2,t3,t4;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragment_output, container, false);
        // Expects the arguments to have been set before the view is created, as MainActivity does;
        // each value is read as a string.
        String amt = getArguments().getString("amt");
        String rate = getArguments().getString("rate");
        String gst_amount = getArguments().getString("gst_amount");
        String gst_net = getArguments().getString("gst_net");
        t1 = view.findViewById(R.id.fragTv1);
        // Money values get a rupee prefix, while the rate in t2 is shown as the bare number.
        t1.setText("₹"+amt);
        t2 = view.findViewById(R.id.fragTv2);
        t2.setText(rate );
        t3 = view.findViewById(R.id.fragTv3);
        t3.setText("₹"+gst_amount);
        t4 = view.findViewById(R.id.fragTv4);
        t4.setText("₹"+gst_net);
        return view;
    }

}
