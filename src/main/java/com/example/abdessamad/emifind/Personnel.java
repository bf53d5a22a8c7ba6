/*
 * Lists staff members in two tabs of a TabHost, one by function and one by name, with Arabic or
 * French labels chosen from the current locale. onCreate reads the locale, builds the tabs and
 * loads the staff list from DBHelper into lesPerso. It then attaches two adapters and two click
 * listeners, and all four index that same list by row position. A tap in either list opens
 * InformationPerso with the member's id. The options menu switches the app language by updating
 * the resource configuration and restarting this activity.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Personnel extends Activity {
    /**
     * Shared by both adapters and both click handlers, so a row position in either list picks the
     * same element; onCreate replaces it before any adapter is built.
     */
    private List<Perso> lesPerso = new ArrayList<Perso>();
    /**
     * Captured once in onCreate and checked by getView on every row, so a language change only
     * shows once the activity is recreated.
     */
    Locale myLocale;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personnel_layout);
        getActionBar().setDisplayShowHomeEnabled(false);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        //*****************Locale***********************
        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        myLocale = conf.locale;
        //************************[ Creation & Added TabS ]******************************
        TabHost tabHost = (TabHost) findViewById(R.id.tabHost2);
        // A TabHost found with findViewById must be set up before addTab is called.
        tabHost.setup();
        TabHost.TabSpec tab_depts = tabHost.newTabSpec("Tab1");
        tab_depts.setContent(R.id.par_fonction);
        // Any locale whose string form starts with "ar", such as "ar" or "ar_MA", gets the Arabic
        // label; every other locale gets the French one.
        if (myLocale.toString().startsWith("ar"))
            tab_depts.setIndicator("الوظائف");
        else
            tab_depts.setIndicator("Fonction");
        tabHost.addTab(tab_depts);
        TabHost.TabSpec tab_noms = tabHost.newTabSpec("Tab2");
        tab_noms.setContent(R.id.par_Nom);
        if (myLocale.toString().startsWith("ar"))
            tab_noms.setIndicator("الأسماء");
        else
            tab_noms.setIndicator("Noms");
        tabHost.addTab(tab_noms);
        //--------------------------------------------------------------------
        DBHelper db = new DBHelper(getApplicationContext());
        // Must run before my_listview: each ArrayAdapter keeps the list reference it is given,
        // while getView and the click handlers read this field. If the adapters were built first
        // they would count the empty initial list.
        lesPerso = db.getAllPersos(myLocale.toString());
        my_listview();
        registerClickCallback();
        registerClickCallback2();
    }

    //**************************[ Language ]**************************************

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.fr: {
                Locale LocaleFr = new Locale("fr");
                Resources resf = getResources();
                DisplayMetrics dmf = resf.getDisplayMetrics();
                Configuration conff = resf.getConfiguration();
                conff.locale = LocaleFr;
                // Changes the locale on the shared Resources. Calling finish and then
                // startActivity with the same intent recreates the screen, so onCreate rereads the
                // locale and queries the database with it.
                resf.updateConfiguration(conff, dmf);
                Intent in = getIntent();
                finish();
                startActivity(in);

                break;
            }
            case R.id.AR: {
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
            }
            case R.id.about: {
                Intent i  = new Intent("android.intent.action.About");
                startActivity(i);
            }
        }
        // After handling a menu item, the method still returns whatever the superclass returns for
        // it.
        return super.onOptionsItemSelected(item);
    }

    //************************[ Method to fill the listView ]******************************
    private void my_listview(){
        //**************Filling listView of functions******************************
        //array adapter
        ArrayAdapter<Perso> adapter = new MyListAdapter();
        ListView list = (ListView) findViewById(R.id.listView_perso_fct);
        list.setAdapter(adapter);


        //**************Filling listView of names******************************
        //array adapter
        ArrayAdapter<Perso> adapter2 = new MyListAdapter2();
        ListView list2 = (ListView) findViewById(R.id.listView_perso_nom);
        list2.setAdapter(adapter2);

    }

    //*********************************[ Functions listView ]*********************************************
    private class MyListAdapter extends ArrayAdapter<Perso>{
        public MyListAdapter(){
            // ArrayAdapter takes its row count from the lesPerso reference passed here, while
            // getView reads the field, so both must point to the same list.
            super(Personnel.this, R.layout.the_item2, lesPerso);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent){
            // convertView is a row recycled by the ListView and is reused when present. A new row
            // is inflated only otherwise, with attachToRoot false because the ListView adds the
            // row itself.
            View itemView = convertView;
            if(itemView == null){
                itemView = getLayoutInflater().inflate(R.layout.the_item2,parent,false);
            }

            Perso currentPerso = lesPerso.get(position);
            //************name**************
            TextView tv_Perso_fct = (TextView) itemView.findViewById(R.id.tv_item_fonc);
            if (myLocale.toString().startsWith("ar"))
                tv_Perso_fct.setText(currentPerso.getFct_ar());
            else
                tv_Perso_fct.setText(currentPerso.getFct());
            return itemView;
        }
    }

    //*********************************[ names listView ]*********************************************
    private class MyListAdapter2 extends ArrayAdapter<Perso>{
        public MyListAdapter2(){
            super(Personnel.this, R.layout.the_item, lesPerso);
        }



        @Override
        public View getView(int position, View convertView, ViewGroup parent){
            View itemView = convertView;
            if(itemView == null){
                itemView = getLayoutInflater().inflate(R.layout.the_item,parent,false);
            }

            Perso currentPerso = lesPerso.get(position);
            //*************photo************
            ImageView imageprf;
            RoundImage roundedImage;
            imageprf = (ImageView) itemView.findViewById(R.id.pic);
            // The image name from Perso is looked up as a drawable in this package, decoded to a
            // Bitmap and wrapped in RoundImage before being set on the row.
            Bitmap bm= BitmapFactory.decodeResource(getResources(),
                    getResources().getIdentifier(currentPerso.getImg(), "drawable", getPackageName()));

            //rounded the image
            roundedImage = new RoundImage(bm);
            imageprf.setImageDrawable(roundedImage);

            //************name**************
            TextView tv_Perso_nom = (TextView) itemView.findViewById(R.id.tv_item);
            if (myLocale.toString().startsWith("ar")){
                tv_Perso_nom.setText(currentPerso.getNomEtPrenom_ar());
            }
            else{
                // Non-Arabic locales show nom and prenom separated by a space; the Arabic branch
                // uses the combined Arabic name from Perso.
                tv_Perso_nom.setText(currentPerso.getNom()+" "+currentPerso.getPrenom());
            }
            return itemView;
        }
    }


    private void registerClickCallback(){
        ListView list = (ListView)findViewById(R.id.listView_perso_fct);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position matches lesPerso because the adapter draws its rows from that list in
                // order.
                Perso clickedPerso = lesPerso.get(position);
                // Only the member's id is put in the intent, under the key "id".
                Intent in2 = new Intent(Personnel.this, InformationPerso.class).putExtra("id",clickedPerso.getId());
                startActivity(in2);
            }
        });
    }

    private void registerClickCallback2(){
        ListView list2 = (ListView)findViewById(R.id.listView_perso_nom);
        list2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Same handling as the function list: both tabs share lesPerso, so a row position
                // picks the same member in either list.
                Perso clickedPerso = lesPerso.get(position);
                Intent in2 = new Intent(Personnel.this, InformationPerso.class).putExtra("id",clickedPerso.getId());
                startActivity(in2);
            }
        });
    }
}
