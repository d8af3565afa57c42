/*
 * Application subclass that starts the notification service as the process starts and holds
 * process-wide state that any component can reach through the Application instance: two public
 * lists, three in-memory flags and a word-capitalizing helper. Nothing here is saved, so in each
 * new process the flags begin as false and the lists begin empty.
 */
package Bramevel.Calculator;

import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;

public class AppAnaylitics extends Application
{

    /**
     * Public, mutable list that lives as long as the process; callers read and change it directly,
     * with no copying or locking here.
     */
    public ArrayList<SearchAppObject> Analyticarraylist = new ArrayList<SearchAppObject>();

    public ArrayList<String> DrugInteractionList = new ArrayList<String>();

    /**
     * Plain in-memory flag with getwarn and setWarn as its only accessors; it starts as false in
     * every new process.
     */
    private boolean warned;

    public boolean getwarn()
    {
        return warned;
    }

    public void setWarn(boolean warned)
    {
        this.warned = warned;
    }

    private boolean show_profile_dialog;

    public boolean getshow_profile_dialog()
    {
        return show_profile_dialog;
    }

    public void setShow_profile_dialog(boolean show_profile_dialog)
    {
        this.show_profile_dialog = show_profile_dialog;
    }

    /**
     * Raised in onCreate once the service has been started; setRun_service lets other code lower
     * it again.
     */
    private boolean run_service;

    /**
     * The background service that polls the app's server starts with the app, once per process.
     */
    @Override
    public void onCreate()
    {
        super.onCreate();
        startService(new Intent(this, NotificationServiceManager.class));
        // Set only after startService returns, so getRun_Service reads true from then on unless
        // something resets it.
        setRun_service(true);
    }

    public boolean getRun_Service()
    {
        return run_service;
    }

    public void setRun_service(boolean run_service)
    {
        this.run_service = run_service;
    }

    private static final String PROPERTY_ID = "UA-00000000-0";

    public static int GENERAL_TRACKER;

    public enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
        ECOMMERCE_TRACKER,
    }

    /**
     * Capitalizes the first letter of every word of a sentence.
     *
     * @return The capitalized version of this string.
     */
    public String MakeCaps(String str)
    {
        StringBuilder theString = new StringBuilder();
        try
        {
            // Splitting on a single space keeps an empty piece for each repeated space; those
            // pieces are skipped but still get their separator, so spacing survives, e.g. "dR
            // smith" becomes "Dr  Smith".
            String word[] = str.split(" ");

            if (str.length() > 0)
            {
                if (word[0].length() == 1)
                {
                    theString.append(Character.toUpperCase(word[0].charAt(0)));
                }
                else if (word[0].length() > 1)
                {
                    theString.append(Character.toUpperCase(word[0].charAt(0))
                            + word[0].subSequence(1, word[0].length())
                            .toString().toLowerCase());
                }
                // Words after the first are each preceded by one space, matching the separator the
                // split removed.
                for (int iLoop = 1; iLoop < word.length; iLoop++)
                {
                    theString.append(" ");

                    if (word[iLoop].length() == 1)
                    {
                        theString.append(Character.toUpperCase(word[iLoop]
                                .charAt(0)));
                    }
                    else if (word[iLoop].length() > 1)
                    {
                        theString.append(Character.toUpperCase(word[iLoop]
                                .charAt(0))
                                + word[iLoop]
                                .subSequence(1, word[iLoop].length())
                                .toString().toLowerCase());
                    }
                }
            }
        }
        catch (Exception e)
        {
            // On any exception the unchanged input is appended after whatever had already been
            // built.
            theString.append(str);
        }
        return theString.toString();
    }
}
