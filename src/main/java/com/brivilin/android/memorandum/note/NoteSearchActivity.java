/*
 * Lists a pet's diary notes, starting with today's notes and switching to a keyword search as the
 * user types. Each request goes through the view model, and the reply arrives on diaryListData,
 * which replaces the adapter's rows. Tapping a row opens NoteInfoActivity for a result, and a
 * RESULT_OK reply removes the returned position from the adapter. A row can also be deleted in
 * place after a confirm dialog.
 */
package com.brivilin.android.memorandum.note;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.brivilin.android.BR;
import com.brivilin.android.R;
import com.brivilin.android.base.activity.MvvmBaseActivity;
import com.brivilin.android.base.dialog.CommonCenterDoubleBtnAlertDialog;
import com.brivilin.android.base.tool.http.CommonCallback;
import com.brivilin.android.databinding.ActivityNoteSearchBinding;
import com.brivilin.android.http.api.getDiaryListApi;
import com.brivilin.android.memorandum.adapter.NoteAdapter;

import java.util.Calendar;

public class NoteSearchActivity extends MvvmBaseActivity<ActivityNoteSearchBinding, WithNotesListActivityViewModel> {

    private NoteAdapter noteAdapter;

    /**
     * Matched in onActivityResult to tell replies from NoteInfoActivity apart from other results.
     */
    private static final int REQUEST_CODE_NOTE_INFO = 1001;

    /**
     * Read from "pet_id" (0 when absent) and sent with every list request.
     */
    int petId;


    /**
     * Today's date, captured once in initData. Clearing the search text reloads this same day,
     * even if the screen stays open across midnight.
     */
    int year, month, day;

    @Override
    public WithNotesListActivityViewModel initViewModel() {
        return   restoreViewModel(NoteSearchActivity.class,WithNotesListActivityViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        petId  = getIntent().getIntExtra("pet_id",0);
        Calendar  calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1; // Calendar's month starts at 0
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // An empty keyword asks for the day's notes rather than a search.
        viewModel.getDiaryList(year,month,day,"",petId);


    }

    @Override
    public void initUiView() {
        super.initUiView();
        initTitle();
        initAdapter();
        initClickListeners();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
          viewModel.diaryListData.observe(this, dataDTOS -> {
              // Each reply replaces the adapter contents; it does not append to them.
              noteAdapter.setData(dataDTOS);

          });
    }

    /**
     * 初始化点击事件
     */
    private void initAdapter() {
        noteAdapter = new NoteAdapter(this);

        // The row index i goes into the extras as "position" and comes back in the result, so
        // removal only hits the right row if the list has not changed in between.
        noteAdapter.setOnChildClickListener(R.id.content_info, (view, view1, i) -> {
            getDiaryListApi.Bean.DataDTO bean = noteAdapter.getData().get(i);
            Bundle bundle = new Bundle();
            bundle.putSerializable("getDiaryList", bean);
            bundle.putInt("position", i);
            Intent intent = new Intent(this, NoteInfoActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST_CODE_NOTE_INFO);
        });
        noteAdapter.setOnChildClickListener(R.id.ll_delete_container, (view, view1, position) -> {
            // The tapped delete button is disabled for 1000 ms so rapid taps do not open several
            // confirm dialogs.
            view1.setEnabled(false);
            getDiaryListApi.Bean.DataDTO bean = noteAdapter.getData().get(position);
            CommonCenterDoubleBtnAlertDialog dialog = new CommonCenterDoubleBtnAlertDialog();
            dialog.show(getContext(),getString(R.string.delete_note_remind), getString(R.string.text_confirm),getColor(R.color.color_90CFAC), new CommonCallback() {
                @Override
                public void onNext() {
                    // The entry is resolved when the delete button is tapped, so later list
                    // changes do not affect which note is deleted.
                    viewModel.deleteDiary(bean.getId());
                }
            });
            view1.postDelayed(() -> view1.setEnabled(true), 1000);


        });
        // Starts in non-search display mode to match the date-based list loaded in initData.
        noteAdapter.setSearching(false);
        noteAdapter.setDifferentFormat(true);
        binding.noteList.setAdapter(noteAdapter);
    }

    private void initTitle() {
        binding.titleBar.titleBarTvRight.setText(R.string.cancel);
        binding.titleBar.titleBarTvRight.setOnClickListener(view -> finish());
    }
    /**
     * 初始化搜索框输入监听
     */
    private void initClickListeners() {
        // Every text change sends a new request; nothing debounces or cancels earlier ones.
        binding.titleBar.mainFilterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                // Rows are cleared first so results from the previous query vanish while the new
                // request is pending.
                noteAdapter.clearData();
                Calendar  calendar = Calendar.getInstance();
                String  textSearch = "";
                if(binding.titleBar.mainFilterEdit.getText()!=null){
                    textSearch = binding.titleBar.mainFilterEdit.getText().toString();
                }
                // The today-date header is hidden on the first change and is not shown again, even
                // when the text is cleared.
                binding.todyDateLayout.setVisibility(View.GONE);
                int currentYear = calendar.get(Calendar.YEAR);
                // Empty text reloads the saved day. Any other text searches the current year with
                // month and day null; for example, typing "walk" calls getDiaryList(currentYear,
                // null, null, "walk", petId).
                if(textSearch.isEmpty()){
                    viewModel.getDiaryList(year,month,day,"",petId);
                    // setDifferentFormat(true) is set only in this branch; the search branch
                    // leaves that flag as it was.
                    noteAdapter.setSearching(false);
                    noteAdapter.setDifferentFormat(true);

                }else{
                    noteAdapter.setSearching(true);
                    viewModel.getDiaryList(currentYear,null,null,textSearch,petId);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_NOTE_INFO) {
            // The position comes back from NoteInfoActivity; 0 is used if the extra is missing.
            int position = data.getIntExtra("position", 0);
            noteAdapter.removeItem(position);
        }

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_note_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
