package com.example.abdessamad.emifind;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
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

/**
 * Lists every place. Tapping a row opens Affichelieu for that place.
 */
public class Lieux extends Activity {
    private List<Lieu> monLieu=new ArrayList<Lieu>();

    //Liste de tous les lieu
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lieux);
        // This must run before populateListView. populateLieuList replaces the monLieu reference,
        // and the adapter wraps whatever list monLieu points to when it is built. Swapping the
        // order would leave the adapter holding the old empty list.
        populateLieuList();
        populateListView();
        registerClickCallback();
    }

    private void populateLieuList() {

        //récupération de tous les lieux dans la base de données SQLite et écriture dans la liste "monLieu"
        DBHelper db=new DBHelper(getApplicationContext());
        monLieu = db.getAllLieux();
    }

    private void populateListView() {
        ArrayAdapter<Lieu> adapter=new MyListAdapter();
        ListView list = (ListView) findViewById(R.id.list);
        list.setAdapter(adapter);
    }

    private void registerClickCallback() {
        //Quand on clique sur un lieu de la liste de tous les lieux, on sera redirigé vers la page "affichelieu"
        //Dans notre cas, il s'agit de l'affichage des lieux sur la carte avec l'itinéraire s'il existe
        ListView list = (ListView) findViewById(R.id.list);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View viewClicked,
                                    int position, long id) {
                // position indexes monLieu directly. That is valid because the adapter was built
                // on this same list.
                Lieu clickedLieu = monLieu.get(position);
                Bundle info = new Bundle();
                info.putInt("id",clickedLieu.getId());
                // "lieu" marks the id as a place id. InformationPerso sends "perso" through the
                // same keys.
                info.putString("nat","lieu");
                Intent itinIntent = new Intent(Lieux.this, Affichelieu.class);
                itinIntent.putExtras(info);
                startActivity(itinIntent);
            }
        });
    }

    public class MyListAdapter extends ArrayAdapter<Lieu> {
        public MyListAdapter() {
            // The adapter shares monLieu rather than a copy. The layout given here is never used,
            // because getView inflates R.layout.itemlieu itself.
            super(Lieux.this, R.layout.the_item, monLieu);
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View itemView = convertView;
            // Recycled rows are reused, and only a brand-new row is inflated.
            if (itemView == null) {
                itemView = getLayoutInflater().inflate(R.layout.itemlieu,parent,false);
            }

            // Recherche de lieu courant
            Lieu currentPlace = monLieu.get(position);
            ImageView imageView = (ImageView)itemView.findViewById(R.id.item_Placeicon);
            TextView nom = (TextView) itemView.findViewById(R.id.tv_nomlieu);

            // The bitmap is decoded again every time a row is bound, including when a recycled
            // view is reused.
            Bitmap bm= BitmapFactory.decodeResource(getResources(),getResources().getIdentifier(currentPlace.getImg(), "drawable", getPackageName()));
            RoundImage roundedImage = new RoundImage(bm);
            imageView.setImageDrawable(roundedImage);


            //Choix du nom selon la langue de l'application
            Resources res = getResources();
            Configuration conf =res.getConfiguration();
            Locale myLocale = conf.locale;

            // This is the same prefix rule as elsewhere: any "ar…" locale shows the Arabic name,
            // and all others show the French one.
            if(myLocale.toString().startsWith("ar")) {

                nom.setText(currentPlace.getnom_ar());
            }
            else {
                nom.setText(currentPlace.getnom());
            }


            return itemView;
        }
    }

}
