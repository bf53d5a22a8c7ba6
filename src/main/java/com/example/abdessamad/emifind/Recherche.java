/*
 * Shows search results for the term passed in the "motR" extra. onCreate reads the term, and
 * populateResList queries DBHelper for matching profs, staff ("perso") and places ("lieu"),
 * merging them into list_res. populateListView then binds list_res to the list through
 * MyListAdapter, and registerClickCallback opens the detail screen for a tapped row. Each ResRech
 * carries a nature tag, "prof", "perso" or "lieu", that decides which activity opens on a click.
 * The options menu switches the app locale to French or Arabic and restarts the screen; rows show
 * the Arabic name whenever the locale starts with "ar".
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
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Recherche extends Activity {
    /**
     * Scratch holder reused for each result built in populateResList.
     */
    ResRech res;
    /**
     * Merged results in the order profs, staff, places; a row's list position is its index here,
     * which onItemClick relies on.
     */
    List<ResRech> list_res=new ArrayList<ResRech>();
    /**
     * Replaced by the DBHelper query result in populateResList, as are perso and lieu.
     */
    List<Prof> prof=new ArrayList<Prof>();
    List<Perso> perso=new ArrayList<Perso>();
    List<Lieu> lieu=new ArrayList<Lieu>();
    String mot_rech;
    TextView tv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recherche);
        getActionBar().setDisplayShowHomeEnabled(false);
        Bundle info = getIntent().getExtras();
        mot_rech= info.getString("motR");
        // tv must be found before populateResList runs, because populateResList writes the "no
        // result" message into it when nothing matches.
        tv = (TextView)findViewById(R.id.tv_res);

        // The list is filled before the adapter is built on it, and the click listener reads the
        // same list.
        populateResList();
        populateListView();
        registerClickCallback();

    }
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.fr :
                //Francais
                Locale LocaleFr = new Locale("fr");
                Resources resf = getResources();
                DisplayMetrics dmf = resf.getDisplayMetrics();
                Configuration conff = resf.getConfiguration();
                // Setting the locale on the shared configuration and calling updateConfiguration
                // makes later resource lookups use French. Finishing and restarting with the same
                // intent rebuilds the screen with the new strings, and because the intent still
                // holds the "motR" extra, the search runs again.
                conff.locale = LocaleFr;
                resf.updateConfiguration(conff, dmf);

                Intent in = getIntent();
                finish();
                startActivity(in);
                break;


            case R.id.AR :
                //Arabic
                Locale LocaleAr = new Locale("ar");
                Resources res = getResources();
                // Change locale settings in the app.
                DisplayMetrics dm = res.getDisplayMetrics();
                Configuration conf = res.getConfiguration();
                // Same restart sequence as the French case; rows then pick getNom_ar, since the
                // locale string starts with "ar".
                conf.locale = LocaleAr;
                res.updateConfiguration(conf, dm);
                Intent intent = getIntent();
                finish();
                startActivity(intent);
                break;
            case R.id.about:
                // Opens the About screen through its intent action string rather than an explicit
                // class.
                Intent i = new Intent("android.intent.action.About");
                startActivity(i);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void populateResList() {
        DBHelper db=new DBHelper(getApplicationContext());
        prof=db.getAllProfsByName(mot_rech);
        perso=db.getAllPersosByName(mot_rech);
        lieu=db.getAllLieuxByName(mot_rech);
        // Example: two profs, one staff member and no places give three entries, with profs at
        // positions 0 and 1 and the staff member at 2.
        for (Prof parc : prof) {
            res=new ResRech(parc.getId(),parc.getNomEtPrenom(),parc.getNomEtPrenom_ar(),"prof",parc.getImg());
            list_res.add(res);
        }
        for (Perso parc : perso) {
            res=new ResRech(parc.getId(),parc.getNomEtPrenom(),parc.getNomEtPrenom_ar(),"perso",parc.getImg());
            list_res.add(res);
        }
        for (Lieu parc : lieu) {
            res=new ResRech(parc.getId(),parc.getnom(),parc.getnom_ar(),"lieu",parc.getImg());
            list_res.add(res);
        }
        // The message is only made visible when all three queries return nothing, so the list
        // stays empty beneath it.
        if (list_res.size()==0){
            tv.setText("Aucun résultat trouvé");
            tv.setVisibility(View.VISIBLE);
        }
    }

    private void populateListView() {
        // The adapter is built over list_res itself, so getView and the click listener index the
        // same entries.
        ArrayAdapter<ResRech> adapter = new MyListAdapter();
        ListView list=(ListView)findViewById(R.id.list_rech);
        list.setAdapter(adapter);
    }
    private void registerClickCallback() {
        ListView list =(ListView)findViewById(R.id.list_rech);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position maps straight onto list_res because the adapter is backed by that list.
                ResRech clickedRes =list_res.get(position);
                Bundle args = new Bundle();
                args.putInt("id",clickedRes.getId());
                Intent info = getIntent();
                // String.matches needs the whole tag to match the pattern, so only the exact tag
                // "prof" selects Information.
                if(clickedRes.getNat().matches("prof")){
                    info=new Intent(Recherche.this, Information.class) ;

                }
                if(clickedRes.getNat().matches("perso")){
                    info = new Intent(Recherche.this, InformationPerso.class) ;

                }
                if(clickedRes.getNat().matches("lieu")){
                    // Only places get a "nat" extra alongside the id.
                    args.putString("nat","lieu");
                    info = new Intent(Recherche.this, Affichelieu.class) ;
                }
                // Every target screen receives the result id under "id".
                info.putExtras(args);
                startActivity(info);

            }
        });
    }
    public  class MyListAdapter extends ArrayAdapter<ResRech> {
        public MyListAdapter(){
            // Passes list_res itself as the backing data, and itemlieu as the row layout.
            super(Recherche.this,R.layout.itemlieu,list_res);

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View itemView = convertView;
            // Recycled rows are reused as they are; a new row is inflated only when the list has
            // none to give.
            if(itemView==null){
                itemView= getLayoutInflater().inflate(R.layout.itemlieu, parent,false);
            }
            ResRech currentRes=list_res.get(position);

            ImageView imageView=(ImageView)itemView.findViewById(R.id.item_Placeicon);
            imageView.setImageResource(getResources().getIdentifier(currentRes.getImg(),"drawable",getPackageName()));

            TextView nom=(TextView)itemView.findViewById(R.id.tv_nomlieu);
            // The image name is resolved by getIdentifier to a drawable id in this package,
            // decoded to a bitmap and wrapped in RoundImage for a rounded icon.
            Bitmap bm=BitmapFactory.decodeResource(getResources(),getResources().getIdentifier(currentRes.getImg(),"drawable",getPackageName()));
            RoundImage roundedImage = new RoundImage(bm);
            imageView.setImageDrawable(roundedImage);
            Resources res=getResources();
            Configuration conf=res.getConfiguration();
            Locale myLocale = conf.locale;
            // A locale string such as "ar" or "ar_MA" selects the Arabic name; any other locale
            // shows the French name.
            if (myLocale.toString().startsWith("ar")){
                nom.setText(currentRes.getNom_ar());}
            else
                nom.setText(currentRes.getNom());

            return itemView;
        }
    }
    }
