package Bramevel.Calculator;

import android.os.Bundle;
import android.view.View;

/**
 * Activate Code: sends the code typed to the server's key status page and shows its answer. It is
 * a licence check; the state shown is what the promo table holds.
 */
public class Promo extends ServerForm {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setTitle(getResources().getString(R.string.Activate_Code));
		email.setVisibility(View.GONE);
		text.setHint(getResources().getString(R.string.Enter_Activation_Code));
		text.setMinLines(1);
		send.setText(getResources().getString(R.string.Activate));
		PromoDBAdapter promo = new PromoDBAdapter(this);
		promo.Open();
		status.setText(getResources().getString(promo.ValidPromoAccount() ? R.string.Account_activated : R.string.Not_activated));
		promo.close();
	}

	String url() {
		return NotificationServiceManager.Status_URL + "?keys=" + enc(text) + "&density="
				+ getResources().getDisplayMetrics().density + "&device_request=android";
	}
}
