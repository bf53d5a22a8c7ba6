package com.example.abdessamad.emifind;

import android.app.ActionBar;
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

/**
 * Shows one staff member, looked up by the int passed under "id", with the name and function text
 * chosen by the current app locale.
 */
public class InformationPerso extends Activity{

    ImageView iv;
    TextView tv1, tv2, tv3;

    int id_per;
    Perso perso;


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);



        setContentView(R.layout.information);

        ActionBar actionBar = getActionBar();
        actionBar.setDisplayShowHomeEnabled(false);
        Bundle info = getIntent().getExtras();
        // Bundle.getInt returns 0 when "id" is absent, so callers must always put the staff id
        // under this key.
        id_per = info.getInt("id");

        //On récupère le membre du personnel dans la base de données
        DBHelper db=new DBHelper(getApplicationContext());
        perso = db.getPerso(id_per);

        //les champs de la page information_perso ...
        tv1 = (TextView)findViewById(R.id.tv_email);
        tv1.setText("" + perso.getEmail());
        tv2 = (TextView)findViewById(R.id.tv_nom);
        tv3 = (TextView)findViewById(R.id.tv_fct);
        ImageView img = (ImageView)findViewById(R.id.profil) ;
        // getIdentifier returns 0 when no drawable has that name. Perso.getImg lowercases the
        // stored name to match Android's lowercase-only resource names.
        img.setImageResource(getResources().getIdentifier(perso.getImg(), "drawable", getPackageName()));

        //Choix des textes selon la langue de l'application
        Resources res = getResources();
        Configuration conf =res.getConfiguration();
        Locale myLocale = conf.locale;

        // The check is on the prefix, so any "ar" variant, such as "ar_MA", counts as Arabic.
        // Every other locale falls back to the French fields.
        if(myLocale.toString().startsWith("ar")) {

            tv2.setText("" + perso.getNomEtPrenom_ar());
            tv3.setText("" + perso.getFct_ar());
        }else{

            // getNom and getPrenom capitalize only the first letter; the Arabic branch uses the
            // raw fields.
            tv2.setText("" + perso.getNom() + " " + perso.getPrenom());
            tv3.setText("" + perso.getFct());
        }



        //Quand on clique sur le boutton "Trouver Itinéraire" dans la page "information_perso", on sera redirigé vers la page "affichelieu"
        ButtonRectangle trouver_itin = (ButtonRectangle) findViewById(R.id.trv_itin);
        trouver_itin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Bundle info = new Bundle();
                // Affichelieu gets the same staff id back.
                info.putInt("id",id_per);
                // "perso" marks the id as a staff id. Lieux sends "lieu" for a place id through
                // the same keys.
                info.putString("nat","perso");
                Intent itinIntent = new Intent(InformationPerso.this, Affichelieu.class);
                itinIntent.putExtras(info);
                startActivity(itinIntent);
            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    public boolean onOptionsItemSelected(MenuItem item) {



        //getItemId() = l'ID du menu qu'on vient d'appuyer
        switch (item.getItemId()) {



            // updateConfiguration changes the locale for the whole app's Resources, not just this
            // screen. The activity is then restarted so its layout and strings reload in the new
            // language.
            case R.id.AR:
                //je crée objet locale à partir la classe "Locale",:le mot "AR"est la word qui veut dire l'Arabe
                //donc LocaleAr a la valeur de la langue Arabe.input "ar"=AR
                Locale LocaleAr = new Locale("ar");

                //Je crée une objet res:
                //J'ai appelle la fonction getResources(): retunr a resource instance for your application's package
                Resources res = getResources();

                //J'ai appelle la fonction getDisplayMetrics() of the class Resources and save in object dm
                // Return the current display metrics +  //that are in use
                DisplayMetrics dm = res.getDisplayMetrics();

                //je crée un objet nouveau appele conf of the class Configuration , and I save ther the parametre of the app
                //Return the current configuration of your application
                Configuration conf = res.getConfiguration();

                //Ecraser la la langue de parametre telephone par la langue arabe
                conf.locale = LocaleAr;

                //appelle a la fonction updateConfiguration de la class "Ressource"
                res.updateConfiguration(conf, dm);

                // Reusing getIntent keeps the original "id" extra, so the restarted screen shows
                // the same member.
                Intent intent = getIntent();
                finish();
                startActivity(intent);  /*relancer l'activité */
                break; //je separe les case du switch par break
            // case: fr


            case R.id.fr:
                Locale LocaleFr = new Locale("fr");
                Resources resf = getResources();
                DisplayMetrics dmf = resf.getDisplayMetrics();
                Configuration conff = resf.getConfiguration();
                conff.locale = LocaleFr;
                resf.updateConfiguration(conff, dmf);

                Intent in = getIntent();
                finish();
                startActivity(in);  /*relancer l'activité */
                break;



            // This is an implicit action string, so an activity must declare it in its intent
            // filter or startActivity fails.
            case R.id.about:
                Intent i = new Intent("android.intent.action.About");
                startActivity(i);
                break;

        }
        // The superclass result is returned even for handled items.
        return super.onOptionsItemSelected(item);
    }

}
