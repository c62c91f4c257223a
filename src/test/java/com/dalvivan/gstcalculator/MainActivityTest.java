/*
 * Drives MainActivity under Robolectric by filling its amount field and two spinners, clicking
 * calc and reading four result text views. It also checks the validation toasts and that the menu
 * opens the about and contact screens. JUnit makes a new instance for each test, so each test
 * starts from a freshly set-up activity.
 */
package com.dalvivan.gstcalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private void calculate(String amount, int addOrRemove, int rate) {
        ((EditText) activity.findViewById(R.id.amount)).setText(amount);
        ((Spinner) activity.findViewById(R.id.spinnerGst)).setSelection(addOrRemove);
        ((Spinner) activity.findViewById(R.id.spinnerRateGst)).setSelection(rate);
        // Idling the main looper lets the spinner selections settle before the click, and idling
        // again runs anything the click posted before the results are read.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.calc).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String shown(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Expected strings are compared exactly, so formatting such as the rupee sign and the single
     * decimal place must match.
     */
    private void assertResult(String amount, String rate, String gst, String net) {
        assertEquals(amount, shown(R.id.fragTv1));
        assertEquals(rate, shown(R.id.fragTv2));
        assertEquals(gst, shown(R.id.fragTv3));
        assertEquals(net, shown(R.id.fragTv4));
    }

    @Test
    public void addGst() {
        calculate("100", 1, 3);
        assertResult("₹100.0", "18", "₹18.0", "₹118.0");
    }

    @Test
    public void removeGst() {
        // Removing 18% from 118 gives the base 100, so GST is 118 − 100 = 18, while the entered
        // amount is still shown as 118.0.
        calculate("118", 2, 3);
        assertResult("₹118.0", "18", "₹18.0", "₹100.0");
    }

    @Test
    public void inputChecksShowToasts() {
        calculate("", 1, 3);
        assertEquals("Please Enter The Value", ShadowToast.getTextOfLatestToast());
        calculate("100", 1, 0);
        assertEquals("Select GST Rate Value", ShadowToast.getTextOfLatestToast());
        calculate("100", 0, 3);
        assertEquals("Please Select Add / Remove GST", ShadowToast.getTextOfLatestToast());
        // A lone dot is expected to be rejected in the same way as an empty field.
        calculate(".", 1, 3);
        assertEquals("Please Enter The Value", ShadowToast.getTextOfLatestToast());
    }

    private void assertMenuOpens(int item, Class<? extends Activity> screen, int text) {
        shadowOf(activity).clickMenuItem(item);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The target is built from the captured intent, and the first child of its content view
        // must be a TextView that holds the given string resource.
        Activity opened = Robolectric.buildActivity(screen, intent).setup().get();
        ViewGroup content = opened.findViewById(android.R.id.content);
        assertEquals(opened.getString(text), ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void menuOpensAboutUs() {
        assertMenuOpens(R.id.aboutUs, about_Us.class, R.string.about_text);
    }

    @Test
    public void menuOpensContactUs() {
        assertMenuOpens(R.id.contactUs, contactUs.class, R.string.contact_text);
    }
}
