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
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.gc.materialdesign.views.ButtonRectangle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Home screen with a search field that autocompletes names and three navigation buttons. All four
 * clicks go to onClick and are told apart by view id.
 */
public class MainActivity extends Activity implements View.OnClickListener{

    DBHelper db;
    int c,i;
    String[] autoclist ;

    List<Prof> prof=new ArrayList<Prof>();
    List<Perso> perso=new ArrayList<Perso>();
    List<Lieu> lieu=new ArrayList<Lieu>();
    TextView tv;
    ImageButton imgbtn;


    protected void onCreate(Bundle savedInstanceState) {


        ActionBar actionBar = getActionBar();
        actionBar.setDisplayShowHomeEnabled(false);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        AutoCompleteTextView textView = (AutoCompleteTextView)
                findViewById(R.id.autocompletetxt);

        //Accès à la base de données
        db=new DBHelper(getApplicationContext());
        // tv is the same autocomplete view as textView. Its text is what the search button sends.
        tv = (TextView) findViewById(R.id.autocompletetxt);

        //Quand on clique sur le bouton de recherche, on sera redirigé à la page "recherche" qui se trouve dans le package "com.example.abdessamad.emifind"
        imgbtn = (ImageButton) findViewById(R.id.imageButton);
        imgbtn.setOnClickListener(this);


        //Quand on clique sur le bouton "Professeur", on sera redirigé à la page "professeur" qui se trouve dans le package "com.example.abdessamad.emifind"
        ButtonRectangle bt = (ButtonRectangle) findViewById(R.id.buttonprof);
        bt.setOnClickListener(this);

        //Quand on clique sur le bouton "Lieu", on sera redirigé à la page "lieux" qui se trouve dans le package "com.example.abdessamad.emifind"
        ButtonRectangle bt1 = (ButtonRectangle) findViewById(R.id.buttonlieu);
        bt1.setOnClickListener(this);

        //Quand on clique sur le bouton "Personnel", on sera redirigé à la page "Personnel" qui se trouve dans le package "com.example.abdessamad.emifind"
        ButtonRectangle bt2 = (ButtonRectangle) findViewById(R.id.Buttonperso);
        bt2.setOnClickListener(this);




        //Ici on va remplir le auto_complete text view par les noms (FR et AR) des professeurs, du personnel et des lieux


        c=(db.getProfCount()+db.getPersoCount()+db.getLieuCount());
        //On écrit la liste "prof" des professeur et "lieu" des lieu...
        prof= db.getAllProfs("");
        perso = db.getAllPersos("");
        lieu = db.getAllLieux();
        autoclist = new String[2*c];
        i = 0;

        //C'est ici qu'on remplit la liste "autoclist" par les noms des professeurs et noms Ar
        for (Prof parc : prof) //de type Prof et de nom parc
        {
            // Within each pair, the Arabic name goes at the even index and the French name at the
            // following odd index.
            autoclist[i] =  parc.getNomEtPrenom_ar() ;
            autoclist[i+1] = (parc.getNom() + " " +parc.getPrenom()) ;
            i = i+2 ;

        }
        // i is reset to the start of the staff block rather than carried over from the loop. The
        // count methods must agree with the list sizes: a larger list would overwrite the next
        // block or run past the array, and a smaller one leaves null slots.
        i=2*db.getProfCount();
        //C'est ici qu'on remplit la liste "autoclist" par les noms et prénoms du personnel
        for (Perso parc : perso) //de type Perso et de nom parc
        {
            autoclist[i] =  parc.getNomEtPrenom_ar() ;
            autoclist[i+1] = (parc.getNom() + " " +parc.getPrenom()) ;
            i = i+2 ;
        }
        //C'est ici qu'on remplit la liste "autoclist" par les noms des lieux (AR et FR)

        i=2*db.getProfCount() + 2*db.getPersoCount();

        for (Lieu parc : lieu) //de type Lieu et de nom parc
        {
            autoclist[i] =  parc.getnom_ar() ;
            autoclist[i+1] = (parc.getnom()) ;
            i = i+2 ;
        }




        //construire un adapter pour montrer les données
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.list_item, autoclist );

        //ecrire les données dans le AutoCompleteTextView

        textView.setAdapter(adapter);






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



            // updateConfiguration changes the app-wide locale. Restarting the activity reloads its
            // text in the new language.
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

                // finish then startActivity with the same intent recreates this screen, and the
                // autocomplete list is rebuilt.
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



            case R.id.about:
                // The implicit action needs a matching intent filter, or startActivity fails.
                Intent i = new Intent("android.intent.action.About");
                startActivity(i);
                break;

        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            //Quand on clique sur le bouton "Professeur", on sera redirigé à la page "professeur" qui se trouve dans le package "com.example.abdessamad.emifind"
            case R.id.buttonprof:
                // Professeur, Personnel and Lieux are also reached through implicit action strings
                // and depend on matching intent filters.
                Intent profIntent = new Intent("android.intent.action.Professeur");
                startActivity(profIntent);
                break;

            //Quand on clique sur le bouton "Personnel", on sera redirigé à la page "Personnel" qui se trouve dans le package "com.example.abdessamad.emifind"
            case R.id.Buttonperso:
                Intent persoIntent = new Intent("android.intent.action.Personnel");
                startActivity(persoIntent);
                break;

            //Quand on clique sur le bouton "Lieu", on sera redirigé à la page "lieux" qui se trouve dans le package "com.example.abdessamad.emifind"
            case R.id.buttonlieu:
                Intent lieuIntent = new Intent("android.intent.action.Lieux");
                startActivity(lieuIntent);
                break;


            //Quand on clique sur le bouton de recherche, on sera redirigé à la page "recherche" qui se trouve dans le package "com.example.abdessamad.emifind"
            case R.id.imageButton:
                Bundle bndl=new Bundle();
                // The typed text is passed as-is under "motR". It may be empty, and it need not
                // match an autocomplete entry.
                bndl.putString( "motR", tv.getText().toString());

                Intent info = new Intent(MainActivity.this, Recherche.class);
                info.putExtras(bndl);
                startActivity(info);
                break;


            default:
                break;
        }
    }
}
