/*
 * A horizontal strip of seven date items starting today, plus a text view that opens a date picker
 * created with a range from today to the last day of the month two months ahead. A tapped item and
 * a picked date both end in refreshData. It moves the single checked mark, rebinds the adapter and
 * sends the yyyy-MM-dd query date to the listener. mSelectData holds the current choice shared by
 * these paths.
 */
package com.tcc.services.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tcc.services.R;
import com.tcc.services.entity.SelectDateBean;
import com.tcc.services.other.CenterLayoutManager;
import com.tcc.widget.layout.SimpleLayout;

import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.util.DateUtils;
import app.util.DialogFactory;
import app.adapter.DateAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.joda.time.LocalDate;

public class DateSelectView extends SimpleLayout implements View.OnClickListener, OnItemClickListener {

    private final RecyclerView mRecyclerView;
    private final AppCompatTextView mAppCompatTextView;
    private CenterLayoutManager lm;
    /**
     * The MM月dd日 format builds the item label, while the yyyy-MM-dd format builds the query date
     * compared in refreshData and in setSelectDate's day difference.
     */
    private final SimpleDateFormat formatMMdd = new SimpleDateFormat("MM月dd日", Locale.CHINA);
    private final SimpleDateFormat formatYyyyMMdd = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private final DateAdapter mAdapter = new DateAdapter();
    private TimePickerView mTimePickerView;
    private OnDateSelectListener mOnDateSelectListener = null;
    /**
     * Captured once at construction in the same yyyy-MM-dd pattern, so setSelectDate measures day
     * offsets from the day the view was created.
     */
    private final String mToday = LocalDate.now().toString("yyyy-MM-dd");
    /**
     * Set to today's bean by initData during construction, so getSelectedDataStr has a value
     * before any user choice.
     */
    private SelectDateBean mSelectData;

    public interface OnDateSelectListener {
        void OnDateSelected(String date);
    }

    public DateSelectView(Context context) {
        this(context, null);
    }

    public DateSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Inflation must come before the findViewById calls, and initList runs initData, which fills
     * mSelectData before any click can reach refreshData.
     */
    public DateSelectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.layout_date_select, this, true);
        mRecyclerView = findViewById(R.id.rc_date_list);
        mAppCompatTextView = findViewById(R.id.tv_all_date);
        mAppCompatTextView.setOnClickListener(this);
        initList(context);
        initTimePicker(context);
    }

    private void onDatePicked(Date date, View v) {
        setSelectDate(date);
    }

    private void onPickerCancel(View v) {
        mTimePickerView.dismiss();
    }

    private ArrayList<SelectDateBean> initData() {
        ArrayList<SelectDateBean> data = new ArrayList<>();
        // Offsets 0 to 6 become list positions 0 to 6, so a position equals days from today;
        // setSelectDate relies on this to index the adapter directly.
        for (int i = 0; i <= 6; i++) {
            Date date = DateUtils.addDays(i);
            String dateStr = formatMMdd.format(date);
            String day = DateUtils.weekdayName(date);
            boolean isCheck=false;
            // Offsets 0, 1 and 2 replace the weekday name with relative labels, and only offset 0
            // starts checked.
            switch (i) {
                case 0:
                    day = "今天";
                    isCheck=true;
                    break;
                case 1:
                    day = "明天";
                    break;
                case 2:
                    day = "后天";
                    break;
                default:
                    break;
            }
            SelectDateBean dateBean = new SelectDateBean(dateStr, day, isCheck,formatYyyyMMdd.format(date));
            data.add(dateBean);
        }
        mSelectData=data.get(0);
        return data;
    }

    private void initList(Context context) {
        lm = new CenterLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(lm);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setList(initData());
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initTimePicker(Context context) {
        mTimePickerView = DialogFactory.createFullDatePickerDialog(
                context,
                LocalDate.now().toDateTimeAtCurrentTime().toCalendar(Locale.CHINA),
                LocalDate.now().plusMonths(2).dayOfMonth().withMaximumValue().toDateTimeAtCurrentTime().toCalendar(Locale.CHINA),
                (date, v) -> onDatePicked(date, v),
                v -> onPickerCancel(v),
                "选择日期", "确定"
        );

    }

    private void refreshData(SelectDateBean dateSp) {
        boolean isOk = false;
        if (mSelectData==null){
            mSelectData=dateSp;
            isOk=true;
        }
        // Only a different date counts. Re-tapping the selected item, or passing a bean with the
        // same query date, changes nothing and does not call the listener.
        if (dateSp != mSelectData && !dateSp.getQueryDate().equals(mSelectData.getQueryDate())) {
            isOk = true;
        }
        if (isOk) {
            // Unchecking the old bean before checking the new one keeps the new bean checked even
            // when both are the same object, as in the null branch above.
            mSelectData.setCheck(false);
            dateSp.setCheck(true);
            // A bean built in setSelectDate for a date seven or more days out is not in the list,
            // so after this refresh no visible item shows as checked.
            mAdapter.notifyDataSetChanged();
            mSelectData = dateSp;
            if (mOnDateSelectListener != null) {
                mOnDateSelectListener.OnDateSelected(dateSp.getQueryDate());
            }
        }
    }
    public String getSelectedDataStr(){
        return mSelectData.getQueryDate();
    }
    @Override
    public void onClick(View view) {
        if (view == mAppCompatTextView) {
            mTimePickerView.show();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Goes through refreshData first, so the strip still scrolls to the tapped item even when
        // the selection did not change.
        SelectDateBean dateSp = mAdapter.getItem(position);
        refreshData(dateSp);
        lm.smoothScrollToPosition(mRecyclerView, new RecyclerView.State(), position);
    }

    public void setOnDateSelectListener(OnDateSelectListener onDateSelectListener) {
        mOnDateSelectListener = onDateSelectListener;
    }

    /**
     * Picker results arrive here. Example: a date three days ahead gives diffDays 3 and selects
     * adapter item 3, while a date ten days ahead builds a standalone checked bean.
     */
    public void setSelectDate(Date date) {
        String selectedDay = formatYyyyMMdd.format(date);
        // difference in days between the chosen date and today
        String strDays = DateUtils.diffDuration(selectedDay, mToday, "yyyy-MM-dd", 86400000);
        int diffDays = Integer.parseInt(strDays);
        // Values 0 to 6 match list positions from initData.
        if (diffDays < 7) {
            SelectDateBean dateSp = mAdapter.getItem(diffDays);
            refreshData(dateSp);
            lm.smoothScrollToPosition(mRecyclerView, new RecyclerView.State(), diffDays);
        } else {
            refreshData(new SelectDateBean(formatMMdd.format(date), DateUtils.weekdayName(date), true, formatYyyyMMdd.format(date)));
        }
    }
}
