/*
 * Builds a route as an ordered list of drawable images for a professor, a staff member, a
 * department or a place, and lets the user page through it in an ImageSwitcher. onCreate reads the
 * record id and its kind from the intent extras, loads the record through DBHelper, and turns its
 * codes and counts into resource ids. initUI must run before nextImage, because nextImage uses the
 * buttons and the switcher that initUI finds. nextImage and prevImage share currentIndex and keep
 * the buttons' visibility in step with it. On the last image they show a toast in the current
 * language.
 */
package com.example.abdessamad.emifind;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Affichelieu extends Activity {

    private ImageSwitcher imageSwitcher;
    /**
     * This starts at -1 so that the first nextImage call from onCreate lands on index 0.
     */
    int currentIndex = -1;
    Button btnNext, btnPrev;

    Prof prof;
    Perso perso;
    Dept dept;
    Lieu lieu;
    int id;
    String nat;
    int imageCount;
    /**
     * index is the counter for every image-building loop and also the write position when list_img
     * is copied into arrImage.
     */
    int index;
    Locale myLocale;

    int[] arrImage;
    /**
     * Collects the resolved drawable ids in route order; arrImage is a plain copy of this list and
     * imageCount is its size.
     */
    List<Integer> list_img =new ArrayList<Integer>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.affichelieu);
        getActionBar().setDisplayShowHomeEnabled(false);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        Resources res = getResources();

        Configuration conf = res.getConfiguration();
        // The locale is read only once, here; nextImage uses it to choose the toast language, so a
        // locale change takes effect only after the screen is recreated.
        myLocale = conf.locale;

        Bundle info = getIntent().getExtras();
        id = info.getInt("id");
        // nat is expected to be "prof", "perso", "dept" or "lieu", and each block below fills
        // list_img and arrImage for one kind. matches() treats its argument as a regex, which for
        // these plain words means an exact whole-string match.
        nat = info.getString("nat");
        DBHelper db = new DBHelper(getApplicationContext());

        // route images are drawables named by a prefix followed by the step number
        if (nat.matches("prof")) {
            prof = db.getProf(id);
            dept = db.getDept(prof.getId_dept());
            // A professor's route chains four groups: the start images a1..aN, where N is the
            // department's depart count; the department images; the images named by department
            // code plus the professor's chem value; and the professor's own images. For example,
            // code "gi" with depart 2, dest 1, chem 3 and dest_chem 2 gives a1, a2, gi1, gi31,
            // gi32, followed by the professor's images.
            for (index = 1; index <= dept.getDepart(); index++) {
                // getIdentifier returns 0 when no drawable has the name, and that 0 is stored like
                // any other id.
                list_img.add(getResources().getIdentifier("a"+String.valueOf(index), "drawable", getPackageName()));
            }
            for (index = 1; index <= dept.getDest(); index++) {
                list_img.add(getResources().getIdentifier(dept.getCode_dept() + String.valueOf(index), "drawable", getPackageName()));
            }
            for (index = 1; index <= prof.getDest_chem(); index++) {
                list_img.add(getResources().getIdentifier(dept.getCode_dept() + String.valueOf(prof.getChem()) + String.valueOf(index), "drawable", getPackageName()));
            }
            for (index = 1; index <= prof.getDest(); index++) {
                list_img.add(getResources().getIdentifier(prof.getcode_prof() + String.valueOf(index), "drawable", getPackageName()));
            }

            imageCount = list_img.size();
            arrImage = new int[imageCount ];
            index=0;
            for (int imgparc : list_img){
                arrImage[index]=imgparc;
                index++;
            }


        }

        if (nat.matches("perso")) {
            perso = db.getPerso(id);
            // Staff routes use fixed counts: a1..a4, then ad1..ad4, then the person's own images.
            // A dest of 3 therefore yields 11 images.
            for (index = 1; index <= 4; index++) {
                list_img.add(getResources().getIdentifier("a"+String.valueOf(index), "drawable", getPackageName()));
            }
            for (index = 1; index <= 4; index++) {
                list_img.add(getResources().getIdentifier("ad"+String.valueOf(index), "drawable", getPackageName()));
            }
            for (index = 1; index <= perso.getDest(); index++) {
                list_img.add(getResources().getIdentifier(perso.getcode_perso() + String.valueOf(index), "drawable", getPackageName()));
            }

            imageCount = list_img.size();
            arrImage = new int[imageCount ];
            index=0;
            for (int imgparc : list_img){
                arrImage[index]=imgparc;
                index++;
            }


        }
        if (nat.matches("dept")) {
            dept = db.getDept(id);
            // A department route always starts with twelve images, whatever the department's
            // depart value is.
            for (index = 1; index <= 12; index++) {
                list_img.add(getResources().getIdentifier("a"+String.valueOf(index), "drawable", getPackageName()));
            }

            for (index = 1; index <= dept.getDest(); index++) {
                list_img.add(getResources().getIdentifier(dept.getCode_dept() + String.valueOf(index), "drawable", getPackageName()));
            }
            imageCount = list_img.size();
            arrImage = new int[imageCount ];
            index=0;
            for (int imgparc : list_img){
                arrImage[index]=imgparc;
                index++;
            }


        }

        if (nat.matches("lieu")) {
            lieu = db.getLieu(id);
            // A place takes its start count from its own depart value, not from a department's.
            for (index = 1; index <= lieu.getDepart(); index++) {
                list_img.add(getResources().getIdentifier("a"+String.valueOf(index), "drawable", getPackageName()));
            }

            for (index = 1; index <= lieu.getDest(); index++) {
                list_img.add(getResources().getIdentifier(lieu.getCode_lieu() + String.valueOf(index), "drawable", getPackageName()));
            }
            imageCount = list_img.size();
            arrImage = new int[imageCount ];
            index=0;
            for (int imgparc : list_img){
                arrImage[index]=imgparc;
                index++;
            }


        }

        // After nextImage runs, btnPrev is hidden again, because nextImage always makes it visible
        // and the first image has nothing before it.
        initUI();
        nextImage();
        btnPrev.setVisibility(View.INVISIBLE);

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

            case R.id.about:
                Intent i = new Intent("android.intent.action.About");
                startActivity(i);
                break;


            default:
                break;


        }
        return super.onOptionsItemSelected(item);
    }


    private void initUI() {
        btnNext = (Button) findViewById(R.id.buttonNext);
        btnPrev = (Button) findViewById(R.id.buttonPrev);
        imageSwitcher = (ImageSwitcher) findViewById(R.id.imageSwitcher1);
        // The factory supplies the ImageViews the switcher alternates between; each one fills the
        // frame and scales its image to fit.
        imageSwitcher.setFactory(new ViewSwitcher.ViewFactory() {

            @Override
            public View makeView() {
                ImageView myView = new ImageView(getApplicationContext());
                myView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                myView.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return myView;
            }
        });
        Animation in = AnimationUtils.loadAnimation(this,
                R.anim.fade_in);
        Animation out = AnimationUtils.loadAnimation(this,
                R.anim.zoomin);
        imageSwitcher.setInAnimation(in);
        imageSwitcher.setOutAnimation(out);


        btnNext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                nextImage();
            }
        });

        btnPrev.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                prevImage();
            }
        });

    }

    private void nextImage() {
        currentIndex++;
        btnPrev.setVisibility(View.VISIBLE);

        // Moving past the end wraps back to index 0.
        if (currentIndex == imageCount) {
            currentIndex = 0;
        }


        // On the last image the next button is hidden and the toast is shown. With a single image
        // this happens on the first call from onCreate.
        if (currentIndex == arrImage.length - 1 ) {
            btnNext.setVisibility(View.INVISIBLE);

            Toast toast;
            // The Arabic text is used when the captured locale starts with "ar", and the French
            // text in every other case.
            if (myLocale.toString().startsWith("ar")) {
                toast = Toast.makeText(getApplicationContext(),
                        "لقد وصلتم  ", Toast.LENGTH_SHORT );
            toast.show();}else{
                toast = Toast.makeText(getApplicationContext(),
                        "Vous êtes arrivés !! ", Toast.LENGTH_SHORT );
                toast.show();}
            btnPrev.setVisibility(View.VISIBLE);

        }
        imageSwitcher.setImageResource(arrImage[currentIndex]);



    }

    private void prevImage() {
        // Leaving the last image makes the next button available again. This check must come
        // before the decrement, since it tests the old position.
        if (currentIndex==arrImage.length-1){
            btnNext.setVisibility(View.VISIBLE);
        }

        currentIndex--;
        // Going back from index 0 wraps to the last image, but the prev button is hidden at index
        // 0, so the user normally cannot trigger that step.
        if (currentIndex == -1 ) {
            currentIndex = imageCount - 1;
        }

        if (currentIndex==0){
            btnPrev.setVisibility(View.INVISIBLE);
        }
        imageSwitcher.setImageResource(arrImage[currentIndex]);

    }

}
