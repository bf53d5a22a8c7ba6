/*
 * Robolectric tests that drive the app one screen at a time. The helpers build an intent with
 * extras and start the activity it resolves to through StartApp.start. They then click a view or a
 * list row and start whatever intent the clicked activity recorded, so each test can check the
 * next screen's type and the extras it received. Route screens expose arrImage and currentIndex,
 * which the tests read directly.
 */
package com.example.abdessamad.emifind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * One test for each thing the app does, each screen started the way its caller starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * Resolution goes through the manifest, so a wrong or missing activity declaration fails here,
     * as it would on a device.
     */
    static Activity start(Intent intent) {
        return StartApp.start(intent);
    }

    /**
     * Extras come as alternating key and value, so the array length must be even. For example,
     * ("id", 1, "nat", "lieu") yields an int extra id=1 and a String extra nat="lieu". Any value
     * that is not an Integer is cast to String, so another type throws ClassCastException.
     */
    static Activity start(Class<? extends Activity> type, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
            else intent.putExtra((String) extras[i], (String) extras[i + 1]);
        }
        return start(intent);
    }

    /** The activity that the last startActivity of the given one opens. */
    static Activity next(Activity from) {
        // The shadow hands out each recorded start once, in order. Null means the click started
        // nothing, and the assert turns that into a readable failure instead of a
        // NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        return start(intent);
    }

    static Activity click(Activity from, int id) {
        // performClick runs the click listener synchronously, so the started intent is already
        // recorded when next reads it.
        from.findViewById(id).performClick();
        return next(from);
    }

    static Activity clickRow(Activity from, AdapterView<?> list, int position) {
        ListAdapter adapter = (ListAdapter) list.getAdapter();
        // A fresh row view is built from the adapter, and the item click is fired with the same
        // position and id a tap would pass, so the list's OnItemClickListener sees a real row.
        list.performItemClick(adapter.getView(position, null, list), position, adapter.getItemId(position));
        return next(from);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String rowText(AdapterView<?> list, int position, int textId) {
        // The row is built straight from the adapter, so this works whether or not the list has
        // laid out any children.
        View row = ((ListAdapter) list.getAdapter()).getView(position, null, list);
        return ((TextView) row.findViewById(textId)).getText().toString();
    }

    static boolean isRound(View row, int imageId) {
        return ((ImageView) row.findViewById(imageId)).getDrawable() instanceof RoundImage;
    }

    @Test
    public void splashOpensTheMainScreenAfterFourSecondsAndFinishesOnPause() {
        // First proves that the launcher intent in the manifest resolves to the splash.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(StartActivity.class.getName(), launch.resolveActivity(
                RuntimeEnvironment.getApplication().getPackageManager()).getClassName());
        // setup runs create, start and resume, which is where the splash schedules its jump to the
        // main screen.
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class, launch).setup();
        Activity splash = controller.get();
        assertNotNull(((TextView) splash.findViewById(R.id.titanic_tv)).getTypeface());
        // awaitNextStarted idles the main looper and polls the application's started intents for
        // about 10 s, because the splash starts the next screen late.
        assertTrue(start(StartApp.awaitNextStarted()) instanceof MainActivity);
        // Pausing the splash must finish it, so Back from the main screen does not return to it.
        controller.pause();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeSuggestsEveryNameInFrenchAndArabic() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListAdapter suggestions = ((AutoCompleteTextView) main.findViewById(R.id.autocompletetxt)).getAdapter();
        List<String> all = new ArrayList<String>();
        for (int i = 0; i < suggestions.getCount(); i++) all.add((String) suggestions.getItem(i));
        // Each teacher, staff member and place gives one French and one Arabic suggestion, which
        // is 2 × (154 + 16 + 14) = 368.
        assertEquals(2 * (154 + 16 + 14), all.size());
        assertTrue(all.contains("Name9 Name10"));
        // The entry ends with a space, and contains compares exactly, so that space must be
        // present.
        assertTrue(all.contains("اسم9 اسم10 "));
        assertTrue(all.contains("Name1 Name265"));
        assertTrue(all.contains("Réfectoir"));
        assertTrue(all.contains("المطعم"));
        assertTrue(!all.contains(null));
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each click consumes only its own started intent, so the three buttons are checked
        // independently.
        assertTrue(click(main, R.id.buttonprof) instanceof Professeur);
        assertTrue(click(main, R.id.Buttonperso) instanceof Personnel);
        assertTrue(click(main, R.id.buttonlieu) instanceof Lieux);
    }

    @Test
    public void searchListsTheSuggestedTeacherAndOpensHisCard() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TextView) main.findViewById(R.id.autocompletetxt)).setText("Name9 Name10");
        Activity results = click(main, R.id.imageButton);
        AdapterView<?> list = results.findViewById(R.id.list_rech);
        assertEquals(1, list.getAdapter().getCount());
        // The search typed "Name9 Name10", and the row shows it in lower case.
        assertEquals("name9 name10", rowText(list, 0, R.id.tv_nomlieu));
        // The "no result" label stays hidden while the list has rows.
        assertEquals(View.GONE, results.findViewById(R.id.tv_res).getVisibility());
        Activity card = clickRow(results, list, 0);
        assertTrue(card instanceof Information);
        // The default of 0 in getIntExtra means a missing extra would fail this check.
        assertEquals(5, card.getIntent().getIntExtra("id", 0));
    }

    @Test
    public void searchOpensStaffAndPlacesAndSaysWhenNothingMatches() {
        // The results screen is started directly with the motR extra that the search button
        // supplies.
        Activity staff = start(Recherche.class, "motR", "Name1 Name265");
        Activity card = clickRow(staff, (AdapterView<?>) staff.findViewById(R.id.list_rech), 0);
        assertTrue(card instanceof InformationPerso);
        assertEquals(1, card.getIntent().getIntExtra("id", 0));

        Activity place = start(Recherche.class, "motR", "المسجد");
        Activity route = clickRow(place, (AdapterView<?>) place.findViewById(R.id.list_rech), 0);
        assertTrue(route instanceof Affichelieu);
        assertEquals("lieu", route.getIntent().getStringExtra("nat"));
        assertEquals(3, route.getIntent().getIntExtra("id", 0));

        // A word that matches nothing must leave the list empty and show the message.
        Activity none = start(Recherche.class, "motR", "Personne");
        assertEquals(0, ((AdapterView<?>) none.findViewById(R.id.list_rech)).getAdapter().getCount());
        assertEquals(View.VISIBLE, none.findViewById(R.id.tv_res).getVisibility());
        assertEquals("Aucun résultat trouvé", text(none, R.id.tv_res));
    }

    @Test
    public void teachersByDepartmentAndByName() {
        Activity profs = Robolectric.buildActivity(Professeur.class).setup().get();
        ExpandableListView groups = profs.findViewById(R.id.expandableListView);
        assertEquals(8, groups.getExpandableListAdapter().getGroupCount());
        int group = 0;
        while (!((Dept) groups.getExpandableListAdapter().getGroup(group)).getNom().equals("Civil")) group++;
        // Rows can be built from the adapter before the group is expanded.
        View firstChild = groups.getExpandableListAdapter().getChildView(group, 0, false, null, groups);
        assertEquals("Name1 Name2", ((TextView) firstChild.findViewById(R.id.tv_nomlieu)).getText().toString());
        assertTrue(isRound(firstChild, R.id.item_Placeicon));
        // Flat positions count group headers and the rows of expanded groups. With Civil at index
        // g and the groups before it collapsed, position g is its header and g + 1 is its first
        // teacher.
        groups.expandGroup(group);
        groups.performItemClick(null, group + 1, 0);
        Activity card = next(profs);
        assertTrue(card instanceof Information);
        // The first Civil teacher, Name1 Name2, has id 1.
        assertEquals(1, card.getIntent().getIntExtra("id", 0));

        AdapterView<?> names = profs.findViewById(R.id.listView_prof);
        // The by-name list holds all 154 teachers, as the database count does.
        assertEquals(154, names.getAdapter().getCount());
        assertTrue(clickRow(profs, names, 0) instanceof Information);
    }

    @Test
    public void staffByFunctionAndByName() {
        Activity staff = Robolectric.buildActivity(Personnel.class).setup().get();
        AdapterView<?> functions = staff.findViewById(R.id.listView_perso_fct);
        AdapterView<?> names = staff.findViewById(R.id.listView_perso_nom);
        assertEquals(16, functions.getAdapter().getCount());
        // The function list's first row is the director, the same person as the name list's first
        // row.
        assertEquals("Directeur", rowText(functions, 0, R.id.tv_item_fonc));
        assertEquals("Name1 Name265", rowText(names, 0, R.id.tv_item));
        assertTrue(isRound(((ListAdapter) names.getAdapter()).getView(0, null, names), R.id.pic));
        Activity card = clickRow(staff, functions, 0);
        assertTrue(card instanceof InformationPerso);
        assertEquals(1, card.getIntent().getIntExtra("id", 0));
        // Both lists open the same staff card, id 1.
        assertEquals(1, clickRow(staff, names, 0).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void placesOpenTheirRoute() {
        Activity places = Robolectric.buildActivity(Lieux.class).setup().get();
        AdapterView<?> list = places.findViewById(R.id.list);
        assertEquals(14, list.getAdapter().getCount());
        // Places keep their own list order. The first, Réfectoir, opens route id 1.
        assertEquals("Réfectoir", rowText(list, 0, R.id.tv_nomlieu));
        assertTrue(isRound(((ListAdapter) list.getAdapter()).getView(0, null, list), R.id.item_Placeicon));
        Activity route = clickRow(places, list, 0);
        assertTrue(route instanceof Affichelieu);
        assertEquals("lieu", route.getIntent().getStringExtra("nat"));
        assertEquals(1, route.getIntent().getIntExtra("id", 0));
    }

    @Test
    public void teacherCardShowsTheTeacherAndOpensHisRoute() {
        // Cards take only the row id and load everything else themselves.
        Activity card = start(Information.class, "id", 5);
        assertEquals("Name9 Name10", text(card, R.id.tv_nom));
        assertEquals("user5@school.example", text(card, R.id.tv_email));
        assertNotNull(((ImageView) card.findViewById(R.id.profil)).getDrawable());
        // The itinerary button passes on the card's id, with nat telling which table it belongs
        // to: prof here, perso for staff.
        Activity route = click(card, R.id.trv_itin);
        assertTrue(route instanceof Affichelieu);
        assertEquals("prof", route.getIntent().getStringExtra("nat"));
        assertEquals(5, route.getIntent().getIntExtra("id", 0));
    }

    @Test
    public void staffCardShowsFunctionAndOpensTheRoute() {
        Activity card = start(InformationPerso.class, "id", 1);
        assertEquals("Name1 Name265", text(card, R.id.tv_nom));
        assertEquals("user1@school.example", text(card, R.id.tv_email));
        assertEquals("Directeur", text(card, R.id.tv_fct));
        assertNotNull(((ImageView) card.findViewById(R.id.profil)).getDrawable());
        Activity route = click(card, R.id.trv_itin);
        assertEquals("perso", route.getIntent().getStringExtra("nat"));
        assertEquals(1, route.getIntent().getIntExtra("id", 0));
    }

    @Test
    public void routeWalksToItsLastStepAndSaysArrived() {
        Affichelieu route = (Affichelieu) start(Affichelieu.class, "id", 1, "nat", "lieu");
        Button next = route.findViewById(R.id.buttonNext);
        Button prev = route.findViewById(R.id.buttonPrev);
        // The route for place 1 has 9 pictures, a1 to a6 then ref1 to ref3, as RulesTest spells
        // out.
        assertEquals(9, route.arrImage.length);
        // At the first step there is nothing to go back to, so Previous is hidden.
        assertEquals(View.INVISIBLE, prev.getVisibility());
        for (int step = 1; step < 9; step++) {
            assertEquals(View.VISIBLE, next.getVisibility());
            next.performClick();
        }
        // Eight clicks from index 0 reach the last index, 8, where Next hides and the arrival
        // toast shows.
        assertEquals(8, route.currentIndex);
        assertEquals(View.INVISIBLE, next.getVisibility());
        assertEquals("Vous êtes arrivés !! ", ShadowToast.getTextOfLatestToast());
        prev.performClick();
        // Stepping back from the end brings Next back.
        assertEquals(7, route.currentIndex);
        assertEquals(View.VISIBLE, next.getVisibility());
    }

    @Test
    public void arabicMenuItemRestartsTheScreenInArabic() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Arabic item finishes the current screen and starts it again, so the relaunched copy
        // shows Arabic labels.
        shadowOf(main).clickMenuItem(R.id.AR);
        assertTrue(main.isFinishing());
        Activity arabic = next(main);
        assertEquals("الأساتذة", text(arabic, R.id.buttonprof));

        // A Professeur built afterwards is still in Arabic, so the choice holds for screens
        // started later.
        Activity profs = Robolectric.buildActivity(Professeur.class).setup().get();
        TabHost tabs = profs.findViewById(R.id.tabHost);
        assertEquals("الشعب", shadowOf(shadowOf(tabs).getSpecByTag("Tab1")).getIndicatorLabel());
        Affichelieu route = (Affichelieu) start(Affichelieu.class, "id", 13, "nat", "lieu");
        // Clicking Next length − 1 times lands on the last picture, which raises the arrival toast
        // in Arabic.
        for (int step = 1; step < route.arrImage.length; step++) route.findViewById(R.id.buttonNext).performClick();
        assertEquals("لقد وصلتم  ", ShadowToast.getTextOfLatestToast());

        // The French item switches back the same way, by restarting the screen.
        shadowOf(profs).clickMenuItem(R.id.fr);
        TabHost french = next(profs).findViewById(R.id.tabHost);
        assertEquals("Departements", shadowOf(shadowOf(french).getSpecByTag("Tab1")).getIndicatorLabel());
    }

    @Test
    public void aboutShowsTheFiveTeamPicturesRound() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.about);
        Activity about = next(main);
        assertTrue(about instanceof About);
        for (int id : new int[]{R.id.img_bayzi, R.id.img_ibaa, R.id.img_saloua, R.id.img_brahim, R.id.img_youssef}) {
            // The pictures are looked up from the decor view, and each must hold a RoundImage.
            assertTrue(isRound(about.getWindow().getDecorView(), id));
        }
    }
}
