/*
 * Shows a bottom sheet with an editable text field, prefilled with textValue, above a set of
 * tappable tags. Tapping a tag replaces the field's text with that tag's text. Confirm returns
 * whatever the field then holds, and cancel dismisses the sheet without any callback.
 */
package com.brivilin.android.base.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brivilin.android.R;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.toolPage.TagLayout;

import java.util.List;

public class TipTagTextDialog {
    public static void show(Context context,List<String> list, String textValue,  String title, CommonCallback callback){
      BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        final View sonItemView  = View.inflate(context, R.layout.dialog_tag_text, null);
        ((TextView) sonItemView.findViewById(R.id.title)).setText(title);
        ((EditText) sonItemView.findViewById(R.id.content)).setText(textValue);
        TagLayout taglayout =   sonItemView.findViewById(R.id.taglayout);
        for (int i =0 ;i< list.size(); i++){
            final int index = i;
            View tagView  = View.inflate(context, R.layout.item_tag, null);
            // The tag stores the list position so the click handler can look up the text. A tap
            // overwrites any typed text rather than appending to it.
            tagView.setTag(index);
            TextView textView = tagView.findViewById(R.id.name);
            textView.setText(list.get(index));

            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int  selectIndex  = (int)v.getTag();
                    ((EditText) sonItemView.findViewById(R.id.content)).setText(list.get(selectIndex));
                }
            });
            // Whitespace-only entries are still added but hidden, so they cannot be tapped.
            if (list.get(index).trim().equals("")){
                tagView.setVisibility(View.GONE);
            }
            taglayout.addView(tagView);
        }
        sonItemView.findViewById(R.id.manage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The text is read at click time, so edits made after a tag tap are included. The
                // second argument is the literal 0.
                callback.onSuccessJson(((EditText) sonItemView.findViewById(R.id.content)).getText().toString(),0);

            }
        });
        sonItemView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(sonItemView);
        dialog.show();
    }

}
