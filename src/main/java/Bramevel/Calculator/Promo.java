package Bramevel.Calculator;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The Activate Code screen that Settings and the activation notices open. Entering and checking a
 * code comes with the account screens.
 */
public class Promo extends AppCompatActivity {
}
