/*
 * Estimates an ovulation date from the last period date and the average cycle length. The date
 * comes from a picker dialog: its fragment writes month/day/year into editText1 through the static
 * rootView and mEdit fields, so the dialog reaches whichever screen was inflated most recently. On
 * Calculate the handler checks that the date parses and is not after today, and that the cycle
 * length is all digits and between 0 and 60. It then adds (length − 14) days to the date and shows
 * the result day-first. Each failed check shows a centered toast instead.
 */
package Bramevel.Calculator;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class OvulationDate extends MainActivity {
    /**
     * Static so that the static populateSetDate can reach the layout; each onCreate replaces it
     * with the newest inflated view.
     */
    static View rootView;
    public final static String TAG = "OvulationDate";
    private final Handler handler = new Handler();
    FrameLayout content;
    public static EditText mEdit;
    private Drawable oldBackground = null;
    private int currentColor = 0xFF666666;
    String strHtml;
    /**
     * Day offset equal to cycle length minus 14; it is negative for cycles under 14 days, which
     * moves the result before the entered date.
     */
    int abc;
    String ovulation1;


    /**
     * Returns an object made by the bare constructor, with no intent, layout or lifecycle setup
     * applied.
     */
    public static OvulationDate newInstance() {
        OvulationDate f = new OvulationDate();
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationsInAppDBAdapter notificationsInAppDBAdapter = new NotificationsInAppDBAdapter(OvulationDate.this);
        notificationsInAppDBAdapter.Open();
        // Marks notification key "C20" as read and closes the adapter straight away.
        notificationsInAppDBAdapter.updateNotificationMenuRead("C20", "1");
        notificationsInAppDBAdapter.close();
        getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.Ovulation_Date)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        LayoutInflater inflaterr = (LayoutInflater) OvulationDate.this.getSystemService(LAYOUT_INFLATER_SERVICE);
        rootView = inflaterr.inflate(R.layout.ovulationdate, null, false);
        final RelativeLayout layout_reference = (RelativeLayout) rootView
                .findViewById(R.id.layout_reference);
        // Opens CalcRefrence without any extras.
        layout_reference.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(
                        OvulationDate.this,
                        CalcRefrence.class);
                startActivity(intent);
            }
        });

        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld = new LayerDrawable(new Drawable[]{colorDrawable, bottomDrawable});
        oldBackground = ld;

        currentColor = Color.parseColor("#FF097679");

        ColorDrawable colorDrawable1 = new ColorDrawable(currentColor);

        Drawable bottomDrawable1 = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld1 = new LayerDrawable(new Drawable[]{colorDrawable1, bottomDrawable1});
        getSupportActionBar().setBackgroundDrawable(ld1);


        // Fades from the gray layer to the teal layer over 20 ms.
        TransitionDrawable td = new TransitionDrawable(new Drawable[]{oldBackground, ld1});
        getSupportActionBar().setBackgroundDrawable(td);
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        oldBackground = ld1;

        setBanner("C20I");
        final EditText editText1 = (EditText) rootView.findViewById(R.id.editText1);

        final EditText txt_avglenthcycle = (EditText) rootView.findViewById(R.id.txt_avglenthcycle);

        final TextView ovaldateres = (TextView) rootView.findViewById(R.id.ovaldateres);

        Button reset = (Button) rootView.findViewById(R.id.btnreset);
        // Clears both inputs and the shown result.
        reset.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                editText1.setText("");
                txt_avglenthcycle.setText("");
                ovaldateres.setText("");
            }
        });

        Button calculatebut = (Button) rootView.findViewById(R.id.btcalculate);
        calculatebut.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("SimpleDateFormat")
            public void onClick(View v) {

                // Goes on only if the date text returned by fullstop is non-empty; matches("") is
                // true only for an empty string.
                if (!fullstop(editText1).matches("")) {
                    try {
                        // Input is parsed month-first to match what populateSetDate writes, and
                        // output is formatted day-first.
                        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
                        SimpleDateFormat sdfns = new SimpleDateFormat("dd/MM/yyyy");
                        Calendar c = Calendar.getInstance();
                        // Today is formatted and parsed back to drop the time of day, so a date
                        // equal to today passes the check below.
                        String currentDate = sdf.format(c.getTime());
                        Date Date1 = sdf.parse(fullstop(editText1));
                        Date currenttDate = sdf.parse(currentDate);
                        if (Date1.before(currenttDate) || Date1.equals(currenttDate)) {
                            if (!fullstop(txt_avglenthcycle).matches("")) {
                                // The regex allows digits only, so signs, decimals and spaces fail
                                // here and the lower bound of 0 is always met; only the 60 limit
                                // can reject.
                                if (fullstop(txt_avglenthcycle).matches("[0-9]+")) {
                                    if (Integer.parseInt(fullstop(txt_avglenthcycle)) >= 0 && Integer.parseInt(fullstop(txt_avglenthcycle)) <= 60) {

                                        // Hides the soft keyboard before the result is shown.
                                        InputMethodManager imm = (InputMethodManager) OvulationDate.this
                                                .getSystemService(OvulationDate.this.INPUT_METHOD_SERVICE);
                                        imm.hideSoftInputFromWindow(
                                                txt_avglenthcycle.getWindowToken(), 0);
                                        // ovulation is estimated 14 days before the end of the cycle
                                        abc = Integer.parseInt(fullstop(txt_avglenthcycle)) - 14;
                                        // Calendar.add rolls over months and years. For example, a
                                        // 28-day cycle gives an offset of 14, so the first of a
                                        // month becomes the fifteenth; a 10-day cycle moves the
                                        // date back 4 days.
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.setTime(Date1);
                                        calendar.add(Calendar.DAY_OF_MONTH, abc);
                                        String ovulationDay = sdfns.format(calendar.getTime());
                                        strHtml = getResources().getString(R.string.Ovulation_Date) + " : " + ovulationDay + " in dd/mm/yyyy.";
                                        ovaldateres.setText(strHtml);

                                    } else {
                                        Toast toastna = Toast.makeText(OvulationDate.this, getResources().getString(R.string.Enter_average_length_of_cycle_upto_60_days), Toast.LENGTH_SHORT);
                                        toastna.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL, 0, 0);
                                        toastna.show();

                                    }

                                } else {
                                    Toast toastna = Toast.makeText(OvulationDate.this, getResources().getString(R.string.Only_numbers_allowed_decimal_not_allowed), Toast.LENGTH_SHORT);
                                    toastna.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL, 0, 0);
                                    toastna.show();
                                }

                            } else {
                                Toast toastna = Toast.makeText(OvulationDate.this, getResources().getString(R.string.Please_enter_average_length_of_cycle_in_days), Toast.LENGTH_SHORT);
                                toastna.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL, 0, 0);
                                toastna.show();

                            }

                        } else {
                            Toast toastna = Toast.makeText(OvulationDate.this, getResources().getString(R.string.Selected_date_cannot_be_greater_than_current_date) + "\n" +
                                    getResources().getString(R.string.Please_choose_valid_date), Toast.LENGTH_SHORT);
                            toastna.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL, 0, 0);
                            toastna.show();

                        }

                    } catch (ParseException e) {
                        // An unparsable date clears the previous result and asks for a valid date.
                        e.printStackTrace();
                        ovaldateres.setText("");
                        Toast toastna = Toast.makeText(OvulationDate.this, getResources().getString(R.string.Please_choose_valid_date), Toast.LENGTH_SHORT);
                        toastna.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL, 0, 0);
                        toastna.show();
                    } catch (NumberFormatException e) {
                        Toast toastna = Toast.makeText(OvulationDate.this, getResources().getString(R.string.Enter_average_length_of_cycle_upto_60_days), Toast.LENGTH_SHORT);
                        toastna.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL, 0, 0);
                        toastna.show();
                    }

                } else {
                    // Reached when no date has been entered.
                    Toast toastna = Toast.makeText(OvulationDate.this, getResources().getString(R.string.Please_select_a_date_of_last_menstrual_cycle), Toast.LENGTH_SHORT);
                    toastna.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL, 0, 0);
                    toastna.show();

                }

            }
        });


        content = (FrameLayout) findViewById(R.id.content);

        content.addView(rootView, 0);
        doTask(getSupportActionBar().getTitle().toString());

    }

    /**
     * Forwards drawable invalidation to the action bar background and schedules frame callbacks on
     * the activity's handler.
     */
    private Drawable.Callback drawableCallback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            getSupportActionBar().setBackgroundDrawable(who);
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            handler.postAtTime(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            handler.removeCallbacks(what);
        }
    };


    /**
     * Shows the date picker fragment under the tag "DatePicker"; the chosen date reaches editText1
     * through onDateSet.
     */
    public void selectDate(View v) {
        DialogFragment newFragment = new SelectDateFragment();
        newFragment.show(getSupportFragmentManager(), "DatePicker");

    }

    /**
     * Static nested fragment with no reference to the activity instance, so it writes the date
     * through the static populateSetDate.
     */
    public static class SelectDateFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // The picker opens on today, and setMaxDate(now) blocks future days, in line with the
            // not-after-today check in the Calculate handler.
            DatePickerDialog adLogo = new DatePickerDialog(getActivity(), this, year, month, day);
            adLogo.getDatePicker().setMaxDate(new Date().getTime());
            return adLogo;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // DatePicker months are zero-based, so January arrives as 0 and is written as 1.
            populateSetDate(year, month + 1, dayOfMonth);
        }
    }


    /**
     * Needs rootView to have been set by onCreate. Writes unpadded text such as 3/7/2020, which
     * the "MM/dd/yyyy" parser still accepts.
     */
    public static void populateSetDate(int year, int month, int day) {
        mEdit = (EditText) rootView.findViewById(R.id.editText1);
        mEdit.setText(month + "/" + day + "/" + year);

    }


    /**
     * Passes the screen title to findOutIfStarIsMarkedOrNot, hides menuSearch when "frmsrch" is
     * "y", and returns true.
     */
    public boolean onCreateOptionsMenu(MenuItem item) {
        findOutIfStarIsMarkedOrNot(getSupportActionBar().getTitle().toString());
        Bundle getBundle = this.getIntent().getExtras();
        if (getBundle != null) {
            String strfrmsrch = getBundle.getString("frmsrch");
            if (strfrmsrch != null && strfrmsrch.equals("y")) {
                menuSearch.setVisible(false);
            }
        }
        return true;
    }

    /**
     * Same scale, round and divide steps as a decimal rounder, but with a double factor and no
     * check on places; for example, roundnum(2.71828, 3) gives 2718.28, then 2718, then 2.718, and
     * places −1 rounds to tens.
     */
    public double roundnum(double value, int places) {
        double p = Math.pow(10, places);
        value = value * p;
        double tmp = Math.round(value);
        return tmp / p;
    }

}
