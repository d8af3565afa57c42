/*
 * Runs the About screen: it tints the status bar, fades the action bar from grey to teal, and sets
 * up five tappable rows. Four rows start WebPage with a title, a bundled asset URL and a header
 * color. The fifth opens a store search through a market: URI, but only when an active network
 * exists; otherwise it shows a short toast. The action bar's home button goes back.
 */
package Bramevel.Calculator;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class About extends AppCompatActivity {

    public static final String TAG = "About";

    private Drawable oldBackground = null;

    private int currentColor = 0xFF666666;
    private final Handler handler = new Handler();

    /**
     * Set to false here and not read anywhere in this class.
     */
    boolean openlogin = false;

    /**
     * The drawable callback to animate actionbar color using drawable
     */
    private Drawable.Callback drawableCallback = new Drawable.Callback() {

        // Redraws the action bar by setting the invalidated drawable again as its background.
        @Override
        public void invalidateDrawable(final Drawable who) {
            getSupportActionBar().setBackgroundDrawable(who);
        }

        @Override
        public void scheduleDrawable(final Drawable who, final Runnable what,
                                     final long when) {
            // Frames are posted at the uptime the drawable asks for, on the main-thread handler.
            handler.postAtTime(what, when);
        }

        @Override
        public void unscheduleDrawable(final Drawable who, final Runnable what) {
            handler.removeCallbacks(what);
        }
    };

    public static About newInstance() {
        About fragment = new About();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        getSupportActionBar().setTitle(String.valueOf(getResources().getString(R.string.About_Us)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.about);

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS has to be set, and translucent status cleared, for
        // setStatusBarColor to take effect.
        Window window = this.getWindow();
        //set nav_header_bg as statusBar color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.status_bar));


        // First layer - Color background
        ColorDrawable colorDrawable = new ColorDrawable(currentColor);

        // Second layer - Bottom border
        Drawable bottomBorder = getResources().getDrawable(
                R.drawable.actionbar_bottom);

        // Old background built from the two layers
        oldBackground = new LayerDrawable(new Drawable[]{colorDrawable,
                bottomBorder});


        // The teal used here is the same value each row passes to WebPage as "hdcolor".
        currentColor = Color.parseColor("#FF097679");

        // New background - color layer and bottom border
        ColorDrawable colorDrawableNew = new ColorDrawable(currentColor);
        Drawable bottomBorderNew = getResources().getDrawable(
                R.drawable.actionbar_bottom);
        LayerDrawable
                newlaysrcDrawable = new LayerDrawable(new Drawable[]{colorDrawableNew,
                bottomBorderNew});

        getSupportActionBar().setBackgroundDrawable(newlaysrcDrawable);

        // Layer order goes from grey to teal; startTransition animates from the first layer to the
        // second.
        TransitionDrawable transitionDrawable =
                new TransitionDrawable(new Drawable[]{oldBackground, newlaysrcDrawable});
        // Fade from the old background to the new one over 20ms
        getSupportActionBar().setBackgroundDrawable(transitionDrawable);
        transitionDrawable.startTransition(20);


        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // The teal layer becomes the base for any later fade.
        oldBackground = newlaysrcDrawable;

        getSupportActionBar().setIcon(R.drawable.mc_action);

        RelativeLayout lytaboutbtn = (RelativeLayout) findViewById(R.id.LayoutAppAboutUs);
        lytaboutbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent i = new Intent(About.this, WebPage.class);
                i.putExtra("title", "About Us");
                i.putExtra("weburl", "file:///android_asset/about_us.html");
                i.putExtra("hdcolor", "#FF097679");
                startActivity(i);

            }

        });

        RelativeLayout lytcontactusbtn = (RelativeLayout) findViewById(R.id.LayoutAppContactUs);
        lytcontactusbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent i = new Intent(About.this, WebPage.class);
                i.putExtra("title", "Contact Us");
                i.putExtra("weburl", "file:///android_asset/Contact_Us.html");
                i.putExtra("hdcolor", "#FF097679");
                startActivity(i);

            }

        });

        RelativeLayout lytprivacybtn = (RelativeLayout) findViewById(R.id.LayoutAppPrivacy);
        lytprivacybtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent i = new Intent(About.this, WebPage.class);
                i.putExtra("title", "Privacy Policy");
                i.putExtra("weburl", "file:///android_asset/privacy_policy.html");
                i.putExtra("hdcolor", "#FF097679");
                startActivity(i);

            }

        });

        RelativeLayout lyttermsbtn = (RelativeLayout) findViewById(R.id.LayoutAppTerms);
        lyttermsbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent i = new Intent(About.this, WebPage.class);
                i.putExtra("title", "Terms and Conditions");
                i.putExtra("weburl", "file:///android_asset/Terms.html");
                i.putExtra("hdcolor", "#FF097679");
                startActivity(i);

            }

        });

        RelativeLayout lytappdirectbtn = (RelativeLayout) findViewById(R.id.LayoutAppDirectory);
        lytappdirectbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks only for an active network before leaving the app for the store.
                if (isNetworkAvailable() == true) {

                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_VIEW);
                    i.addCategory(Intent.CATEGORY_BROWSABLE);
                    i.setData(Uri.parse("market://search?q=pub:Example Publisher"));
                    startActivity(i);

                } else {
                    Toast.makeText(About.this, String.valueOf(getResources().getString(R.string.Connectivity_unavailable)), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * True when any active network is present, whether or not it is connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }


    /**
     * Home acts like the back button; false is returned for every item, including home.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                super.onBackPressed();
                break;
        }

        return false;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
