/*
 * Feeds an expandable list in which each group row shows a Dept name in bold and each child row
 * shows one Prof with a rounded photo. Group positions index dept_list, and child positions index
 * the list that prof_dept maps to that Dept, so counts, rows and lookups all go through the same
 * two structures. The caller supplies the language string, the Resources object and the package
 * name used to pick names and resolve drawables. Rows are recycled through convertView and
 * inflated only when none is given.
 */
package com.example.abdessamad.emifind;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Expandable list with departments as groups, in dept_list order, and their profs as children.
 * Every Dept in dept_list must be a key in prof_dept, or the child lookups below receive no list.
 */
public class listAdapter extends BaseExpandableListAdapter  {
    private Context ctx;
    private String langue;
    private Resources res;
    private String pack;
    /**
     * Lookups use Dept's equals and hashCode, so the Dept objects in dept_list must match the keys
     * used to build this map.
     */
    private HashMap<Dept,List<Prof>> prof_dept;
    private List<Dept> dept_list;
    /**
     * langue is only tested with startsWith("ar"), and pack is the package whose drawables
     * getIdentifier searches.
     */
    public listAdapter(Context context,HashMap<Dept,List<Prof>>prof_dept,List<Dept>dept_list,String langue,Resources res,String pack){
        this.ctx=context;
        this.prof_dept=prof_dept;
        this.dept_list=dept_list;
        this.langue=langue;
        this.res=res;
        this.pack=pack;
    }
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The group position picks the Dept from dept_list, and the child position then indexes
        // that Dept's prof list.
        return this.prof_dept.get(this.dept_list.get(groupPosition))
                .get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {

        // Ids are positions, which is why hasStableIds reports false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parentView) {

        final Prof child_title = (Prof) getChild(groupPosition, childPosition);

        if(convertView == null)
        {
            LayoutInflater inflator = (LayoutInflater)this.ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflator.inflate(R.layout.itemlieu, parentView, false);
        }
        ImageView imageprf=(ImageView)convertView.findViewById(R.id.item_Placeicon);

        TextView child_textview = (TextView) convertView.findViewById(R.id.tv_nomlieu);
        // Arabic shows the combined Arabic name field, while other languages build "nom prenom"
        // from two separate fields.
        if(langue.startsWith("ar")) {
           child_textview.setText(child_title.getNomEtPrenom_ar());
        }
        else{
            child_textview.setText(child_title.getNom()+ " "+child_title.getPrenom());
        }
        // The prof's image name is resolved to a drawable id in pack and decoded to a bitmap, then
        // RoundImage rounds it.
        Bitmap bm=BitmapFactory.decodeResource(res,res.getIdentifier(child_title.getImg(), "drawable", pack));
        RoundImage roundedImage = new RoundImage(bm);
        imageprf.setImageDrawable(roundedImage);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads the size of the same list that getChild indexes, so child positions run from 0 to
        // this count minus one.
        return this.prof_dept.get(this.dept_list.get(groupPosition))
                .size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.dept_list.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.dept_list.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parentView) {
        final Dept group_title = (Dept) getGroup(groupPosition);
        if(convertView == null){
            LayoutInflater inflator = (LayoutInflater)this.ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflator.inflate(R.layout.exp_parent, parentView,false);
        }
        TextView parent_textview = (TextView)convertView.findViewById(R.id.text_parent);
        // Bold is applied on every bind, not only when the row is inflated, so recycled group rows
        // stay bold.
        parent_textview.setTypeface(null, Typeface.BOLD);
        if(langue.startsWith("ar")) {
            parent_textview.setText(group_title.getNom_ar());
        }
        else {
            // Group titles follow the same language rule as child rows: Arabic when langue starts
            // with "ar", otherwise the French name.
            parent_textview.setText(group_title.getNom());
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {

        return false;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        // Every child can be selected, so child clicks reach any listener set on the list.
        return true;
    }
}
