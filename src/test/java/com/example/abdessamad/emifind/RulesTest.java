/*
 * Checks the database helper's queries and the order of route pictures directly, without going
 * through the lists. The route tests start Affichelieu with id and nat extras and compare its
 * arrImage against drawable ids looked up by name and step number. A missing drawable shows up as
 * id 0.
 */
package com.example.abdessamad.emifind;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules the screens rest on: the seed, the sort by language, the name searches and the
 * order of a route's steps.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * JUnit creates a new instance for each test, so every test gets its own helper.
     */
    private final DBHelper db = new DBHelper(RuntimeEnvironment.getApplication());

    @Test
    public void seedHoldsEveryRowWithDepartmentIdsInListOrder() {
        assertEquals(154, db.getProfCount());
        assertEquals(16, db.getPersoCount());
        assertEquals(14, db.getLieuCount());
        assertEquals(8, db.getDeptCount());
        String[] order = {"Informatique", "Civil", "Mécanique", "Electrique", "Procédés", "Industriel", "Minéral", "M.I.S"};
        // Department ids run from 1 to 8 in the order of this array, so id 2 is Civil.
        for (int id = 1; id <= order.length; id++) assertEquals(order[id - 1], db.getDept(id).getNom());
        List<Prof> civil = db.getProfsByDept(2, "fr");
        assertEquals(25, civil.size());
        for (Prof prof : civil) assertEquals(2, prof.getId_dept());
        // An unknown department id yields an empty list, not an error.
        assertTrue(db.getProfsByDept(9, "fr").isEmpty());
    }

    @Test
    public void listsSortByTheNameOfTheLanguage() {
        // The language argument picks the field to sort on: fr sorts by getNom, while ar and ar_MA
        // both sort by getNom_ar.
        List<Prof> french = db.getAllProfs("fr");
        List<Prof> arabic = db.getAllProfs("ar_MA");
        for (int i = 1; i < french.size(); i++) {
            // String.compareTo orders by UTF-16 code units, and <= lets equal names sit side by
            // side.
            assertTrue(french.get(i - 1).getNom().compareTo(french.get(i).getNom()) <= 0);
            assertTrue(arabic.get(i - 1).getNom_ar().compareTo(arabic.get(i).getNom_ar()) <= 0);
        }
        List<Perso> staff = db.getAllPersos("ar");
        for (int i = 1; i < staff.size(); i++) assertTrue(staff.get(i - 1).getNom_ar().compareTo(staff.get(i).getNom_ar()) <= 0);
        List<Prof> mis = db.getProfsByDept(8, "ar");
        for (int i = 1; i < mis.size(); i++) assertTrue(mis.get(i - 1).getNom_ar().compareTo(mis.get(i).getNom_ar()) <= 0);
    }

    @Test
    public void nameSearchesMatchWholeFieldsOnly() {
        // Each half of the name matches teacher 5 alone. A reversed order, a lower-case name or a
        // prefix such as "ref" finds nothing, so matching is exact and case-sensitive.
        assertEquals(5, db.getAllProfsByName("Name9").get(0).getId());
        assertEquals(5, db.getAllProfsByName("Name10").get(0).getId());
        assertEquals(5, db.getAllProfsByName("اسم9 اسم10 ").get(0).getId());
        assertTrue(db.getAllProfsByName("Name10 Name9").isEmpty());
        assertTrue(db.getAllProfsByName("name9 name10").isEmpty());
        assertEquals(1, db.getAllPersosByName("المدير").get(0).getId());
        assertEquals(1, db.getAllPersosByName("اسم1 اسم2").get(0).getId());
        assertTrue(db.getAllPersosByName("Secrétaire général").isEmpty());
        assertEquals(7, db.getAllLieuxByName("الهندسة المدنية").get(0).getId());
        assertTrue(db.getAllLieuxByName("ref").isEmpty());
        assertEquals(12, db.getAllDeptByName("الهندسة المدنية").get(0).getDepart());
    }

    /**
     * Arguments alternate prefix and count. For example, ("a", "12", "civ", "3") yields the ids of
     * a1 to a12, then civ1 to civ3. getIdentifier returns 0 for a name with no drawable.
     */
    private static int[] steps(String... names) {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        List<Integer> ids = new ArrayList<Integer>();
        for (int i = 0; i < names.length; i += 2) {
            for (int step = 1; step <= Integer.parseInt(names[i + 1]); step++) {
                ids.add(res.getIdentifier(names[i] + step, "drawable", RuntimeEnvironment.getApplication().getPackageName()));
            }
        }
        int[] out = new int[ids.size()];
        for (int i = 0; i < out.length; i++) out[i] = ids.get(i);
        return out;
    }

    private static Affichelieu route(int id, String nat) {
        return (Affichelieu) JobsTest.start(Affichelieu.class, "id", id, "nat", nat);
    }

    @Test
    public void routeStepsComeInOrder() {
        // Teacher 1: Civil's 12 shared steps, its 3 own, chem 4's 4, then the teacher's 1.
        assertArrayEquals(steps("a", "12", "civ", "3", "civ4", "4", "code1", "1"), route(1, "prof").arrImage);
        // The other kinds of route: staff 1 walks a1 to a4, then ad and dir; department 8 walks a1
        // to a12, then mis; place 1 walks a1 to a6, then ref.
        assertArrayEquals(steps("a", "4", "ad", "4", "dir", "5"), route(1, "perso").arrImage);
        assertArrayEquals(steps("a", "12", "mis", "4"), route(8, "dept").arrImage);
        assertArrayEquals(steps("a", "6", "ref", "3"), route(1, "lieu").arrImage);
    }

    @Test
    public void everySeededRouteFindsAllItsPictures() {
        // Starts a route for every seeded row of each kind and requires every step to have found
        // its picture.
        for (int id = 1; id <= 154; id++) for (int step : route(id, "prof").arrImage) assertTrue("prof " + id, step != 0);
        for (int id = 1; id <= 16; id++) for (int step : route(id, "perso").arrImage) assertTrue("perso " + id, step != 0);
        for (int id = 1; id <= 14; id++) for (int step : route(id, "lieu").arrImage) assertTrue("lieu " + id, step != 0);
        for (int id = 1; id <= 8; id++) for (int step : route(id, "dept").arrImage) assertTrue("dept " + id, step != 0);
    }

    @Test
    public void routeWrapsAroundAtBothEnds() {
        Affichelieu route = route(5, "lieu");
        Button next = route.findViewById(R.id.buttonNext);
        Button prev = route.findViewById(R.id.buttonPrev);
        // performClick fires the listener even though Next is hidden at the last step, so the wrap
        // past the end can still be tested.
        for (int step = 1; step < route.arrImage.length; step++) next.performClick();
        next.performClick();
        // One click past index length − 1 wraps to 0, and Previous from 0 wraps to the last index.
        assertEquals(0, route.currentIndex);
        prev.performClick();
        assertEquals(route.arrImage.length - 1, route.currentIndex);
    }
}
