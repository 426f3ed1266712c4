/*
 * Edits the seven-character repeat string passed in as the "week" extra, one character per weekday
 * row, with position n belonging to row weekn. Each tap flips that position through getWeek and
 * setWeek, restyles the row and at once sets result 1000 carrying the whole string. Backing out
 * therefore returns the latest state to EquipmentTimingAddActivity with no confirm step. A missing
 * or empty extra starts as no days chosen.
 */
package com.brivilin.android.equipment.sweeperP1;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brivilin.android.R;
import com.brivilin.android.base.activity.BaseActivity;
import com.brivilin.android.databinding.ActivityEquipmenttTimingWeekBinding;

public class EquipmentTimingWeekActivity extends BaseActivity {
    ActivityEquipmenttTimingWeekBinding binding;

    /**
     * Working copy of the repeat string; getWeek fills it with seven zeros when missing, and
     * setWeek relies on it already holding a character at the given index.
     */
    String week;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_timing_week, null, false);

        binding.titleBar.titleBarTvTitle.setText(getString(R.string.repeat));

        week = getIntent().getStringExtra("week");
        // initWeek runs before setContentView; it needs only the inflated binding, which already
        // exists.
        initWeek();

        setContentView(binding.getRoot());

        initView();
    }

    private void initView() {
        // Row n toggles position n; the seven listeners differ only in that index.
        binding.week0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean week = getWeek(0);
                setWeek(0, !week);
            }
        });

        binding.week1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean week = getWeek(1);
                setWeek(1, !week);
            }
        });

        binding.week2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean week = getWeek(2);
                setWeek(2, !week);
            }
        });

        binding.week3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean week = getWeek(3);
                setWeek(3, !week);
            }
        });

        binding.week4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean week = getWeek(4);
                setWeek(4, !week);
            }
        });

        binding.week5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean week = getWeek(5);
                setWeek(5, !week);
            }
        });

        binding.week6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean week = getWeek(6);
                setWeek(6, !week);
            }
        });
    }

    /**
     * 设置数据
     *
     * @param i 第几天
     */
    public void setWeek(int i, boolean set) {
        // Writes one character into a copy of the string, replaces the field, then restyles only
        // that row.
        char setC = set ? '1' : '0';
        char[] chars = week.toCharArray();
        chars[i] = setC;
        week = new String(chars);
        weekUi(i, set);
        // The result is replaced on every change, so the last toggle before leaving decides what
        // the caller receives.
        Intent intent = new Intent();
        intent.putExtra("week", week);
        setResult(1000, intent);
    }

    /**
     * Paints all seven rows from the incoming string; the first getWeek call also fills a missing
     * string.
     */
    private void initWeek() {
        for (int i = 0; i < 7; i++) {
            weekUi(i, getWeek(i));
        }
    }

    /**
     * Chosen rows get a light grey background and show their check mark; cleared rows turn white
     * and hide it. Indices outside 0 to 6 change nothing.
     */
    private void weekUi(int i, boolean set) {
        switch (i) {
            case 0:
                if (set) {
                    binding.week0.setBackgroundColor(Color.parseColor("#fff9f9f9"));
                    binding.yes0.setVisibility(View.VISIBLE);
                } else {
                    binding.week0.setBackgroundColor(Color.parseColor("#ffffffff"));
                    binding.yes0.setVisibility(View.GONE);
                }
                break;
            case 1:
                if (set) {
                    binding.week1.setBackgroundColor(Color.parseColor("#fff9f9f9"));
                    binding.yes1.setVisibility(View.VISIBLE);
                } else {
                    binding.week1.setBackgroundColor(Color.parseColor("#ffffffff"));
                    binding.yes1.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (set) {
                    binding.week2.setBackgroundColor(Color.parseColor("#fff9f9f9"));
                    binding.yes2.setVisibility(View.VISIBLE);
                } else {
                    binding.week2.setBackgroundColor(Color.parseColor("#ffffffff"));
                    binding.yes2.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (set) {
                    binding.week3.setBackgroundColor(Color.parseColor("#fff9f9f9"));
                    binding.yes3.setVisibility(View.VISIBLE);
                } else {
                    binding.week3.setBackgroundColor(Color.parseColor("#ffffffff"));
                    binding.yes3.setVisibility(View.GONE);
                }
                break;
            case 4:
                if (set) {
                    binding.week4.setBackgroundColor(Color.parseColor("#fff9f9f9"));
                    binding.yes4.setVisibility(View.VISIBLE);
                } else {
                    binding.week4.setBackgroundColor(Color.parseColor("#ffffffff"));
                    binding.yes4.setVisibility(View.GONE);
                }
                break;
            case 5:
                if (set) {
                    binding.week5.setBackgroundColor(Color.parseColor("#fff9f9f9"));
                    binding.yes5.setVisibility(View.VISIBLE);
                } else {
                    binding.week5.setBackgroundColor(Color.parseColor("#ffffffff"));
                    binding.yes5.setVisibility(View.GONE);
                }
                break;
            case 6:
                if (set) {
                    binding.week6.setBackgroundColor(Color.parseColor("#fff9f9f9"));
                    binding.yes6.setVisibility(View.VISIBLE);
                } else {
                    binding.week6.setBackgroundColor(Color.parseColor("#ffffffff"));
                    binding.yes6.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * 获取数据
     *
     * @param i 第几天从0开始
     */
    public Boolean getWeek(int i) {
        // A missing or empty string defaults to no days; i must be 0 to 6.
        if (week == null || week.equals("")) {
            week = "0000000";
        }
        if (week.toCharArray()[i] == '0') {
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
