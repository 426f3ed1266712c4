/*
 * Shows a single-choice list in a centred AlertDialog and reports the chosen index. show records
 * the initial selection in a static field and adds one row per array entry, tagged with its index.
 * Row clicks move the selected icon and update that field, and the confirm button reads the field
 * back and passes it to the callback. Both fields are static, so every dialog this class shows
 * shares them.
 */
package com.brivilin.android.base.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivilin.android.R;
import com.brivilin.android.base.tool.http.CommonCallback;

public class TipListDialog {
    /**
     * Holds the most recently shown dialog. The button listeners dismiss whatever this field holds
     * at the moment they are clicked.
     */
    static AlertDialog alertDialog;
    /**
     * Holds the current selection: it is seeded from the caller and changed by row clicks. An
     * index outside the list leaves every row showing the unselected icon.
     */
    static int switchIndex;

    public static void  show(Context context,  String[] list, int switchIndex , String title, String title2, CommonCallback callback ){
        TipListDialog.switchIndex = switchIndex;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view  = View.inflate(context, R.layout.dialog_select_list, null);
        ((TextView) view.findViewById(R.id.title)).setText(title);
        ((TextView) view.findViewById(R.id.title1)).setText(title2);

        LinearLayout  listView = view.findViewById(R.id.list);

        // Every entry gets a row, blank ones included, so child i of the container always matches
        // list[i] and each tag equals its child position.
        for (int i =0 ;i< list.length; i++){
            final int index = i;
            View sonview  = View.inflate(context, R.layout.item_text_select, null);
            sonview.setTag(index);
            ((TextView) sonview.findViewById(R.id.text)).setText(list[i]);

            ImageView isSelect = sonview.findViewById(R.id.isSelect);
            if (TipListDialog.switchIndex == index){
                isSelect.setBackgroundResource(R.mipmap.ic_switch_yes);
            }else {
                isSelect.setBackgroundResource(R.mipmap.ic_switch_no);
            }
            sonview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int  selectIndex  = (int)v.getTag();
                    // Repaints every row so that only the clicked one shows the selected icon.
                    for (int i =0 ;i< listView.getChildCount(); i++){
                        final int index = i;
                        View itemView = listView.getChildAt(i);
                        ImageView isSelect = itemView.findViewById(R.id.isSelect);

                        if (selectIndex == index){
                            TipListDialog.switchIndex = index;
                            isSelect.setBackgroundResource(R.mipmap.ic_switch_yes);
                        }else {
                            isSelect.setBackgroundResource(R.mipmap.ic_switch_no);
                        }
                    }

                }
            });

            // Whitespace-only entries become hidden rows that cannot be clicked, yet they keep
            // their index.
            if (list[index].trim().equals("")){
                sonview.setVisibility(View.GONE);
            }
            listView.addView(sonview);
        }
        view.findViewById(R.id.manage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Reports the index through onSuccessJson with an empty string as the first
                // argument. The cancel button reports nothing.
                callback.onSuccessJson("",TipListDialog.switchIndex);

            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        builder.setView(view);
        // builder.show() both creates and shows the dialog, so its window exists when the
        // attributes are changed below.
        alertDialog =  builder.show();

        // 设置Dialog背景
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_bg_waring);
        //获取屏幕的宽度
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        Window window = alertDialog.getWindow();
        // The width is 90% of the screen, truncated: a 1080-pixel-wide display gives 972 pixels.
        WindowManager.LayoutParams params = window.getAttributes();
        //设置Dialog的宽度
        params.width = (int) (screenWidth * 0.90);
        //居中显示
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

    }

}
