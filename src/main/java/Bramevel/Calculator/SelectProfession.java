/*
 * Collects the sign-up details handed over by an earlier screen and lets the user pick one of two
 * image buttons, each of which forwards those details to its next screen. onCreate styles the
 * status bar and action bar, then copies the incoming extras into the activity's fields. The click
 * listeners and onBackPressed read those same fields, so every route out of the screen carries the
 * same set of values. Each button first checks isNetworkAvailable and shows a toast instead of
 * navigating when it returns false.
 */
package Bramevel.Calculator;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class SelectProfession extends AppCompatActivity {

    ImageView health, other;
    Bitmap imagebitmap;
    Toolbar toolbar;
    /**
     * Raw bytes of the profile image, received under the "imagebitmap" extra and passed on
     * unchanged; it stays null when no recognised "from" value is supplied.
     */
    byte[] test;
    /**
     * These keep their empty-string defaults only when "from" matches none of the known values;
     * otherwise each takes whatever the extras hold, which Bundle returns as null for absent keys.
     */
    String title = "", fullname = "", dob = "", email = "", mob_code = "", mob_number = "",
            confirm_password = "", path = "", from = "", Social_Name = "", Social_Id = "",
            Social_Uname = "", Social_Picture = "", Social_Birthday = "", Social_Address = "";
    private final Handler handler = new Handler();
    private Drawable oldBackground = null;
    /**
     * Starting colour of the action bar fade. onCreate overwrites it with the parsed hex colour
     * once the old background has been built.
     */
    private int currentColor = -10066330;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_profession);
        Window window = getWindow();
        // A status bar colour only takes effect when the window draws system bar backgrounds and
        // the translucent status flag is cleared, so both flag changes must come before
        // setStatusBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.status_bar));
        // Builds the starting background as a solid colour with the shared bottom drawable layered
        // on top; the new background below uses the same two-layer structure so the fade blends
        // like with like.
        ColorDrawable colorDrawable = new ColorDrawable(currentColor);
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable ld = new LayerDrawable(new Drawable[]{colorDrawable, bottomDrawable});
        oldBackground = ld;
        currentColor = Color.parseColor("#FF097679");
        ColorDrawable colorDrawable2 = new ColorDrawable(currentColor);
        Drawable bottomDrawable2 = getResources().getDrawable(R.drawable.actionbar_bottom);
        LayerDrawable currentBackground = new LayerDrawable(new Drawable[]{colorDrawable2, bottomDrawable2});
        getSupportActionBar().setBackgroundDrawable(currentBackground);
        // Fade the action bar from the old background to the new one
        TransitionDrawable td = new TransitionDrawable(new Drawable[] { oldBackground, currentBackground });
        // The transition drawable replaces the plain background just set and runs a 20 ms
        // cross-fade from the first layer to the second, so the bar finishes on the new colour.
        getSupportActionBar().setBackgroundDrawable(td);
        td.startTransition(20);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        // Stores the new background so any later fade would start from the colour now on screen.
        oldBackground = currentBackground;
        getSupportActionBar().setTitle(getResources().getString(R.string.Select_Profession));
        health = (ImageView) findViewById(R.id.ButtonTest1);
        other = (ImageView) findViewById(R.id.ButtonTest2);
        // Requires the launching intent to carry extras with a "from" string; the branch below
        // compares it directly.
        Bundle bundle = this.getIntent().getExtras();
        from = bundle.getString("from");
        // All three recognised "from" values read the same keys into the same fields, so a caller
        // arriving by any of these routes must supply the full set of extras.
        if(from.equals("createpassword")) {
            test = bundle.getByteArray("imagebitmap");
            // Logs only the array's identity string, not its contents, so it shows whether image
            // bytes arrived.
            Log.d("imagebitmap", String.valueOf(test));
            title = bundle.getString("title");
            Log.d("title", title);
            fullname = bundle.getString("fullname");
            dob = bundle.getString("dob");
            email = bundle.getString("email");
            mob_code = bundle.getString("mob_code");
            mob_number = bundle.getString("mob_number");
            confirm_password = bundle.getString("confirm_password");
            Social_Name = bundle.getString("Social_Name");
            Social_Id = bundle.getString("Social_Id");
            Social_Uname = bundle.getString("Social_Uname");
            Social_Picture = bundle.getString("Social_Picture");
            Social_Birthday = bundle.getString("Social_Birthday");
            Social_Address = bundle.getString("Social_Address");
        } else if(from.equals("other")) {
            test = bundle.getByteArray("imagebitmap");
            Log.d("imagebitmap", String.valueOf(test));
            title = bundle.getString("title");
            Log.d("title", title);
            fullname = bundle.getString("fullname");
            dob = bundle.getString("dob");
            email = bundle.getString("email");
            mob_code = bundle.getString("mob_code");
            mob_number = bundle.getString("mob_number");
            confirm_password = bundle.getString("confirm_password");
            Social_Name = bundle.getString("Social_Name");
            Social_Id = bundle.getString("Social_Id");
            Social_Uname = bundle.getString("Social_Uname");
            Social_Picture = bundle.getString("Social_Picture");
            Social_Birthday = bundle.getString("Social_Birthday");
            Social_Address = bundle.getString("Social_Address");
        } else if(from.equals("prof_details")) {
            test = bundle.getByteArray("imagebitmap");
            Log.d("imagebitmap", String.valueOf(test));
            title = bundle.getString("title");
            Log.d("title", title);
            fullname = bundle.getString("fullname");
            dob = bundle.getString("dob");
            email = bundle.getString("email");
            mob_code = bundle.getString("mob_code");
            mob_number = bundle.getString("mob_number");
            confirm_password = bundle.getString("confirm_password");
            Social_Name = bundle.getString("Social_Name");
            Social_Id = bundle.getString("Social_Id");
            Social_Uname = bundle.getString("Social_Uname");
            Social_Picture = bundle.getString("Social_Picture");
            Social_Birthday = bundle.getString("Social_Birthday");
            Social_Address = bundle.getString("Social_Address");
        }

        // First button: forwards the stored details to ProfessionDetails tagged with user_type
        // "doctor". Its "from" value, "selectprofession", differs from the second button's, so the
        // receiving screen can tell how it was reached.
        health.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check only asks whether the system reports an active network; if it does
                // not, the user stays here and sees a toast.
                if(isNetworkAvailable()) {
                    Bundle extras = new Bundle();
                    extras.putString("from", "selectprofession");
                    extras.putByteArray("imagebitmap", test);
                    extras.putString("title", title);
                    extras.putString("fullname", fullname);
                    extras.putString("dob", dob);
                    extras.putString("email", email);
                    extras.putString("mob_code", mob_code);
                    extras.putString("mob_number", mob_number);
                    extras.putString("confirm_password", confirm_password);
                    extras.putString("Social_Name", Social_Name);
                    extras.putString("Social_Id", Social_Id);
                    extras.putString("Social_Uname", Social_Uname);
                    extras.putString("Social_Picture", Social_Picture);
                    extras.putString("Social_Birthday", Social_Birthday);
                    extras.putString("Social_Address", Social_Address);
                    extras.putString("user_type", "doctor");
                    Intent intent = new Intent(SelectProfession.this, ProfessionDetails.class);
                    intent.putExtras(extras);
                    startActivity(intent);
                } else {
                    Toast.makeText(SelectProfession.this, getResources().getString(R.string.No_internet_connection), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Second button: sends the same details to Geographic_Details with user_type "parent" and
        // "from" set to "other", which this screen also accepts as an incoming value.
        other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isNetworkAvailable()) {
                    Bundle extras = new Bundle();
                    extras.putString("from", "other");
                    extras.putByteArray("imagebitmap", test);
                    extras.putString("title", title);
                    extras.putString("fullname", fullname);
                    extras.putString("dob", dob);
                    extras.putString("email", email);
                    extras.putString("mob_code", mob_code);
                    extras.putString("mob_number", mob_number);
                    extras.putString("confirm_password", confirm_password);
                    extras.putString("Social_Name", Social_Name);
                    extras.putString("Social_Id", Social_Id);
                    extras.putString("Social_Uname", Social_Uname);
                    extras.putString("Social_Picture", Social_Picture);
                    extras.putString("Social_Birthday", Social_Birthday);
                    extras.putString("Social_Address", Social_Address);
                    extras.putString("user_type", "parent");
                    Intent intent = new Intent(SelectProfession.this, Geographic_Details.class);
                    intent.putExtras(extras);
                    startActivity(intent);
                } else {
                    Toast.makeText(SelectProfession.this, getResources().getString(R.string.No_internet_connection), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Returns true whenever ConnectivityManager reports any active network, and false when
     * getActiveNetworkInfo gives null.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    @Override
    public void onBackPressed() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "selectprofession");
        bundle.putByteArray("imagebitmap", test);
        bundle.putString("title", title);
        bundle.putString("fullname", fullname);
        bundle.putString("dob", dob);
        bundle.putString("email", email);
        bundle.putString("mob_code", mob_code);
        bundle.putString("mob_number", mob_number);
        bundle.putString("confirm_password", confirm_password);
        bundle.putString("Social_Name", Social_Name);
        bundle.putString("Social_Id", Social_Id);
        bundle.putString("Social_Uname", Social_Uname);
        bundle.putString("Social_Picture", Social_Picture);
        bundle.putString("Social_Birthday", Social_Birthday);
        bundle.putString("Social_Address", Social_Address);
        Intent intent = new Intent(SelectProfession.this, CreatePassword.class);
        intent.putExtras(bundle);
        // Launches the previous screen explicitly before super.onBackPressed finishes this
        // activity, so the user returns to a CreatePassword instance that holds these values.
        startActivity(intent);
        super.onBackPressed();

    }
}
