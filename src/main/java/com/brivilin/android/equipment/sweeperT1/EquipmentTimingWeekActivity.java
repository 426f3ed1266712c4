/*
 * Lets the user toggle each weekday in a seven-character mask of '0' and '1' flags, received as
 * the "week" extra and handed back as the activity result. At start, initWeek reads every flag
 * through getWeek and paints each row with weekUi. Each row tap reads its flag and passes the
 * opposite to setWeek, which rewrites the mask, repaints that row and stores the new result.
 * getWeek must run before setWeek touches the mask, because only getWeek replaces a missing mask
 * with "0000000".
 */
package com.brivilin.android.equipment.sweeperT1;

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
     * Day mask indexed 0 to 6, '1' for a selected day and '0' otherwise; it starts as the caller's
     * "week" extra and is what goes back as the result.
     */
    String week;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_equipmentt_timing_week, null, false);
        binding.titleBar.titleBarTvTitle.setText(getString(R.string.repeat));
        week = getIntent().getStringExtra("week");
        // initWeek runs before any click can happen, and its getWeek calls turn a null or empty
        // mask into "0000000", so setWeek can call toCharArray later without a null check.
        initWeek();
        setContentView(binding.getRoot());

        initView();
    }

    private void initView() {
        // Each of the seven rows reads its own flag and writes back the opposite, so a tap toggles
        // one day only; the index passed is the character position in the mask.
        binding.week0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Boolean week = getWeek(0);
                setWeek(0, !week);
            }
        });

        binding.week1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Boolean week = getWeek(1);
                setWeek(1, !week);
            }
        });

        binding.week2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Boolean week = getWeek(2);
                setWeek(2, !week);
            }
        });

        binding.week3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Boolean week = getWeek(3);
                setWeek(3, !week);
            }
        });

        binding.week4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Boolean week = getWeek(4);
                setWeek(4, !week);
            }
        });

        binding.week5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Boolean week = getWeek(5);
                setWeek(5, !week);
            }
        });

        binding.week6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Boolean week = getWeek(6);
                setWeek(6, !week);
            }
        });

    }


    /**
     * Writes the day's flag into a new copy of the mask, repaints that row, and sets result code
     * 1000 with the new mask on every call, so the caller receives the latest state when the
     * screen closes. Example: mask "0100000" with setWeek(0, true) becomes "1100000".
     */
    public void setWeek(int day, boolean is) {
        // '1' marks a selected day, '0' an unselected one
        int dayFlag = 48;
        if (is)
            dayFlag = 49;
        char[] cs = week.toCharArray();

        // day must be a valid index into the mask; a mask shorter than day + 1 characters throws
        // here.
        cs[day] = (char) dayFlag;

        week = new String(cs);
        weekUi(day, is);
        Intent intent = new Intent();
        intent.putExtra("week", week);
        setResult(1000, intent);

    }

    /**
     * Paints all seven rows from the mask once, at startup.
     */
    private void initWeek() {
        for (int ii = 0; ii < 7; ii++) {
            Boolean week = getWeek(ii);
            weekUi(ii, week);
        }

    }

    /**
     * Maps index i to its row and check mark: a selected day gets the #fff9f9f9 background with
     * its mark shown, an unselected day the #ffffffff background with the mark removed from
     * layout; an index outside 0 to 6 matches no case and changes nothing.
     */
    private void weekUi(int i, Boolean week) {
        switch (i) {
            case 0:
                if (week) {
                    binding.week0.setBackgroundColor(Color.parseColor("#fff9f9f9"));
                    binding.yes0.setVisibility(View.VISIBLE);
                } else {
                    binding.week0.setBackgroundColor(Color.parseColor("#ffffffff"));
                    binding.yes0.setVisibility(View.GONE);
                }
                break;

            case 1:
                if (week) {
                    binding.week1.setBackgroundColor(Color.parseColor("#fff9f9f9"));
                    binding.yes1.setVisibility(View.VISIBLE);
                } else {
                    binding.week1.setBackgroundColor(Color.parseColor("#ffffffff"));
                    binding.yes1.setVisibility(View.GONE);

                }
                break;
            case 2:
                if (week) {
                    binding.week2.setBackgroundColor(Color.parseColor("#fff9f9f9"));
                    binding.yes2.setVisibility(View.VISIBLE);
                } else {
                    binding.week2.setBackgroundColor(Color.parseColor("#ffffffff"));
                    binding.yes2.setVisibility(View.GONE);

                }
                break;
            case 3:
                if (week) {
                    binding.week3.setBackgroundColor(Color.parseColor("#fff9f9f9"));
                    binding.yes3.setVisibility(View.VISIBLE);
                } else {
                    binding.week3.setBackgroundColor(Color.parseColor("#ffffffff"));
                    binding.yes3.setVisibility(View.GONE);

                }
                break;
            case 4:
                if (week) {
                    binding.week4.setBackgroundColor(Color.parseColor("#fff9f9f9"));
                    binding.yes4.setVisibility(View.VISIBLE);
                } else {
                    binding.week4.setBackgroundColor(Color.parseColor("#ffffffff"));
                    binding.yes4.setVisibility(View.GONE);

                }
                break;
            case 5:
                if (week) {
                    binding.week5.setBackgroundColor(Color.parseColor("#fff9f9f9"));
                    binding.yes5.setVisibility(View.VISIBLE);
                } else {
                    binding.week5.setBackgroundColor(Color.parseColor("#ffffffff"));
                    binding.yes5.setVisibility(View.GONE);

                }
                break;
            case 6:
                if (week) {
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
     * Any character other than '0' counts as selected. The null or empty fallback is written into
     * the field itself, so "0000000" becomes the mask that setWeek later edits and returns.
     */
    public Boolean getWeek(int day) {
        if (week == null || week.equals("")) {
            week = "0000000";

        }
        char[] cs = week.toCharArray();
        char c = cs[day];
        if (c == '0') {
            return false;
        }
        return true;
    }

    /**
     * Only defers to the base behaviour; any result was already set by setWeek, and if no day was
     * toggled none is set.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
