package com.example.abdessamad.emifind;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;

import com.romainpiel.titanic.library.Titanic;
import com.romainpiel.titanic.library.TitanicTextView;

public class StartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getActionBar().hide();
        super.onCreate(savedInstanceState);
        getActionBar().setDisplayShowHomeEnabled(false);
        setContentView(R.layout.start_activity);

        TitanicTextView tv = (TitanicTextView) findViewById(R.id.titanic_tv);

// set fancy typeface
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/forte.ttf");
        tv.setTypeface(tf);

// start animation
        new Titanic().start(tv);
        // The splash waits 4000 ms (4 s) on a background thread, then opens the main screen
        // through its intent action, unless the user has left the splash (onPause finishes it).
        // Because the launch is in finally, it still happens if the sleep is interrupted.
        Thread timer = new Thread(){
            public void run(){
                try{
                 sleep(4000);
                }catch (InterruptedException e){
                    e.printStackTrace();
                }finally {
                    Intent open =new Intent("android.intent.action.MainActivity");
                    if (!isFinishing())
                        startActivity(open);
                }
            }
        };
        timer.start();
    }
    /**
     * Finishing on pause drops the splash from the back stack, so Back from the main screen does
     * not return here.
     */
    protected  void onPause(){
        super.onPause();
        finish();
    }
}
