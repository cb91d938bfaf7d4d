/*
 * Lists rubrics as groups and their child rubrics as children in an expandable list, and returns
 * the tapped child to the caller. Group rows come from the ob_rubric cursor. Each group's children
 * come from getChildrenCursor, which the adapter calls when that group's children are first
 * needed, passing the group's id_rubric.
 */
package jalvevan.smart_balkhash.ob;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.SimpleCursorTreeAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import jalvevan.smart_balkhash.DB;
import jalvevan.smart_balkhash.R;

/**
 * Picks the child rubric of a new ad from the ob_rubric / ob_child_rubric tables and returns its
 * "id_child_rubric" and "name_child" to OB_ADD.
 */
public class OB_ADD_CHANGE_RUBRIC extends AppCompatActivity {
    private DB db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ob__add__change__rubric_activity);
        setTitle(R.string.ob_change_rubric_title);
        db = new DB(this);
        db.open();
        ExpandableListView elv = findViewById(R.id.ob_change_elv);
        // CursorTreeAdapter takes row ids from an _id column, so both the group cursor and the
        // child cursors need one.
        elv.setAdapter(new MyAdapter(this, db.getFullData("ob_rubric"),
                android.R.layout.simple_expandable_list_item_1, new String[]{"name"}, new int[]{android.R.id.text1},
                android.R.layout.simple_list_item_1, new String[]{"name"}, new int[]{android.R.id.text1}));
        elv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int i, int i1, long l) {
                // getChild returns the child cursor moved to the tapped row, so its columns can be
                // read directly.
                Cursor child = ((SimpleCursorTreeAdapter) parent.getExpandableListAdapter()).getChild(i, i1);
                Intent result = new Intent();
                result.putExtra("id_child_rubric", child.getString(child.getColumnIndex("id_child_rubric")));
                // The label is read from the tapped view rather than the cursor, so it is exactly
                // what the row shows.
                result.putExtra("name_child", ((TextView) view.findViewById(android.R.id.text1)).getText().toString());
                setResult(RESULT_OK, result);
                finish();
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The connection stays open while the adapter's cursors are in use and is closed only when
        // the screen is destroyed.
        db.close();
    }

    class MyAdapter extends SimpleCursorTreeAdapter {
        public MyAdapter(Context context, Cursor cursor, int layoutGroup, String[] formGroup, int[] toGroup, int layoutChild, String[] formChild, int[] toChild) {
            super(context, cursor, layoutGroup, formGroup, toGroup, layoutChild, formChild, toChild);
        }

        @Override
        protected Cursor getChildrenCursor(Cursor groupCursor) {
            return db.getObForRuric(groupCursor.getInt(groupCursor.getColumnIndex("id_rubric")));
        }
    }
}
