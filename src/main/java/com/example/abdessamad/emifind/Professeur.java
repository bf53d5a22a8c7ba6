/*
 * Shows teachers in two tabs: an expandable list grouped by department and a flat list of names,
 * with Arabic or French labels chosen from the current locale. onCreate reads the locale and asks
 * DBHelper for every department and each department's teachers to build the group map. It then
 * loads the full teacher list for the second tab. Tapping a teacher in either view opens
 * Information with the teacher's int id in a Bundle under "id". The options menu changes the app
 * language by updating the resource configuration and restarting this activity.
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
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class Professeur extends Activity {

    /**
     * Backs the names tab, where the adapter and the click handler both index it by row position.
     * onCreate replaces it before my_listview builds the adapter.
     */
    private List<Prof> lesProfs = new ArrayList<Prof>();
    ExpandableListView exp_list;
    listAdapter adapter;
    List<Dept> dept_list;
    /**
     * Map from department to its teachers, built by getInfo and read by the adapter and by the
     * child click handler.
     */
    HashMap<Dept, List<Prof>> prof_dept;
    DBHelper db;
    Locale myLocale;
    /**
     * Reassigned in every getView call, so these two fields only hold the views of the most
     * recently drawn row.
     */
    ImageView imageprf;
    RoundImage roundedImage;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.professeur_layout);
        // Created first because getInfo and the names tab both query it later in this method.
        db=new DBHelper(getApplicationContext());
        getActionBar().setDisplayShowHomeEnabled(false);
        //*****************Locale***********************
        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        myLocale = conf.locale;

        //************************[ Creation & Added TabS ]******************************
        TabHost tabHost = (TabHost) findViewById(R.id.tabHost);

        // A TabHost found with findViewById must be set up before any addTab call.
        tabHost.setup();
        TabHost.TabSpec tab_depts = tabHost.newTabSpec("Tab1");

        tab_depts.setContent(R.id.par_dept);

        // Locale strings starting with "ar", such as "ar" or "ar_MA", select the Arabic label.
        if (myLocale.toString().startsWith("ar"))
        tab_depts.setIndicator("الشعب");
        else
        tab_depts.setIndicator("Departements");

        tabHost.addTab(tab_depts);

        //************************[ Expandable List ]******************************
        exp_list=(ExpandableListView) findViewById(R.id.expandableListView);
        // HashMap key order is not guaranteed, so departments may appear in any order. dept_list
        // captures that order once, and group positions are resolved through it.
        prof_dept=getInfo();
        dept_list=new ArrayList<Dept>(prof_dept.keySet());
        // The same map and dept_list given here are read again in onChildClick below.
        adapter=new listAdapter(Professeur.this,prof_dept,dept_list,myLocale.toString(),getResources(),getPackageName());
        exp_list.setAdapter(adapter);
        exp_list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                Bundle id_pr = new Bundle();
                // groupPosition indexes dept_list, whose Dept key then fetches that department's
                // teachers. This only holds while dept_list is built from this same map.
                id_pr.putInt("id",prof_dept.get(dept_list.get(groupPosition)).get(childPosition).getId());
                Intent info = new Intent(Professeur.this,Information.class);
                info.putExtras(id_pr);
                startActivity(info);
                // Returning false reports the click as not handled by this listener.
                return false;
            }
        });
        //----------------------------------------------------------------------------------
        //************************[ Creation & Added TabS ]******************************
        TabHost.TabSpec tab_noms = tabHost.newTabSpec("Tab2");
        tab_noms.setContent(R.id.par_nom);
        if (myLocale.toString().startsWith("ar"))
        tab_noms.setIndicator("الأسماء");
        else
        tab_noms.setIndicator("Noms");
        tabHost.addTab(tab_noms);
        //--------------------------------------------------------------------
        lesProfs=db.getAllProfs(myLocale.toString());
        my_listview();
        registerClickCallback();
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
                // Updates the locale on the shared Resources. Calling finish and then
                // startActivity with the same intent recreates the screen, so onCreate rereads the
                // locale and queries the database again.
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
        // After handling a menu item, the method still returns the superclass result.
        return super.onOptionsItemSelected(item);
    }

    //************************[ Method to fill the listView ]******************************
    private void my_listview(){
        //**************Filling listView of names******************************
        //array adapter
        ArrayAdapter<Prof> adapter = new MyListAdapter();
        ListView list = (ListView) findViewById(R.id.listView_prof);
        list.setAdapter(adapter);

    }

    //*********************************[ names listView ]*********************************************
    private class MyListAdapter extends ArrayAdapter<Prof>{
        public MyListAdapter(){
            // The row count comes from the lesProfs reference passed here, while getView reads the
            // field, so both must be the same list.
            super(Professeur.this, R.layout.itemlieu, lesProfs);
        }



        @Override
        public View getView(int position, View convertView, ViewGroup parent){
            View itemView = convertView;
            // Reuses the recycled row when the ListView supplies one and inflates a new one only
            // otherwise, with attachToRoot false since the ListView attaches rows itself.
            if(itemView == null){
                itemView = getLayoutInflater().inflate(R.layout.itemlieu,parent,false);
            }

            Prof currentProf = lesProfs.get(position);
            //*************photo************

            imageprf = (ImageView) itemView.findViewById(R.id.item_Placeicon);
            // getImg already lowercases the name. It is resolved as a drawable in this package,
            // decoded, and wrapped in RoundImage before display.
            Bitmap bm= BitmapFactory.decodeResource(getResources(),
                    getResources().getIdentifier(currentProf.getImg(), "drawable", getPackageName()));

            //rounded the image
            roundedImage = new RoundImage(bm);
            imageprf.setImageDrawable(roundedImage);

            //************name**************
            TextView tv_prof = (TextView) itemView.findViewById(R.id.tv_nomlieu);
            if (myLocale.toString().startsWith("ar"))
                tv_prof.setText(currentProf.getNomEtPrenom_ar());
            else
                tv_prof.setText(currentProf.getNom()+" "+currentProf.getPrenom());
            return itemView;
        }
    }



    private void registerClickCallback(){
        ListView list = (ListView)findViewById(R.id.listView_prof);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position matches lesProfs because the adapter draws its rows from that list in
                // order.
                Prof clickedProf = lesProfs.get(position);
                Bundle id_pr = new Bundle();
                id_pr.putInt("id",clickedProf.getId());
                Intent info = new Intent(Professeur.this, Information.class);
                info.putExtras(id_pr);
                startActivity(info);
            }
        });
    }

    /**
     * Builds one map entry per department, keyed by the Dept object. No departments gives an empty
     * map.
     */
    public HashMap<Dept,List<Prof>> getInfo(){
        HashMap<Dept,List<Prof>> dept_info = new HashMap<Dept, List<Prof>>();
        // One query fetches the departments, then one getProfsByDept query runs per department
        // with the current locale string.
        List<Dept> depts = db.getAllDepts();
        for(Dept deptparc : depts){
            dept_info.put(deptparc,db.getProfsByDept(deptparc.getId(),myLocale.toString()));
        }
        return dept_info;
    }

}
