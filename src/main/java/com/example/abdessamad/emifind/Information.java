/*
 * Shows one professor's photo, email and name, loaded through DBHelper using the id from the
 * intent extras. A button opens Affichelieu with that id and the kind "prof" to show the route.
 * The name comes from the Arabic field when the current locale starts with "ar", and otherwise
 * from the separate last and first names. The options menu either changes the resource locale and
 * recreates this activity, or opens the about screen.
 */
package com.example.abdessamad.emifind;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gc.materialdesign.views.ButtonRectangle;

import java.util.Locale;

public class Information extends Activity {
	Prof prof;
	TextView tv1;
	TextView tv2;
	int id_pr;
	ImageView iv;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.information);
		getActionBar().setDisplayShowHomeEnabled(false);

		Bundle info = getIntent().getExtras();
		// This expects an int "id" extra that names the professor; Bundle.getInt returns 0 when
		// the key is absent.
		id_pr = info.getInt("id");
		DBHelper db = new DBHelper(getApplicationContext());
		this.prof = db.getProf(id_pr);

		tv1 = (TextView) findViewById(R.id.tv_email);
		tv2 = (TextView) findViewById(R.id.tv_nom);

		ImageView img = (ImageView) this.findViewById(R.id.profil);
		// prof.getImg() holds a drawable name, which is resolved to a resource id at run time.
		img.setImageResource(getResources().getIdentifier(prof.getImg(), "drawable", getPackageName()));


		Resources res = getResources();

		Configuration conf = res.getConfiguration();
		Locale myLocale = conf.locale;
		// Concatenating with "" turns a null email into the text "null" instead of failing.
		tv1.setText("" + prof.getEmail());

		if (myLocale.toString().startsWith("ar")) {
			tv2.setText(prof.getNomEtPrenom_ar() + "");
		} else {
			tv2.setText(prof.getNom() + " " + prof.getPrenom() + "");
		}

		ButtonRectangle trouver_itin = (ButtonRectangle) findViewById(R.id.trv_itin);
		trouver_itin.setOnClickListener(new View.OnClickListener() {
											@Override
											public void onClick(View v) {
												Bundle pr = new Bundle();
												pr.putInt("id", id_pr);
												// "prof" selects the professor branch in
												// Affichelieu.onCreate, which builds the route from
												// this professor's department and path.
												pr.putString("nat", "prof");
												Intent info = new Intent(Information.this, Affichelieu.class);
												info.putExtras(pr);
												startActivity(info);
											}
										});


	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.fr:
				Locale LocaleFr = new Locale("fr");
				Resources resf = getResources();

				DisplayMetrics dmf = resf.getDisplayMetrics();

				Configuration conff = resf.getConfiguration();
				conff.locale = LocaleFr;
				resf.updateConfiguration(conff, dmf);

				// Recreating the activity with the same intent keeps the "id" extra, so the same
				// professor is loaded again under the new locale.
				Intent in = getIntent();
				finish();
				startActivity(in);
				break;
			case R.id.AR:
				Locale LocaleAr = new Locale("ar");
				Resources res = getResources();

				DisplayMetrics dm = res.getDisplayMetrics();

				Configuration conf = res.getConfiguration();
				conf.locale = LocaleAr;


				res.updateConfiguration(conf, dm);

				Intent intent = getIntent();
				finish();
				startActivity(intent);
				break;

			case R.id.about:
				Intent i= new Intent("android.intent.action.About");
				startActivity(i);
				break;


			default:
				break;






		}
		return super.onOptionsItemSelected(item);
	}
}
