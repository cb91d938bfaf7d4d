/*
 * Shows ad rubrics from the local database as an expandable list. Each group is a row of the
 * ob_rubric table, and its children come from db.getObForRuric for that rubric's id. A custom
 * SimpleCursorTreeAdapter puts an icon on each group by id_rubric and tags each child view with
 * its id_child_rubric. Tapping a child opens OB_RESULT_FOR_RUBRIC with that child rubric's id and
 * name. The database opened in onCreateView stays open for child queries until onDestroyView
 * releases the cursors and closes it.
 */
package jalvevan.smart_balkhash.ob;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.SimpleCursorTreeAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import jalvevan.smart_balkhash.DB;
import jalvevan.smart_balkhash.R;

public class OB_FRAGMENT_RUBRIC extends Fragment {

    private static final int LAYOUT = R.layout.ob_more_fragment_rubric;
    private static final String TAG="OB_FRAGMENT_RUBRIClog" ;
    private DB db;
    private ExpandableListView elvMain;
    private SimpleCursorTreeAdapter sctAdapter;
    View view;
    /**
     * Returns a new fragment with an empty arguments bundle.
     */
    public static OB_FRAGMENT_RUBRIC getInstance(){

        Bundle args = new Bundle();

        OB_FRAGMENT_RUBRIC fragment_rubric = new OB_FRAGMENT_RUBRIC();
        fragment_rubric.setArguments(args);
        return fragment_rubric;
    }
    public OB_FRAGMENT_RUBRIC() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {



        view = inflater.inflate(LAYOUT, container, false);

        //Подключаем БД
        db=new DB(getActivity());
        // The database is opened here and kept for the adapter's child cursor queries until the
        // view is destroyed.
        db.open();
        //получаем данные рубрик из БД
        Cursor cursorForRubricy=db.getFullData("ob_rubric");
        //Создвем соответсвие между курсором и элементом списка.
        String[] groupFrom={"name"};
        // Groups and children both bind their "name" column to text1 in their own row layouts.
        int[] groupTo={android.R.id.text1};
        String[] childFrom={"name"};
        int[] childTo={android.R.id.text1};

        // The adapter owns the group cursor from here on. Child cursors are fetched through
        // getChildrenCursor when a group expands.
        sctAdapter=new MyAdapter(getActivity(),cursorForRubricy,R.layout.ob_change_expandable_list_item,
                groupFrom,groupTo,R.layout.ob_change_rubric_expandable_child_item,childFrom,childTo);
        elvMain=view.findViewById(R.id.ob_change_elv_main);
        // If the layout has no ob_change_elv_main, no listener or adapter is attached and the view
        // is returned as it is.
        if(elvMain!=null){
            elvMain.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                    // Here view is the tapped child row, shadowing the fragment's field. Its tag
                    // is the Integer set in bindChildView, so an id of 12 is passed as the string
                    // "12".
                    TextView tvChild=view.findViewById(android.R.id.text1);

                    Intent intentCildRubric=new Intent(getActivity(),OB_RESULT_FOR_RUBRIC.class);
                    intentCildRubric.putExtra("id_child_rubric",view.getTag().toString());
                    intentCildRubric.putExtra("name_child",tvChild.getText());
                    startActivity(intentCildRubric);
                    // Returning false leaves the click unconsumed, so the list's default
                    // child-click handling still runs.
                    return false;
                }
            });
            elvMain.setAdapter(sctAdapter);
        }

        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The rubric cursors and the database go with the view that used them.
        sctAdapter.changeCursor(null);
        db.close();
    }
    class MyAdapter extends SimpleCursorTreeAdapter{
        private ImageView imgRubr;
        @Override
        protected void bindGroupView(View view, Context context, Cursor cursor, boolean isExpanded) {
            imgRubr=view.findViewById(R.id.ob_rubric_expandable_list_image);
            // Group views are recycled, so the image is made visible again before the switch;
            // otherwise a row once bound to "700" would keep its image hidden.
            imgRubr.setVisibility(View.VISIBLE);
            // id_rubric is read as text and matched against fixed ids. "700" hides the image but
            // keeps its space (INVISIBLE), and an id that is not listed leaves whatever image the
            // recycled view already had.
            switch (cursor.getString(cursor.getColumnIndex("id_rubric"))){
                case "100":
                    imgRubr.setImageResource(R.drawable.ob_house);
                    break;
                case "200":
                    imgRubr.setImageResource(R.drawable.ob_car);
                    break;
                case "300":
                    imgRubr.setImageResource(R.drawable.ob_job);
                    break;
                case "400":
                    imgRubr.setImageResource(R.drawable.ob_business);
                    break;
                case "500":
                    imgRubr.setImageResource(R.drawable.ob_elektronika);
                    break;
                case "600":
                    imgRubr.setImageResource(R.drawable.ob_dress);
                    break;
                case "700":
                    imgRubr.setVisibility(View.INVISIBLE);
                    break;


            }
            // The superclass then binds the "name" column into text1.
            super.bindGroupView(view, context, cursor, isExpanded);
        }

        private int ob_idchild;
        @Override
        protected void bindChildView(View view, Context context, Cursor cursor, boolean isLastChild) {
            view.setBackgroundColor(Color.TRANSPARENT);
            // Stored as a boxed Integer tag, which the child-click listener reads back.
            ob_idchild=cursor.getInt(cursor.getColumnIndex("id_child_rubric"));
            view.setTag(ob_idchild);
            super.bindChildView(view, context, cursor, isLastChild);
        }
        public MyAdapter(Context context,Cursor cursor,int layoutGroup, String[] formGroup,int[] toGroup,int layoutChild, String[] formChild, int[] toChild){
            super(context,cursor,layoutGroup,formGroup,toGroup,layoutChild,formChild,toChild);
        }
        @Override
        protected Cursor getChildrenCursor(Cursor groupCursor) {
            // Called for the group at the cursor's current row. The same id_rubric column used for
            // the icon is read here as an int to query that rubric's children.
            int idColIndex=groupCursor.getColumnIndex("id_rubric");
            int id =groupCursor.getInt(idColIndex);
            return db.getObForRuric(id);
        }
    }
}
