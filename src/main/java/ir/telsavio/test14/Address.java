/*
 * Shows one of six full-screen images, picked by the integer "Code" extra that Contacts passes in,
 * and closes on click.
 */
package ir.telsavio.test14;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class Address extends Activity {

	ImageView imageView;

	/**
	 * Finishes, returning to the activity that opened this one.
	 */
	public void onClick(View view){
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.address);
		imageView = (ImageView) findViewById(R.id.image_address);
		
		// A missing extra yields 0, and any value outside 1 to 6 falls to default, leaving the
		// image view with no background.
		int code = getIntent().getIntExtra("Code", 0);
		switch (code) {

		case 1:
			imageView.setBackgroundResource(R.drawable.address1);
			break;
		case 2:
			imageView.setBackgroundResource(R.drawable.address2);
			break;
		case 3:
			imageView.setBackgroundResource(R.drawable.address3);
			break;
		case 4:
			imageView.setBackgroundResource(R.drawable.address4);
			break;
		case 5:
			imageView.setBackgroundResource(R.drawable.address5);
			break;
		case 6:
			imageView.setBackgroundResource(R.drawable.address6);
			break;
		default:
			break;
		}
	}

}
