/*
 * Shows a screen of photos, each decoded from a drawable into a Bitmap and wrapped in a RoundImage
 * before it is set on its ImageView. The options menu changes the app's resource locale to French
 * or Arabic and then recreates this screen. It can also open the about screen through an intent
 * action.
 */
package com.example.abdessamad.emifind;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import java.util.Locale;

public class About extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        getActionBar().setDisplayShowHomeEnabled(false);

        // each team photo is shown as a round image
        ImageView im =(ImageView)findViewById(R.id.img_bayzi);


        Bitmap bm;
        // decodeResource loads the whole drawable into memory as a Bitmap. The bm, im and
        // roundedImage variables are reused for each photo below, and each photo gets a new
        // object.
        bm= BitmapFactory.decodeResource(getResources(), R.drawable.moi);


        RoundImage roundedImage = new RoundImage(bm);
        im.setImageDrawable(roundedImage);

         im =(ImageView)findViewById(R.id.img_ibaa);


        bm= BitmapFactory.decodeResource(getResources(), R.drawable.ibaa);


        roundedImage = new RoundImage(bm);
        im.setImageDrawable(roundedImage);

        im =(ImageView)findViewById(R.id.img_saloua);


        bm= BitmapFactory.decodeResource(getResources(), R.drawable.saloua);


        roundedImage = new RoundImage(bm);
        im.setImageDrawable(roundedImage);

        im =(ImageView)findViewById(R.id.img_brahim);


        bm= BitmapFactory.decodeResource(getResources(), R.drawable.brahim);


        roundedImage = new RoundImage(bm);
        im.setImageDrawable(roundedImage);

        im =(ImageView)findViewById(R.id.img_youssef);


        bm= BitmapFactory.decodeResource(getResources(), R.drawable.youssef);


        roundedImage = new RoundImage(bm);
        im.setImageDrawable(roundedImage);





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
                // This overwrites the locale in the shared Resources configuration, so every later
                // resource lookup in the process uses French, not only lookups on this screen.
                Locale LocaleFr = new Locale("fr");
                Resources resf = getResources();

                DisplayMetrics dmf = resf.getDisplayMetrics();

                Configuration conff = resf.getConfiguration();
                conff.locale = LocaleFr;
                resf.updateConfiguration(conff, dmf);

                // Calling finish() and then startActivity with the same intent recreates the
                // screen, so its layout is inflated again under the new locale. The original
                // extras travel with the intent.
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
                // Launching by action string starts whichever activity declares an intent filter
                // for this action.
                Intent i= new Intent("android.intent.action.About");
                startActivity(i);
                break;


            default:
                break;

        }
        // Every branch, including the items handled above, ends by returning the superclass
        // result.
        return super.onOptionsItemSelected(item);
    }






}
