/*
 * Shows a multi-select list in a bottom sheet and hands back the selected indexes. show stores the
 * caller's selection list in a static field and renders one row per entry. Each row click toggles
 * its index through changeList, which adds it to or removes it from that same list, and the result
 * decides the row's styling. isSelect is the membership test used both for the initial styling and
 * for toggling.
 */
package com.brivilin.android.base.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brivilin.android.R;
import com.brivilin.android.base.tool.http.CommonCallback;

import java.util.Iterator;
import java.util.List;

public class TipListMultipleDialog {
    static AlertDialog alertDialog;
    /**
     * Refers to the caller's own list object, so the list must support add and iterator removal.
     * Every toggle changes the caller's list immediately.
     */
    static List<Integer> switchIndex;
    static List<String> list;
    /**
     * Pressing cancel after toggling undoes nothing, because the caller's list already holds the
     * changes.
     */
    public static void  show(Context context,  List<String> list, List<Integer> switchIndex  , String title, CommonCallback callback ){
        TipListMultipleDialog.switchIndex = switchIndex;
        TipListMultipleDialog.list = list;

        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        View view  = View.inflate(context, R.layout.dialog_select_multiple_list, null);
        ((TextView) view.findViewById(R.id.title)).setText(title);
        LinearLayout  listView = view.findViewById(R.id.list);
        //动态生成项
        for (int i =0 ;i< list.size(); i++){
            final int index = i;
            //加载子项布局
            View sonview  = View.inflate(context, R.layout.item_text_select_multiple, null);
            // The tag is the row's position. Every entry is added, blank ones too, so child
            // selectIndex of the container is always this row.
            sonview.setTag(index);
            //子项标题
            TextView itemTitle =   sonview.findViewById(R.id.text);
            itemTitle.setText(list.get(i));
            //子项对号
            ImageView isSelect = sonview.findViewById(R.id.isSelect);
            LinearLayout item =  sonview.findViewById(R.id.item);
            // Selected rows show the check mark with one background and text colour pair.
            // Unselected rows hide the mark, use a transparent background and a different text
            // colour.
            if (isSelect(i)){//选中样式
                isSelect.setVisibility(View.VISIBLE);
                item.setBackgroundColor(Color.parseColor("#fffff8f6"));
                itemTitle.setTextColor(Color.parseColor("#ff283c43"));
            }else {
                isSelect.setVisibility(View.GONE);
                item.setBackgroundColor(0);
                itemTitle.setTextColor(Color.parseColor("#ff9ea2a8"));
            }
            sonview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int  selectIndex  = (int)v.getTag();
                    ImageView isSelect = listView.getChildAt(selectIndex).findViewById(R.id.isSelect);
                    LinearLayout item =  listView.getChildAt(selectIndex).findViewById(R.id.item);
                    TextView itemTitle = listView.getChildAt(selectIndex).findViewById(R.id.text) ;
                    // changeList mutates the selection first, and its return value, the new state,
                    // picks the styling.
                    if (changeList(selectIndex)){
                        isSelect.setVisibility(View.VISIBLE);
                        item.setBackgroundColor(Color.parseColor("#fffff8f6"));
                        itemTitle.setTextColor(Color.parseColor("#ff283c43"));
                    }else {
                        isSelect.setVisibility(View.GONE);
                        item.setBackgroundColor(0);
                        itemTitle.setTextColor(Color.parseColor("#ff9ea2a8"));
                    }
                }
            });


            // Blank entries are hidden but keep their slot, so row indexes keep matching list
            // positions.
            if (list.get(index).trim().equals("")){
                sonview.setVisibility(View.GONE);
            }
            listView.addView(sonview);
        }
        view.findViewById(R.id.manage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The same list instance is handed back, with 0 as the second argument.
                callback.onSuccess(TipListMultipleDialog.switchIndex,0);

            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }
    /**
     * Toggles index in the shared selection. If the index is present, every occurrence is removed
     * and the method returns false; otherwise the index is appended and it returns true. For
     * example, with [2, 5], changeList(5) leaves [2] and returns false, while changeList(3) gives
     * [2, 5, 3] and returns true.
     */
    private static boolean changeList( int index){
        if (isSelect( index)){
            for (Iterator<Integer> iterator = TipListMultipleDialog.switchIndex.iterator(); iterator.hasNext(); ) {
                Integer string = iterator.next();
                // The Integer is unboxed for the comparison, so values are compared, not object
                // references.
                if(string == index){
                    iterator.remove();
                }
            }
            return false;
        }else {
            TipListMultipleDialog.switchIndex.add(index);
            return true;
        }

    }
    /**
     * Scans the shared selection in order and returns true on the first match, or false when the
     * list is empty.
     */
    private static boolean isSelect(int index){
        for (int i = 0; i< TipListMultipleDialog.switchIndex.size();  i++){
            int  select  = TipListMultipleDialog.switchIndex.get(i);
            if (select == index){
                return true;
            }
        }
        return false;
    }

}
