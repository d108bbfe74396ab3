/*
 * Collects the inputs for booking a customized shuttle ticket and forwards them to the
 * shift-choice screen. Two event-bus observers registered in initData receive the chosen traveler
 * and a chosen station, and they fill the station name and id fields. onClick then switches
 * between single-trip and monthly mode, swaps the direction, opens pickers, and validates before
 * submitting. The goingHome flag is shared state: it decides which end of the route is the school
 * and cannot be edited, what the direction label shows, and the date picker title. A traveler must
 * be chosen first, because most taps check that the student name label is not empty.
 */
package com.tcc.services.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.view.TimePickerView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.tcc.base.common.MyBindingActivity;
import com.tcc.services.R;
import com.tcc.services.databinding.ActivityCustomizedShuttleBusBinding;
import com.tcc.services.entity.BuyTitcketParameterBean;
import com.tcc.services.entity.NearStationBean;
import com.tcc.services.entity.SchoolDayBean;
import com.tcc.services.entity.SearchPeopleBean;

import app.adapter.SchoolDayAdapter;
import app.ui.popup.YearPickerPopup;
import app.util.DateUtils;
import app.util.DialogFactory;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CustomizedShuttleBusActivity extends MyBindingActivity<ActivityCustomizedShuttleBusBinding> {


    /**
     * True after the monthly tab is tapped; it chooses which picker opens and whether submit
     * requires monthTime or onceStationTime.
     */
    public boolean monthMode;
    /**
     * False means heading to school, with the home station as start and the school as end; true
     * means heading home, with the two ends swapped.
     */
    public boolean goingHome;
    public String startStationName;
    public String endStationName;
    public String startStationId;
    public String endStationId;
    public String studentId;
    public String idCard;
    /**
     * Scratch copies used only while swapping start and end in onClick.
     */
    public String previousStartStationName;
    public String previousStartStationId;
    /**
     * Set to year-month by the month popup's confirm, while onceStationTime is set to yyyy-MM-dd
     * by onDatePicked; switching tabs clears neither, so each keeps its last pick.
     */
    public String monthTime;
    public String onceStationTime;
    public int selectedColor;
    public int unselectedColor;
    /**
     * Last positions reported by the school-day adapter; they start at 0 and carry over between
     * popups, so confirming without a new tap reuses the previous pair.
     */
    public int yearIndex;
    public int monthIndex;
    public TimePickerView datePicker;
    public Calendar calendar = Calendar.getInstance();
    /**
     * Handed to each new month popup's adapter as its data.
     */
    public List<SchoolDayBean> schoolDays;

    @Override
    public boolean isStatusBarDarkFont() {
        // Inverts whatever the base class uses for the status bar font darkness.
        return !super.isStatusBarDarkFont();
    }

    @Override
    public void initData() {
        Logger.i("购票界面");
        schoolDays = new ArrayList<>();
        selectedColor = ContextCompat.getColor(this, R.color.color191919);
        unselectedColor = ContextCompat.getColor(this, R.color.color_bbbbbb);
        // Channel for the traveler chosen on the passenger screen; each new traveler resets the
        // trip to the school direction, with the student's own station as start and the school
        // station as end, and stores the ids the ticket needs.
        LiveEventBus.get("0x111111", SearchPeopleBean.ListBean.class).observe(this, new Observer<SearchPeopleBean.ListBean>() {
            @Override
            public void onChanged(SearchPeopleBean.ListBean traveler) {
                goingHome = false;
                binding.tvStudentName.setText(traveler.getStuName());
                startStationName = traveler.getStationName();
                endStationName = traveler.getSchoolStationName();
                startStationId = traveler.getStationId();
                endStationId = traveler.getSchoolStationId();
                studentId = traveler.getId();
                idCard = traveler.getIdCard();
                binding.tvStartPointName.setText(startStationName);
                binding.tvEndPointName.setText(endStationName);
            }
        });
        // Channel for a station picked on the station screen; goingHome decides which end it
        // replaces, always the non-school end, which matches the guards in onClick.
        LiveEventBus.get("0x111112", NearStationBean.class).observe(this, new Observer<NearStationBean>() {
            @Override
            public void onChanged(NearStationBean nearStationBean) {
                if (goingHome) {
                    endStationName = nearStationBean.getSiteName();
                    endStationId = nearStationBean.getId();
                    binding.tvEndPointName.setText(endStationName);
                } else {
                    startStationName = nearStationBean.getSiteName();
                    startStationId = nearStationBean.getId();
                    binding.tvStartPointName.setText(startStationName);
                }


            }
        });
    }

    @Override
    public void initView() {

        // Taps on every listed view are routed into onClick below.
        setOnClickListener(R.id.tab_tv_single // 单程
            , R.id.tab_tv_month // 包车月
            , R.id.iv_change_route // 互换线路

            , R.id.ll_student_time_view
            , R.id.ll_student_name_view
            , R.id.tv_submit
            , R.id.ll_start_point_view // 出发点
            , R.id.ll_end_point_view // 终点


        );

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The single and monthly tabs toggle the same four views in opposite ways: the one-day
            // date and direction switch for single trips, and the month and school-day count for
            // monthly.
            case R.id.tab_tv_single:
                monthMode = false;
                binding.tabLlView.setBackgroundResource(R.mipmap.bg_customized_shuttle_tab_left_white);
                binding.tabTvSingle.setTextColor(selectedColor);
                binding.tabTvMonth.setTextColor(unselectedColor);
                binding.tvTimeOnce.setVisibility(View.VISIBLE);
                binding.tvTimeMonth.setVisibility(View.GONE);
                binding.tvSchoolDay.setVisibility(View.GONE);
                binding.flGoHome.setVisibility(View.VISIBLE);
                break;
            case R.id.tab_tv_month:
                monthMode = true;
                binding.tabLlView.setBackgroundResource(R.mipmap.bg_customized_shuttle_tab_right_white);
                binding.tabTvMonth.setTextColor(selectedColor);
                binding.tabTvSingle.setTextColor(unselectedColor);
                binding.tvTimeOnce.setVisibility(View.GONE);
                binding.tvTimeMonth.setVisibility(View.VISIBLE);
                binding.tvSchoolDay.setVisibility(View.VISIBLE);
                binding.flGoHome.setVisibility(View.GONE);
                break;
            case R.id.ll_student_time_view:
                // The student name label doubles as the check that a traveler was picked through
                // the event bus.
                if (TextUtils.isEmpty(binding.tvStudentName.getText().toString())) {
                    toast("请先选择出行学生");
                    return;
                }
                if (monthMode) {
                    showSchoolDayList();
                } else {
                    // A fresh Calendar each time, so the picker is handed the current moment
                    // rather than an earlier one.
                    this.calendar = Calendar.getInstance();
                    showDatePicker();
                }
                break;
            case R.id.ll_student_name_view:
                startActivity(ChoosePassengerActivity.class);
                break;
            case R.id.iv_change_route:
                if (TextUtils.isEmpty(binding.tvStudentName.getText().toString())) {
                    toast("请先选择出行学生");
                    return;
                }
                // Worked example: start home/idH, end school/idS, goingHome false; after the tap
                // the start is school/idS, the end is home/idH, goingHome is true and the label
                // reads 回家. A second tap restores the first state.
                goingHome = !goingHome;
                previousStartStationName = startStationName;
                previousStartStationId = startStationId;
                startStationName = endStationName;
                endStationName = previousStartStationName;
                startStationId = endStationId;
                endStationId = previousStartStationId;
                binding.tvStartPointName.setText(startStationName);
                binding.tvEndPointName.setText(endStationName);
                binding.tvGoHome.setText(goingHome ? "回家" : "返校");
                break;
            case R.id.ll_start_point_view:
                if (TextUtils.isEmpty(binding.tvStudentName.getText().toString())) {
                    toast("请先选择出行学生");
                    return;
                }
                // When heading home the start is the school station, so only the end may change;
                // when heading to school it is the reverse.
                if (goingHome) {
                    toast("出发站为学校站点,不可修改");
                } else {
                    startActivity(ChoseStationActivity.class);
                }
                break;
            case R.id.ll_end_point_view:
                if (TextUtils.isEmpty(binding.tvStudentName.getText().toString())) {
                    toast("请先选择出行学生");
                    return;
                }
                if (goingHome) {
                    startActivity(ChoseStationActivity.class);
                } else {
                    toast("目的站为学校站点,不可修改");
                }
                break;
            case R.id.tv_submit:
                if (TextUtils.isEmpty(binding.tvStudentName.getText().toString())) {
                    toast("请先选择出行学生");
                    return;
                }
                if (monthMode) {
                    // Only the date for the active mode is required; the other may still be null.
                    if (StringUtils.isBlank(monthTime)) {
                        toast("请选择包车月份");
                        return;
                    }
                } else {
                    if (StringUtils.isBlank(onceStationTime)) {
                        toast("请选择出行日期");
                        return;
                    }
                }
                BuyTitcketParameterBean buyTitcketParameterBean = new BuyTitcketParameterBean();
                buyTitcketParameterBean.setStudentName(binding.tvStudentName.getText().toString());
                buyTitcketParameterBean.setStudentId(studentId);
                buyTitcketParameterBean.setIdCard(idCard);
                // goingHome is sent as stationIsChange, true when the route runs from school to
                // home.
                buyTitcketParameterBean.setStationIsChange(goingHome);
                buyTitcketParameterBean.setStartStationName(startStationName);
                buyTitcketParameterBean.setEndStationName(endStationName);
                buyTitcketParameterBean.setStartStationId(startStationId);
                buyTitcketParameterBean.setEndStationId(endStationId);
                // Both the single-trip date and the chosen month go into the bean.
                buyTitcketParameterBean.setOnceStationTime(onceStationTime);
                buyTitcketParameterBean.setMonthStationTime(monthTime);
                Intent intent = new Intent(this, ChoseShiftFristActivity.class);
                // The bean travels as an intent extra under the key BuyTitcketParameterBean, so
                // the receiving screen must read that same key.
                intent.putExtra("BuyTitcketParameterBean", buyTitcketParameterBean);
                startActivity(intent);
                break;
        }
    }


    /**
     * 显示上学日月份选择弹窗
     */
    public final void showSchoolDayList() {
        // Each call builds a new popup and adapter; selection callbacks only write the shared
        // index fields, and confirm reads them back.
        YearPickerPopup pop = new YearPickerPopup(this);
        pop.show();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        pop.recyclerView.setLayoutManager(mLayoutManager);
        SchoolDayAdapter schoolDayAdapter = new SchoolDayAdapter();
        pop.recyclerView.setAdapter(schoolDayAdapter);
        schoolDayAdapter.setListener(new SchoolDayAdapter.OnDateSelectListener() {
            @Override
            public void onDateSelected(int yearPosition, int monthPosition) {
                yearIndex = yearPosition;
                monthIndex = monthPosition;
            }
        });
        schoolDayAdapter.setList(schoolDays);
        pop.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The indexes point into the adapter data. They must stay inside the year list and
                // that year's month list, or get throws. With no school days listed there is no
                // month to confirm.
                if (schoolDayAdapter.getData().isEmpty()) {
                    return;
                }
                // Example: with yearIndex 0 and monthIndex 2, the third month of the first year is
                // shown as year年month月, and its work day count is shown as 共N个上学日.
                String year = schoolDayAdapter.getData().get(yearIndex).getYear();
                String month = schoolDayAdapter.getData().get(yearIndex).getMonths().get(monthIndex).getMonth();
                String schoolDay = schoolDayAdapter.getData().get(yearIndex).getMonths().get(monthIndex).getWorkDay();
                binding.tvTimeMonth.setText(year + "年" + month + "月");
                binding.tvSchoolDay.setText("共" + schoolDay + "个上学日");
                // Confirm updates the labels and records the chosen month in monthTime.
                monthTime = year + "-" + month;
                pop.dismiss2();
            }
        });
    }

    /**
     * 点击日期后事件
     */
    private void onDatePicked(Date d, View v) {
        // Stored as yyyy-MM-dd for the ticket bean, while the label shows the month, the day and
        // the weekday name.
        onceStationTime = DateUtils.formatDate(d, "yyyy-MM-dd");//（返回字符串）
        binding.tvTimeOnce.setText(DateUtils.formatDate(d, "MM月dd日") + DateUtils.weekdayName(d));
        // datePicker is the dialog made by the most recent showDatePicker call.
        datePicker.dismiss();
    }

    /**
     * 使datepicker消失
     */
    private void dismissDatePicker(View v) {
        // Null until showDatePicker has run once.
        if (datePicker != null) {
            datePicker.dismiss();
        }
    }

    /**
     * 显示日期选择器
     */
    public final void showDatePicker() {
        // The two method references match the factory's date and cancel callbacks; the title
        // follows the current direction, 请选择回家时间 when going home and 请选择返校时间 otherwise.
        datePicker = DialogFactory.createFullDatePickerDialog(this, calendar, null, this::onDatePicked, this::dismissDatePicker, goingHome ? "请选择回家时间" : "请选择返校时间", "完成");
        datePicker.show();
    }
}
